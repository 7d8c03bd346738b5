/*
 * Shows a year-month-day wheel picker and passes the confirmed date to one registered callback.
 * One shared instance lives in Objectfun, so callers register a Callback with setCallback and then
 * call setPvTime or setPvTimes with a Context. Each call builds and shows a new picker. setPvTime
 * starts the selectable range at the date stored under "books_time", or 1 January 2018 if none is
 * stored. setPvTimes always starts at 2018 and preselects today. Both ranges end at 1 January
 * 2030.
 */
package com.example.admin.kotlindatabinding.common.ui

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils

import android.content.Context

import java.util.Calendar
import java.util.Date

class CalendarStockUI private constructor() {
    private var pvTime: TimePickerView? = null


    //单例
    object Objectfun {
        /**
         * The private constructor leaves this as the only instance, so every caller shares pvTime
         * and mCallback.
         */
        val instance: CalendarStockUI = CalendarStockUI()
    }

    fun setPvTime(context: Context) {
        val startDate = Calendar.getInstance()
        // The stored text is split on '-' as year-month-day. For example, "2019-04-15" gives
        // set(2019, 3, 15), because Calendar months count from 0. A value with fewer than three
        // parts, or with non-numeric parts, throws.
        var time = AppSPUtils.get("books_time", "").toString()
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
            .setType(booleanArrayOf(true, true, true, false, false, false))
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
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .isDialog(false)//是否显示为对话框样式
            .build()

        // The select listener dereferences mCallback with !!, so setCallback must run before the
        // user confirms a date.
        pvTime!!.show()
        // Clearing the field right after show() means no picker is carried from one call to the
        // next.
        pvTime = null
    }


    /**
     * Builds the same picker, but the range always starts at 1 January 2018, and setDate
     * preselects the current moment.
     */
    fun setPvTimes(context: Context) {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(2018, 0, 1)
        val endDate = Calendar.getInstance()
        endDate.set(2030, 0, 1)

        //时间选择器
        pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
            mCallback!!.notice(date)
        })
            .setType(booleanArrayOf(true, true, true, false, false, false))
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
        pvTime!!.show()
        pvTime = null
    }


    //接口回调
    interface Callback {
        fun notice(date: Date)
    }

    /**
     * Only one listener is kept. A later setCallback replaces the earlier one for both methods.
     */
    private var mCallback: Callback? = null

    fun setCallback(callback: Callback) {
        mCallback = callback
    }


}
