package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.view.animation.AnimationUtils
import android.widget.GridView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.HorizontalPageLayoutManager
import com.example.admin.kotlindatabinding.common.utils.PagingScrollHelper
import com.example.admin.kotlindatabinding.databinding.ActivityPeoplePunchStatisticsPagerBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.CalendarAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.MonthListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter
import java.util.Date

/**
 * Month strip and flip calendar for one person's punch statistics. The strip always shows one
 * half-year of six months, and indexMonth is the selected position (0..5) within it.
 */
class ActivityPeoplePunchStatisticsPager : BaseFeatureActivity<ActivityPeoplePunchStatisticsPagerBinding, ForApprovalPunchClockPresenter>() {

    var bean: PunchClockSettingInformation? = null
    lateinit var monthListAdapter: MonthListAdapter
    /**月份列表数据 */
    val monthList: ArrayList<MonthBean> = arrayListOf()
    /**下半年月份 用于跨年显示 */
    val nextMonths = arrayOf("07", "08", "09", "10", "11", "12")
    /**上半年月份 用于跨年显示 */
    val prevMonths = arrayOf("01", "02", "03", "04", "05", "06")

    /**
     * 日历 相关变量
     */
    private var showPoint = true
    private var indexMonth = 0
    /**
     * jumpMonth counts months away from month_c. Each flip moves it by one, and it is passed to
     * every new CalendarAdapter.
     */
    private var jumpMonth = 0            // 年份年月，用于跳转到指定月
    private var jumpYear = 0             // 年份年月，用于跳转到指定月
    private var year_c = 0
    private var month_c = 0
    private var day_c = 0
    var showSytemMonth: String = ""

    var startTime:String =""
    var endTime:String =""
    var year:String =""
    var period:String =""
    var mStartTime:String =""
    var mEndTime:String =""

    private var weekList = arrayListOf<String>()
    private var gridView: GridView? = null
    private var calV: CalendarAdapter? = null

    private var initData=false

    /**
     * month_c must already be 1..12. With the default 0, indexMonth becomes -1 and no month is
     * checked.
     */
    private fun initMonthView() {
        val helper = PagingScrollHelper()
        val manager = HorizontalPageLayoutManager(1, 6)
        helper.setUpRecycleView(mBinding.rvMonth)
        helper.setOnPageChangeListener { position, status ->
            LogUtils.e("status :" + status)
            // Only the first page-change callback is ignored. Every later one clears the statistic
            // rows and runs resetMonthData.
            if (!initData){
                initData=true
                return@setOnPageChangeListener
            }
            cleanView()
            // A status of false means swiping back, and true means swiping forward.
            if (!status) {
                //向后
                if(indexMonth<=0){
                    indexMonth=5
                    if(monthList[0].month=="01"){
                        this.monthList.clear()
                        // year must hold a numeric year here, or toInt throws. The same applies to
                        // the forward wrap.
                        var i = year.toInt()
                        i--
                        year = i.toString()
                        mBinding.tvYear.text=year+"年"
                        for (prevMonth in nextMonths) {
                            val monthBean = MonthBean()
                            monthBean.month = prevMonth
                            val dateStr = year+"年"+prevMonth+"月"
                            // On a wrap, only the month matching today's year and month is
                            // checked. period and requestData are not touched in this branch.
                            if (getTime5(Date()) == dateStr) {
                                monthBean.isDefault = true
                                monthBean.isChecked = true
                            } else {
                                monthBean.isDefault = false
                                monthBean.isChecked = false
                            }
                            monthList.add(monthBean)
                        }
                    }else if(monthList[0].month=="07"){
                        this.monthList.clear()
                        for (prevMonth in prevMonths) {
                            val monthBean = MonthBean()
                            monthBean.month = prevMonth
                            val dateStr = year+"年"+prevMonth+"月"
                            if (getTime5(Date()) == dateStr) {
                                monthBean.isDefault = true
                                monthBean.isChecked = true
                            } else {
                                monthBean.isDefault = false
                                monthBean.isChecked = false
                            }
                            monthList.add(monthBean)
                        }
                    }
                    monthListAdapter.setNewData(monthList)
                }else {
                    // This is a plain step inside the half-year. Only the new slot is checked, the
                    // custom time range is cleared, and period becomes year + "-" + month, e.g.
                    // "-07" appended to the year.
                    indexMonth--
                    val temp: ArrayList<MonthBean> = java.util.ArrayList()

                    monthList.forEachIndexed { index, monthBean ->
                        if (index == indexMonth) {
                            monthBean.isChecked = true
                            showSytemMonth = monthBean.month
                            mBinding.tvYear.text = "$year"+"年"
                            mBinding.tvTime.text =
                                showSytemMonth+"月"
                            startTime=""
                            endTime=""
                            mStartTime=""
                            mEndTime=""
                            period=year+"-"+showSytemMonth
                            requestData()
                        } else {
                            monthBean.isChecked = false
                        }
                        temp.add(monthBean)
                    }
                    // The same MonthBean objects are put back into monthList, so the adapter's
                    // reference to this list stays valid.
                    this.monthList.clear()
                    this.monthList.addAll(temp)
                    monthListAdapter.setNewData(monthList)
                }
            } else {
                //向前
                if(indexMonth>=5){
                    indexMonth=0
                    if(monthList[0].month=="07"){
                        this.monthList.clear()
                        var i = year.toInt()
                        i++
                        year = i.toString()
                        mBinding.tvYear.text=year+"年"
                        for (prevMonth in prevMonths) {
                            val monthBean = MonthBean()
                            monthBean.month = prevMonth
                            val dateStr = year+"年"+prevMonth+"月"
                            if (getTime5(Date()) == dateStr) {
                                monthBean.isDefault = true
                                monthBean.isChecked = true
                            } else {
                                monthBean.isDefault = false
                                monthBean.isChecked = false
                            }
                            monthList.add(monthBean)
                        }
                    }else if(monthList[0].month=="01"){
                        this.monthList.clear()
                        for (prevMonth in nextMonths) {
                            val monthBean = MonthBean()
                            monthBean.month = prevMonth
                            val dateStr = year+"年"+prevMonth+"月"
                            if (getTime5(Date()) == dateStr) {
                                monthBean.isDefault = true
                                monthBean.isChecked = true
                            } else {
                                monthBean.isDefault = false
                                monthBean.isChecked = false
                            }
                            monthList.add(monthBean)
                        }
                    }
                    monthListAdapter.setNewData(monthList)
                }else {
                    indexMonth++
                    val temp: ArrayList<MonthBean> = java.util.ArrayList()
                    monthList.forEachIndexed { index, monthBean ->
                        if (index == indexMonth) {
                            monthBean.isChecked = true
                            showSytemMonth = monthBean.month
                            mBinding.tvYear.text = year+"年"
                            mBinding.tvTime.text =
                                showSytemMonth+"月"
                            startTime=""
                            endTime=""
                            mStartTime=""
                            mEndTime=""
                            period=year+"-"+showSytemMonth
                            requestData()
                        } else {
                            monthBean.isChecked = false
                        }
                        temp.add(monthBean)
                    }
                    this.monthList.clear()
                    this.monthList.addAll(temp)
                    monthListAdapter.setNewData(monthList)
                }
            }
            resetMonthData()
        }
        // The layout manager is set before updateLayoutManger and scrollToPosition so the helper
        // pages with it.
        mBinding.rvMonth.layoutManager = manager
        helper.updateLayoutManger()
        helper.scrollToPosition(0)
        mBinding.rvMonth.setHorizontalScrollBarEnabled(true)
        monthListAdapter = MonthListAdapter(R.layout.item_month_view)
        mBinding.rvMonth.setAdapter(monthListAdapter)
        with(monthListAdapter, {
            monthList.clear()
            // This picks the half-year holding month_c and its slot. For example, 9 selects
            // July..December with indexMonth 2, and 3 selects January..June with indexMonth 2.
            if (month_c>6){
                indexMonth=month_c-7
                for (prevMonth in nextMonths) {
                    val monthBean = MonthBean()
                    monthBean.month = prevMonth
                    monthBean.isDefault = month_c == prevMonth.toInt()
                    monthBean.isChecked = month_c == prevMonth.toInt()
                    monthList.add(monthBean)
                }
            }else{
                indexMonth=month_c-1
                for (prevMonth in prevMonths) {
                    val monthBean = MonthBean()
                    monthBean.month = prevMonth
                    monthBean.isDefault = month_c == prevMonth.toInt()
                    monthBean.isChecked = month_c == prevMonth.toInt()
                    monthList.add(monthBean)
                }
            }
            this.setNewData(monthList);
            this.setOnClickListener { view, position, monthBean ->
                cleanView()
                // Keeping indexMonth equal to the clicked position lets a later swipe step from
                // the clicked month.
                indexMonth=position
                val temp: ArrayList<MonthBean> = java.util.ArrayList()
                for (month in monthList) {
                    // Months are matched by their two-digit string, which is unique within one
                    // half-year.
                    if (monthBean.month == month.month) {
                        month.isChecked = true
                        showSytemMonth = month.month
                        mBinding.tvYear.text = year+"年"
                        mBinding.tvTime.text =
                            showSytemMonth+"月"
                        startTime=""
                        endTime=""
                        mStartTime=""
                        mEndTime=""
                        period=year+"-"+showSytemMonth
                        requestData()
                    } else {
                        month.isChecked = false
                    }
                    temp.add(month)
                }
                monthList.clear()
                monthList.addAll(temp)
                this.setNewData(monthList);
            }
        })
    }

    /**
     * Empties the five statistic containers so a month change starts from no rows.
     */
    private fun cleanView() {
        mBinding.llNumberCardMisses.removeAllViews()
        mBinding.llNumberOfLeave.removeAllViews()
        mBinding.llTimesOfAbsenteeism.removeAllViews()
        mBinding.llLeavingEarlyValue.removeAllViews()
        mBinding.llOvertimeDuration.removeAllViews()
    }

    /**
     * 切换到下一个月
     */
    fun enterNextMonth(gvFlag: Int) {
        addGridView() // 添加一个gridView
        jumpMonth++ // 下一个月
        calV = this?.let {
            CalendarAdapter(it,
                    mBinding.flipper, jumpMonth, jumpYear, year_c,
                    month_c, day_c)
        }
        gridView!!.adapter = calV
        calV?.setWeekList(weekList)
        addTextToTopTextView(mBinding.currentMonth)
        // With gvFlag 0, the new grid goes to index 1.
        mBinding.flipper.addView(gridView, gvFlag+1)
        mBinding.flipper.setInAnimation(AnimationUtils.loadAnimation(this,
                R.anim.push_left_in))
        mBinding.flipper.setOutAnimation(AnimationUtils.loadAnimation(this,
                R.anim.push_left_out))
        mBinding.flipper.showNext()
        // This drops the outgoing grid after showNext has started the animation.
        mBinding.flipper.removeViewAt(0)
        calV!!.setShowPoint(showPoint)
    }

    /**
     * 切换到上一个月
     */
    fun enterPrevMonth(gvFlag: Int) {
        addGridView() // 添加一个gridView
        jumpMonth-- // 上一个月
        calV =CalendarAdapter(this,
                mBinding.flipper, jumpMonth, jumpYear, year_c,
                month_c, day_c)
        gridView!!.adapter = calV
        calV?.setWeekList(weekList)
        addTextToTopTextView(mBinding.currentMonth)
        // With gvFlag 0, this also goes to index 1. With two children, showPrevious wraps around
        // to that new grid.
        mBinding.flipper.addView(gridView, gvFlag+1)
        mBinding.flipper.setInAnimation(AnimationUtils.loadAnimation(this,
                R.anim.push_right_in))
        mBinding.flipper.setOutAnimation(AnimationUtils.loadAnimation(this,
                R.anim.push_right_out))
        mBinding.flipper.showPrevious()
        mBinding.flipper.removeViewAt(0)
        calV!!.setShowPoint(showPoint)
    }

    /**添加头部的年份月份信息 */
    private fun addTextToTopTextView(view: TextView) {
        val textDate = StringBuffer()
        textDate.append(calV!!.getShowYear()).append("年")
                .append(calV!!.getShowMonth()).append("月").append("\t")
        view.text = textDate
    }

}
