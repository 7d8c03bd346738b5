/*
 * Shows a full-screen, bottom-anchored dialog with a picker that goes down to minutes, and reports
 * the chosen time to OnCallback as a string in the format "yyyy-MM-dd HH:mm". The selectDate field
 * holds the current choice. It starts as the passed-in value, and resetData overwrites it whenever
 * returnData pushes the wheels' date. Commit calls returnData first and then sends selectDate, so
 * notice always gets the time the wheels show. Cancel only closes the dialog.
 */
package com.example.admin.kotlindatabinding.common.ui

import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.luck.picture.lib.tools.ScreenUtils
import java.util.Calendar
import java.util.Date

class FragmentStockCalendarUI03(activity: FragmentActivity, strDate: String, private var selectDate: String) {

    interface OnCallback {
        fun notice(date: String)
    }

    private var mCallback: OnCallback? = null

    private var pvTime: TimePickerView? = null

    init {
        // selectDate must use the format "yyyy-MM-dd HH:mm"; any other text makes parse throw.
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
        val date: Date = sdf.parse(selectDate)
        val calendar = Calendar.getInstance()
        calendar.time = date

        val startDate = Calendar.getInstance()
        if (strDate.length > 0) {
            // strDate is cut at fixed positions in the form "yyyy-MM-dd HH:mm", so it needs at
            // least 16 characters. The resulting lower bound has seconds set to 0.
            startDate.set(strDate.substring(0, 4).toInt(), strDate.substring(5, 7).toInt() - 1, strDate.substring(8, 10).toInt(),strDate.substring(11, 13).toInt(), strDate.substring(14, 16).toInt(), 0)
        } else {
            startDate.set(2000, 0, 1, 0, 0)
        }

        val endDate = Calendar.getInstance()
        // The three-argument set keeps the current time of day, so the upper bound falls on that
        // day at the present clock time.
        endDate.set(2100, 0, 1)

        pvTime = TimePickerBuilder(activity) { date, v ->
                    resetData(date!!)
                }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setCancelText("取消")
                .setSubmitText("确认")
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
                .setLayoutRes( R.layout.dialog_time_picker_view) {

                    // These buttons come from the custom layout; pvTime is dereferenced only
                    // inside their click handlers, which run after build has assigned it.
                    val tv_cancel = it.findViewById<TextView>(R.id.tv_cancel)!!
                    val tv_commit = it.findViewById<TextView>(R.id.tv_commit)!!

                    tv_cancel.setOnClickListener {
                        pvTime!!.dismiss()
                    }
                    tv_commit.setOnClickListener {
                        // returnData calls resetData, which refreshes selectDate before it is
                        // passed to notice.
                        pvTime!!.returnData()
                        mCallback!!.notice(selectDate)
                        pvTime!!.dismiss()
                    }

                }
                .setTextColorCenter(0xff19AA8D.toInt())// 设置选中文本的颜色值
                .setBgColor(-0x1)
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)// 是否显示为对话框样式
                .build()

        pvTime!!.show()

        // Stretches the dialog window to the screen size and pins it to the bottom edge.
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
     * Runs only through the picker's select listener and stores the wheel date in the format that
     * notice sends.
     */
    private fun resetData(date: Date) {
        selectDate = getTime(date)
    }

    fun getTime(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }
}
