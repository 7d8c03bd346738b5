/*
 * Shows one shared year-and-month picker and passes the chosen date to one registered callback.
 * Callers reach the single instance through Objectfun, register a Callback with setCallback, then
 * call setPvTime, which builds and shows a new picker on each call. The earliest selectable month
 * comes from a stored start date. When mendDate is not empty, a picked date is passed on only if
 * UiUtils.compareDate accepts it against that date.
 */
package com.example.admin.kotlindatabinding.common.ui

import android.content.Context
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import java.util.Calendar
import java.util.Date

class CalendarUIPeriodMultiple private constructor(){

    /**
     * Every caller of the single instance shares this field, and it must be set before the user
     * confirms, because the listener reads it with !!.
     */
    private var mCallback : Callback? = null
    private var pvTime: TimePickerView? = null

    object Objectfun{
        val instance = CalendarUIPeriodMultiple()
    }

    fun setPvTime(context: Context , mendDate : String): Unit {
        val calStart = Calendar.getInstance()
        val calEnd = Calendar.getInstance()

        // A non-empty stored value becomes the start of the range: "2024-03-15" becomes set(2024,
        // 2, 15), because Calendar months start at 0. A value with fewer than three parts makes
        // the indexing throw.
        val data = AppSPUtils.get("books_time_data_start" , "").toString()
        if (data.isNotEmpty()){
            val dataArrary = data.split("-")
            calEnd.set(dataArrary[0].toInt() ,dataArrary[1].toInt() - 1 ,dataArrary[2].toInt())//日期
        }else{
            calEnd.set(2018 , 0 , 1)//日期
        }
        val endData = Calendar.getInstance()
        endData.set(2030 ,0 , 1)//日期

        val listener = TimePickerView.OnTimeSelectListener { date, view ->
            if (mendDate != ""){
                // mendDate is compared with the picked date as text from UiUtils.getTime. When
                // compareDate returns false, the date is dropped and only the toast appears.
                val isStart = UiUtils.compareDate(mendDate , UiUtils.getTime(date))
                if (isStart){
                    mCallback!!.notice(date!!)
                }else{
                    ToastUtils.showShort("结束时间不能小于开始时间")
                }
            }else{
                mCallback!!.notice(date!!)
            }
        }

        //时间选择器
        pvTime = TimePickerBuilder(context, listener)
            .setType(booleanArrayOf(true, true, false, false, false, false))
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
            .setDate(calStart)// 如果不设置的话，默认是系统时间
            .setRangDate(calEnd, endData)//起始终止年月日设定
            .setLabel("年", "月", "日","时", "分", "秒")
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .isDialog(false)//是否显示为对话框样式
            .build()
        val picker = pvTime!!
        picker.setOnDismissListener {
            // The callback stays: the screen sets it once and opens the picker again.
            if (pvTime === picker) {
                pvTime = null
            }
        }
        picker.show()
    }

    fun setCallback(callback: Callback) {
        this.mCallback = callback
    }

    interface Callback {
        fun notice(calendar: Date)
    }
}
