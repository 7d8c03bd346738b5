/*
 * Shows a year-and-month wheel picker whose range starts at the first day of a month taken from
 * UiUtils.getDaysData() and ends at 1 January 2030. Today is preselected. Callers take the shared
 * instance from Objectfun, register a Callback with setCallback, then call setPvTime. The
 * confirmed date reaches that callback.
 */
package com.example.admin.kotlindatabinding.common.ui

import android.content.Context

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.example.admin.kotlindatabinding.common.utils.UiUtils

import java.util.Calendar
import java.util.Date

class CalendarUIPeriod2 private constructor() {
    private var pvTime: TimePickerView? = null


    //单例
    object Objectfun {
        val instance: CalendarUIPeriod2 = CalendarUIPeriod2()
    }

    fun setPvTime(context: Context) {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // The result of getDaysData() gets "-01" appended, and the text is split on '-'. The first
        // part is the year, the second is the 1-based month, and the appended "01" is the day. For
        // example, "2023-09" becomes "2023-09-01", which gives set(2023, 8, 1). Parts that are not
        // numbers throw.
        var time = UiUtils.getDaysData()+"-01"
        if (time.length > 0) {
            var yearAndTime: List<String> = time.split("-")
            startDate.set(
                yearAndTime.get(0).toInt(),
                yearAndTime.get(1).toInt() - 1,
                yearAndTime.get(2).toInt()
            )
        } else {
            startDate.set(2018, 0, 1)
        }
        val endDate = Calendar.getInstance()
        endDate.set(2030, 0, 1)

        //时间选择器
        pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
            mCallback!!.notice(date)
        })
            .setType(booleanArrayOf(true, true, false, false, false,false))
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确认")//确认按钮文字
            .setTitleSize(16)//标题文字大小
            .setTitleText("时间选择")//标题文字
            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(false)//是否循环滚动
            .setContentTextSize(20)
            .setLineSpacingMultiplier(2.0f)
            .setTitleColor(-0xcccccd)//标题文字颜色
            .setSubmitColor(-0xe65573)//确定按钮文字颜色
            .setCancelColor(-0x666667)//取消按钮文字颜色
            .setTitleBgColor(-0x1)//标题背景颜色
            .isAlphaGradient(true)//是否开启透明度渐变
            .setTextColorCenter(-0xe65573)
            .setBgColor(-0x1)//滚轮背景颜色
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .isDialog(false)//是否显示为对话框样式
            .build()

        // Confirming a date calls mCallback!!, so setCallback must run first. The field is cleared
        // straight after show(), so no picker is kept between calls.
        pvTime!!.show()
        pvTime = null
    }


    //接口回调
    interface Callback {
        fun notice(date: Date)
    }

    /**
     * One listener is shared by every user of the instance. Each setCallback call replaces the
     * previous one.
     */
    private var mCallback: Callback? = null

    fun setCallback(callback: Callback) {
        mCallback = callback
    }


}
