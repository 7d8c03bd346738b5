/*
 * Offers four variants of a year-month-day wheel picker that all report the confirmed date through
 * the one Callback stored in the shared instance. Callers take the instance from Objectfun,
 * register a listener with setCallback, and then call one show method with a Context. The variants
 * differ only in where the selectable range starts: the "books_time" value, the
 * "inventory_activation_time" value, or a fixed 1 January 2018. Each falls back to that fixed date
 * when the stored value is empty. Every range ends at 1 January 2030, and every variant preselects
 * the current moment. Each call builds a new picker, shows it, and drops the reference at once.
 */
package com.example.admin.kotlindatabinding.common.ui

import android.content.Context
import android.view.Gravity

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils

import java.util.Calendar
import java.util.Date

class CalendarUI private constructor() {
    private var pvTime: TimePickerView? = null


    //单例
    object Objectfun {
        @JvmField
        val instance: CalendarUI = CalendarUI()

        fun getInstance(): CalendarUI = instance
    }

    /**
     * Starts the range at the date stored under "books_time". If nothing is stored, the range
     * starts at 1 January 2018.
     */
    fun setPvTime(context: Context) {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // An empty stored value takes the fallback branch. A value such as "2020-11-05" is split
        // on '-' into set(2020, 10, 5), with the month lowered by one because Calendar months are
        // 0-based. Fewer than three parts, or non-numeric parts, throw.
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
            .setDate(selectedDate)
            .build()

        // The listener uses mCallback!!, so confirming a date before setCallback has run throws a
        // NullPointerException.
        pvTime!!.show()
        // Clearing the field right after show() keeps pvTime empty between calls, and every call
        // builds a fresh picker.
        pvTime = null
    }


    /**
     * Works like setPvTime, but the range starts at the date stored under
     * "inventory_activation_time".
     */
    fun setPvTimeByAddOrEdit(context: Context) {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // This value is parsed the same way: "2021-02-28" becomes set(2021, 1, 28). An empty value
        // falls back to 1 January 2018.
        val inventoryActivationTime =
            AppSPUtils.get("inventory_activation_time", "").toString()
        if (inventoryActivationTime.length > 0) {
            var yearAndTime: List<String> =
                inventoryActivationTime.split("-")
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
            .setDate(selectedDate)
            .build()

        // As in setPvTime, the confirmed date is forwarded through mCallback!!.
        pvTime!!.show()
        pvTime = null
    }


    /**
     * Never reads stored values, so the range is always 1 January 2018 to 1 January 2030, with
     * today preselected.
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


    /**
     * Uses the same "books_time" start date as setPvTime, and additionally sets Gravity.BOTTOM on
     * the picker.
     */
    fun setPvTimesInvent(context: Context) {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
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
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setGravity(Gravity.BOTTOM)
            .isDialog(false)//是否显示为对话框样式
            .build()

        // The picker is shown and the reference dropped, as in the other variants.
        pvTime!!.show()
        pvTime = null
    }

    //接口回调
    interface Callback {
        fun notice(date: Date)
    }

    /**
     * Because the instance is shared, setCallback replaces any earlier listener for all four show
     * methods.
     */
    private var mCallback: Callback? = null

    fun setCallback(callback: Callback) {
        mCallback = callback
    }


}
