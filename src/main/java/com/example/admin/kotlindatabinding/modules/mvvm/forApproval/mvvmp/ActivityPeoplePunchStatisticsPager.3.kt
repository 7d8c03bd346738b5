package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.os.Build
import android.os.Bundle
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.ShowExptionMessageDialog
import com.example.admin.kotlindatabinding.common.dialog.ShowPunchDetailsDialog
import com.example.admin.kotlindatabinding.common.dialog.WheelViewWeekDialog
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar3UI
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.DateUtil
import com.example.admin.kotlindatabinding.common.utils.HorizontalPageLayoutManager2
import com.example.admin.kotlindatabinding.common.utils.PagingScrollHelper
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityPeoplePunchStatisticsPagerBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ApprovalPunchCardAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.CalendarAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.DayStatisticalListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.MonthListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.WeekListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DayCountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchStaticsData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WeekBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxPunchRequestListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans
import java.util.Date

/**
 * Attendance statistics for one user (userId), in day, week or month mode. The week and month
 * views share the summary rows and their expandable detail lists.
 */
class ActivityPeoplePunchStatisticsPager : BaseFeatureActivity<ActivityPeoplePunchStatisticsPagerBinding, ForApprovalPunchClockPresenter>() {

    //是否显示旷工详情
    private var absenteeismView = false
    //是否显示 缺卡详情
    private var cardMissesView = false
    //是否显示 加班详情
    private var overtimeView = false
    //是否显示 请假次数详情
    private var leaveView = false
    //是否显示 早退次数详情
    private var leavingEarlyView = false
    //考勤设置
    lateinit var bean: PunchClockSettingInformation
    private var calV: CalendarAdapter? = null
    private lateinit var dayCountBean: DayCountBean
    /**
     * Passed to enterPrevMonth/enterNextMonth by the arrow buttons. Swipe gestures always pass 0
     * instead.
     */
    private var gvFlag = 0
    private lateinit var mApprovalPunchCardAdapter: ApprovalPunchCardAdapter
    lateinit var monthListAdapter: MonthListAdapter
    private var month_c = 0
    private lateinit var punchStaticsData: PunchStaticsData
    private lateinit var scrollHelper2: PagingScrollHelper
    private lateinit var dayStatisticalListAdapter: DayStatisticalListAdapter
    private lateinit var weekListAdapter: WeekListAdapter
    private var year_c = 0
    private var showSystemTime = ""
    /**
     * Reference week for "回到本周". year2 is its year, and both stay fixed while showSystemTime and
     * year follow the user's picks.
     */
    private var showSystemTime2 = ""
    var showSytemMonth = ""
    //开始时间
    var startTime = ""
    //结束时间
    var endTime = ""
    //类型  1周   2月
    private var type = 2
    var year = ""
    private var year2 = ""
    /**
     * Passed to the month calendar picker along with the current "yyyy-MM".
     */
    private var initDate = ""
    var period = ""
    var mStartTime = ""
    var mEndTime = ""
    private var myGestureListener = MyGestureListener()
    private var mTitle = ""
    private var selectDaytime = ""
    /**
     * The month strip shows one half-year page at a time: these six months when the current month
     * is above 6, prevMonths otherwise.
     */
    var nextMonths = arrayOf("07", "08", "09", "10", "11", "12")
    var prevMonths = arrayOf("01", "02", "03", "04", "05", "06")
    private var leaveBillDefinedSelectFieldsId = "" //销假流程id
    private var leaveBillDefinedSelectFieldsName = ""//销假流程
    private var cardBillDefinedSelectFieldsId = ""//补卡流程id
    private var cardBillDefinedSelectFieldsName = ""//补卡流程
    private var overTimeBillDefinedSelectFieldsId = "" //加班流程id
    private var overTimeBillDefinedSelectFieldsName = ""//加班流程
    private var auditStatusList = ArrayList<AuditStatusBeans>()
    var monthList = ArrayList<MonthBean>()
    private var weekDataList = ArrayList<WeekBean>()
    private var userId = ""

    /**
     * Lets the gesture listener move the calendar by one month. Each move re-requests that month's
     * clocking records.
     */
    interface ScrollerInterface {
        fun nextMonth()

        fun prevMonth()
    }

    override fun setListener() {
        super.setListener()




        // Day mode hides all week/month controls and only requests the stats for selectDaytime.
        // type is left unchanged, so "回到…" and llTime still act on the last week/month mode.
        mBinding.tvDay.setOnClickListener {
            mBinding.llView.visibility = View.GONE
            mBinding.llTime.visibility = View.GONE
            mBinding.rlDate.visibility = View.GONE
            mBinding.vDate.visibility = View.GONE
            mBinding.rlRq.visibility = View.GONE
            mBinding.llDayView.visibility = View.VISIBLE
            mBinding.tvMonth.background = null
            mBinding.tvWeek.background = null
            mBinding.tvDay.background = getDrawable(resources, R.drawable.shape_4_rrs)
            mViewModel.getPunchDayStaticsData(this, selectDaytime, userId)
        }
        // Each approval type stamps mType on its entries so the details dialog can tell leave,
        // card-replacement and overtime records apart. For any other type the list stays empty and
        // mTitle keeps whatever it last held.
        mApprovalPunchCardAdapter.setOnItemClickListener { _, _, position ->
            val beans: AuditStatusBeans = auditStatusList[position]
            val list = ArrayList<YbxPunchRequestListBean>()
            when (beans.type) {
                "1" -> {
                    mTitle = "请假申请"
                    dayCountBean.ybxLeaveRequestList.forEach {
                        it.mType = "1"
                        list.add(it)
                    }
                }
                "2" -> {
                    mTitle = "补卡申请"
                    dayCountBean.ybxReplaceCardList.forEach {
                        it.mType = "2"
                        list.add(it)
                    }
                }
                "3" -> {
                    mTitle = "加班申请"
                    dayCountBean.ybxOvertimeList.forEach {
                        it.mType = "3"
                        list.add(it)
                    }
                }
            }
            ShowPunchDetailsDialog.Builder(this).apply {
                setTitle(mTitle)
                setMessage(list)
            }.show()
        }
        mBinding.prevMonth.setOnClickListener {
            enterPrevMonth(gvFlag)
            // Zero-pads the month so the request key is always "yyyy-MM", e.g. month 3 becomes
            // "03".
            val month = String.format("%02d", calV!!.currentMonth.toInt())
            mViewModel.getMonthlyClockingRecordListData(this, "${calV!!.currentYear.toInt()}-$month", userId)
        }

        mBinding.nextMonth.setOnClickListener {
            enterNextMonth(gvFlag)
            val month = String.format("%02d", calV!!.currentMonth.toInt())
            mViewModel.getMonthlyClockingRecordListData(this, "${calV!!.currentYear.toInt()}-$month", userId)
        }
        myGestureListener.setOnClickListener(object : ScrollerInterface {
            override fun prevMonth() {
                enterPrevMonth(0)
                val month = String.format("%02d", calV!!.currentMonth.toInt())
                mViewModel.getMonthlyClockingRecordListData(this@ActivityPeoplePunchStatisticsPager, "${calV!!.currentYear.toInt()}-$month", userId)
            }

            override fun nextMonth() {
                enterNextMonth(0)
                val month = String.format("%02d", calV!!.currentMonth.toInt())
                mViewModel.getMonthlyClockingRecordListData(this@ActivityPeoplePunchStatisticsPager, "${calV!!.currentYear.toInt()}-$month", userId)
            }

        })
        mBinding.tvWeek.setOnClickListener {
            // Collapses open detail rows first so stale details from the previous range are not
            // left showing.
            cleanView()
            mBinding.llView.visibility = View.VISIBLE
            mBinding.llTime.visibility = View.VISIBLE
            mBinding.rlDate.visibility = View.VISIBLE
            mBinding.rvWeek.visibility = View.VISIBLE
            mBinding.rvMonth.visibility = View.GONE
            mBinding.vDate.visibility = View.VISIBLE
            mBinding.rlRq.visibility = View.VISIBLE
            mBinding.llDayView.visibility = View.GONE
            type = 1
            mBinding.tvWeek.background = getDrawable(resources, R.drawable.shape_4_rrs)
            mBinding.tvMonth.background = null
            mBinding.tvDay.background = null
            mBinding.tvTime.text = showSystemTime
            // Week mode sends an empty period and uses mStartTime/mEndTime. Month mode does the
            // reverse, so the two must not both be stale.
            period = ""
            // showSystemTime is "MM月dd日-MM月dd日". Splitting on "-" gives the two ends.
            // startTime/endTime keep the Chinese form with the year prefixed, while
            // mStartTime/mEndTime become "yyyy-MM-dd" for requests.
            val split = showSystemTime.split("-")
            startTime = year + "年" + split[0]
            endTime = year + "年" + split[1]
            val start = split[0].replace("月", "-").replace("日", "")
            val end = split[1].replace("月", "-").replace("日", "")
            mBinding.tvBlackDate.text = "回到本周"
            mStartTime = year + "-" + start
            mEndTime = year + "-" + end
            requestData()
        }
        mBinding.tvMonth.setOnClickListener {
            cleanView()
            mBinding.llView.visibility = View.VISIBLE
            mBinding.llTime.visibility = View.VISIBLE
            mBinding.rlDate.visibility = View.VISIBLE
            mBinding.vDate.visibility = View.VISIBLE
            mBinding.rvWeek.visibility = View.GONE
            mBinding.rvMonth.visibility = View.VISIBLE
            mBinding.rlRq.visibility = View.VISIBLE
            mBinding.llDayView.visibility = View.GONE
            type = 2
            mBinding.tvMonth.background = getDrawable(resources, R.drawable.shape_4_rrs)
            mBinding.tvWeek.background = null
            mBinding.tvDay.background = null
            mBinding.tvTime.text = showSytemMonth + "月"
            startTime = ""
            endTime = ""
            mStartTime = ""
            mEndTime = ""
            // Month mode is keyed only by period "yyyy-MM". The explicit range fields are cleared
            // so requests do not mix the two.
            period = "$year-$showSytemMonth"
            mBinding.tvBlackDate.text = "回到本月"
            requestData()
        }
        /**
         * 月历  周历
         */
        mBinding.llTime.setOnClickListener {
            if (type == 1) {
                cleanView()
                // The week wheel dialog is only shown on API N and above. On older devices tapping
                // llTime in week mode does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val wd = WheelViewWeekDialog(this)
                    wd.setSelectYear("$year年")
                    wd.setSelectWeek(showSystemTime)
                    wd.setOnItemClickListener { infos, infoss ->
                        year = infos.subSequence(0, 4).toString()
                        mBinding.tvYear.text = infos
                        showSystemTime = infoss
                        mBinding.tvTime.text = showSystemTime
                        period = ""
                        val split = showSystemTime.split("-")
                        startTime = year + "年" + split[0]
                        endTime = year + "年" + split[1]
                        val start = split[0].replace("月", "-").replace("日", "")
                        val end = split[1].replace("月", "-").replace("日", "")
                        mStartTime = year + "-" + start
                        mEndTime = year + "-" + end
                        requestData()
                    }
                    wd.show()
                }
            } else if (type == 2) {
                cleanView()
                val date = "$year-$showSytemMonth"
                FragmentStockCalendar3UI(this, initDate, date)
                        .setCallback(object : FragmentStockCalendar3UI.OnCallback {
                            override fun callback(list: MutableList<String>?) {
                                // A null list is treated like an empty one, meaning a whole month
                                // was kept rather than individual days picked.
                                var count = 0
                                list?.let {
                                    count = it.size
                                }
                                mBinding.tvYear.text = ""
                                if (count <= 0) {
                                    mBinding.tvTime.text = date
                                    // date is "yyyy-MM": chars 0–4 are the year and 5–7 the month.
                                    year = date.subSequence(0, 4).toString()
                                    showSytemMonth = date.subSequence(5, 7).toString()
                                    mBinding.tvYear.text = year + "年"
                                    mBinding.tvDay.text = ""
                                    period = "$year-$showSytemMonth"
                                } else {
                                    mBinding.tvTime.text = ""
                                    mBinding.tvDay.text = list.toString()
                                    // Picked days are taken in list order. The first and last
                                    // become the range, and year/month come from the first entry,
                                    // so period and the explicit range are both set here.
                                    startTime = list?.get(0).toString()
                                    endTime = list?.get(count - 1).toString()
                                    year = list?.get(0)!!.substring(0, 4).toString()
                                    showSytemMonth = list[0]!!.subSequence(5, 7).toString()
                                    mStartTime = startTime
                                    mEndTime = endTime
                                    mBinding.tvYear.text = year + "年"
                                    period = "$year-$showSytemMonth"
                                    LogUtils.e("【=】" + startTime + endTime)
                                }
                                requestData()
                            }
                        })
            }
        }
        mBinding.tvBlackDate.setOnClickListener {
            // Expects getTime3 to yield a "-"-separated string with year first and month second.
            val dataStrings = getTime3(Date()).split("-")
            if (type == 1) {
                // Taps for which doubleClick3(1000) reports true are dropped, so a quick repeat
                // does not rebuild the strip and request twice.
                if (UiUtils.doubleClick3(1000)) {
                    return@setOnClickListener
                }
                cleanView()
                // showSystemTime2 begins "MM月dd". The first five chars with 月 turned into "-" give
                // "MM-dd", which is prefixed with year2 to find the week number within its month.
                var nowWeekNum: String = DateUtil.getMonthNoAndWeekNo(DateUtil.timeFormat(year2 + "-" + showSystemTime2.substring(0, 5).replace("月", "-")))
                var weekNum = Integer.parseInt(nowWeekNum)
                year = year2
                // The first two chars of showSystemTime2 are its month.
                var title = DateUtil.getWeekDate(year.toInt(), showSystemTime2.substring(0, 2).toInt(), weekNum)
                // A week spans seven days, so the end is the start plus 6.
                val weekEnd = UiUtils.getNextDay(title, 6)

                LogUtils.e("start $title end$weekEnd")
                // Cuts "MM-dd" out of "yyyy-MM-dd" and rewrites it as "MM月dd日" to match the
                // showSystemTime format.
                title = title.substring(5, 10).replace("-", "月") + "日"
                val weekEnd2 = weekEnd!!.substring(5, 10).replace("-", "月") + "日"
                showSystemTime = "$title-$weekEnd2"
                mBinding.tvTime.text = showSystemTime
                period = ""
                val split = showSystemTime.split("-")
                startTime = year + "年" + split[0]
                endTime = year + "年" + split[1]
                val start = split[0].replace("月", "-").replace("日", "")
                val end = split[1].replace("月", "-").replace("日", "")
                mStartTime = year + "-" + start
                mEndTime = year + "-" + end
                requestData()
                weekDataList.clear()
                LogUtils.e("当前月第 ${weekNum}周 ----$year_c")
                val weekCount = DateUtil.getWeekNum(year2.toInt(), showSystemTime2.substring(0, 2).toInt())
                LogUtils.e("${weekCount}当前月第 ${weekNum}周 ----$year_c")
                // One row with weekCount columns, so each page of the horizontal strip holds that
                // month's weeks.
                mBinding.rvWeek.layoutManager = HorizontalPageLayoutManager2(1, weekCount!!)
                scrollHelper2.setUpRecycleView(mBinding.rvWeek)
                scrollHelper2.updateLayoutManger()
                mBinding.rvWeek.isHorizontalScrollBarEnabled = true
                val weekNums = DateUtil.getWeekData(year2.toInt(), showSystemTime2.substring(0, 2).toInt())!!
                // i is the 1-based week index, so only the week equal to weekNum is marked default
                // and checked.
                var i = 1
                weekNums.forEach {
                    if (i == weekNum) {
                        it.isDefault = true
                        it.isChecked = true
                    }
                    weekDataList.add(it)
                    i++
                }
                weekListAdapter.setNewData(weekDataList)
            } else if (type == 2) {
                if (UiUtils.doubleClick3(1000)) {
                    return@setOnClickListener
                }
                cleanView()
                year = dataStrings[0]
                showSytemMonth = dataStrings[1]
                mBinding.tvYear.text = "$year年"
                mBinding.tvTime.text = showSytemMonth + "月"
                startTime = ""
                endTime = ""
                mStartTime = ""
                mEndTime = ""
                period = "$year-$showSytemMonth"
                monthList.clear()
                // Picks the half-year page holding the current month. Only a month equal to
                // month_c is marked, so no month is marked while month_c is still 0.
                if (showSytemMonth.toInt() > 6) {
                    nextMonths.forEach {
                        val bean = MonthBean()
                        bean.month = it
                        bean.isDefault = month_c == it.toInt()
                        bean.isChecked = month_c == it.toInt()
                        monthList.add(bean)
                    }
                } else {
                    prevMonths.forEach {
                        val bean = MonthBean()
                        bean.month = it
                        bean.isDefault = month_c == it.toInt()
                        bean.isChecked = month_c == it.toInt()
                        monthList.add(bean)
                    }
                }
                monthListAdapter.setNewData(monthList)
                // The month strip is rebuilt before the request is made.
                requestData()
            }
        }




        /**
         *  加班时长
         *
         */
        mBinding.rlOvertimeDuration.setOnClickListener {
            // The overtime value carries a "小时" suffix. An empty value or "0" after stripping it
            // leaves the row unexpandable.
            val overtime = mBinding.tvOvertimeDurationValue.text.toString().replace("小时", "")
            if (overtime.isEmpty()) {
                return@setOnClickListener
            }
            if (overtime.trim() == "0") {
                return@setOnClickListener
            }
            if (overtimeView) {
                overtimeView = false
                mBinding.llOvertimeDuration.visibility = View.GONE
                val drawableRight = getDrawable(resources, R.mipmap.icon_down)
                drawableRight.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight)
                mBinding.tvOvertimeDurationValue.setCompoundDrawables(null, null, drawableRight, null)
            } else {
                overtimeView = true
                mBinding.llOvertimeDuration.visibility = View.VISIBLE
                val drawableRightUp = getDrawable(resources, R.mipmap.icon_up)
                drawableRightUp.setBounds(0, 0, drawableRightUp.intrinsicWidth, drawableRightUp.intrinsicHeight)
                mBinding.tvOvertimeDurationValue.setCompoundDrawables(null, null, drawableRightUp, null)
                // Details are fetched again on every expand, using the current period or range.
                // Collapsing only hides them.
                mViewModel.getOvertimeDetailsData(this, period, mStartTime, mEndTime, userId)
            }

        }
        /**
         * 迟到
         *
         */
        mBinding.rlTimesOfBeingLate.setOnClickListener {
            mTitle = "迟到总次数详情"
            val s = mBinding.tvTimesOfBeingLateValue.text.toString().replace("次", "")
            if (s.isEmpty()) {
                return@setOnClickListener
            }
            if (s.trim() == "0") {
                return@setOnClickListener
            }
            // Late details open a separate list screen instead of expanding in place. Unlike
            // field-work and attendance days, this also serialises punchStaticsData, which as a
            // lateinit must already be assigned or the access throws.
            val intent = Intent(this, ActivityFieldPersonnelList::class.java)
            intent.putExtra("title", mTitle)
            intent.putExtra("period", period)
            intent.putExtra("mStartTime", mStartTime)
            intent.putExtra("mEndTime", mEndTime)
            intent.putExtra("userId", userId)
            val bundle = Bundle()
            bundle.putSerializable("data", punchStaticsData)
            intent.putExtras(bundle)
            startActivity(intent)


        }
        /**
         *早退
         *
         */
        mBinding.rlTimesOfLeavingEarly.setOnClickListener {
            mTitle = "早退次数详情"
            val s = mBinding.tvTimesOfLeavingEarlyValue.text.toString().replace("次", "")
            if (s.isEmpty()) {
                return@setOnClickListener
            }
            if (s.trim() == "0") {
                return@setOnClickListener
            }
            if (leavingEarlyView) {
                leavingEarlyView = false
                mBinding.llLeavingEarlyValue.visibility = View.GONE
                val drawableRight = getDrawable(resources, R.mipmap.icon_down)
                drawableRight.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight)
                mBinding.tvTimesOfLeavingEarlyValue.setCompoundDrawables(null, null, drawableRight, null)
            } else {
                leavingEarlyView = true
                mBinding.llLeavingEarlyValue.visibility = View.VISIBLE
                val drawableRightUp = getDrawable(resources, R.mipmap.icon_up)
                drawableRightUp.setBounds(0, 0, drawableRightUp.intrinsicWidth, drawableRightUp.intrinsicHeight)
                mBinding.tvTimesOfLeavingEarlyValue.setCompoundDrawables(null, null, drawableRightUp, null)
                // Early leave, absenteeism and missing-card rows share getStatisticalDetails. They
                // differ only in the code string passed.
                mViewModel.getStatisticalDetails(this, period, userId, "3", mStartTime, mEndTime)
            }

        }
        /**
         *  旷工
         */
        mBinding.rlTimesOfAbsenteeism.setOnClickListener {
            mTitle = "旷工次数详情"
            val s = mBinding.tvTimesOfAbsenteeismValue.text.toString().replace("次", "")
            if (s.isEmpty()) {
                return@setOnClickListener
            }
            if (s.trim() == "0") {
                return@setOnClickListener
            }
            if (absenteeismView) {
                absenteeismView = false
                mBinding.llTimesOfAbsenteeism.visibility = View.GONE
                val drawableRight = getDrawable(resources, R.mipmap.icon_down)
                drawableRight.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight)
                mBinding.tvTimesOfAbsenteeismValue.setCompoundDrawables(null, null, drawableRight, null)
            } else {
                absenteeismView = true
                mBinding.llTimesOfAbsenteeism.visibility = View.VISIBLE
                val drawableRightUp = getDrawable(resources, R.mipmap.icon_up)
                drawableRightUp.setBounds(0, 0, drawableRightUp.intrinsicWidth, drawableRightUp.intrinsicHeight)
                mBinding.tvTimesOfAbsenteeismValue.setCompoundDrawables(null, null, drawableRightUp, null)

                mViewModel.getStatisticalDetails(this, period, userId, "6", mStartTime, mEndTime)
            }

        }

        /**
         * 请假次数
         */
        mBinding.rlNumberOfLeave.setOnClickListener {
            mTitle = "请假次数详情"
            val s = mBinding.tvNumberOfLeaveValue.text.toString().replace("次", "")
            if (s.isEmpty()) {
                return@setOnClickListener
            }
            if (s.trim() == "0") {
                return@setOnClickListener
            }
            if (leaveView) {
                leaveView = false
                mBinding.llNumberOfLeave.visibility = View.GONE
                val drawableRight = getDrawable(resources, R.mipmap.icon_down)
                drawableRight.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight)
                mBinding.tvNumberOfLeaveValue.setCompoundDrawables(null, null, drawableRight, null)
            } else {
                leaveView = true
                mBinding.llNumberOfLeave.visibility = View.VISIBLE
                val drawableRightUp = getDrawable(resources, R.mipmap.icon_up)
                drawableRightUp.setBounds(0, 0, drawableRightUp.intrinsicWidth, drawableRightUp.intrinsicHeight)
                mBinding.tvNumberOfLeaveValue.setCompoundDrawables(null, null, drawableRightUp, null)
                mViewModel.getLeaveCountDetailsList(this, "2", userId, period, mStartTime, mEndTime)
            }

        }
        /**
         * 缺卡次数
         */
        mBinding.rlNumberCardMisses.setOnClickListener {
            mTitle = "缺卡次数详情"
            val s = mBinding.tvNumberCardMissesValue.text.toString().replace("次", "")
            if (s.isEmpty()) {
                return@setOnClickListener
            }
            if (s.trim() == "0") {
                return@setOnClickListener
            }
            if (cardMissesView) {
                cardMissesView = false
                // Missing-card details also toggle the vCardMisses divider along with the list.
                mBinding.vCardMisses.visibility = View.GONE
                mBinding.llNumberCardMisses.visibility = View.GONE
                val drawableRight = getDrawable(resources, R.mipmap.icon_down)
                drawableRight.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight)
                mBinding.tvNumberCardMissesValue.setCompoundDrawables(null, null, drawableRight, null)
            } else {
                cardMissesView = true
                mBinding.vCardMisses.visibility = View.VISIBLE
                mBinding.llNumberCardMisses.visibility = View.VISIBLE
                val drawableRightUp = getDrawable(resources, R.mipmap.icon_up)
                drawableRightUp.setBounds(0, 0, drawableRightUp.intrinsicWidth, drawableRightUp.intrinsicHeight)
                mBinding.tvNumberCardMissesValue.setCompoundDrawables(null, null, drawableRightUp, null)
                mViewModel.getStatisticalDetails(this, period, userId, "8", mStartTime, mEndTime)
            }

        }
        /**
         *外勤天数
         */
        mBinding.rlDaysOfFieldWork.setOnClickListener {
            val s = mBinding.tvDaysOfFieldWorkValue.text.toString().replace("天", "")
            if (s.isEmpty()) {
                return@setOnClickListener
            }
            if (s.trim() == "0") {
                return@setOnClickListener
            }
            mTitle = "外勤天数详情"
            val intent = Intent(this, ActivityFieldPersonnelList::class.java)
            intent.putExtra("title", mTitle)
            intent.putExtra("period", period)
            intent.putExtra("mStartTime", mStartTime)
            intent.putExtra("mEndTime", mEndTime)
            intent.putExtra("userId", userId)
            startActivity(intent)

        }

        /**
         * 出勤天数
         */
        mBinding.rlAttendanceDays.setOnClickListener {
            val s = mBinding.tvAttendanceDaysValue.text.toString().replace("天", "")
            if (s.isEmpty()) {
                return@setOnClickListener
            }
            if (s.trim() == "0") {
                return@setOnClickListener
            }
            mTitle = "出勤天数详情"
            val intent = Intent(this, ActivityFieldPersonnelList::class.java)
            intent.putExtra("title", mTitle)
            intent.putExtra("period", period)
            intent.putExtra("mStartTime", mStartTime)
            intent.putExtra("mEndTime", mEndTime)
            intent.putExtra("userId", userId)
            startActivity(intent)

        }
        // Every row opens the same chooser, built from the three stored process id/name pairs. The
        // clicked view, position and data are not used.
        dayStatisticalListAdapter.setOnClickListener { view, position, data ->
            ShowExptionMessageDialog.Builder(this).apply {
                setTitle("请选择您要提交的申请单")
                setMessage(leaveBillDefinedSelectFieldsId, leaveBillDefinedSelectFieldsName, cardBillDefinedSelectFieldsId, cardBillDefinedSelectFieldsName, overTimeBillDefinedSelectFieldsId, overTimeBillDefinedSelectFieldsName)
            }.show()

        }


    }

    /**
     * 重置View
     */
    private fun resetView(show: Boolean) {
        // Shows or hides the late, early-leave, absenteeism and leave rows together.
        mBinding.rlTimesOfBeingLate.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.rlTimesOfLeavingEarly.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.rlTimesOfAbsenteeism.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.rlNumberOfLeave.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 重置 下一个View
     */
    private fun resetShowNextView(items: TextView, unit: String, isVisibility: Boolean, isLeave: Boolean): Boolean {
        var item = items.text.toString()
        if (isVisibility) {
            item = item.replace(unit, "")
        }
        if (item.isNullOrEmpty()) {
            items.setCompoundDrawables(null, null, null, null)
            return false
        }
        if (item.trim() == "0") {
            items.setCompoundDrawables(null, null, null, null)
            return false
        }
        val drawable = getDrawable(resources, if (isLeave) R.mipmap.icon_down else R.mipmap.icon_next_btn)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        items.setCompoundDrawables(null, null, drawable, null)
        return true
    }

}
