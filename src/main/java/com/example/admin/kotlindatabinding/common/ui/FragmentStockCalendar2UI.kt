/*
 * Opens a full-width dialog at the bottom of the screen with a year-month-day picker, starts it on
 * the day in selectDate, and reports the confirmed day through OnCallback. The earliest selectable
 * day is the first of the month named in strDate, or 1 January 2000 when strDate is empty. The
 * latest is 1 January 2100. A custom layout supplies the cancel and confirm buttons, and confirm
 * calls returnData before it dismisses the dialog. The default notice(Date) passes the date on to
 * the other OnCallback methods, so an implementer overrides only the form it needs.
 */
package com.example.admin.kotlindatabinding.common.ui

import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.luck.picture.lib.tools.ScreenUtils
import java.util.Calendar
import java.text.SimpleDateFormat
import java.util.Date

class FragmentStockCalendar2UI(activity : FragmentActivity , strDate: String , selectDate : String) {

    private var mCallback : OnCallback? = null
    private var pvTime: TimePickerView? = null

    init {


        //时间选择器
        val df = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        // selectDate is read with the "yyyy-MM-dd" pattern. Text that does not start in that form
        // makes parse throw, and no picker is built.
        val formatDate = df.parse(selectDate)

        val calStart = Calendar.getInstance()
        calStart.time = formatDate
        val calEnd = Calendar.getInstance()
        if (strDate.isNotEmpty()){
            val dataArrary = strDate.split("-")
            // Only the year and month are used, so "2023-07-19" becomes set(2023, 6, 1), the first
            // of July.
            calEnd.set(dataArrary[0].toInt() ,dataArrary[1].toInt() - 1 , 1)//日期
        }else{
            calEnd.set(2000 , 0 , 1)//日期
        }
        val endData = Calendar.getInstance()
        endData.set(2100 ,0 , 1)//日期


        val listener = TimePickerView.OnTimeSelectListener { date, view ->
            mCallback!!.notice(date!!)
        }

        val context = activity
        pvTime = TimePickerBuilder(context, listener)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTitleSize(16)//标题文字大小
            .setTitleText("时间选择")//标题文字
            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(false)//是否循环滚动
            .setContentTextSize(20)//滚轮文字大小
            .setLineSpacingMultiplier(2f)//设置两横线之间的间隔倍数
            .setTitleColor(-0xcccccd)//标题文字颜色
            .setSubmitColor(-0xe65573)//确定按钮文字颜色
            .setCancelColor(-0x666667)//取消按钮文字颜色
            .setTitleBgColor(-0x1)//标题背景颜色
            .isAlphaGradient(true)
            .setLayoutRes(R.layout.dialog_time_picker_view){
                // These lambdas run only on a click, after build has returned and pvTime has been
                // assigned, so their !! reads of pvTime find it set.
                val btnCancel = it.findViewById<TextView>(R.id.tv_cancel)!!
                val btnConmit = it.findViewById<TextView>(R.id.tv_commit)!!
                btnCancel.setOnClickListener {
                    pvTime!!.dismiss()
                }
                btnConmit.setOnClickListener {
                    // returnData sends the current wheel values to the select listener. It runs
                    // before dismiss, so the callback gets the date while the dialog is still
                    // open.
                    pvTime!!.returnData()
                    pvTime!!.dismiss()
                }
            }
            .setTextColorCenter(-0xe65573)//设置选中项的颜色
            .setBgColor(-0x1)//滚轮外的背景颜色
            .setDate(calStart)// 如果不设置的话，默认是系统时间
            .setRangDate(calEnd, endData)//起始终止年月日设定
            .setLabel("年", "月", "日" , "时", "分", "秒")
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .isDialog(true)//是否显示为对话框样式
            .build()
        pvTime!!.show()

        (pvTime!!.getDialog().getWindow())!!.run {
            // Sizes the window to the full screen width and to the screen height minus the status
            // bar, and anchors it to the bottom.
            val params: WindowManager.LayoutParams = this.getAttributes()
            params.width = ScreenUtils.getScreenWidth(context)
            params.height = ScreenUtils.getScreenHeight(context) - ScreenUtils.getStatusBarHeight(context)
            params.horizontalMargin  = 0f
            params.gravity = Gravity.BOTTOM
            this.attributes = params
            this.decorView.minimumWidth = UiUtils.getResources().displayMetrics.widthPixels
        }
    }

    fun setCallback(callback: OnCallback) {
        this.mCallback = callback
    }

    interface OnCallback {
        // The sales order screens take the picked day as its parts or as "yyyy-MM-dd" text.
        fun notice(calendar: Date) {
            // Calendar months start at 0, hence the +1. Picking 5 March 2024 gives
            // onSelected(2024, 3, 5) and then confirm("2024-03-05").
            val c = Calendar.getInstance().apply { time = calendar }
            onSelected(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
            confirm(SimpleDateFormat("yyyy-MM-dd").format(calendar))
            // This call goes to the two-argument overload, not back into this method, and it sends
            // the same day as both ends of the range.
            notice(calendar, calendar)
        }
        // The purchase order screen takes the picked day as the start and end of a range.
        fun notice(startDate: Date?, endDate: Date?) {}
        fun onSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {}
        fun confirm(text: String) {}
    }

}
