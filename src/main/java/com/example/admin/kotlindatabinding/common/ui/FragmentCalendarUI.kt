/*
 * Builds and shows a year-month-day picker as soon as it is constructed, then passes the confirmed
 * date to an OnCallback. The earliest selectable day is read from the value stored under
 * "books_time" and falls back to 1 January 2018. The latest is 1 January 2030. The picker is
 * already showing when the constructor returns, so setCallback must be called right after
 * construction and before the user confirms.
 */
package com.example.admin.kotlindatabinding.common.ui

import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import java.util.Calendar
import java.util.Date

class FragmentCalendarUI(activity : FragmentActivity) {

    private var mCallback : OnCallback? = null
    private var pvTime: TimePickerView? = null

    init {

        //时间选择器
        val calEnd = Calendar.getInstance()
        // A non-empty value is split on "-" into year, month and day. Fewer than three parts make
        // the indexing throw, and non-numeric parts make toInt throw.
        val data = AppSPUtils.get("books_time" , "").toString()
        if (data.isNotEmpty()){
            val dataArrary = data.split("-")
            calEnd.set(dataArrary[0].toInt() ,dataArrary[1].toInt() - 1 ,dataArrary[2].toInt())//日期
        }else{
            calEnd.set(2018 , 0 , 1)//日期
        }
        val endData = Calendar.getInstance()
        endData.set(2030 ,0 , 1)//日期


        // This runs when the user confirms. mCallback must be set by then, or the !! throws.
        val listener = TimePickerView.OnTimeSelectListener { date, view ->
            mCallback!!.notice(date!!)
        }

        pvTime = TimePickerBuilder(activity, listener)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确认")//确认按钮文字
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
            .setTextColorCenter(-0xe65573)//设置选中项的颜色
            .setBgColor(-0x1)//滚轮外的背景颜色
            .setRangDate(calEnd, endData)//起始终止年月日设定
            .setLabel("年", "月", "日","时", "分", "秒")
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .isDialog(false)//是否显示为对话框样式
            .build()
        pvTime!!.show()
    }

    fun setCallback(callback: OnCallback) {
        this.mCallback = callback
    }

    interface OnCallback {
        fun notice(calendar: Date)
    }

}
