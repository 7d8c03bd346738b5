/*
 * Shows a full-screen dialog with date-time wheels for picking a start and end time, each held as
 * a "yyyy-MM-dd HH:mm" string. The field `type` decides which end the wheels edit: 0 for start, 1
 * for end. Wheel values reach the strings only through the select listener, which runs resetData,
 * when returnData is called. resetData keeps a value only if checkTime accepts the new range.
 * setCallback must be called before the dialog is confirmed or dismissed, because the callback is
 * dereferenced with `!!`.
 */
package com.example.admin.kotlindatabinding.common.ui

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.SnackbarUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.luck.picture.lib.tools.ScreenUtils
import java.util.Calendar
import java.util.Date

class FragmentStockCalendarDateRangeUI3 {

    /**
     * Assigned only when the custom layout is inflated, so resetData relies on the layout having
     * been built first.
     */
    private lateinit var tvStartTimeValue: TextView
    private lateinit var tvEndTimeValue: TextView

    /**
     * The end being edited: 0 means the start time and 1 means the end time. It starts at 0, so
     * the start underline shows first.
     */
    private var type: Int = 0
    private var selectDate:String
    private var startTime:String
    private var endTime:String
    private var pvTime: TimePickerView? = null
    private var mCallback:OnCallback? = null

    interface OnCallback {
        fun notice(startTime:String,endTime:String)
        fun dismiss()
    }
    /**
     * The selectDate, startTime and endTime strings must parse with "yyyy-MM-dd HH:mm", or
     * getCalendarValues fails when the dialog is built or a label is tapped.
     */
    constructor(activity: FragmentActivity, strDate:String,  selectDate:String,
                startTime:String, endTime:String){
        this.selectDate = selectDate
        this.startTime = startTime
        this.endTime = endTime
        val startDate = Calendar.getInstance()
        // strDate is read as "year-month", and the earliest selectable moment is day 1 of that
        // month at 00:00; for example, month 5 becomes Calendar month index 4. An empty strDate
        // falls back to 2000-01-01.
        if (strDate.isNotEmpty()) {
            val ss = strDate.split("-")
            startDate.set(ss[0].toInt(), ss[1].toInt()-1, 1, 0, 0) //起始日期，因为Calendar是从0开始的，所以用当前月份记得-1
        } else {
            startDate.set(2000, 0, 1, 0, 0)
        }
        val endDate = Calendar.getInstance()
        endDate.set(2100, 0, 1, 0, 0)
        // returnData hands the current wheel date to this listener, so every returnData call
        // routes through resetData.
        pvTime = TimePickerBuilder(activity, OnTimeSelectListener{ date, v ->
            resetData(date!!)
        })
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setTitleSize(16)
            .setTitleText("时间选择")
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setContentTextSize(20)
            .setLineSpacingMultiplier(2.0f)
            .setTitleColor(0xFF333333.toInt())
            .setSubmitColor(0xFF19AA8D.toInt())
            .setCancelColor(0xFF999999.toInt())
            .setTitleBgColor(0xFFFFFFFF.toInt())
            .isAlphaGradient(true)
            .setLayoutRes(R.layout.dialog_calendar_date_range_view) {
                val tvCancel = it.findViewById<TextView>(R.id.tv_cancel)!!
                val tvCommit = it.findViewById<TextView>(R.id.tv_commit)!!
                val tvStartTime = it.findViewById<TextView>(R.id.tv_start_time)!!
                val tvEndTime = it.findViewById<TextView>(R.id.tv_end_time)!!
                tvStartTimeValue = it.findViewById<TextView>(R.id.tv_start_time_value)!!
                tvEndTimeValue = it.findViewById<TextView>(R.id.tv_end_time_value)!!
                val line1 = it.findViewById<View>(R.id.v_select_line1)!!
                val line2 = it.findViewById<View>(R.id.v_select_line2)!!
                tvStartTimeValue.text = this.startTime
                tvEndTimeValue.text = this.endTime
                if(type == 0){
                    line1.visibility = View.VISIBLE
                    line2.visibility = View.INVISIBLE
                }else{
                    line1.visibility = View.INVISIBLE
                    line2.visibility = View.VISIBLE
                }
                tvStartTime.setOnClickListener {
                    line1.visibility = View.VISIBLE
                    line2.visibility = View.INVISIBLE
                    // returnData runs before `type` changes, so the wheel value is saved to the
                    // end that was active until now. Then the wheels are loaded with the stored
                    // start time. The other three label handlers follow the same order.
                    pvTime!!.returnData()
                    type = 0
                    pvTime!!.setDate(getCalendarValues(this.startTime))
                }
                tvStartTimeValue.setOnClickListener {
                    line1.visibility = View.VISIBLE
                    line2.visibility = View.INVISIBLE
                    pvTime!!.returnData()
                    type = 0
                    pvTime!!.setDate(getCalendarValues(this.startTime))
                }
                tvEndTime.setOnClickListener {
                    line1.visibility = View.INVISIBLE
                    line2.visibility = View.VISIBLE
                    pvTime!!.returnData()
                    type = 1
                    pvTime!!.setDate(getCalendarValues(this.endTime))
                }
                tvEndTimeValue.setOnClickListener {
                    line1.visibility = View.INVISIBLE
                    line2.visibility = View.VISIBLE
                    pvTime!!.returnData()
                    type = 1
                    pvTime!!.setDate(getCalendarValues(this.endTime))
                }
                tvCancel.setOnClickListener {
                    pvTime!!.dismiss()
                }
                // returnData saves the visible wheel value first, so the callback receives the
                // latest accepted start and end.
                tvCommit.setOnClickListener {
                    pvTime!!.returnData()
                    mCallback!!.notice(this.startTime,this.endTime)
                    pvTime!!.dismiss()
                }
            }
            .setTextColorCenter(0xFF19AA8D.toInt())
            .setBgColor(0xFFFFFFFF.toInt())
            .setDate(getCalendarValues(this.selectDate))
            .setRangDate(startDate, endDate)
            .setLabel("年","月","日","时","分",
                "秒")
            .isCenterLabel(false)
            .isDialog(true)
            .build()
        pvTime!!.show()
        // Both Cancel and Confirm end in dismiss, so this listener reports dismissal either way,
        // and it needs mCallback to be set.
        pvTime!!.setOnDismissListener {
            SnackbarUtils.dismiss()
            mCallback!!.dismiss()
        }
        // Stretches the dialog window to the full screen size and anchors it at the bottom.
        val dialogWindow = pvTime!!.dialog.window!!
        val attributes = dialogWindow.attributes
        attributes.width=ScreenUtils.getScreenWidth(activity)
        attributes.height=ScreenUtils.getScreenHeight(activity)
        attributes.horizontalMargin = 0f
        attributes.verticalMargin = 0f
        attributes.gravity = Gravity.BOTTOM
        dialogWindow.attributes = attributes
        //把decorView的最小宽度设为屏幕宽度，让对话框铺满整个宽度
        dialogWindow.decorView.minimumWidth = UiUtils.getResources().displayMetrics.widthPixels
    }

    fun setCallback(callback: OnCallback){
        this.mCallback = callback
    }

    /**
     * A rejected pick leaves the stored string unchanged, and the label is rewritten with the kept
     * value. The pending end is checked against the stored opposite end.
     */
    private fun resetData(date:Date){
        if(type == 0){
            if(checkTime(getTime(date),endTime))startTime = getTime(date)
            tvStartTimeValue.text = startTime
        }else{
            if(checkTime(startTime,getTime(date)))endTime = getTime(date)
            tvEndTimeValue.text = endTime
        }
    }
    /**
     * Rejects the range with a toast when compareDateTime returns false. It also rejects the range
     * when dateDiff over the "yyyy-MM-dd HH:mm" strings is over 90, so a diff of exactly 90 is
     * still accepted.
     */
    private fun checkTime(startDate:String, endDate:String):Boolean{
        if(UiUtils.compareDateTime(startDate, endDate)){
            val timeDiff = UiUtils.dateDiff(startDate, endDate, "yyyy-MM-dd HH:mm")
            if(timeDiff>90){
                ToastUtils.showShort("查询天数不得大于90天")
                return false
            }
        }else{
            ToastUtils.showLong("结束时间不能小于开始时间")
            return false
        }
        return true
    }

    /**
     * Uses the same pattern that getCalendarValues parses, so the strings produced here can be
     * read back into the picker.
     */
    fun getTime(date: Date): String {//可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**
     * Turns a stored string into a Calendar for the picker's setDate. If the string does not match
     * the pattern, parsing throws.
     */
    private fun getCalendarValues(selectDate: String): Calendar {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
        val date = format.parse(selectDate)
        //参数类型为java.util.Date
        val calendar = Calendar.getInstance() //java.util.Calendar
        calendar.time = date
        return calendar
    }
}
