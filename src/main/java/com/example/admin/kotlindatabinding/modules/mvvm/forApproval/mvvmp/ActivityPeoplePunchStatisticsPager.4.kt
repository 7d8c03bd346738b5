package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.blankj.utilcode.util.LogUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.DateUtil
import com.example.admin.kotlindatabinding.common.utils.HorizontalPageLayoutManager
import com.example.admin.kotlindatabinding.common.utils.HorizontalPageLayoutManager2
import com.example.admin.kotlindatabinding.common.utils.PagingScrollHelper
import com.example.admin.kotlindatabinding.databinding.ActivityPeoplePunchStatisticsPagerBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.WeekListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WeekBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter
import java.util.Date

class ActivityPeoplePunchStatisticsPager : BaseFeatureActivity<ActivityPeoplePunchStatisticsPagerBinding, ForApprovalPunchClockPresenter>() {

    private var indexWeek = 0 //下标
    private var showSystemTime : String = "" //用于显示的时间
    private var showSystemTime2 : String = ""
    var startTime: String = ""
    var endTime: String = "" //结束时间

    var year = ""//获取当前年份
    private var year2 = ""
    var period = "" //本周，上周，本月
    var mStartTime = ""
    var mEndTime = ""
    var bean : PunchClockSettingInformation? =null

    private var weekDataList = ArrayList<WeekBean>() //滑动返回页数据集合

    private lateinit var weekListAdapter: WeekListAdapter

    private var initWeekData = false //初始化数据是否成功了
    private var monthWeekCount = 0 //这个月有几周
    private var year_c = 0

    private lateinit var scrollHelper2: PagingScrollHelper




    // Builds the week list, moves between weeks, months and years on paging,
    // and reacts to a week being clicked.
    private fun initWeekView() {
        // This holds the year, not a month: getWeekNum takes the year first and the month second,
        // as in the calls below. year and year2 must be numeric, and showSystemTime and
        // showSystemTime2 must already start with a two-digit month, or toInt and substring throw.
        val month = year.toInt()
        val weekCount = DateUtil.getWeekNum(
            month,
            showSystemTime.substring(0, 2).toInt()
        )
        this.monthWeekCount = weekCount
        LogUtils.e("第一次初始化获取列数" + weekCount)
        scrollHelper2 = PagingScrollHelper()
        val mManager2 = HorizontalPageLayoutManager(1, weekCount)
        scrollHelper2.setUpRecycleView( mBinding.rvWeek)
        //设置页面变化监听器
        scrollHelper2.setOnPageChangeListener { page, status ->
            LogUtils.e("status :$status")
            // Only on the first page change is indexWeek lowered by one before the swipe is
            // handled; initWeekData keeps this from happening again.
            if (!initWeekData) {
                indexWeek--
                initWeekData = true
            }
            cleanView()
            var mEndWeek =
                DateUtil.timeFormat(year2 + "-" + showSystemTime2.substring(0, 5).replace("月", "-")) //获取当前周已有的结束日期
            val mEndWeekNo =
                DateUtil.getMonthNoAndWeekNo(mEndWeek)//根据当前日期获得当月中的周数
            LogUtils.e("当前月第 " + mEndWeekNo.toInt() + "周 ----" + year_c)
            // status false is a left swipe and true a right one. Each either moves one week inside
            // the shown month or switches to another month.
            if (!status) { //这是往左滑动
                if (indexWeek > 0) {
                    indexWeek--
                    val data = ArrayList<WeekBean>()
                    weekDataList.forEachIndexed { index, item ->
                        val bean = item
                        if (index == indexWeek) { //表示是操作的这个
                            bean.isChecked = true
                            // Builds "MM月dd日-MM月dd日" from the week's "yyyy-MM-dd" strings, e.g.
                            // "03-04" becomes "03月04日". The dashes inside each date are replaced,
                            // so the only "-" left is the separator that split relies on below,
                            // and the first two chars stay the month read by substring(0, 2).
                            showSystemTime =
                                (bean.startTime.substring(5, 10).replace("-", "月", false) + "日") + "-" + (bean.endTime.substring(
                                    5,
                                    10
                                ).replace("-", "月", false) + "日")
                            mBinding.tvTime.text = showSystemTime
                            this.period = ""
                            val split = showSystemTime.split("-")
                            startTime = year + "年" + split[0]
                            endTime = year + "年" + split[1]
                            //这个数据是接口需要的开始时间 要月份不是月，天不是日
                            var startTimeInt = split[0].replace("月", "-", false)
                            startTimeInt = startTimeInt.replace("日", "", false)
                            var endTimeInt = split[1].replace("月", "-", false)
                            endTimeInt = endTimeInt.replace("日", "", false)
                            // Turns "MM月dd日" back into a "yyyy-MM-dd" string for the request, e.g.
                            // "03月04日" becomes year + "-03-04".
                            mStartTime = year + "-" + startTimeInt
                            mEndTime = year + "-" + endTimeInt

                            requestData()
                        } else {
                            bean.isChecked = false
                        }
                        data.add(bean)
                    }
                    // data is a separate list holding the same beans, so clearing weekDataList
                    // before addAll does not lose them.
                    weekDataList.clear()
                    weekDataList.addAll(data)
                    weekListAdapter.setNewData(weekDataList)
                } else if (showSystemTime.substring(0, 2).toInt() <= 1) { //上一年的跳转
                    weekDataList.clear()
                    year = (year.toInt() - 1).toString()
                    mBinding.tvYear.text = "$year" + "年"
                    val weekNum = DateUtil.getWeekNum(year.toInt(), 12)
                    monthWeekCount = weekNum
                    // Landing on the last week of the new month lets the next left swipe keep
                    // stepping backward through it.
                    indexWeek = weekNum - 1
                    LogUtils.e("" + weekNum + "当前月第 " + mEndWeekNo.toInt() + "周 ----" + year_c)
                    // The helper is attached again after the layout manager is swapped, so it
                    // works against the one sized to the new month's week count.
                    val mManager2 = HorizontalPageLayoutManager2(1, weekNum)
                    mBinding.rvWeek.layoutManager = mManager2
                    scrollHelper2.setUpRecycleView( mBinding.rvWeek)
                    scrollHelper2.updateLayoutManger()
                    mBinding.rvWeek.setHorizontalScrollBarEnabled(true)

                    // getTime3 must give the year and then a two-digit month separated by "-",
                    // matching chars 5..7 of startTime, or no week is marked. A week is marked
                    // default and checked only when the shown month is the current one and its
                    // position equals mEndWeekNo.
                    val split = getTime3(Date()).split("-")
                    val weekData = DateUtil.getWeekData(year.toInt(), 12)
                    var a = 1
                    weekData.forEach {
                        val bean = it
                        if (split[0] == year && split[1] == it.startTime.toString().substring(
                                5,
                                7
                            ) && a == mEndWeekNo.toInt()
                        ) {
                            bean.isDefault = true
                            bean.isChecked = true
                            showSystemTime =
                                (it.startTime.substring(5, 10).replace("-", "月", false) + "日") + "-" + (it.endTime.substring(
                                    5,
                                    10
                                ).replace("-", "月", false) + "日")
                            mBinding.tvTime.text = showSystemTime
                        }
                        weekDataList.add(bean)
                        a++
                    }
                    weekListAdapter.setNewData(weekDataList)
                } else { //前一个月的跳转
                    weekDataList.clear()
                    val pastMonth = showSystemTime.substring(0, 2).toInt() - 1
                    val weekNum = DateUtil.getWeekNum(year.toInt(), pastMonth)
                    LogUtils.e("" + weekNum + "当前月第 " + mEndWeekNo.toInt() + "周 ----" + year_c)
                    monthWeekCount = weekNum
                    indexWeek = weekNum - 1
                    val mManager2 = HorizontalPageLayoutManager2(1, weekNum)
                    mBinding.rvWeek.layoutManager = mManager2
                    scrollHelper2.setUpRecycleView( mBinding.rvWeek)
                    scrollHelper2.updateLayoutManger()
                    mBinding.rvWeek.setHorizontalScrollBarEnabled(true)

                    val split = getTime3(Date()).split("-")
                    val weekData = DateUtil.getWeekData(year.toInt(), pastMonth)
                    var a = 1
                    weekData.forEach {
                        val bean = it
                        if (split[0] == year && split[1] == it.startTime.toString().substring(
                                5,
                                7
                            ) && a == mEndWeekNo.toInt()
                        ) {
                            bean.isDefault = true
                            bean.isChecked = true
                            showSystemTime =
                                (it.startTime.substring(5, 10).replace("-", "月", false) + "日") + "-" + (it.endTime.substring(
                                    5,
                                    10
                                ).replace("-", "月", false) + "日")
                            mBinding.tvTime.text = showSystemTime
                        }
                        weekDataList.add(bean)
                        a++
                    }
                    weekListAdapter.setNewData(weekDataList)

                }
            } else { //这是往右滑动
                // monthWeekCount is the week count of the shown month, so the last index is
                // monthWeekCount - 1. Past it, a right swipe moves to the next month, or to
                // January of the next year after December.
                if (indexWeek >= monthWeekCount - 1) {//当前月最后一周，或者大于上个月最后一周，切换到下个月
                    if (showSystemTime.substring(0, 2).toInt() >= 12) { //当前是12月份，切换到下一年的第一个月
                        weekDataList.clear()
                        year = (year.toInt() + 1).toString()
                        mBinding.tvYear.text = "$year" + "年"
                        val weekNum = DateUtil.getWeekNum(year.toInt(), 1)
                        monthWeekCount = weekNum
                        // The next month starts at its first week, the mirror of a left swipe
                        // landing on the last week.
                        indexWeek = 0
                        LogUtils.e("" + weekNum + "当前月第 " + mEndWeekNo.toInt() + "周 ----" + year_c)
                        val mManager2 = HorizontalPageLayoutManager2(1, weekNum)
                        mBinding.rvWeek.layoutManager = mManager2
                        scrollHelper2.setUpRecycleView( mBinding.rvWeek)
                        scrollHelper2.updateLayoutManger()
                        mBinding.rvWeek.setHorizontalScrollBarEnabled(true)

                        val split = getTime3(Date()).split("-")
                        val weekData = DateUtil.getWeekData(year.toInt(), 1)
                        var a = 1
                        weekData.forEach {
                            val bean = it
                            if (split[0] == year && split[1] == it.startTime.toString().substring(
                                    5,
                                    7
                                ) && a == mEndWeekNo.toInt()
                            ) {
                                bean.isDefault = true
                                bean.isChecked = true
                                showSystemTime =
                                    (it.startTime.substring(5, 10)
                                        .replace("-", "月", false) + "日") + "-" + (it.endTime.substring(
                                        5,
                                        10
                                    ).replace("-", "月", false) + "日")
                                mBinding.tvTime.text = showSystemTime
                            }
                            weekDataList.add(bean)
                            a++
                        }
                        weekListAdapter.setNewData(weekDataList)
                    } else { //切换到下个月的第一周
                        weekDataList.clear()
                        val pastMonth = showSystemTime.substring(0, 2).toInt() + 1
                        val weekNum = DateUtil.getWeekNum(year.toInt(), pastMonth)
                        LogUtils.e("" + weekNum + "当前月第 " + mEndWeekNo.toInt() + "周 ----" + year_c)
                        monthWeekCount = weekNum
                        indexWeek = 0
                        val mManager2 = HorizontalPageLayoutManager2(1, weekNum)
                        mBinding.rvWeek.layoutManager = mManager2
                        scrollHelper2.setUpRecycleView( mBinding.rvWeek)
                        scrollHelper2.updateLayoutManger()
                        mBinding.rvWeek.setHorizontalScrollBarEnabled(true)

                        val split = getTime3(Date()).split("-")
                        val weekData = DateUtil.getWeekData(year.toInt(), pastMonth)
                        var a = 1
                        weekData.forEach {
                            val bean = it
                            if (split[0] == year && split[1] == it.startTime.toString().substring(
                                    5,
                                    7
                                ) && a == mEndWeekNo.toInt()
                            ) {
                                bean.isDefault = true
                                bean.isChecked = true
                                showSystemTime =
                                    (it.startTime.substring(5, 10)
                                        .replace("-", "月", false) + "日") + "-" + (it.endTime.substring(
                                        5,
                                        10
                                    ).replace("-", "月", false) + "日")
                                mBinding.tvTime.text = showSystemTime
                            }
                            weekDataList.add(bean)
                            a++
                        }
                        weekListAdapter.setNewData(weekDataList)
                    }

                } else {
                    indexWeek++
                    val data = ArrayList<WeekBean>()
                    weekDataList.forEachIndexed { index, item ->
                        val bean = item
                        if (index == indexWeek) { //表示是操作的这个
                            bean.isChecked = true
                            showSystemTime =
                                (bean.startTime.substring(5, 10).replace("-", "月", false) + "日") + "-" + (bean.endTime.substring(
                                    5,
                                    10
                                ).replace("-", "月", false) + "日")
                            mBinding.tvTime.text = showSystemTime
                            this.period = ""
                            val split = showSystemTime.split("-")
                            startTime = year + "年" + split[0]
                            endTime = year + "年" + split[1]
                            //这个数据是接口需要的开始时间 要月份不是月，天不是日
                            var startTimeInt = split[0].replace("月", "-", false)
                            startTimeInt = startTimeInt.replace("日", "", false)
                            var endTimeInt = split[1].replace("月", "-", false)
                            endTimeInt = endTimeInt.replace("日", "", false)
                            mStartTime = year + "-" + startTimeInt
                            mEndTime = year + "-" + endTimeInt
                            requestData()
                        } else {
                            bean.isChecked = false
                        }
                        data.add(bean)
                    }
                    weekDataList.clear()
                    weekDataList.addAll(data)
                    weekListAdapter.setNewData(weekDataList)
                }
            }
            // This runs after every page change, whichever branch handled it.
            resetWeekData()
        }
        // The layout manager is set after the listener is registered and before the helper is
        // updated. The list then starts at position 0.
        mBinding.rvWeek.layoutManager = mManager2
        scrollHelper2.updateLayoutManger()
        scrollHelper2.scrollToPosition(0)
        mBinding.rvWeek.setHorizontalScrollBarEnabled(true)

        // The page listener set above reads this lateinit adapter, so no page change may be
        // delivered before this line runs.
        weekListAdapter = WeekListAdapter(R.layout.item_week_view)
        mBinding.rvWeek.adapter = weekListAdapter
        val adapter = weekListAdapter


        weekDataList.clear()
        // showSystemTime2 starts with "MM月dd", which becomes "MM-dd" and, with year2, a
        // "yyyy-MM-dd" date. Its week of the month picks the default week.
        val yearWeek = year2 + "-" + showSystemTime2.substring(0, 5).replace("月", "-")
        //获取当前周已有的结束日期
        val endWeek = DateUtil.timeFormat(yearWeek)
        //根据当前日期获得当月中的周数
        val mEndWeekNo = DateUtil.getMonthNoAndWeekNo(endWeek)
        LogUtils.e("当前月第 " + mEndWeekNo.toInt() + "周 ----" + year_c)
        var a = 1
        // Positions count from 1, so the week whose position equals mEndWeekNo is marked default
        // and checked.
        DateUtil.getWeekData(year.toInt(), showSystemTime.substring(0, 2).toInt()).forEach {
            val bean = it
            if (a == mEndWeekNo.toInt()) {
                bean.isDefault = true
                bean.isChecked = true
            }
            weekDataList.add(bean)
            a++
        }
        adapter.setNewData(weekDataList)
        adapter.setOnClickListener { v, i, item ->
            cleanView()
            // Storing the clicked position lets the next swipe move on from the clicked week.
            indexWeek = i
            val data = ArrayList<WeekBean>()
            weekDataList.forEach {
                val bean = it
                // Weeks are matched by their week field, not by position.
                if (item.week == it.week) { //表示是操作的这个
                    bean.isChecked = true
                    showSystemTime =
                        (bean.startTime.substring(5, 10).replace("-", "月", false) + "日") + "-" + (bean.endTime.substring(
                            5,
                            10
                        ).replace("-", "月", false) + "日")
                    mBinding.tvTime.text = showSystemTime
                    this.period = ""
                    val split = showSystemTime.split("-")
                    startTime = year + "年" + split[0]
                    endTime = year + "年" + split[1]
                    //这个数据是接口需要的开始时间 要月份不是月，天不是日
                    var startTimeInt = split[0].replace("月", "-", false)
                    startTimeInt = startTimeInt.replace("日", "", false)
                    var endTimeInt = split[1].replace("月", "-", false)
                    endTimeInt = endTimeInt.replace("日", "", false)
                    mStartTime = year + "-" + startTimeInt
                    mEndTime = year + "-" + endTimeInt
                    requestData()
                } else {
                    bean.isChecked = false
                }
                data.add(bean)

            }
            weekDataList.clear()
            weekDataList.addAll(data)
            adapter.setNewData(weekDataList)
        }
    }

}
