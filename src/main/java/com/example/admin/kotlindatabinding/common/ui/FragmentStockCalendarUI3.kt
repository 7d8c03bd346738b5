/*
 * Shows a full-screen, bottom-aligned dialog date-time picker on a custom layout and reports the
 * confirmed time as yyyy-MM-dd HH:mm:ss text. The picker's own selection listener only stores the
 * chosen time in selectDate through resetData. The layout's commit button drives the flow: it asks
 * the picker to return its data, passes the stored string to OnCallback, then dismisses. The
 * picker is shown inside init, so setCallback must be called before the user taps commit.
 */
package com.example.admin.kotlindatabinding.common.ui

import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.luck.picture.lib.tools.ScreenUtils
import java.util.Calendar
import java.util.Date

class FragmentStockCalendarUI3(activity: FragmentActivity, strDate: String, selectDate: String) {

    private var pvTime: TimePickerView? = null
    private var mCallback: OnCallback? = null
    /**
     * Holds the latest chosen time as text. It starts as the constructor argument and is replaced
     * each time the picker returns data.
     */
    private var selectDate: String
    fun getTime(date: Date): String {
        val sdf2 = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf2.format(date)
    }

    fun setCallback(callback: OnCallback) {
        mCallback = callback
    }

    private fun resetData(date: Date) {
        selectDate = getTime(date)
    }

    init {
        this.selectDate = selectDate
        val sDF = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
        val selectDate1: Date = sDF.parse(this.selectDate)
        val selectedDate = Calendar.getInstance()
        selectedDate.time = selectDate1
        // 起始
        val startDate = Calendar.getInstance()
        if (strDate.isNotEmpty()) {
            // strDate is sliced at fixed offsets, so it must match yyyy-MM-dd HH:mm:ss exactly.
            // For example, "2021-03-05 08:30:15" yields 2021, month index 2, day 5, 8 h, 30 min
            // and 15 s.
            val year = strDate.substring(0, 4).toInt()
            val month = strDate.substring(5, 7).toInt() - 1
            val day = strDate.substring(8, 10).toInt()
            val h = strDate.substring(11, 13).toInt()
            val mm = strDate.substring(14, 16).toInt()
            val ss = strDate.substring(17, 19).toInt()
            // This indexed assignment calls Calendar.set(year, month, day, hour, minute, second).
            startDate[year, month, day, h, mm] = ss
        } else {
            startDate[2000, 0, 1, 0, 0] = 0
        }
        // 结束
        val endDate = Calendar.getInstance()
        endDate[2100, 0, 1, 0, 0] = 0
        pvTime = TimePickerBuilder(activity, OnTimeSelectListener { date, _ -> resetData(date) })
                .setType(booleanArrayOf(true, true, true, true, true, true)) // 默认全部显示
                .setCancelText("取消") // 取消按钮文字
                .setSubmitText("确认") // 确认按钮文字
                .setTitleSize(16) // 标题文字大小
                .setTitleText("时间选择") // 标题文字
                .setOutSideCancelable(true) // 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false) // 时间循环（最后一页到第一页是否可以继续滚动）
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2f) // 两横线上下间隔
                .setTitleColor(-13421773)
                .setSubmitColor(-15095155)
                .setCancelColor(-6710887)
                .setTitleBgColor(-1)
                .isAlphaGradient(true) // 标签文字颜色随滚轮滚动由浅变深
                .setLayoutRes(R.layout.dialog_time_picker_view, CustomListener { v ->
                    val tv_cancel = v.findViewById<TextView>(R.id.tv_cancel)!!
                    val tv_commit = v.findViewById<TextView>(R.id.tv_commit)!!
                    // Cancel closes the dialog without notifying the callback.
                    tv_cancel.setOnClickListener { pvTime!!.dismiss() }
                    tv_commit.setOnClickListener {
                        // returnData runs the selection listener, which updates selectDate. It
                        // must come before notice, or the callback would get the previous value.
                        pvTime!!.returnData()
                        mCallback!!.notice(this.selectDate) //通知数据刷新
                        pvTime!!.dismiss()
                    }
                })
                .setTextColorCenter(-15095155)
                .setBgColor(-1)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build()
        pvTime!!.show()

        //修改宽度高度
        val dialog = pvTime!!.dialog
        // Resizing happens after show, on the dialog created by isDialog(true). The window takes
        // the full screen size with no margins and sits at the bottom.
        val mDialogWindow = dialog.window
        val params = mDialogWindow!!.attributes
        params.width = ScreenUtils.getScreenWidth(activity)
        params.height = ScreenUtils.getScreenHeight(activity)
        params.horizontalMargin = 0f
        params.verticalMargin = 0f
        params.gravity = Gravity.BOTTOM
        mDialogWindow.attributes = params
        // Setting the decor view's minimum width to the display width keeps the content at least
        // as wide as the screen.
        mDialogWindow.decorView.minimumWidth = UiUtils.getResources().displayMetrics.widthPixels
    }

    /**
     * Receives the confirmed time as yyyy-MM-dd HH:mm:ss text.
     */
    interface OnCallback {
        fun notice(date: String)
    }
}
