/*
 * Shows a full-screen, bottom-anchored year/month/day picker dialog with start and end fields, and
 * reports the chosen date range. The dialog is built and shown as soon as the object is
 * constructed. The type field records which field is being edited. Tapping a field first calls
 * returnData, which sends the wheel's date through the selection lambda to resetData. resetData
 * keeps the date only if checkTime accepts the pair. Commit pushes both strings to notice().
 * Commit and dismissal both dereference mCallback with !!, so setCallback must be called before
 * the user closes the dialog.
 */
package com.example.admin.kotlindatabinding.common.ui

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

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
 * startTime, endTime and selectDate must be in yyyy-MM-dd form, because getCalendarValues parses
 * them with that pattern. strDate only sets the earliest selectable month.
 */
class FragmentStockCalendarDateRangeUI(activity: FragmentActivity, strDate: String, selectDate: String, startTime: String, endTime: String) {

    private var mCallback: OnCallback? = null
    private var pvTime: TimePickerView? = null
    private lateinit var tvStartTimeValue: TextView
    private lateinit var tvEndTimeValue: TextView
    private var startTime: String
    private var endTime: String
    /**
     * This also decides which underline is visible and which stored string resetData may replace.
     */
    private var type: Int = 0//0开始时间选中 1结束时间选中
    private var selectDate: String

    /**
     * dismiss has a default body, so a lambda passed to setCallback implements only notice.
     */
    fun interface OnCallback {
        fun dismiss() {}
        fun notice(startTime: String, endTime: String)
    }

    init {
        this.selectDate = selectDate
        this.startTime = startTime
        this.endTime = endTime
        val selectedDate = Calendar.getInstance()
        // A non-empty strDate needs at least two numeric parts split by '-'. For example, year-03
        // gives month index 2 and day 1, so the wheels start at the 1st of March of that year. An
        // empty strDate falls back to 1 January 2000.
        if (strDate.length > 0) {
            val split = strDate.split("-")
            selectedDate.set(split[0].toInt(), split[1].toInt() - 1, 1)//注意月份是0-11
        } else {
            selectedDate.set(2000, 0, 1);//注意月份是0-11
        }
        // Upper limit for the wheels: 1 January 2100.
        val endDate = Calendar.getInstance()
        endDate.set(2100, 0, 1)

        // The custom layout below replaces the library's buttons, so this lambda runs only when
        // the code calls returnData.
        pvTime = TimePickerBuilder(activity) { date, v ->
            //时间选中刷新
            resetData(date!!)
        }
                .setType(booleanArrayOf(true, true, true, false, false, false))// 只显示年月日
                .setTitleSize(16)
                .setTitleText("时间选择")
                .setOutSideCancelable(true) // 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)// 是否循环滚动
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2F)//间距
                .setTitleColor(0xff333333.toInt())
                .setSubmitColor(0xff19aa8d.toInt())
                .setCancelColor(0xff999999.toInt())
                .setTitleBgColor(Color.WHITE)
                .isAlphaGradient(true)//透明度渐变
                .setLayoutRes(R.layout.dialog_calendar_date_range_view) { v ->
                    //自定义布局
                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)!!
                    val tvCommit = v.findViewById<TextView>(R.id.tv_commit)!!
                    val tvStartTime = v.findViewById<TextView>(R.id.tv_start_time)!!
                    val tvEndTime = v.findViewById<TextView>(R.id.tv_end_time)!!
                    tvStartTimeValue = v.findViewById(R.id.tv_start_time_value)!!
                    tvEndTimeValue = v.findViewById(R.id.tv_end_time_value)!!
                    val v_select_line1 = v.findViewById<View>(R.id.v_select_line1)!!
                    val v_select_line2 = v.findViewById<View>(R.id.v_select_line2)!!
                    // These fields are filled once, when the layout inflates. type is still 0
                    // here, so the start underline is shown first.
                    tvStartTimeValue.setText(this.startTime)
                    tvEndTimeValue.setText(this.endTime)
                    if (this.type == 0) {
                        v_select_line1.visibility = View.VISIBLE
                        v_select_line2.visibility = View.INVISIBLE
                    } else {
                        v_select_line1.visibility = View.INVISIBLE
                        v_select_line2.visibility = View.VISIBLE
                    }
                    tvStartTime.setOnClickListener {
                        v_select_line1.visibility = View.VISIBLE
                        v_select_line2.visibility = View.INVISIBLE
                        // This line must come before type changes, so that the wheel value is
                        // saved into the field being left. The wheels then jump to the stored date
                        // of the newly chosen field.
                        pvTime!!.returnData()// 先调用，避免前面选择的时间变成初始时间
                        type = 0//开始时间
                        pvTime!!.setDate(getCalendarValues(this.startTime))
                    }
                    tvStartTimeValue.setOnClickListener {
                        v_select_line1.visibility = View.VISIBLE
                        v_select_line2.visibility = View.INVISIBLE
                        pvTime!!.returnData()// 先调用，避免前面选择的时间变成初始时间
                        type = 0//开始时间
                        pvTime!!.setDate(getCalendarValues(this.startTime))
                    }
                    // Same as the start handlers, but for the end field. type becomes 1, and the
                    // wheels show endTime.
                    tvEndTime.setOnClickListener {
                        v_select_line1.visibility = View.INVISIBLE
                        v_select_line2.visibility = View.VISIBLE
                        pvTime!!.returnData()
                        type = 1//结束时间
                        pvTime!!.setDate(getCalendarValues(this.endTime))
                    }
                    tvEndTimeValue.setOnClickListener {
                        v_select_line1.visibility = View.INVISIBLE
                        v_select_line2.visibility = View.VISIBLE
                        pvTime!!.returnData()
                        type = 1//结束时间
                        pvTime!!.setDate(getCalendarValues(this.endTime))
                    }
                    tvCancel.setOnClickListener { pvTime!!.dismiss() }
                    // returnData first stores the current wheel value in the active field, so
                    // notice receives it even if the user never switched fields.
                    tvCommit.setOnClickListener {
                        pvTime!!.returnData()
                        mCallback!!.notice(this.startTime, this.endTime)
                        pvTime!!.dismiss()
                    }
                }
                .setTextColorCenter(0xff19aa8d.toInt())
                .setBgColor(Color.WHITE)
                .setDate(getCalendarValues(this.selectDate))
                .setRangDate(selectedDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true) //是否显示为对话框样式
                .build()
        pvTime!!.show()
        // Registered after show(). Each dismissal, whether by cancel, commit or an outside tap,
        // clears any snackbar and calls the callback.
        pvTime!!.setOnDismissListener {
            SnackbarUtils.dismiss()
            mCallback!!.dismiss()
        }
        // Makes the dialog window match the screen size and pins it to the bottom. The decor
        // view's minimum width stops side gaps.
        val dialogWindow = pvTime!!.getDialog().window!!
        val lp = dialogWindow.attributes
        lp.width = ScreenUtils.getScreenWidth(activity)
        lp.height = ScreenUtils.getScreenHeight(activity)
        lp.horizontalMargin = 0f
        lp.verticalMargin = 0f
        lp.gravity = Gravity.BOTTOM
        dialogWindow.attributes = lp
        dialogWindow.decorView.minimumWidth = UiUtils.getResources().displayMetrics.widthPixels//使左右不留白
    }

    fun setCallback(callback: OnCallback) {
        mCallback = callback
    }

    /**
     * 时间选中刷新
     */
    private fun resetData(date: Date) {
        // A rejected date leaves the stored string unchanged. The text is still rewritten, so the
        // field shows the last accepted value again.
        if (type == 0) {//开始时间
            if (checkTime(getTime(date), this.endTime) == true) {
                this.startTime = getTime(date)
            }
            tvStartTimeValue.setText(this.startTime)
        } else {//结束时间
            if (checkTime(this.startTime, getTime(date)) == true) {
                this.endTime = getTime(date)
            }
            tvEndTimeValue.setText(this.endTime)
        }
    }

    /**
     * 校验时间
     * startDate 开始时间
     * endDate 结束时间
     */
    private fun checkTime(startDate: String, endDate: String): Boolean {
        // The ordering rule is left entirely to UiUtils.compareDateTime. A false result shows the
        // "end time cannot be before start time" toast, and the caller then keeps its old value.
        if (UiUtils.compareDateTime(startDate, endDate) == true) {
            return true
        } else {
            ToastUtils.showLong("结束时间不能小于开始时间")
            return false
        }
    }

    /**
     * 格式时间
     * date date
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        // Uses the same pattern that getCalendarValues parses, so stored strings pass through
        // getTime and back without loss.
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    /**
     * A string that does not match yyyy-MM-dd makes parse throw ParseException. A valid one gives
     * a Calendar set to local midnight of that day.
     */
    private fun getCalendarValues(selectDate: String): Calendar {
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        val date = sdf.parse(selectDate)
        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        return calendar
    }

}
