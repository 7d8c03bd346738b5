/*
 * Shows a full-screen, bottom-anchored dialog with six picker wheels (year to second) for choosing
 * a start and an end time, and reports both through OnCallback. The constructor builds and shows
 * the picker straight away, so setCallback has to run before the user commits or closes the
 * dialog. The type field decides which end the wheels edit. Tapping a label first flushes the
 * wheels into the end being edited, through returnData and then resetData. It then switches type
 * and loads the other stored time into the wheels. A new value is kept only when
 * UiUtils.compareDateTime accepts the start/end pair.
 */
package com.example.admin.kotlindatabinding.common.ui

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
 * startTime and endTime must use the format "yyyy-MM-dd HH:mm:ss", because getCalendarValues
 * parses them and the parse throws on any other format; selectDate is stored but not read here.
 */
class FragmentStockCalendarDateRangeUI4(activity: FragmentActivity, strDate: String, private val selectDate: String, private var startTime: String, private var endTime: String) {

    interface OnCallback {
        fun notice(startTime: String, endTime: String)

        fun dismiss()
    }

    private var mCallback: OnCallback? = null

    private var pvTime: TimePickerView? = null

    /**
     * resetData writes into the start when this is 0 and into the end otherwise. It changes only
     * after returnData has flushed the end that was active before.
     */
    private var type: Int = 0
    //0表示开始时间  1表示结束时间

    init {
        val startDate = Calendar.getInstance()
        // strDate is read as "year-month" and becomes the lowest date the wheels allow, at
        // 00:00:00 on day 1; for example, month 5 becomes Calendar index 4. An empty string falls
        // back to 2000-01-01.
        if (strDate.isNotEmpty()) {
            val split = strDate.split("-")
            startDate.set(split[0].toInt(), split[1].toInt() - 1, 1, 0, 0, 0)
        } else {
            startDate.set(2000, 0, 1, 0, 0, 0)
        }

        val endDate = Calendar.getInstance()
        endDate.set(2100, 0, 1, 0, 0, 0)

        // This listener runs each time returnData is called and hands the wheel's current Date to
        // resetData.
        pvTime = TimePickerBuilder(activity,{date, v ->
            resetData(date!!)
        })
                .setType(booleanArrayOf(true, true, true, true, true, true))// 默认全部显示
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
                .setLayoutRes(R.layout.dialog_calendar_date_range_view) {

                    // These views come from the custom layout. pvTime is still null while this
                    // block runs; it is only dereferenced inside click handlers, which fire after
                    // build has assigned it.
                    val tv_cancel = it.findViewById<TextView>(R.id.tv_cancel)!!
                    val tv_commit = it.findViewById<TextView>(R.id.tv_commit)!!
                    val tv_start_time = it.findViewById<TextView>(R.id.tv_start_time)!!
                    val tv_end_time = it.findViewById<TextView>(R.id.tv_end_time)!!
                    tvStartTimeValue = it.findViewById<TextView>(R.id.tv_start_time_value)!!
                    tvEndTimeValue = it.findViewById<TextView>(R.id.tv_end_time_value)!!
                    val v_select_line1 = it.findViewById<View>(R.id.v_select_line1)!!
                    val v_select_line2 = it.findViewById<View>(R.id.v_select_line2)!!

                    tvStartTimeValue.text = startTime
                    tvEndTimeValue.text = endTime

                    // The underline starts under the field that type selects, which is the start
                    // when the dialog first opens.
                    if (type == 0) {
                        v_select_line1.visibility = View.VISIBLE
                        v_select_line2.visibility = View.INVISIBLE
                    }else{
                        v_select_line1.visibility = View.INVISIBLE
                        v_select_line2.visibility = View.VISIBLE
                    }

                    tv_start_time.setOnClickListener {
                        v_select_line1.visibility = View.VISIBLE
                        v_select_line2.visibility = View.INVISIBLE
                        // returnData must come before type changes, so the wheel value goes into
                        // the field being left and not the one being opened.
                        pvTime!!.returnData()
                        type = 0
                        pvTime!!.setDate(getCalendarValues(startTime))
                    }
                    tvStartTimeValue.setOnClickListener {
                        v_select_line1.visibility = View.VISIBLE
                        v_select_line2.visibility = View.INVISIBLE
                        pvTime!!.returnData()
                        type = 0
                        pvTime!!.setDate(getCalendarValues(startTime))
                    }
                    tv_end_time.setOnClickListener {
                        v_select_line1.visibility = View.INVISIBLE
                        v_select_line2.visibility = View.VISIBLE
                        pvTime!!.returnData()
                        type = 1
                        pvTime!!.setDate(getCalendarValues(endTime))
                    }
                    tvEndTimeValue.setOnClickListener {
                        v_select_line1.visibility = View.INVISIBLE
                        v_select_line2.visibility = View.VISIBLE
                        pvTime!!.returnData()
                        type = 1
                        pvTime!!.setDate(getCalendarValues(endTime))
                    }

                    // Cancel only closes the dialog; the dismiss listener below still calls
                    // mCallback.dismiss.
                    tv_cancel.setOnClickListener {
                        pvTime!!.dismiss()
                    }
                    tv_commit.setOnClickListener {
                        // Flushing first makes sure that wheel changes nobody confirmed are
                        // validated and included in the times sent to notice.
                        pvTime!!.returnData()
                        mCallback!!.notice(startTime, endTime)
                        pvTime!!.dismiss()
                    }
                }
                .setTextColorCenter(0xff19AA8D.toInt())// 设置选中文本的颜色值
                .setBgColor(-0x1)
                .setDate(getCalendarValues(startTime))
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)// 是否显示为对话框样式
                .build()

        pvTime!!.show()
        // Every way of closing the dialog (cancel, commit, or a tap outside) comes through here
        // and calls mCallback.dismiss, so mCallback must be set by then.
        pvTime!!.setOnDismissListener {
            SnackbarUtils.dismiss()
            mCallback!!.dismiss()
        }

        // Makes the dialog window the size of the screen and pins it to the bottom edge.
        val dialogWindow = pvTime!!.dialog.window
        val lp = dialogWindow!!.attributes
        lp.width = ScreenUtils.getScreenWidth(activity)
        lp.height = ScreenUtils.getScreenHeight(activity)
        lp.horizontalMargin = 0f
        lp.verticalMargin = 0f
        lp.gravity = Gravity.BOTTOM
        dialogWindow.attributes = lp
        dialogWindow.decorView.minimumWidth = UiUtils.getResources().displayMetrics.widthPixels

    }

    fun setCallback(callback: OnCallback) {
        this.mCallback = callback
    }

    /**
     * Assigned inside the layout block during build; resetData relies on that block having run.
     */
    private lateinit var tvStartTimeValue: TextView
    private lateinit var tvEndTimeValue: TextView

    /**
     * Whether the change is accepted or rejected, the label is rewritten, so after a rejection it
     * shows the old value again.
     */
    private fun resetData(date: Date) {
        if (type == 0) {
            if (checkTime(getTime(date), endTime)){
                startTime = getTime(date)
            }
            tvStartTimeValue.text = startTime
        } else {
            if (checkTime(startTime, getTime(date))){
                endTime = getTime(date)
            }
            tvEndTimeValue.text = endTime
        }
    }

    /**
     * When the check fails, a long toast shows and the caller keeps its previous value.
     */
    private fun checkTime(startDate: String, endDate: String): Boolean {
        var bl = false
        if (UiUtils.compareDateTime(startDate, endDate)) {
            bl = true
        } else {
            ToastUtils.showLong("结束时间不能小于开始时间")

        }
        return bl
    }

    fun getTime(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(date)
    }

    /**
     * Throws a ParseException unless the text matches the pattern "yyyy-MM-dd HH:mm:ss".
     */
    private fun getCalendarValues(selectDate: String): Calendar {
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
        val date: Date = sdf.parse(selectDate)
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }
}
