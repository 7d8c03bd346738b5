/*
 * Shows an inline picker with only year, month and day wheels, starting at the date in selectDate.
 * The chosen Date goes straight to OnCallback.notice when the user confirms. Because show runs in
 * the constructor, setCallback must be called before the user confirms.
 */
package com.example.admin.kotlindatabinding.common.ui

import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.Date

class FragmentStockCalendarUI(activity: FragmentActivity, strDate: String, selectDate: String){

    interface OnCallback {
        fun notice(date: Date)
    }

    private var mCallback: OnCallback? = null

    private var pvTime: TimePickerView? = null

    init {
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        // selectDate must use the format "yyyy-MM-dd", otherwise parse throws.
        val date: Date = sdf.parse(selectDate)
        val calendar = Calendar.getInstance()
        calendar.time = date

        val startDate = Calendar.getInstance()
        if (strDate.isNotEmpty()) {
            val split = strDate.split("-")
            // strDate is split into year, month and day; the month is shifted to Calendar's
            // zero-based index. The three-argument set keeps the current time of day from
            // getInstance.
            startDate.set(split[0].toInt(), split[1].toInt() - 1, split[2].toInt())
        } else {
            startDate.set(2000, 0, 1)
        }

        val endDate = Calendar.getInstance()
        endDate.set(2100, 0, 1)

        // mCallback is dereferenced when the user confirms, so a missing callback throws at that
        // moment.
        pvTime = TimePickerBuilder(activity,{ date, _ ->
            mCallback!!.notice(date!!)
        })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(16)
                .setTitleText("时间选择")
                .setOutSideCancelable(true)// 点击屏幕外消失
                .isCyclic(false)// 不循环滚动
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2f)
                .setTitleColor(-0xcccccd)
                .setSubmitColor(0xFF19AA8D.toInt())
                .setCancelColor(-0x666667)
                .setTitleBgColor(-0x1)
                .isAlphaGradient(true)
                .setTextColorCenter(0xff19AA8D.toInt())// 设置选中文本的颜色值
                .setBgColor(-0x1)
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)// 是否显示为对话框样式
                .build()

        pvTime!!.show()
    }

    fun setCallback(callback: OnCallback) {
        this.mCallback = callback
    }
}
