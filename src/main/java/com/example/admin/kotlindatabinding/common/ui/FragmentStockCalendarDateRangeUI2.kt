/*
 * Shows a full-screen date-range picker dialog, anchored to the bottom, where the user switches
 * between editing a start day and an end day, and reports the pair when they confirm. The
 * constructor builds the picker and shows it at once. A custom layout supplies start and end tabs,
 * and `type` records which of the two the wheel is editing. Each wheel commit goes through
 * resetData, which keeps a new day only if checkTime approves the start/end order. Otherwise it
 * shows a toast and keeps the old value. setCallback must be called right after construction,
 * because both confirming and dismissing dereference mCallback with !!.
 */
package com.example.admin.kotlindatabinding.common.ui

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.SnackbarUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.luck.picture.lib.tools.ScreenUtils
import java.util.Calendar
import java.util.Date

/**
 * selectDate, startTime and endTime must be "yyyy-MM-dd" strings, because getCalendarValues parses
 * them with that pattern. strDate only needs a year and a month as its first two dash-separated
 * fields.
 */
class FragmentStockCalendarDateRangeUI2(activity: Context, strDate: String, selectDate: String, startTime: String, endTime: String) {

    /**
     * 0 while the wheel edits the start day and 1 while it edits the end day. The layout callback
     * reads it to underline a tab, and resetData reads it to pick which field to update.
     */
    private var type = 0
    private var pvTime: TimePickerView? = null
    private lateinit var tvStartTimeValue: TextView
    private lateinit var tvEndTimeValue: TextView
    //起始时间
    private var startTime: String
    //结束时间
    private var endTime: String
    //选择日期
    private var selectDate: String
    private var mCallback: OnCallback? = null

    init {
        this.selectDate = selectDate
        this.startTime = startTime
        this.endTime = endTime
        val calendar = Calendar.getInstance()
        // The wheel's lower bound is day 1 of strDate's year and month, and any later fields are
        // ignored. An empty strDate falls back to a fixed earliest day.
        if (strDate.isNotEmpty()) {
            val split = strDate.split("-")
            calendar.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, 1)
        } else {
            calendar.set(2000, 0, 1)
        }
        val MaxCalendar = Calendar.getInstance()
        MaxCalendar.set(2100, 0, 1)
        // Fires whenever returnData is called, so every tab switch and every commit sends the
        // wheel's current day through resetData.
        pvTime = TimePickerBuilder(activity) { date, v ->
            //开始时间需小于等于结束时间
            //结束时间需大于等于开始时间
            resetData(date)
        }.setType(booleanArrayOf(true, true, true, false, false, false))
                .setTitleSize(16)
                .setTitleText("时间选择")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.0f)
                .setTitleColor(0xff333333.toInt())
                .setSubmitColor(0xff19aa8d.toInt())
                .setCancelColor(0xff999999.toInt())
                .setTitleBgColor(Color.WHITE)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dialog_calendar_date_range_view) { v ->
                    val tvCancel = v.findViewById<View>(R.id.tv_cancel) as TextView
                    val tvCommit = v.findViewById<View>(R.id.tv_commit) as TextView
                    val tvStartTime = v.findViewById<View>(R.id.tv_start_time) as TextView
                    val tvEndTime = v.findViewById<View>(R.id.tv_end_time) as TextView
                    tvStartTimeValue = v.findViewById<View>(R.id.tv_start_time_value) as TextView
                    tvEndTimeValue = v.findViewById<View>(R.id.tv_end_time_value) as TextView

                    val vSelectLine1 = v.findViewById<View>(R.id.v_select_line1)!!
                    val vSelectLine2 = v.findViewById<View>(R.id.v_select_line2)!!

                    // The labels start from the constructor's values, not from the wheel's
                    // position.
                    tvStartTimeValue.text = this.startTime
                    tvEndTimeValue.text = this.endTime

                    if (type == 0) {
                        //当前选择的是开始时间
                        vSelectLine1.visibility = View.VISIBLE
                        vSelectLine2.visibility = View.INVISIBLE
                    } else {
                        //当前选择的是结束时间
                        vSelectLine1.visibility = View.INVISIBLE
                        vSelectLine2.visibility = View.VISIBLE
                    }
                    tvStartTime.setOnClickListener {
                        //当前选择的是开始时间
                        vSelectLine1.visibility = View.VISIBLE
                        vSelectLine2.visibility = View.INVISIBLE
                        // returnData runs while `type` still names the tab being left, so the
                        // wheel's day is saved into that tab. Only then does `type` flip and the
                        // wheel jump to the other tab's stored day. Flipping first would write the
                        // day into the wrong field.
                        pvTime!!.returnData()
                        type = 0
                        pvTime!!.setDate(getCalendarValues(this.startTime))
                    }
                    tvStartTimeValue.setOnClickListener {
                        //当前选择的是开始时间
                        vSelectLine1.visibility = View.VISIBLE
                        vSelectLine2.visibility = View.INVISIBLE
                        // Same sequence as the start label above: save the old tab, then switch.
                        pvTime!!.returnData()
                        type = 0
                        pvTime!!.setDate(getCalendarValues(this.startTime))
                    }
                    tvEndTime.setOnClickListener {
                        //当前选择的是结束时间
                        vSelectLine1.visibility = View.INVISIBLE
                        vSelectLine2.visibility = View.VISIBLE
                        // Mirrors the start tab: save the day being left, set `type` to 1, then
                        // load the stored end day into the wheel.
                        pvTime!!.returnData()
                        type = 1
                        pvTime!!.setDate(getCalendarValues(this.endTime))
                    }
                    tvEndTimeValue.setOnClickListener {
                        //当前选择的是结束时间
                        vSelectLine1.visibility = View.INVISIBLE
                        vSelectLine2.visibility = View.VISIBLE
                        pvTime!!.returnData()
                        type = 1
                        pvTime!!.setDate(getCalendarValues(this.endTime))
                    }
                    tvCancel.setOnClickListener { pvTime!!.dismiss() }
                    tvCommit.setOnClickListener {
                        // Flushes the wheel first, so a day picked but not yet saved is checked
                        // and stored before the pair is reported.
                        pvTime!!.returnData()
                        mCallback!!.notice(this.startTime, this.endTime)
                        pvTime!!.dismiss()
                    }
                }
                .setTextColorCenter(0xff19aa8d.toInt()) //设置中间文字颜色
                .setBgColor(Color.WHITE) //设置背景颜色
                .setDate(getCalendarValues(selectDate))
                .setRangDate(calendar, MaxCalendar)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否显示为中心标签
                .isDialog(true) //是否显示Dialog
                .build()

        pvTime!!.show()
        // Runs for cancel, commit and outside taps alike, and it needs mCallback to have been set.
        pvTime!!.setOnDismissListener {
            SnackbarUtils.dismiss()
            mCallback!!.dismiss()
        }

        // Stretches the dialog window to the screen size with no margins and pins it to the
        // bottom. The decor view's minimum width repeats the full width.
        val params = pvTime!!.dialog.window!!.attributes
        params.width = ScreenUtils.getScreenWidth(activity)
        params.height = ScreenUtils.getScreenHeight(activity)
        params.horizontalMargin = 0f
        params.verticalMargin = 0f
        params.gravity = Gravity.BOTTOM
        pvTime!!.dialog.window!!.attributes = params
        pvTime!!.dialog.window!!.decorView.minimumWidth = UiUtils.getResources().displayMetrics.widthPixels
    }

    fun setCallback(callback: OnCallback) {
        mCallback = callback
    }

    /**
     * Example: with an end day already stored, if the user scrolls the start past it, checkTime
     * rejects the change, startTime stays as it was, and the label is rewritten with that old
     * value. The visible text therefore always matches the stored field.
     */
    private fun resetData(date: Date) {
        if (type == 0) {
            //当前选择的是开始时间
            if (checkTime(getTime(date), this.endTime))
                startTime = getTime(date)
            tvStartTimeValue.text = startTime
        } else {
            if (checkTime(this.startTime, getTime(date)))
                endTime = getTime(date)
            tvEndTimeValue.text = endTime
        }
    }

    /**
     * The ordering rule itself is left to UiUtils.compareDateTime. A false result only shows a
     * toast, and the caller decides not to store the value.
     */
    private fun checkTime(startDate: String, endDate: String): Boolean {
        return if (UiUtils.compareDateTime(startDate, endDate)) {
            true
        } else {
            ToastUtils.showLong("结束时间不能小于开始时间")
            false
        }
    }

    interface OnCallback {
        fun notice(startTime: String, endTime: String)
        fun dismiss()
    }

    fun getTime(date: Date): String {//可根据需要自行截取数据显示
        // Uses the same pattern that getCalendarValues parses, so stored strings round-trip into
        // the wheel.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    private fun getCalendarValues(selectDate: String): Calendar {
        // parse throws a ParseException if the string does not begin in the "yyyy-MM-dd" form.
        val date = TimeUtils.getSafeDateFormat("yyyy-MM-dd").parse(selectDate)
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }

}
