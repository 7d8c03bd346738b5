package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.GridView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.DateUtil
import com.example.admin.kotlindatabinding.common.utils.PagingScrollHelper
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.ToolDateTime
import com.example.admin.kotlindatabinding.databinding.ActivityPeoplePunchStatisticsPagerBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ApprovalPunchCardAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.CalendarAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.DayStatisticalListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.MonthListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.WeekListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CalendarBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DayCountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthlyClockingRecordListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeDetailsData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchStaticsData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TeamStatisticsDetailsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WeekBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.PunchStatisticsPagerFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans
import java.util.Calendar
import java.util.Date

/**
 * Screen for one user's punch statistics. It holds a calendar grid, a day view, week and month
 * lists, and punch-card and day-statistics lists, all fed by ForApprovalPunchClockPresenter.
 */
class ActivityPeoplePunchStatisticsPager : BaseFeatureActivity<ActivityPeoplePunchStatisticsPagerBinding, ForApprovalPunchClockPresenter>() {
    /**
     * The presenter is scoped to this activity, so it lives through configuration changes.
     */
    override fun initViewModel(): ForApprovalPunchClockPresenter? = ViewModelProvider(this).get(ForApprovalPunchClockPresenter::class.java)
    private var userId = ""
    private var showSystemTime2 = ""
    private var showSystemTime = ""

    interface MyOnTouchListener {
        fun onTouch(ev: MotionEvent): Boolean
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        var decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)!!)
        mBinding.rvList.addItemDecoration(decoration)
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.isNestedScrollingEnabled = false
        dayStatisticalListAdapter = DayStatisticalListAdapter(R.layout.item_day_statistical_list)
        mBinding.rvList.adapter = dayStatisticalListAdapter

        // The pattern has no zero padding, so month 3 day 5 prints as "3" and "5", not "03" and
        // "05".
        var sdf = TimeUtils.getSafeDateFormat("yyyy-M-d")
        // The "period" extra must split on "-" into at least three integer parts (year, month,
        // day). Otherwise the indexing or toInt below throws.
        currentDate = intent.getStringExtra("period") ?: ""
        if (TextUtils.isEmpty(currentDate)) {
            currentDate = sdf.format(Date())     // 当期日期
        }
        year_c = currentDate.split("-".toRegex()).toTypedArray()[0].toInt()
        month_c = currentDate.split("-".toRegex()).toTypedArray()[1].toInt()
        day_c = currentDate.split("-".toRegex()).toTypedArray()[2].toInt()

        gestureDetector = GestureDetector(this, myGestureListener)

        // Clearing first leaves this grid as the flipper's only child, at index 0.
        mBinding.flipper.removeAllViews()
        // jumpMonth and jumpYear are still 0 here.
        calV = CalendarAdapter(this, mBinding.flipper, jumpMonth, jumpYear, year_c, month_c, day_c)
        addGridView()
        // gridView is assigned by addGridView above. The !! throws if it is still null.
        gridView!!.adapter = calV
        mBinding.flipper.addView(gridView, 0)
        addTextToTopTextView(mBinding.currentMonth)
        // Each forwarded MotionEvent goes to the gesture detector, whose result says whether the
        // event was consumed.
        registerMyOnTouchListener(object : MyOnTouchListener {
            override fun onTouch(ev: MotionEvent): Boolean {
                return gestureDetector!!.onTouchEvent(ev)
            }
        })
    }

    override fun initData() {
        super.initData()
        title = intent.getStringExtra("title") + title
        // When the extra is absent, the template yields the text "null" rather than a Kotlin null.
        userId = "${intent.getStringExtra("userId")}"
        mBinding.tvTitle.text = "员工个人详情"

        // The adapter's month and day strings are re-padded to two digits: "3" becomes "03". The
        // request then uses the "year-MM" form.
        var month = String.format("%02d", calV!!.currentMonth.toInt())
        var day = String.format("%02d", calV!!.currentDay.toInt())
        mViewModel.getMonthlyClockingRecordListData(this, "${calV!!.currentYear.toInt()}-${month}", userId)
        mBinding.tvDateValue.text = "$year_c-${month}-${day}"
        mBinding.rvPunchCard.layoutManager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        //添加自定义分割线
        val divider = PunchStatisticsPagerFragment.SpacesItemDecoration(10)
        mBinding.rvPunchCard.addItemDecoration(divider)
        // The list is cleared before the card adapter is attached, so no earlier entries carry
        // over.
        auditStatusList.clear()
        mApprovalPunchCardAdapter = ApprovalPunchCardAdapter(R.layout.item_punch_people)
        mBinding.rvPunchCard.adapter = mApprovalPunchCardAdapter

        year2 = year_c.toString()
        year = year2
        mBinding.tvYear.text = "$year" + "年"
        showSytemMonth = String.format("%02d", month_c)
        // Both period and the month label use the two-digit month, for example "03".
        period = "$year" + "-" + showSytemMonth
        // This is month 01 of the year before year_c.
        initDate = "${year.toInt() - 1}-01"
        mBinding.tvTime.text = "$showSytemMonth" + "月"
        val dateMap = ToolDateTime.getWeekDate()
        // The cast throws if getWeekDate has no Date under this key.
        val mondayDate = dateMap["mondayDate"] as Date
        val sundayDate = dateMap["sundayDate"] as Date
        showSystemTime2 = "${getTime2(mondayDate)}-${getTime2(sundayDate)}"
        // Both fields start equal to the current week's Monday–Sunday range.
        showSystemTime = showSystemTime2
        mViewModel.getLoginUserData(this, userId)
        mViewModel.getClockSettingInformation(this, userId)

        // The day view is the initial mode. The other sections are hidden, tvDay is highlighted,
        // and day statistics are requested for the chosen date.
        selectDaytime = currentDate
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

        // Takes the first five characters of the week range (the Monday part), turns 月 into "-",
        // and prefixes year2. substring throws if the range is shorter than five characters.
        var weekNo = DateUtil.getMonthNoAndWeekNo(DateUtil.timeFormat(year2 + "-" + showSystemTime2.substring(0, 5).replace("月", "-")))

        indexWeek = weekNo.toInt()
        LogUtils.e("当前月第 " + indexWeek + "周 ----" + year_c)

        initMonthView()
        initWeekView()
    }

    /**
     * This does nothing until the clock settings (bean) are set. The range runs from the first to
     * the last calendar cell. first() and last() throw on an empty clist, and a null calV or clist
     * puts the text "null" into the times.
     */
    fun requestScheduleShift() {
        if (null != bean) {
            mViewModel.getSchedulingList(this, mapOf("attendanceSheetId" to bean!!.attendanceSheetId, "userId" to userId,
                    "startTime" to "${calV?.clist?.first()?.date}", "endTime" to "${calV?.clist?.last()?.date}"))
        }
    }

    private var weekListAdapter: WeekListAdapter? = null
    private lateinit var dayStatisticalListAdapter: DayStatisticalListAdapter
    private var month_c = 0
    private var initData = false
    private var avatar = ""
    private var calvList: ArrayList<CalendarBean> = arrayListOf()
    private var bean: PunchClockSettingInformation? = null
    private var showPoint = true
    private var weekList: ArrayList<String> = arrayListOf()
    private val yearList: ArrayList<String> = arrayListOf()
    private var punchStaticsData: PunchStaticsData? = null
    private var initDate = ""
    private var punchClockCount = 0
    private lateinit var mApprovalPunchCardAdapter: ApprovalPunchCardAdapter

    private var absenteeismView = false
    private var bottom = 0
    private var calV: CalendarAdapter? = null
    private var cardMissesView = false
    private var dayCountBean: DayCountBean? = null
    private var day_c = 0
    private var gestureDetector: GestureDetector? = null
    private var gridView: GridView? = null
    private var gvFlag = 0
    private var indexMonth = 0
    private var indexWeek = 0
    private var initWeekData = false
    private var jumpMonth = 0
    private var jumpYear = 0
    private var leaveView = false
    private var leavingEarlyView = false
    var monthListAdapter: MonthListAdapter? = null
    private var monthWeekCount = 0
    private var overtimeView = false
    private var scrollHelper2: PagingScrollHelper? = null
    private var teamLateFlag = false
    private var top = 0
    private var year_c = 0
    var showSytemMonth = ""
    var startTime = ""
    var endTime = ""
    private var beanList: ArrayList<PunchStaticsData> = arrayListOf()
    private var type = 2
    var year = ""
    private var year2 = ""
    var period = ""
    var mStartTime = ""
    var mEndTime = ""
    private var myGestureListener = MyGestureListener()
    private var currentDate = ""
    private var statisticalDetailsList: ArrayList<MonthlyClockingRecordListBean> = arrayListOf()
    private var overtimeDetailsList: ArrayList<OvertimeDetailsData> = arrayListOf()
    private var teamStatisticalDetailsList: ArrayList<TeamStatisticsDetailsBean> = arrayListOf()
    private var mTitle = ""
    private var selectDaytime = ""
    /**
     * These are the second-half months, 07–12.
     */
    var nextMonths = arrayOf("07", "08", "09", "10", "11", "12")
    /**
     * These are the first-half months, 01–06. Both arrays use two-digit text.
     */
    var prevMonths = arrayOf("01", "02", "03", "04", "05", "06")
    private var leaveRevocationStatus = "0"
    private var leaveBillDefinedSelectFieldsId = ""
    private var leaveBillDefinedSelectFieldsName = ""
    private var cardBillDefinedSelectFieldsId = ""
    private var cardBillDefinedSelectFieldsName = ""
    private var cardRevocationStatus = "0"
    private var overTimeBillDefinedSelectFieldsId = ""
    private var overTimeBillDefinedSelectFieldsName = ""
    private var overTimeRevocationStatus = "0"
    private var auditStatusList: ArrayList<AuditStatusBeans> = arrayListOf()
    var monthList: ArrayList<MonthBean> = arrayListOf()
    private var weekDataList: ArrayList<WeekBean> = arrayListOf()
    /**
     * This holds the time at which the activity object was created.
     */
    private val c: Calendar = Calendar.getInstance()
    /**
     * 10 is only the initial capacity, not a limit on listeners.
     */
    private val onTouchListeners = ArrayList<MyOnTouchListener>(10)

}
