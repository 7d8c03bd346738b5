/*
 * Shows the attendance statistics page. "My statistics" shows the current user's monthly counts, a
 * month calendar and the punch records of a chosen day. "Team statistics" shows today's and this
 * month's team counts, and each count opens a list screen. initData requests the attendance
 * settings, the login user and the process list; the login-user response then calls requestData,
 * which sends every statistics request. Team requests go to a second presenter stored under the
 * key "team", and the observers in getData write each response into the views. getInstant should
 * be called before the views are built, because mActivity is the Context used for adapters, layout
 * managers and intents.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.ShowExptionMessageDialog
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.databinding.PunchStatisticsPagerFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ApprovalPunchCardAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.CalendarAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.DayStatisticalListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.MonthListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CalendarBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchStaticsData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityOvertimeList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityTeamDayCountList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityTeamDayList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityTeamLateList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.showPunchDay
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.showPunchMonth
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans
import java.util.Calendar
import java.util.Date

/**
 * 打卡页的统计页：我的统计是本人当月的考勤统计（迟到、早退、旷工、请假、加班、外勤、出勤天数、缺卡）、本人的月历和所点一天的打卡记录；
 * 团队统计（管理员）是团队今日的应打卡、迟到、早退、外勤、请假、加班、缺卡人数和当月的迟到、早退、旷工、请假、加班人数，
 * 每项打开其人员列表。
 */
class PunchStatisticsPagerFragment : BaseFragment<PunchStatisticsPagerFragmentBinding, ForApprovalPunchClockPresenter>() {

    /**
     * Replaced through getInstant, which is the Context used by the layout managers, the calendar
     * and open().
     */
    var mActivity = FragmentActivity()
    private var punchClockPagerFragment: PunchClockPagerFragment2? = null

    /**
     * Stores the host activity and the pager fragment; it must run before initView uses mActivity.
     */
    fun getInstant(activity: FragmentActivity, fragment: PunchClockPagerFragment2) {
        mActivity = activity
        punchClockPagerFragment = fragment
    }

    /**
     * Read once when the fragment is constructed and sent with every personal request.
     */
    private val userId = AppSPUtils.getUserId()
    var bean: PunchClockSettingInformation? = null
    var avatar = ""
    var year = ""
    var showSytemMonth = ""
    var startTime = ""
    var endTime = ""
    var mStartTime = ""
    var mEndTime = ""
    var period = ""
    /**
     * The month strip shows one half of the year: 07 to 12 when the current month is after June,
     * otherwise 01 to 06.
     */
    var nextMonths = arrayOf("07", "08", "09", "10", "11", "12")
    var prevMonths = arrayOf("01", "02", "03", "04", "05", "06")
    var monthList: ArrayList<MonthBean> = arrayListOf()
    lateinit var monthListAdapter: MonthListAdapter
    // 团队统计的请求另有一个 presenter，其回复不与本人统计的相混
    private val teamModel by lazy { ViewModelProvider(this).get("team", ForApprovalPunchClockPresenter::class.java) }
    /**
     * Today's date in year-month-day form, used as the day for every team "today" request and as
     * the first selected day.
     */
    private val today = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(Date())
    // 本人的月历（jumpMonth：距本月的月数）与所点一天的申请、打卡，同 ActivityPeoplePunchStatisticsPager
    private var calV: CalendarAdapter? = null
    private var jumpMonth = 0
    private val calvList = ArrayList<CalendarBean>()
    private val auditStatusList = ArrayList<AuditStatusBeans>()
    private val beanList = ArrayList<PunchStaticsData>()
    private val approvalPunchCardAdapter = ApprovalPunchCardAdapter(R.layout.item_punch_people)
    private val dayStatisticalListAdapter = DayStatisticalListAdapter(R.layout.item_day_statistical_list)
    // 请假、补卡、加班单的流程 id 与名称，按路由的末段（leaveRequest、replaceCard、overtime）
    private val processes = HashMap<String, Pair<String, String>>()

    /**
     * The two values in each month entry are true only for the current month.
     */
    override fun getLayoutRes(): Int {
        return R.layout.punch_statistics_pager_fragment
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initViewModel(): ForApprovalPunchClockPresenter {
        return ViewModelProvider(this)[ForApprovalPunchClockPresenter::class.java]
    }

    /**
     * showMonth(0) must run here because requestMonth dereferences calV, which showMonth sets.
     */
    override fun initView() {
        monthListAdapter = MonthListAdapter(R.layout.item_month_view)
        mBinding.rvMonth.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvMonth.adapter = monthListAdapter
        mBinding.tvValue.text = "今日 $today"
        mBinding.rvPunchCard.layoutManager = FullyGridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false)
        mBinding.rvPunchCard.adapter = approvalPunchCardAdapter
        mBinding.rvList.layoutManager = LinearLayoutManager(mActivity)
        mBinding.rvList.adapter = dayStatisticalListAdapter
        mBinding.tvDateValue.text = today
        showMonth(0)
        showStatistics(false)
    }

    override fun initData() {
        val c = Calendar.getInstance()
        year = c.get(Calendar.YEAR).toString()
        // Calendar.MONTH counts from 0, so 1 is added and the result is padded, turning September
        // (8) into "09".
        showSytemMonth = String.format("%02d", c.get(Calendar.MONTH) + 1)
        // period has the form year-month, for example 2-digit month "09" after the year, and is
        // sent with the monthly requests and list screens.
        period = "$year-$showSytemMonth"
        mBinding.tvYear.text = year + "年"
        mBinding.tvTime.text = showSytemMonth + "月"
        (if (showSytemMonth.toInt() > 6) nextMonths else prevMonths).forEach {
            monthList.add(MonthBean(it, showSytemMonth == it, showSytemMonth == it))
        }
        monthListAdapter.setNewData(monthList)
        mViewModel.getClockSettingInformation(this, userId)
        mViewModel.getLoginUserData(this, userId)
        mViewModel.getProcessList(this)
    }

    override fun getData() {
        super.getData()
        //考勤设置：考勤组名称（查看考勤规则）
        mViewModel.returnClockSettingInformation().observe(this) {
            if (it.code == 1 && it.data != null) {
                bean = it.data
                val s = "${bean!!.attendanceSheetName.emptyString()} (查看考勤规则)"
                val builder = SpannableStringBuilder(s)
                // The last nine characters, the space plus the bracketed link text, get the click
                // span and colour, so changing that suffix means changing the 9.
                builder.setSpan(AttendanceRulesClickableSpan(this), s.length - 9, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#19AA8D")), s.length - 9, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBinding.tvGzLeft.text = builder
                // LinkMovementMethod is needed for a ClickableSpan in a TextView to receive taps.
                mBinding.tvGzLeft.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        //登录用户：姓名、头像，随后请求统计
        mViewModel.returnLoginUserData().observe(this) {
            if (it.code == 1 && it.data != null) {
                mBinding.tvUserName.text = it.data!!.fullName.emptyString()
                avatar = it.data!!.avatar.emptyString()
                // isManager 0 非管理员：有「管理员」角色才可看团队统计；1 管理员
                if (it.data!!.isManager == "0") {
                    mBinding.llTabLayout.visibility = if (it.data!!.roles.orEmpty().any { role -> role.roleName == "管理员" }) View.VISIBLE else View.GONE
                } else if (it.data!!.isManager == "1") {
                    mBinding.llTabLayout.visibility = View.VISIBLE
                }
            }
            // Called outside the success check, so the statistics are requested even when loading
            // the user fails.
            requestData()
        }
        //本人打卡统计
        mViewModel.returnPunchStaticsData().observe(this) {
            if (it.code == 1 && it.data != null) {
                val data = it.data!!
                // count() drops leading zeros and turns null or empty into 0, while value() keeps
                // the text as it is, so hours such as "1.5" are not parsed.
                mBinding.tvTimesOfBeingLateValue.text = "${count(data.lateTotal)} 次"
                mBinding.tvTimesOfLeavingEarlyValue.text = "${count(data.leaveEarly)} 次"
                mBinding.tvTimesOfAbsenteeismValue.text = "${count(data.absent)}次"
                mBinding.tvNumberOfLeaveValue.text = "${count(data.leaveRequestNum)}次"
                mBinding.tvOvertimeDurationValue.text = "${value(data.dayNum, "0")}小时"
                mBinding.tvDaysOfFieldWorkValue.text = "${value(data.fieldPersonnelDay, "0")}天"
                mBinding.tvAttendanceDaysValue.text = "${value(data.attendanceDay, "0")}天"
                mBinding.tvNumberCardMissesValue.text = "${count(data.lackCardNum)}次"
            } else if (it.code != 1) {
                ToastUtils.showShort(it.msg)
            }
        }
        //本人月历、所点一天的申请与打卡记录
        mViewModel.returnMonthlyClockingRecordListData().observe(this) { showPunchMonth(it, calvList, calV) }
        mViewModel.returnPunchDayStaticsData().observe(this) {
            // Only a missing payload is rejected; a response with data is drawn whatever its code.
            if (it.data == null) {
                ToastUtils.showShort(it.msg)
                return@observe
            }
            showPunchDay(it, auditStatusList, approvalPunchCardAdapter, beanList, dayStatisticalListAdapter, mBinding.tvNullView)
        }
        mViewModel.returnProcessListData().observe(this) {
            // Each entry is keyed by the last path segment of its route, so "/x/leaveRequest"
            // gives "leaveRequest". Null fields turn into the text "null", and a later entry with
            // the same key overwrites an earlier one.
            it.data?.forEach { group -> group.billAndGroupingList.forEach { bill ->
                processes[bill.ybxSysRouteConf?.frontPath.toString().split("/").last()] = bill.billDefinedSelectFieldsId.toString() to bill.billDefinedSelectFieldsName.toString()
            } }
        }
        //团队今日：应打卡人数、请假人数，迟到、早退、外勤、加班、缺卡人数
        teamModel.returnNumberClockingCount().observe(this) {
            // Team observers use teamModel, so their responses never mix with the personal ones on
            // mViewModel.
            if (it.code == 1) mBinding.tvWorkTime.text = "${count(it.data)}人"
        }
        teamModel.returnNumberTeamLeaveRequestsCount().observe(this) {
            if (it.code == 1) mBinding.tvLeaveValue.text = "${count(it.data)}人"
        }
        teamModel.returnSignUserNum().observe(this) {
            // A response without data leaves the previous numbers on screen.
            val data = it.data ?: return@observe
            mBinding.tvLateValue.text = "${count(data.late)}人"
            mBinding.tvEarlyLeaveValue.text = "${count(data.leaveEarly)}人"
            mBinding.tvFieldPersonnelValue.text = "${count(data.fieldPersonnelNum)}人"
            mBinding.tvOvertimeValue.text = "${count(data.overtimeNum)}人"
            mBinding.tvQkValue.text = "${count(data.lackCardNum)}人"
        }
        //团队当月：出勤天数，迟到（严重迟到、旷工迟到）、早退、旷工、请假、加班人数
        teamModel.returnPunchStaticsData().observe(this) {
            val data = it.data ?: return@observe
            mBinding.tvAttendanceTimeValue.text = "${value(data.attendanceDay, "0")}天"
            mBinding.tvNumberOfLatecomersValue.text = "${count(data.lateUserTotal)}人"
            mBinding.tvTeamLateValue.text = "${count(data.lateNum)}人"
            mBinding.tvTeamSeriousLateValue.text = "${count(data.seriousLateNum)}人"
            mBinding.tvTeamAbsentLateValue.text = "${count(data.absentLateNum)}人"
            mBinding.tvNumberOfPeopleLeavingEarlyValue.text = "${count(data.leaveEarlyNum)}人"
            mBinding.tvNumberOfAbsenteeismValue.text = "${count(data.absentNum)}人"
            mBinding.tvNumberOfPeopleTakingLeaveValue.text = "${count(data.leaveRequestNum)}人"
            mBinding.tvNumberOvertimeWorkersValue.text = "${count(data.overtimeNum)}人"
        }
    }

    override fun setListener() {
        //切换 我的统计 / 团队统计
        mBinding.llMyStatistics.setOnClickListener { showStatistics(false) }
        mBinding.llTeamStatistics.setOnClickListener { showStatistics(true) }
        // showMonth runs first so that calV points at the new month before requestMonth reads its
        // year and month.
        mBinding.prevMonth.setOnClickListener { showMonth(jumpMonth - 1); requestMonth() }
        mBinding.nextMonth.setOnClickListener { showMonth(jumpMonth + 1); requestMonth() }
        //今日打卡统计详情（已打卡、未打卡）
        mBinding.layoutWorkTime.setOnClickListener { open(ActivityTeamDayList::class.java, "打卡统计详情", today, "type" to "") }
        //今日 迟到、早退、外勤、请假、加班、缺卡 的人员
        for ((item, name, type) in listOf(Triple(mBinding.tvLateValue, mBinding.tvLateName, "1"), Triple(mBinding.tvEarlyLeaveValue, mBinding.tvEarlyLeaveName, "3"),
                Triple(mBinding.tvFieldPersonnelValue, mBinding.tvFieldPersonnelName, "2"), Triple(mBinding.tvLeaveValue, mBinding.tvLeaveName, "7"),
                Triple(mBinding.tvOvertimeValue, mBinding.tvOvertimeName, "5"), Triple(mBinding.tvQkValue, mBinding.tvQkName, "8"))) {
            // Each value view opens the day count list with its own type code, titled from the
            // label text shown next to it.
            item.setOnClickListener { open(ActivityTeamDayCountList::class.java, "${name.text}人数详情", today, "type" to type) }
        }
        //迟到人数：展开 迟到、严重迟到、旷工迟到
        mBinding.rlNumberOfLatecomers.setOnClickListener {
            // Toggles the breakdown of latecomers under the monthly late row.
            mBinding.llNumberOfLatecomers.visibility = if (mBinding.llNumberOfLatecomers.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        //当月 迟到、严重迟到、旷工迟到、早退、旷工、请假 的人员
        for ((row, title, signType) in listOf(Triple(mBinding.rlTeamLateView, "迟到人数详情", "1"), Triple(mBinding.rlTeamSerousLateView, "严重迟到人数详情", "2"),
                Triple(mBinding.rlTeamAbsentLateView, "旷工迟到人数详情", "4"), Triple(mBinding.rlNumberOfPeopleLeavingEarly, "早退人数详情", "3"),
                Triple(mBinding.rlNumberOfAbsenteeism, "旷工人数详情", "6"), Triple(mBinding.rlNumberOfPeopleTakingLeave, "请假人数详情", "7"))) {
            // Monthly lists receive period plus the mStartTime and mEndTime fields as they
            // currently stand.
            row.setOnClickListener { open(ActivityTeamLateList::class.java, title, period, "mStartTime" to mStartTime, "mEndTime" to mEndTime, "signType" to signType) }
        }
        //本人一天的打卡记录（迟到、早退、旷工、缺卡）上的「申请」：选补卡、请假或加班单
        dayStatisticalListAdapter.setOnClickListener { _, _, _ ->
            val (leave, card, overtime) = listOf("leaveRequest", "replaceCard", "overtime").map { processes[it] ?: ("" to "") }
            ShowExptionMessageDialog.Builder(requireActivity()).apply {
                setTitle("请选择您要提交的申请单")
                setMessage(leave.first, leave.second, card.first, card.second, overtime.first, overtime.second)
            }.show()
        }
        mBinding.rlNumberOvertimeWorkers.setOnClickListener {
            open(ActivityOvertimeList::class.java, "加班人数详情", period, "mStartTime" to mStartTime, "mEndTime" to mEndTime)
        }
    }

    /**
     * Every screen opened from here receives "title" and "period" plus any extra string pairs.
     */
    private fun open(screen: Class<*>, title: String, period: String, vararg extras: Pair<String, String>) {
        val intent = Intent(mActivity, screen).putExtra("title", title).putExtra("period", period)
        extras.forEach { intent.putExtra(it.first, it.second) }
        startActivity(intent)
    }

    /**
     * 我的统计（本人各项）或团队统计（团队今日与当月各项）。
     */
    private fun showStatistics(team: Boolean) {
        // The selected tab label uses the primary colour and the other one uses the grey colour.
        setCheckedTextColor(!team, mBinding.tvMyStatistics)
        setCheckedTextColor(team, mBinding.tvTeamStatistics)
        mBinding.vMyStatistics.visibility = if (team) View.GONE else View.VISIBLE
        mBinding.vTeamStatistics.visibility = if (team) View.VISIBLE else View.GONE
        listOf(mBinding.rlAttendanceDays, mBinding.rlDaysOfFieldWork, mBinding.rlTimesOfBeingLate, mBinding.rlOvertimeDuration, mBinding.rlTimesOfLeavingEarly,
                mBinding.rlTimesOfAbsenteeism, mBinding.rlNumberOfLeave, mBinding.rlNumberCardMisses, mBinding.llDayView).forEach { it.visibility = if (team) View.GONE else View.VISIBLE }
        // llNumberOfLatecomers is in this list, so the late breakdown is shown expanded every time
        // the team tab is selected.
        listOf(mBinding.rlTd, mBinding.layoutWorkTime, mBinding.llBottomLayout, mBinding.rlAttendanceTime, mBinding.rlNumberOfLatecomers, mBinding.llNumberOfLatecomers,
                mBinding.rlNumberOfPeopleLeavingEarly, mBinding.rlNumberOfAbsenteeism, mBinding.rlNumberOfPeopleTakingLeave, mBinding.rlNumberOvertimeWorkers)
                .forEach { it.visibility = if (team) View.VISIBLE else View.GONE }
    }

    /**
     * 本人距本月 jump 个月的月历：点其中的一天，看那天的申请与打卡。
     */
    private fun showMonth(jump: Int) {
        // Each call builds a new adapter and grid and replaces the flipper's content; the month
        // shown is today's month moved by jump.
        val c = Calendar.getInstance()
        jumpMonth = jump
        val calendar = CalendarAdapter(mActivity, mBinding.flipper, jump, 0, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
        calV = calendar
        val grid = GridView(mActivity)
        grid.numColumns = 7
        grid.adapter = calendar
        grid.setOnItemClickListener { _, _, position, _ ->
            if (calendar.startPositon <= position + 7 && position <= calendar.endPosition - 7) {
                calendar.setCurrentFlag(position)
                calendar.notifyDataSetChanged()
                // The text before the first "." of the clicked cell is the day number, padded to
                // two digits, so day 5 becomes "05" in a year-month-day string.
                showDay(String.format("%s-%02d-%02d", calendar.showYear, calendar.showMonth.toInt(), calendar.getDateByClickItem(position).split(".")[0].toInt()))
            }
        }
        mBinding.flipper.removeAllViews()
        mBinding.flipper.addView(grid)
        mBinding.currentMonth.text = "${calendar.showYear}年${calendar.showMonth}月"
    }

    private fun requestMonth() {
        // Sends the calendar's month as a year and two-digit month; the response is drawn by the
        // monthly-record observer.
        mViewModel.getMonthlyClockingRecordListData(this, String.format("%s-%02d", calV!!.currentYear, calV!!.currentMonth.toInt()), userId)
    }

    private fun showDay(day: String) {
        // The label doubles as the selected-day state, which requestData reads when it refreshes.
        mBinding.tvDateValue.text = day
        mViewModel.getPunchDayStaticsData(this, day, userId)
    }

    private fun setCheckedTextColor(isSelect: Boolean, textView: TextView) {
        textView.setTextColor(ColorUtils.getColor(if (isSelect) R.color.colorPrimary else R.color.color99))
    }

    /**
     * Integer.parseInt throws on text that is not a whole number, such as "2.5".
     */
    private fun count(text: String?): String = if (text.isNullOrEmpty()) "0" else Integer.parseInt(text).toString()

    private fun value(text: String?, default: String): String = if (text.isNullOrEmpty()) default else text

    /**
     * 统计页每次被选中或所在页面 onResume 时刷新；页面尚未创建时不请求。
     */
    fun refreshData() {
        // Before the view exists, mBinding and the observers are not ready, so the request is
        // skipped.
        if (view != null) {
            requestData()
        }
    }

    /**
     * Sends seven requests: personal statistics, four team requests, the calendar month and the
     * selected day. Team data is fetched even when the team tab is hidden, and the team monthly
     * request passes an empty user.
     */
    fun requestData() {
        mViewModel.getPunchStaticsData(this, startTime, endTime, period, userId)
        teamModel.getNumberClockingCount(this, today)
        teamModel.getNumberTeamLeaveRequestsCount(this, today)
        teamModel.getSignUserNum(this, today)
        teamModel.getPunchStaticsData(this, startTime, endTime, period, "")
        requestMonth()
        // Re-requests the day currently shown, so a refresh keeps the user's selected day instead
        // of going back to today.
        showDay(mBinding.tvDateValue.text.toString())
    }

    /**
     * Formats a date in the same year-month form as period.
     */
    fun getTime3(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM").format(date)
    }
}
