/*
 * Builds and immediately shows a dialog date-time picker with wheels from year to second, then
 * forwards the confirmed Date to an OnCallback. The constructor parses selectDate as the starting
 * wheel position and derives the earliest allowed date from strDate; the range ends on 1 January
 * 2100. The picker is shown inside init, so setCallback has to be called right after construction
 * and before the user confirms, because the selection handler dereferences mCallback with !!.
 */
package com.example.admin.kotlindatabinding.common.ui

import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.Date

class FragmentStockCalendarUI2(activity: FragmentActivity, strDate: String, selectDate: String) {

    private var pvTime: TimePickerView? = null
    private var mCallback: OnCallback? = null

    init {
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
        // selectDate must follow yyyy-MM-dd HH:mm:ss; parse throws on text it cannot read, so
        // construction fails.
        val date: Date = sdf.parse(selectDate)
        val selectedDate = Calendar.getInstance()
        selectedDate.time = date
        // 起始
        val startDate = Calendar.getInstance()
        if (strDate.isNotEmpty()) {
            val arr = strDate.split("-").toTypedArray()
            // strDate is read as year-month: "2021-03" splits into [2021, 03], giving year 2021,
            // month index 2 (Calendar months are zero-based) and day 1.
            startDate.set(arr[0].toInt(), arr[1].toInt() - 1, 1)
        } else {
            // An empty strDate falls back to 1 January 2000, where month index 0 is January.
            startDate.set(2000, 0, 1)
        }
        // 结束
        val endDate = Calendar.getInstance()
        endDate.set(2100, 0, 1)
        pvTime = TimePickerBuilder(activity) { date, v -> mCallback!!.notice(date) }
                .setType(booleanArrayOf(true, true, true, true, true, true)) // 默认全部显示
                .setCancelText("取消") // 取消按钮文字
                .setSubmitText("确认") // 确认按钮文字
                .setTitleSize(16) // 标题文字大小
                .setTitleText("时间选择") // 标题文字
                .setOutSideCancelable(true) // 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false) // 时间循环（最后一页到第一页是否可以继续滚动）
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2f)// 两横线上下间隔
                .setTitleColor(-0xcccccd)
                .setSubmitColor(-0xe65573)
                .setCancelColor(-0x666667)
                .setTitleBgColor(-0x1)
                .isAlphaGradient(true) // 标签文字颜色随滚轮滚动由浅变深
                .setTextColorCenter(-0xe65573)
                .setBgColor(-0x1)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build()
        pvTime!!.show()
    }

    fun setCallback(callback: OnCallback) {
        mCallback = callback
    }

    interface OnCallback {
        fun notice(date: Date)
    }
}
