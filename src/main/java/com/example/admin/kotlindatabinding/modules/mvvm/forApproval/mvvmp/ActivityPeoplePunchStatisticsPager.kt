/*
 * Shows one employee's attendance in three modes: a day mode built on a month calendar, and week
 * and month modes that fetch summary counts for a range. initView turns the period extra into
 * year_c, month_c and day_c and puts a grid backed by CalendarAdapter into the flipper. initData
 * sends the first view-model requests and builds the week and month pagers, getData observes each
 * answer and fills the views, and setListener wires the tabs, pickers and expandable rows. Week
 * choices set mStartTime and mEndTime and blank period, month choices set period and blank the
 * range, and requestData sends all of them, so every handler updates them together. setListener
 * uses adapters and the page helper created in initView and initData, so it must run after both.
 */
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
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.DateUtil
import com.example.admin.kotlindatabinding.common.utils.PagingScrollHelper2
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
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxSchedulingDetailsVoList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.LateDataView
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.LeaveDataView
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.OvertimeDataView
import android.os.Build
import android.os.Bundle
import android.content.Intent
import android.widget.TextView
import com.example.admin.kotlindatabinding.common.dialog.ShowExptionMessageDialog
import com.example.admin.kotlindatabinding.common.dialog.ShowPunchDetailsDialog
import com.example.admin.kotlindatabinding.common.dialog.WheelViewWeekDialog
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar3UI
import com.example.admin.kotlindatabinding.common.utils.HorizontalPageLayoutManager2
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxPunchRequestListBean
import com.example.admin.kotlindatabinding.common.utils.HorizontalPageLayoutManager
import android.view.animation.AnimationUtils
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.utils.LogUtil

/**
 * Screen state lives in mBinding and in the fields below; server answers come back as LiveData
 * observed in getData rather than as return values of the mViewModel calls.
 */
class ActivityPeoplePunchStatisticsPager : BaseFeatureActivity<ActivityPeoplePunchStatisticsPagerBinding, ForApprovalPunchClockPresenter>() {
    /**
     * ViewModelProvider(this) keys the presenter to this activity, so it outlives configuration
     * changes and the LiveData observed in getData stays with it.
     */
    override fun initViewModel(): ForApprovalPunchClockPresenter = ViewModelProvider(this).get(ForApprovalPunchClockPresenter::class.java)
    private var userId = ""
    /**
     * Label of the week that held today when initData ran, as MM月dd日-MM月dd日; it is set once and
     * later used to find that week's number again.
     */
    private var showSystemTime2 = ""
    /**
     * Label of the selected week in the same form; paging, week clicks and the week dialog replace
     * it, and its first two characters are read as the month number.
     */
    private var showSystemTime = ""

    /**
     * Gets touch events from dispatchTouchEvent before normal view dispatch; the Boolean it
     * returns is ignored there.
     */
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
        // Nested scrolling is off, so this list takes no part in the parent's nested scroll
        // handling.
        mBinding.rvList.isNestedScrollingEnabled = false
        dayStatisticalListAdapter = DayStatisticalListAdapter(R.layout.item_day_statistical_list)
        mBinding.rvList.adapter = dayStatisticalListAdapter

        var sdf = TimeUtils.getSafeDateFormat("yyyy-M-d")
        // The period extra, when present, is taken as a day in year-month-day form; without it
        // today's date in yyyy-M-d form is used, so month and day may lack a leading zero.
        currentDate = intent.getStringExtra("period") ?: ""
        if (TextUtils.isEmpty(currentDate)) {
            currentDate = sdf.format(Date())     // 当期日期
        }
        // currentDate must have three dash-separated numeric parts, otherwise these conversions
        // throw. For example year-3-5 gives month_c 3 and day_c 5; these three values are the base
        // that every CalendarAdapter offsets with jumpMonth and jumpYear.
        year_c = currentDate.split("-".toRegex()).toTypedArray()[0].toInt()
        month_c = currentDate.split("-".toRegex()).toTypedArray()[1].toInt()
        day_c = currentDate.split("-".toRegex()).toTypedArray()[2].toInt()

        // The detector hands flings to myGestureListener, whose ScrollerInterface is only set in
        // setListener; a fling before that changes nothing.
        gestureDetector = GestureDetector(this, myGestureListener)

        // The flipper starts empty and gets a single grid; with jumpMonth and jumpYear at 0 the
        // adapter shows the month of year_c and month_c. addGridView must run before the adapter
        // is set because it replaces gridView.
        mBinding.flipper.removeAllViews()
        calV = CalendarAdapter(this, mBinding.flipper, jumpMonth, jumpYear, year_c, month_c, day_c)
        addGridView()
        gridView!!.adapter = calV
        mBinding.flipper.addView(gridView, 0)
        // The header reads the year and month of the adapter just created, so it must come after
        // the CalendarAdapter is built.
        addTextToTopTextView(mBinding.currentMonth)
        // The detector fed here is the same one the grid feeds in addGridView, so touches from
        // both routes reach MyGestureListener.onFling.
        registerMyOnTouchListener(object : MyOnTouchListener {
            override fun onTouch(ev: MotionEvent): Boolean {
                return gestureDetector!!.onTouchEvent(ev)
            }
        })
    }

    override fun initData() {
        super.initData()
        title = intent.getStringExtra("title") + title
        userId = "${intent.getStringExtra("userId")}"
        mBinding.tvTitle.text = "员工个人详情"

        // calV gives its current month and day as strings; they are padded to two digits, for
        // example 3 becomes 03, so the monthly request gets year-MM and the date label year-MM-DD.
        var month = String.format("%02d", calV!!.currentMonth.toInt())
        var day = String.format("%02d", calV!!.currentDay.toInt())
        // The answer is drawn by showPunchMonth in getData, which then asks for that month's
        // shifts through requestScheduleShift.
        mViewModel.getMonthlyClockingRecordListData(this, "${calV!!.currentYear.toInt()}-${month}", userId)
        mBinding.tvDateValue.text = "$year_c-${month}-${day}"
        mBinding.rvPunchCard.layoutManager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        //添加自定义分割线
        val divider = SpacesItemDecoration(10)
        // The day's request cards sit three per row with 10 px of space around each from
        // SpacesItemDecoration.
        mBinding.rvPunchCard.addItemDecoration(divider)
        // auditStatusList backs the card adapter and is rebuilt by showPunchDay; the card click
        // reads it by position, so both must stay in step.
        auditStatusList.clear()
        mApprovalPunchCardAdapter = ApprovalPunchCardAdapter(R.layout.item_punch_people)
        mBinding.rvPunchCard.adapter = mApprovalPunchCardAdapter

        // year2 keeps the starting year fixed for finding the current week again, while year
        // follows the week and month pagers and the pickers.
        year2 = year_c.toString()
        year = year2
        mBinding.tvYear.text = "$year" + "年"
        // month_c padded, so month 3 gives showSytemMonth 03 and period year-03, the key for
        // month-mode requests.
        showSytemMonth = String.format("%02d", month_c)
        period = "$year" + "-" + showSytemMonth
        // initDate is January of the year before, for example year Y gives (Y-1)-01; it is passed
        // to the month picker in setListener as its first date argument.
        initDate = "${year.toInt() - 1}-01"
        mBinding.tvTime.text = "$showSytemMonth" + "月"
        // getWeekDate returns a map holding mondayDate and sundayDate as Date values, and the
        // casts fail if either is missing; getTime2 formats both into the MM月dd日-MM月dd日 label.
        val dateMap = ToolDateTime.getWeekDate()
        val mondayDate = dateMap["mondayDate"] as Date
        val sundayDate = dateMap["sundayDate"] as Date
        showSystemTime2 = "${getTime2(mondayDate)}-${getTime2(sundayDate)}"
        showSystemTime = showSystemTime2
        // Both answers arrive in getData: the user answer triggers the first requestData for the
        // summary counts, and the settings answer triggers the shift and attendance-group
        // requests.
        mViewModel.getLoginUserData(this, userId)
        mViewModel.getClockSettingInformation(this, userId)

        // The screen starts in day mode: week and month controls are hidden, the day tab carries
        // the highlight, and statistics for selectDaytime are requested; the tvDay click handler
        // repeats these steps.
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

        // substring(0, 5) keeps the Monday part MM月dd, which becomes MM-dd and, with year2, a full
        // date whose week number within its month DateUtil returns. indexWeek is 1-based here; the
        // first page change in initWeekView subtracts one.
        var weekNo = DateUtil.getMonthNoAndWeekNo(DateUtil.timeFormat(year2 + "-" + showSystemTime2.substring(0, 5).replace("月", "-")))

        indexWeek = weekNo.toInt()
        LogUtils.e("当前月第 " + indexWeek + "周 ----" + year_c)

        // initMonthView creates monthListAdapter and initWeekView creates scrollHelper2 and
        // weekListAdapter; handlers in setListener use all three, so both calls must come before
        // those handlers run.
        initMonthView()
        initWeekView()
    }

    /**
     * Does nothing until the clock settings bean is known; the range is the first and last cells
     * of calV's clist. Both the settings and the monthly-record observers call it, so whichever
     * answer comes second sends the request, and each month change sends it again once its records
     * arrive.
     */
    fun requestScheduleShift() {
        if (null != bean) {
            mViewModel.getSchedulingList(this, mapOf("attendanceSheetId" to bean!!.attendanceSheetId, "userId" to userId,
                    "startTime" to "${calV?.clist?.first()?.date}", "endTime" to "${calV?.clist?.last()?.date}"))
        }
    }

    private lateinit var weekListAdapter: WeekListAdapter
    private lateinit var dayStatisticalListAdapter: DayStatisticalListAdapter
    private var month_c = 0
    /**
     * Set by the first page-change callback of the month pager, which changes nothing else.
     */
    private var initData = false
    var avatar = ""
    /**
     * Calendar cell data, cleared and refilled by showPunchMonth on each monthly answer and then
     * handed to calV.
     */
    private var calvList: ArrayList<CalendarBean> = arrayListOf()
    /**
     * Clock settings from getClockSettingInformation; requestScheduleShift sends nothing while
     * this is null.
     */
    var bean: PunchClockSettingInformation? = null
    /**
     * Passed to each new CalendarAdapter in enterNextMonth and enterPrevMonth; it stays true in
     * this class.
     */
    private var showPoint = true
    /**
     * Shift-day names from the attendance group's shiftTime, kept so each CalendarAdapter built on
     * a month change gets the same list.
     */
    private var weekList: ArrayList<String> = arrayListOf()
    private val yearList: ArrayList<String> = arrayListOf()
    /**
     * Last summary with data; it is only assigned when such an answer arrives, and the late row
     * sends it to the next screen, so reading it earlier throws.
     */
    private lateinit var punchStaticsData: PunchStaticsData
    private var initDate = ""
    private var punchClockCount = 0
    private lateinit var mApprovalPunchCardAdapter: ApprovalPunchCardAdapter

    /**
     * Each of these open flags tracks one detail list: a tap with the flag false opens the list
     * and fetches its rows, a tap with it true only hides it.
     */
    private var absenteeismView = false
    /**
     * bottom and top bound, in pixels, the vertical band in which dispatchTouchEvent passes
     * touches to onTouchListeners.
     */
    private var bottom = 0
    /**
     * Adapter of the grid now shown; a month change replaces it with a new one rather than reusing
     * it.
     */
    private var calV: CalendarAdapter? = null
    private var cardMissesView = false
    /**
     * Day answer kept from showPunchDay; the card click reads its three request lists.
     */
    private lateinit var dayCountBean: DayCountBean
    private var day_c = 0
    private var gestureDetector: GestureDetector? = null
    private var gridView: GridView? = null
    /**
     * Offset used when inserting a new grid into the flipper; it is 0 in this class, so new grids
     * go in at index 1.
     */
    private var gvFlag = 0
    /**
     * Index 0..5 of the checked month within the six-entry monthList.
     */
    private var indexMonth = 0
    /**
     * Position of the selected week in weekDataList: 1-based right after initData, 0-based after
     * the first page change, a week click or the back-to-current tap.
     */
    private var indexWeek = 0
    /**
     * Tells the week page listener whether indexWeek has already been moved from 1-based to
     * 0-based.
     */
    private var initWeekData = false
    /**
     * Months added to month_c by the calendar: up and down on arrows or flings, back to 0 when a
     * day is tapped. jumpYear is only ever 0 here.
     */
    private var jumpMonth = 0
    private var jumpYear = 0
    private var leaveView = false
    private var leavingEarlyView = false
    lateinit var monthListAdapter: MonthListAdapter
    /**
     * Number of weeks in the month the week pager now shows; going past its last index moves
     * paging to the next month.
     */
    private var monthWeekCount = 0
    private var overtimeView = false
    private lateinit var scrollHelper2: PagingScrollHelper2
    private var teamLateFlag = false
    private var top = 0
    private var year_c = 0
    var showSytemMonth = ""
    var startTime = ""
    var endTime = ""
    private var beanList: ArrayList<PunchStaticsData> = arrayListOf()
    /**
     * 1 for week mode, 2 for month mode; the llTime and tvBlackDate handlers branch on it.
     */
    private var type = 2
    var year = ""
    private var year2 = ""
    /**
     * Month key year-MM for month-mode requests, empty in week mode.
     */
    var period = ""
    /**
     * Week range as year-MM-dd for week-mode requests, empty in month mode; startTime and endTime
     * hold the same range as year年MM月dd日 text.
     */
    var mStartTime = ""
    var mEndTime = ""
    private var myGestureListener = MyGestureListener()
    private var currentDate = ""
    private var statisticalDetailsList: ArrayList<MonthlyClockingRecordListBean> = arrayListOf()
    private var overtimeDetailsList: ArrayList<OvertimeDetailsData> = arrayListOf()
    private var teamStatisticalDetailsList: ArrayList<TeamStatisticsDetailsBean> = arrayListOf()
    /**
     * Title of the last tapped detail row; the shared statistical-details observer uses it to pick
     * the container for the rows.
     */
    private var mTitle = ""
    /**
     * Day shown in day mode, as year-MM-dd after a calendar tap.
     */
    private var selectDaytime = ""
    /**
     * The two halves of the year; the month pager shows one half at a time, so monthList is always
     * rebuilt with six entries.
     */
    var nextMonths = arrayOf("07", "08", "09", "10", "11", "12")
    var prevMonths = arrayOf("01", "02", "03", "04", "05", "06")
    /**
     * Bill field ids, names and revocation statuses for leave, missed punch and overtime, filled
     * from the process list; they stay empty, or 0 for the statuses, until that answer arrives.
     */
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
    private val c: Calendar = Calendar.getInstance()
    /**
     * Listeners fed by dispatchTouchEvent, registered through registerMyOnTouchListener; 10 is
     * only the initial capacity.
     */
    private val onTouchListeners = ArrayList<MyOnTouchListener>(10)

    override fun getData() {
        super.getData()
        //获取班次数据
        mViewModel.mSchedulingList.observe(this, {
            rsp->
            val shiftingList = ArrayList<YbxSchedulingDetailsVoList>()
            val shiftingVoList = rsp.data ?: arrayListOf()
            shiftingVoList.forEach {
                it.ybxSchedulingDetailsVoList?.let { its ->
                    its.forEach {
                        shiftingList.add(it)
                    }
                }
            }
            calV?.setShiftList(shiftingList)
        })
        //获取考勤设置信息
        mViewModel.returnClockSettingInformation().observe(this, Observer {
            // A success with null data leaves bean unset and sends no further request.
            if (it.code == 1) {
                if(it.data != null){
                    bean = it.data
                    requestScheduleShift()
                    //设置考勤组名称
                    val s = "${bean!!.attendanceSheetName.emptyString()} (查看考勤规则)"
                    // The span covers the last 9 characters, exactly the bracketed suffix with its
                    // leading space, so the group name stays plain; if the suffix text changes,
                    // the 9 must change with it.
                    val spannableStringBuilder  = SpannableStringBuilder()
                    spannableStringBuilder.append(s)
                    spannableStringBuilder.setSpan(object :ClickableSpan(){
                        override fun onClick(widget: View) {

                        }
                    },s.length-9,s.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#19AA8D")),s.length-9,s.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    mBinding.tvGzLeft.text = spannableStringBuilder
                    // LinkMovementMethod is what lets a ClickableSpan in a TextView receive taps.
                    mBinding.tvGzLeft.movementMethod = LinkMovementMethod.getInstance()
                    // The attendance-group answer supplies the week list for the calendar.
                    mViewModel.getQueryAttendanceGroupData(this,bean!!.attendanceSheetId)
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        //考勤组响应数据
        mViewModel.returnQueryAttendanceGroupData().observe(this, Observer { it ->
            if (it.code == 1) {
                if(it.data == null){
                    ToastUtils.showShort("考勤数据获取为空！")
                }else{
                    // weekList is cleared first so repeated answers do not add up.
                    weekList.clear()
                    // shiftTime is split on the full-width comma ，, not the ASCII comma, and the
                    // parts go to calV unchanged.
                    if(it.data!!.shiftTime.toString().isNotEmpty()){
                        it.data!!.shiftTime.toString().split("，").forEach { its ->
                            weekList.add(its)
                        }
                     calV?.setWeekList(weekList)
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        //返回登录用户数据
        mViewModel.returnLoginUserData().observe(this, {
            // Every branch except a success with null data ends in requestData, so the first
            // summary request waits for this answer.
            if (it.code == 1) {
                if (it.data != null) {
                    mBinding.tvUserName.text = it.data!!.fullName.emptyString()
                    avatar = it.data!!.avatar.emptyString()
                    // Both avatar views start hidden; a non-empty avatar URL shows the image view
                    // and returns early, otherwise the text view shows the first character of
                    // fullName.
                    mBinding.ivLog.visibility = View.INVISIBLE
                    mBinding.ivUserLog.visibility = View.INVISIBLE
                    if(it.data!!.avatar != null){
                        if(it.data!!.avatar!!.isNotEmpty()){
                            mBinding.ivUserLog.visibility = View.VISIBLE
                            Glide.with(this).load(it.data!!.avatar).placeholder(R.mipmap.icon_photo).into(
                                mBinding.ivUserLog
                            )
                            requestData()
                            return@observe
                        }
                    }
                    mBinding.ivLog.visibility = View.VISIBLE
                    if(it.data!!.fullName != null){
                        if(it.data!!.fullName!!.isNotEmpty()){
                            mBinding.ivLog.text = it.data!!.fullName!!.substring(0,1)
                        }
                    }
                    requestData()
                }
            } else {
                ToastUtils.showShort(it.msg)
                requestData()
            }
        })
        //个人考勤统计异常以及缺卡数据接口
        mViewModel.returnPunchStaticsData().observe(this, Observer {
            // A success with null data, or a failure, blanks the four counts through
            // initNullDataView.
            if (it.code == 1) {
                if(it.data == null){
                    initNullDataView()
                }else{
                    punchStaticsData = it.data!!
                    // Integer.parseInt turns counts such as 03 into 3 and throws on non-numeric
                    // text; null or empty shows 0. Overtime hours and day counts are shown as
                    // sent. Late and early-leave values put a space before 次 and the others do
                    // not; resetShowNextView strips the unit and trims, so both forms behave
                    // alike.
                    mBinding.tvTimesOfBeingLateValue.text = "${if(punchStaticsData.lateTotal != null && punchStaticsData.lateTotal!!.isNotEmpty()) Integer.parseInt(punchStaticsData.lateTotal).toString() else "0"} 次"
                    // The last flag picks the arrow: false gives the next-screen arrow used on the
                    // late, field-work and attendance rows, which open ActivityFieldPersonnelList;
                    // true gives the down arrow on rows that expand in place.
                    resetShowNextView(mBinding.tvTimesOfBeingLateValue,"次",true,false)
                    mBinding.tvTimesOfLeavingEarlyValue.text = "${if(punchStaticsData.leaveEarly != null && punchStaticsData.leaveEarly!!.isNotEmpty()) Integer.parseInt(punchStaticsData.leaveEarly).toString() else "0"} 次"
                    resetShowNextView(mBinding.tvTimesOfLeavingEarlyValue,"次",true,true)
                    mBinding.tvTimesOfAbsenteeismValue.text = "${if(punchStaticsData.absent != null && punchStaticsData.absent!!.isNotEmpty()) Integer.parseInt(punchStaticsData.absent).toString() else "0"}次"
                    resetShowNextView(mBinding.tvTimesOfAbsenteeismValue,"次",true,true)
                    mBinding.tvNumberOfLeaveValue.text = "${if(punchStaticsData.leaveRequestNum != null && punchStaticsData.leaveRequestNum!!.isNotEmpty()) Integer.parseInt(punchStaticsData.leaveRequestNum).toString() else "0"}次"
                    resetShowNextView(mBinding.tvNumberOfLeaveValue,"次",true,true)
                    mBinding.tvOvertimeDurationValue.text = "${if(punchStaticsData.dayNum != null && punchStaticsData.dayNum!!.isNotEmpty()) punchStaticsData.dayNum+"小时" else "0小时"}"
                    resetShowNextView(mBinding.tvOvertimeDurationValue,"小时",true,true)
                    mBinding.tvDaysOfFieldWorkValue.text = "${if(punchStaticsData.fieldPersonnelDay != null && punchStaticsData.fieldPersonnelDay!!.isNotEmpty()) punchStaticsData.fieldPersonnelDay+"天" else "0天"}"
                    resetShowNextView(mBinding.tvDaysOfFieldWorkValue,"天",true,false)
                    mBinding.tvAttendanceDaysValue.text = "${if(punchStaticsData.attendanceDay != null && punchStaticsData.attendanceDay!!.isNotEmpty()) punchStaticsData.attendanceDay+"天" else "0天"}"
                    resetShowNextView(mBinding.tvAttendanceDaysValue,"天",true,false)
                    mBinding.tvNumberCardMissesValue.text = "${if(punchStaticsData.lackCardNum != null && punchStaticsData.lackCardNum!!.isNotEmpty()) Integer.parseInt(punchStaticsData.lackCardNum).toString() else "0"}次"
                    resetShowNextView(mBinding.tvNumberCardMissesValue,"次",true,true)
                }
            } else {
                ToastUtils.showShort(it.msg)
                initNullDataView()
            }
        })
        mViewModel.returnPunchDayStaticsData().observe(this, Observer {
            // Without data only a toast is shown and the day views keep what they had; the process
            // list is requested on both paths, and its observer calls hideLoading.
            if (it.data == null) {
                ToastUtils.showShort(it.msg)
                mViewModel.getProcessList(this)
                return@Observer
            }
            // showPunchDay rebuilds auditStatusList, the cards and the sign list, and returns the
            // bean kept for the card click.
            dayCountBean = showPunchDay(it, auditStatusList, mApprovalPunchCardAdapter, beanList, dayStatisticalListAdapter, mBinding.tvNullView)
            mViewModel.getProcessList(this)
        })
        //获取月份打卡记录
        mViewModel.returnMonthlyClockingRecordListData().observe(this, {
            // The answer is drawn on whatever calV is current when it arrives.
            showPunchMonth(it, calvList, calV)
            //根据打卡记录获取对应的班次数据
            requestScheduleShift()
        })
        //查询早退、旷工、缺卡次数详情
        mViewModel.returnStatisticalDetails().observe(this,{
            //先清除之前的数据
            if(it.code == 1){
                // statisticalDetailsList is shared with the leave-details observer; each answer
                // clears and refills it before use.
                statisticalDetailsList.clear()
                if(it.data != null){
                    if(it.data!!.size > 0){
                        statisticalDetailsList.addAll(it.data!!)
                    }
                }
                // mTitle is set when a row is tapped, so rows go to the container of the row
                // tapped last; any title other than the two named here, such as the missed-punch
                // one, lands in llNumberCardMisses.
                if(mTitle == "早退次数详情"){
                    mBinding.llLeavingEarlyValue.removeAllViews()
                    statisticalDetailsList.forEach { itss ->
                        val view = LateDataView(this)
                        view.setDataView(itss)
                        mBinding.llLeavingEarlyValue.addView(view)
                    }
                }else if(mTitle == "旷工次数详情"){
                    mBinding.llTimesOfAbsenteeism.removeAllViews()
                    statisticalDetailsList.forEach { itss ->
                        val view = LateDataView(this)
                        view.setDataView(itss)
                        mBinding.llTimesOfAbsenteeism.addView(view)
                    }
                }else{
                    mBinding.llNumberCardMisses.removeAllViews()
                    statisticalDetailsList.forEach { itss ->
                        val view = LateDataView(this)
                        view.setDataView(itss)
                        mBinding.llNumberCardMisses.addView(view)
                    }
                }
            }else{
                ToastUtils.showShort(it.msg)
            }
        })
        //查询加班时长数据
        mViewModel.returnOvertimeDetailsData().observe(this,{
            //先清除之前的数据
            if(it.code == 1){
                // Old rows are removed before the new answer's rows are added, so reopening does
                // not duplicate them.
                overtimeDetailsList.clear()
                if(it.data != null){
                    if(it.data!!.size > 0){
                        overtimeDetailsList.addAll(it.data!!)
                    }
                }
                mBinding.llOvertimeDuration.removeAllViews()
                overtimeDetailsList.forEach { itss ->
                    val view = OvertimeDataView(this)
                    view.setDataView(itss)
                    mBinding.llOvertimeDuration.addView(view)
                }
            }else{
                ToastUtils.showShort(it.msg)
            }
        })
        //查询请假次数详情
        mViewModel.returnLeaveCountDetailsListBean().observe(this,{
            //先清除之前的数据
            if(it.code == 1){
                statisticalDetailsList.clear()
                if(it.data != null){
                    if(it.data!!.size > 0){
                        statisticalDetailsList.addAll(it.data!!)
                    }
                }
                // Leave rows use LeaveDataView, while early-leave, absenteeism and missed-punch
                // rows use LateDataView.
                mBinding.llNumberOfLeave.removeAllViews()
                statisticalDetailsList.forEach { itss ->
                    val view = LeaveDataView(this)
                    view.setDataView(itss)
                    mBinding.llNumberOfLeave.addView(view)
                }
            }else{
                ToastUtils.showShort(it.msg)
            }
        })
        // hideLoading is called first for every answer, null data included.
        mViewModel.returnProcessListData().observe(this, Observer { it ->
            hideLoading()
            if(it.data != null){
                if(it.data!!.size > 0){
                    it.data!!.forEach { itc ->
                        itc.billAndGroupingList.forEach {itl ->
                            val url = itl.ybxSysRouteConf!!.frontPath.toString().split("/")
                            // The last segment of frontPath split on / picks which fields are
                            // taken: leaveRequest, replaceCard or overtime, and other segments are
                            // skipped. A later bill with the same segment overwrites an earlier
                            // one, and only the first custom process's revocationStatus is read.
                            when(url[url.size-1]){
                                "leaveRequest" -> {
                                    leaveBillDefinedSelectFieldsId = itl.billDefinedSelectFieldsId.toString()
                                    leaveBillDefinedSelectFieldsName = itl.billDefinedSelectFieldsName.toString()
                                    if(itl.ybxCustomProcessList != null && itl.ybxCustomProcessList.size > 0){
                                        if(itl.ybxCustomProcessList[0] != null){
                                            if(itl.ybxCustomProcessList[0]!!.revocationStatus != null){
                                                leaveRevocationStatus = itl.ybxCustomProcessList[0]!!.revocationStatus.toString()
                                            }
                                        }
                                    }
                                }
                                "replaceCard" -> {
                                    cardBillDefinedSelectFieldsId = itl.billDefinedSelectFieldsId.toString()
                                    cardBillDefinedSelectFieldsName = itl.billDefinedSelectFieldsName.toString()
                                    if(itl.ybxCustomProcessList != null && itl.ybxCustomProcessList.size > 0){
                                        if(itl.ybxCustomProcessList[0] != null){
                                            if(itl.ybxCustomProcessList[0]!!.revocationStatus != null){
                                                cardRevocationStatus = itl.ybxCustomProcessList[0]!!.revocationStatus.toString()
                                            }
                                        }
                                    }
                                }
                                "overtime" -> {
                                    overTimeBillDefinedSelectFieldsId = itl.billDefinedSelectFieldsId.toString()
                                    overTimeBillDefinedSelectFieldsName = itl.billDefinedSelectFieldsName.toString()
                                    if(itl.ybxCustomProcessList != null && itl.ybxCustomProcessList.size > 0){
                                        if(itl.ybxCustomProcessList[0] != null){
                                            if(itl.ybxCustomProcessList[0]!!.revocationStatus != null){
                                                overTimeRevocationStatus = itl.ybxCustomProcessList[0]!!.revocationStatus.toString()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Implemented in setListener and called from MyGestureListener.onFling: nextMonth on a
     * leftward fling, prevMonth on a rightward one.
     */
    interface ScrollerInterface {
        fun nextMonth()

        fun prevMonth()
    }

    override fun setListener() {
        super.setListener()




        // Same steps as the day-mode setup at the end of initData, requesting the day already
        // chosen again.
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
        // Positions match auditStatusList, which showPunchDay fills in the order leave 1, missed
        // punch 2, overtime 3 with empty kinds left out. Each item is tagged with mType before the
        // dialog gets the list, which writes into the lists held by dayCountBean.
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
        // The arrow swaps in a new calendar grid, then asks for that month's records as year-MM;
        // their answer also sends the shift request for the new range.
        mBinding.prevMonth.setOnClickListener {
            enterPrevMonth(gvFlag)
            val month = String.format("%02d", calV!!.currentMonth.toInt())
            mViewModel.getMonthlyClockingRecordListData(this, "${calV!!.currentYear.toInt()}-$month", userId)
        }

        mBinding.nextMonth.setOnClickListener {
            enterNextMonth(gvFlag)
            val month = String.format("%02d", calV!!.currentMonth.toInt())
            mViewModel.getMonthlyClockingRecordListData(this, "${calV!!.currentYear.toInt()}-$month", userId)
        }
        // Flings pass index 0 directly where the arrows pass gvFlag; both are 0 in this class.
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
        // Week mode: detail lists are emptied, the week pager is shown and the range comes from
        // showSystemTime. The label splits on - into two MM月dd日 halves; each becomes MM-dd for
        // mStartTime and mEndTime as year-MM-dd, while startTime and endTime keep year年MM月dd日.
        // period is blanked so the request goes by range.
        mBinding.tvWeek.setOnClickListener {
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
            period = ""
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
        // Month mode: the range fields are blanked and period becomes year-showSytemMonth, so the
        // request goes by month.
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
            period = "$year-$showSytemMonth"
            mBinding.tvBlackDate.text = "回到本月"
            requestData()
        }
        /**
         * 月历  周历
         */
        mBinding.llTime.setOnClickListener {
            // Week mode opens the week wheel only on Android N and later; below that the tap only
            // clears the detail lists.
            if (type == 1) {
                cleanView()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val wd = WheelViewWeekDialog(this)
                    wd.setSelectYear("${year}年")
                    wd.setSelectWeek(showSystemTime)
                    // infos starts with the four-digit year, which becomes year; infoss is a week
                    // label that goes through the same range steps as the week tab.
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
                // The picker gets initDate and the shown month as year-MM.
                val date = "$year-$showSytemMonth"
                FragmentStockCalendar3UI(this, initDate, date)
                        .setCallback(object : FragmentStockCalendar3UI.OnCallback {
                            // The picker gives a month: the whole picked month is kept.
                            override fun notice(calendar: Date) = callback(null, getTime3(calendar))

                            fun callback(list: MutableList<String>?, date: String) {
                                // A null or empty list means one month was picked: date must be
                                // yyyy-MM, so characters 0-3 give year and 5-6 the month, and the
                                // range fields keep their old values. A non-empty list is taken as
                                // a span whose first and last entries become the range, with year
                                // and month from the first; period is set in that branch too.
                                var count = 0
                                list?.let {
                                    count = it.size
                                }
                                mBinding.tvYear.text = ""
                                if (count <= 0) {
                                    mBinding.tvTime.text = date
                                    year = date.subSequence(0, 4).toString()
                                    showSytemMonth = date.subSequence(5, 7).toString()
                                    mBinding.tvYear.text = year + "年"
                                    mBinding.tvDay.text = ""
                                    period = "$year-$showSytemMonth"
                                } else {
                                    mBinding.tvTime.text = ""
                                    mBinding.tvDay.text = list.toString()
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
            // Today as yyyy-MM split into year and month, read only by the month branch.
            val dataStrings = getTime3(Date()).split("-")
            if (type == 1) {
                // When UiUtils.doubleClick3(1000) returns true the click is dropped.
                if (UiUtils.doubleClick3(1000)) {
                    return@setOnClickListener
                }
                cleanView()
                // The current week is found again from showSystemTime2 and year2, both fixed in
                // initData, so this returns to the week that held today at first load, not to a
                // later selection.
                var nowWeekNum: String = DateUtil.getMonthNoAndWeekNo(DateUtil.timeFormat(year2 + "-" + showSystemTime2.substring(0, 5).replace("月", "-")))
                var weekNum = Integer.parseInt(nowWeekNum)
                year = year2
                // getWeekDate gives the week's first day as text whose characters 5-9 are MM-dd,
                // and getNextDay adds 6 days for its end; both become MM月dd日 for the label.
                var title = DateUtil.getWeekDate(year.toInt(), showSystemTime2.substring(0, 2).toInt(), weekNum)
                val weekEnd = UiUtils.getNextDay(title, 6)

                LogUtils.e("start $title end$weekEnd")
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
                // weekNum is 1-based, so indexWeek becomes weekNum-1, and initWeekData is set so
                // the page listener does not shift it again.
                indexWeek = weekNum - 1
                initWeekData = true
                mBinding.tvYear.text = "${year}年"
                LogUtils.e("当前月第 ${weekNum}周 ----$year_c")
                // The pager is rebuilt with one column per week of that month, and the current
                // week is marked default and checked in the new weekDataList.
                val weekCount = DateUtil.getWeekNum(year2.toInt(), showSystemTime2.substring(0, 2).toInt())
                monthWeekCount = weekCount!!
                LogUtils.e("${weekCount}当前月第 ${weekNum}周 ----$year_c")
                mBinding.rvWeek.layoutManager = HorizontalPageLayoutManager2(1, weekCount!!)
                scrollHelper2.setUpRecycleView(mBinding.rvWeek)
                scrollHelper2.updateLayoutManger()
                mBinding.rvWeek.isHorizontalScrollBarEnabled = true
                val weekNums = DateUtil.getWeekData(year2.toInt(), showSystemTime2.substring(0, 2).toInt())!!
                var i = 1
                weekNums.forEach {
                    if (i == weekNum) {
                        it.default = true
                        it.checked = true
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
                mBinding.tvYear.text = "${year}年"
                mBinding.tvTime.text = showSytemMonth + "月"
                startTime = ""
                endTime = ""
                mStartTime = ""
                mEndTime = ""
                period = "$year-$showSytemMonth"
                monthList.clear()
                // Months 7-12 show the second half, others the first. The checked entry follows
                // month_c, the month from the intent or the last calendar tap, while the label and
                // period follow today's month.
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
                requestData()
            }
        }




        /**
         *  加班时长
         *
         */
        mBinding.rlOvertimeDuration.setOnClickListener {
            // A blank or zero value keeps the row shut; 0小时 becomes 0 once the unit is removed.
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
                // Details are fetched each time the row opens, with the current period and range;
                // closing only hides the rows, which stay until cleanView removes them.
                mViewModel.getOvertimeDetailsData(this, period, mStartTime, mEndTime, userId)
            }

        }
        /**
         * 迟到
         *
         */
        mBinding.rlTimesOfBeingLate.setOnClickListener {
            // Late counts open ActivityFieldPersonnelList instead of expanding; the summary goes
            // in the bundle under data, so putSerializable needs PunchStaticsData to be
            // Serializable.
            mTitle = "迟到总次数详情"
            val s = mBinding.tvTimesOfBeingLateValue.text.toString().replace("次", "")
            if (s.isEmpty()) {
                return@setOnClickListener
            }
            if (s.trim() == "0") {
                return@setOnClickListener
            }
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
                // The type string differs per row: 3 here, 6 for absenteeism and 8 for missed
                // punches; all three answers share one observer that routes them by mTitle.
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
                // Leave details use getLeaveCountDetailsList and their own observer.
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
                // Opening missed punches also shows vCardMisses together with the list.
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
            // Field-work days open the list screen with period and range only; unlike the late
            // row, no summary bean is sent.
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
            // Same as field-work days, with a different title.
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
        // Tapping a day row offers the three request kinds using the bill ids and names from the
        // process list; before that answer arrives they are empty strings.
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
        mBinding.rlTimesOfBeingLate.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.rlTimesOfLeavingEarly.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.rlTimesOfAbsenteeism.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.rlNumberOfLeave.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 重置 下一个View
     */
    private fun resetShowNextView(items: TextView, unit: String, isVisibility: Boolean, isLeave: Boolean): Boolean {
        // Returns whether the row is worth opening: with isVisibility true the unit is removed,
        // then blank text or 0 after trimming clears the drawables and returns false. For example
        // 3 次 gives 3 and an arrow, 0次 gives 0 and none; with isVisibility false the unit would
        // stay, so 0次 would not match 0.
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
        // setCompoundDrawables draws with the bounds already set on the drawable, hence setBounds
        // with its own size first.
        val drawable = getDrawable(resources, if (isLeave) R.mipmap.icon_down else R.mipmap.icon_next_btn)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        items.setCompoundDrawables(null, null, drawable, null)
        return true
    }





    // Builds the week list, moves between weeks, months and years on paging,
    // and reacts to a week being clicked.
    private fun initWeekView() {
        // `month` holds the parsed year; with the month from the first two characters of
        // showSystemTime, DateUtil.getWeekNum gives the week count used as the pager's column
        // count.
        val month = year.toInt()
        val weekCount = DateUtil.getWeekNum(
            month,
            showSystemTime.substring(0, 2).toInt()
        )
        this.monthWeekCount = weekCount
        LogUtils.e("第一次初始化获取列数" + weekCount)
        // scrollHelper2 is kept in a field because the back-to-current handler reuses it with a
        // new layout manager.
        scrollHelper2 = PagingScrollHelper2()
        val mManager2 = HorizontalPageLayoutManager(1, weekCount)
        scrollHelper2.setUpRecycleView( mBinding.rvWeek)
        //设置页面变化监听器
        scrollHelper2.setOnPageChangeListener { page, status ->
            LogUtils.e("status :$status")
            // The first page change only turns indexWeek from the 1-based number set in initData
            // into a 0-based index; the move below then applies on top of it.
            if (!initWeekData) {
                indexWeek--
                initWeekData = true
            }
            cleanView()
            // mEndWeekNo is the number of the week that held today when initData ran; in the
            // month-change branches it decides which week of the new month, if any, is marked.
            var mEndWeek =
                DateUtil.timeFormat(year2 + "-" + showSystemTime2.substring(0, 5).replace("月", "-")) //获取当前周已有的结束日期
            val mEndWeekNo =
                DateUtil.getMonthNoAndWeekNo(mEndWeek)//根据当前日期获得当月中的周数
            LogUtils.e("当前月第 " + mEndWeekNo.toInt() + "周 ----" + year_c)
            // status false is the backward (left) move, true the forward one; inside the month
            // indexWeek steps by one and the week at that index is checked and requested.
            if (!status) { //这是往左滑动
                if (indexWeek > 0) {
                    indexWeek--
                    val data = ArrayList<WeekBean>()
                    weekDataList.forEachIndexed { index, item ->
                        val bean = item
                        if (index == indexWeek) { //表示是操作的这个
                            bean.checked = true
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
                            bean.checked = false
                        }
                        data.add(bean)
                    }
                    weekDataList.clear()
                    weekDataList.addAll(data)
                    weekListAdapter.setNewData(weekDataList)
                } else if (showSystemTime.substring(0, 2).toInt() <= 1) { //上一年的跳转
                    weekDataList.clear()
                    year = (year.toInt() - 1).toString()
                    mBinding.tvYear.text = "$year" + "年"
                    val weekNum = DateUtil.getWeekNum(year.toInt(), 12)
                    monthWeekCount = weekNum
                    indexWeek = weekNum - 1
                    LogUtils.e("" + weekNum + "当前月第 " + mEndWeekNo.toInt() + "周 ----" + year_c)
                    val mManager2 = HorizontalPageLayoutManager2(1, weekNum)
                    mBinding.rvWeek.layoutManager = mManager2
                    scrollHelper2.setUpRecycleView( mBinding.rvWeek)
                    scrollHelper2.updateLayoutManger()
                    mBinding.rvWeek.setHorizontalScrollBarEnabled(true)

                    // A week is marked default and checked only when today's year and month match
                    // that week's start and its position equals mEndWeekNo; in other months none
                    // is marked and resetWeekData checks the one at indexWeek.
                    val split = getTime3(Date()).split("-")
                    val weekData = DateUtil.getWeekData(year.toInt(), 12)
                    var weekPosition = 1
                    weekData.forEach {
                        val bean = it
                        if (split[0] == year && split[1] == it.startTime.toString().substring(
                                5,
                                7
                            ) && weekPosition == mEndWeekNo.toInt()
                        ) {
                            bean.default = true
                            bean.checked = true
                            showSystemTime =
                                (it.startTime.substring(5, 10).replace("-", "月", false) + "日") + "-" + (it.endTime.substring(
                                    5,
                                    10
                                ).replace("-", "月", false) + "日")
                            mBinding.tvTime.text = showSystemTime
                        }
                        weekDataList.add(bean)
                        weekPosition++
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
                    var weekPosition = 1
                    weekData.forEach {
                        val bean = it
                        if (split[0] == year && split[1] == it.startTime.toString().substring(
                                5,
                                7
                            ) && weekPosition == mEndWeekNo.toInt()
                        ) {
                            bean.default = true
                            bean.checked = true
                            showSystemTime =
                                (it.startTime.substring(5, 10).replace("-", "月", false) + "日") + "-" + (it.endTime.substring(
                                    5,
                                    10
                                ).replace("-", "月", false) + "日")
                            mBinding.tvTime.text = showSystemTime
                        }
                        weekDataList.add(bean)
                        weekPosition++
                    }
                    weekListAdapter.setNewData(weekDataList)

                }
            } else { //这是往右滑动
                // Past the last week of the month the pager moves to the next month, or to January
                // of the next year from December, and starts at index 0.
                if (indexWeek >= monthWeekCount - 1) {//当前月最后一周，或者大于上个月最后一周，切换到下个月
                    if (showSystemTime.substring(0, 2).toInt() >= 12) { //当前是12月份，切换到下一年的第一个月
                        weekDataList.clear()
                        year = (year.toInt() + 1).toString()
                        mBinding.tvYear.text = "$year" + "年"
                        val weekNum = DateUtil.getWeekNum(year.toInt(), 1)
                        monthWeekCount = weekNum
                        indexWeek = 0
                        LogUtils.e("" + weekNum + "当前月第 " + mEndWeekNo.toInt() + "周 ----" + year_c)
                        val mManager2 = HorizontalPageLayoutManager2(1, weekNum)
                        mBinding.rvWeek.layoutManager = mManager2
                        scrollHelper2.setUpRecycleView( mBinding.rvWeek)
                        scrollHelper2.updateLayoutManger()
                        mBinding.rvWeek.setHorizontalScrollBarEnabled(true)

                        val split = getTime3(Date()).split("-")
                        val weekData = DateUtil.getWeekData(year.toInt(), 1)
                        var weekPosition = 1
                        weekData.forEach {
                            val bean = it
                            if (split[0] == year && split[1] == it.startTime.toString().substring(
                                    5,
                                    7
                                ) && weekPosition == mEndWeekNo.toInt()
                            ) {
                                bean.default = true
                                bean.checked = true
                                showSystemTime =
                                    (it.startTime.substring(5, 10)
                                        .replace("-", "月", false) + "日") + "-" + (it.endTime.substring(
                                        5,
                                        10
                                    ).replace("-", "月", false) + "日")
                                mBinding.tvTime.text = showSystemTime
                            }
                            weekDataList.add(bean)
                            weekPosition++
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
                        var weekPosition = 1
                        weekData.forEach {
                            val bean = it
                            if (split[0] == year && split[1] == it.startTime.toString().substring(
                                    5,
                                    7
                                ) && weekPosition == mEndWeekNo.toInt()
                            ) {
                                bean.default = true
                                bean.checked = true
                                showSystemTime =
                                    (it.startTime.substring(5, 10)
                                        .replace("-", "月", false) + "日") + "-" + (it.endTime.substring(
                                        5,
                                        10
                                    ).replace("-", "月", false) + "日")
                                mBinding.tvTime.text = showSystemTime
                            }
                            weekDataList.add(bean)
                            weekPosition++
                        }
                        weekListAdapter.setNewData(weekDataList)
                    }

                } else {
                    // Inside the month indexWeek steps forward and the same selection steps run as
                    // for the backward move.
                    indexWeek++
                    val data = ArrayList<WeekBean>()
                    weekDataList.forEachIndexed { index, item ->
                        val bean = item
                        if (index == indexWeek) { //表示是操作的这个
                            bean.checked = true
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
                            bean.checked = false
                        }
                        data.add(bean)
                    }
                    weekDataList.clear()
                    weekDataList.addAll(data)
                    weekListAdapter.setNewData(weekDataList)
                }
            }
            // resetWeekData runs after every page change whichever branch ran: it requests the
            // checked week, or checks and requests the week at indexWeek when none is checked.
            resetWeekData()
        }
        // The first layout manager uses the week count from above; month changes later swap in
        // HorizontalPageLayoutManager2 with the new count.
        mBinding.rvWeek.layoutManager = mManager2
        scrollHelper2.updateLayoutManger()
        scrollHelper2.scrollToPosition(0)
        mBinding.rvWeek.setHorizontalScrollBarEnabled(true)

        // weekListAdapter is assigned after the page listener is registered; the listener reads it
        // only on a page change, by which time the adapter is set.
        weekListAdapter = WeekListAdapter(R.layout.item_week_view)
        mBinding.rvWeek.adapter = weekListAdapter
        val adapter = weekListAdapter


        weekDataList.clear()
        // The initial list is the weeks of showSystemTime's month, with the mEndWeekNo-th week,
        // counted from 1, marked as current and checked.
        val yearWeek = year2 + "-" + showSystemTime2.substring(0, 5).replace("月", "-")
        //获取当前周已有的结束日期
        val endWeek = DateUtil.timeFormat(yearWeek)
        //根据当前日期获得当月中的周数
        val mEndWeekNo = DateUtil.getMonthNoAndWeekNo(endWeek)
        LogUtils.e("当前月第 " + mEndWeekNo.toInt() + "周 ----" + year_c)
        var weekPosition = 1
        DateUtil.getWeekData(year.toInt(), showSystemTime.substring(0, 2).toInt()).forEach {
            val bean = it
            if (weekPosition == mEndWeekNo.toInt()) {
                bean.default = true
                bean.checked = true
            }
            weekDataList.add(bean)
            weekPosition++
        }
        adapter.setNewData(weekDataList)
        // A tapped week is matched by its week field; its index becomes indexWeek so later paging
        // starts from it, and its range is requested.
        adapter.setOnClickListener { v, i, item ->
            cleanView()
            indexWeek = i
            val data = ArrayList<WeekBean>()
            weekDataList.forEach {
                val bean = it
                if (item.week == it.week) { //表示是操作的这个
                    bean.checked = true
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
                    bean.checked = false
                }
                data.add(bean)

            }
            weekDataList.clear()
            weekDataList.addAll(data)
            adapter.setNewData(weekDataList)
        }
    }


    private fun initMonthView() {
        val helper = PagingScrollHelper2()
        // One row of six columns, one per month of a half year.
        val manager = HorizontalPageLayoutManager(1, 6)
        helper.setUpRecycleView(mBinding.rvMonth)
        helper.setOnPageChangeListener { position, status ->
            LogUtils.e("status :" + status)
            // The first page-change callback only sets initData.
            if (!initData){
                initData=true
                return@setOnPageChangeListener
            }
            cleanView()
            // status false moves back. At index 0 the pager wraps to index 5 of the earlier half:
            // the second half of the previous year when January-June is shown, or January-June of
            // the same year when July-December is shown.
            if (!status) {
                //向后
                if(indexMonth<=0){
                    indexMonth=5
                    if(monthList[0].month=="01"){
                        this.monthList.clear()
                        var i = year.toInt()
                        i--
                        year = i.toString()
                        mBinding.tvYear.text=year+"年"
                        for (prevMonth in nextMonths) {
                            val monthBean = MonthBean()
                            monthBean.month = prevMonth
                            val dateStr = year+"年"+prevMonth+"月"
                            // Only today's month, compared as yyyy年MM月, is pre-checked in a
                            // freshly built half; otherwise resetMonthData checks the entry at
                            // indexMonth.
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
                    // Inside the half the index steps back and the month at that index is checked,
                    // shown and requested.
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
                    this.monthList.clear()
                    this.monthList.addAll(temp)
                    monthListAdapter.setNewData(monthList)
                }
            } else {
                //向前
                if(indexMonth>=5){
                    // Forward past index 5 wraps to index 0 of the next half: January-June of the
                    // next year after July-December, or July-December of the same year after
                    // January-June.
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
            // resetMonthData runs after every handled page change and requests the checked month,
            // or checks the one at indexMonth.
            resetMonthData()
        }
        mBinding.rvMonth.layoutManager = manager
        helper.updateLayoutManger()
        helper.scrollToPosition(0)
        mBinding.rvMonth.setHorizontalScrollBarEnabled(true)
        monthListAdapter = MonthListAdapter(R.layout.item_month_view)
        mBinding.rvMonth.setAdapter(monthListAdapter)
        with(monthListAdapter, {
            monthList.clear()
            // The initial half holds month_c and indexMonth is its place there: month_c 9 gives
            // 9-7 = 2, the 09 entry of 07..12; month_c 3 gives 3-1 = 2, the 03 entry of 01..06.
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
            // A tapped month becomes the checked one and its position becomes indexMonth for later
            // paging.
            this.setOnClickListener { view, position, monthBean ->
                cleanView()
                indexMonth=position
                val temp: ArrayList<MonthBean> = java.util.ArrayList()
                for (month in monthList) {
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
     * Only removes child views of the five detail containers; their visibility and the open flags
     * are left as they were.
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
        // Each month change builds a fresh grid and adapter from the same base year_c, month_c and
        // day_c with jumpMonth one higher, so the month shown is base plus offset.
        addGridView() // 添加一个gridView
        jumpMonth++ // 下一个月
        calV = this?.let {
            CalendarAdapter(it,
                    mBinding.flipper, jumpMonth, jumpYear, year_c,
                    month_c, day_c)
        }
        gridView!!.adapter = calV
        // The week list is copied to the new adapter here; its shifts come later, when the month's
        // records answer triggers requestScheduleShift.
        calV?.setWeekList(weekList)
        addTextToTopTextView(mBinding.currentMonth)
        // The new grid goes in after the current one, showNext animates to it, and removeViewAt(0)
        // drops the old grid so the flipper keeps a single child.
        mBinding.flipper.addView(gridView, gvFlag+1)
        mBinding.flipper.setInAnimation(AnimationUtils.loadAnimation(this,
                R.anim.push_left_in))
        mBinding.flipper.setOutAnimation(AnimationUtils.loadAnimation(this,
                R.anim.push_left_out))
        mBinding.flipper.showNext()
        mBinding.flipper.removeViewAt(0)
        calV!!.setShowPoint(showPoint)
    }

    /**
     * 切换到上一个月
     */
    fun enterPrevMonth(gvFlag: Int) {
        // Mirror of enterNextMonth with jumpMonth one lower and right-side animations; with two
        // children showPrevious wraps from index 0 to the new grid at index 1.
        addGridView() // 添加一个gridView
        jumpMonth-- // 上一个月
        calV =CalendarAdapter(this,
                mBinding.flipper, jumpMonth, jumpYear, year_c,
                month_c, day_c)
        gridView!!.adapter = calV
        calV?.setWeekList(weekList)
        addTextToTopTextView(mBinding.currentMonth)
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
        // Header text is year年month月 followed by a tab, from the adapter's shown year and month.
        val textDate = StringBuffer()
        textDate.append(calV!!.getShowYear()).append("年")
                .append(calV!!.getShowMonth()).append("月").append("\t")
        view.text = textDate
    }

    /**
     * 添加GridView
     */
    private fun addGridView() {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT)//自适应
        gridView = GridView(this)
        // Seven columns give one row per week; touches go to the same gesture detector, so flings
        // on the grid change the month.
        gridView!!.numColumns = 7
        gridView!!.columnWidth = 40
        gridView!!.gravity = Gravity.CENTER_VERTICAL
        gridView!!.selector = ColorDrawable(Color.TRANSPARENT)
        gridView!!.verticalSpacing = 1
        gridView!!.horizontalSpacing = 1
        gridView!!.setOnTouchListener { v, event -> gestureDetector!!.onTouchEvent(event) }

        gridView!!.setOnItemClickListener { parent, view, position, id ->
            var startPosition = calV!!.startPositon
            var endPosition = calV!!.endPosition
            // A tap counts only when position lies from startPositon-7 to endPosition-7, both read
            // from calV; with 10 and 40 the accepted positions are 3 to 33.
            if (startPosition <= position + 7 && position <= endPosition - 7) {
                // The item's text before the first . is the day number; month and day are padded,
                // so month 3 day 5 give year-03-05 as selectDaytime.
                val scheduleDay = calV!!.getDateByClickItem(position).split(".")[0]
                val scheduleYear = calV!!.getShowYear()
                val scheduleMonth = calV!!.getShowMonth()
                val scheduleMonthInt = scheduleMonth!!.toInt()
                val scheduleDayInt = scheduleDay.toInt()
                val showScheduleYear = String.format("%02d", scheduleMonthInt)
                val showScheduleDay = String.format("%02d", scheduleDayInt)
                val scheduleDateTime = "$scheduleYear-$showScheduleYear-$showScheduleDay"
                calV!!.setCurrentFlag(position)
                calV!!.notifyDataSetChanged()
                selectDaytime = scheduleDateTime
                /**
                 * 请求患者某一天打卡数据
                 */
                mViewModel.getPunchDayStaticsData(this,selectDaytime,userId)


                // The tapped day becomes the new base and both offsets go back to 0, so later
                // arrows count from the tapped month.
                year_c = scheduleYear!!.toInt()
                month_c = scheduleMonth.toInt()
                day_c = scheduleDay.toInt()
                jumpMonth = 0
                jumpYear = 0
                mBinding.tvDateValue.text = selectDaytime
            }
        }

        gridView!!.layoutParams = params
    }
    // 时间空值填充
    private fun initNullDataView() {
        // Blanks the four count texts, so taps on those rows return early until new counts arrive.
        mBinding.tvTimesOfBeingLateValue.text = ""
        mBinding.tvTimesOfLeavingEarlyValue.text = ""
        mBinding.tvTimesOfAbsenteeismValue.text = ""
        mBinding.tvNumberOfLeaveValue.text = ""
    }

    /**
     * 重置周 选择值为选中
     */

    private fun resetWeekData() {
        // Every checked week sets the label and range and calls requestData; when none is checked
        // the week at indexWeek is checked and requested instead, so indexWeek must lie inside
        // weekDataList.
        var isChecked = false
        for (bean in weekDataList){
            if (bean.checked){
                isChecked = true

                val startDay  =  bean.startTime.substring(5,10)
                val showStartDay = startDay.replace("-","月") + "日"
                val endDay = bean.endTime.substring(5,10)
                val showEndDay = endDay.replace("-","月") + "日"
                showSystemTime = "$showStartDay-$showEndDay"
                mBinding.tvTime.text = showSystemTime

                /* 请求上下时间段参数*/
                period  = ""
                var timeList = showSystemTime.split("-")
                 startTime = year+"年"+timeList[0]
                 endTime = year+"年"+timeList[1]
                val tl1 = timeList[0].replace("月","-")
                val tl2 = tl1.replace("日","")
                val tl3 = timeList[1].replace("月","-")
                val tl4 = tl3.replace("日","")
                 mStartTime = year+"-"+tl2
                 mEndTime = year+"-"+tl4
                 requestData()

            }
        }
        // 都没有选中的情况下，选中打卡日期的所在的周
        if (!isChecked){
            weekDataList[indexWeek].checked = true
            weekListAdapter.setNewData(weekDataList)
            val defalutWeekDataplay  =  weekDataList[indexWeek].startTime.substring(5,10)
            val showDefalutWeekDataplayStartDay = defalutWeekDataplay.replace("-","月") + "日"
            val defalutWeekDataplayEnd = weekDataList[indexWeek].endTime.substring(5,10)
            val showDefalutWeekDataplayEndDay = defalutWeekDataplayEnd.replace("-","月") + "日"
            showSystemTime = "$showDefalutWeekDataplayStartDay-$showDefalutWeekDataplayEndDay"
            mBinding.tvTime.text = showSystemTime
            /* 请求上下时间段参数*/
            period  = ""
            var timeList = showSystemTime.split("-")
             startTime = year+"年"+timeList[0]
             endTime = year+"年"+timeList[1]
            val tl1 = timeList[0].replace("月","-")
            val tl2 = tl1.replace("日","")
            val tl3 = timeList[1].replace("月","-")
            val tl4 = tl3.replace("日","")
             mStartTime = year+"-"+tl2
             mEndTime = year+"-"+tl4
             requestData()
        }

    }
    /**
     * 重置月 选择值为选中
     */
    private fun resetMonthData() {
        // Same pattern for months: each checked entry is requested, and with none checked
        // monthList[indexMonth] is checked and requested, so indexMonth must be 0..5.
        var isChecked = false
        for (bean in monthList){
            if (bean.isChecked){
                isChecked = true
                showSytemMonth = bean.month
                mBinding.tvYear.text = year+"年"
                mBinding.tvTime.text = showSytemMonth+"月"
                /* 请求上下时间段参数*/
                startTime =""
                endTime = ""

                 mStartTime =""
                 mEndTime = ""
                 period  = year+"-"+showSytemMonth
                 requestData()
            }
        }

        // 都没有选中的情况下，选中打卡日期的所在的月
        if (!isChecked){
            monthList[indexMonth].isChecked = true
            monthListAdapter.setNewData(monthList)

            showSytemMonth = monthList[indexMonth].month
            mBinding.tvYear.text = year+"年"
            mBinding.tvTime.text = showSytemMonth+"月"
            /* 请求上下时间段参数*/
            startTime =""
            endTime = ""

             mStartTime =""
             mEndTime = ""
             period  = year+"-"+showSytemMonth
             requestData()
        }
    }

    /**
     * 数据请求
     */
     fun requestData() {
        /**
         * 请求患者的上下时间打卡数据
         */
        mViewModel.getPunchStaticsData(this,mStartTime,mEndTime,period,userId)
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        LogUtil.e("demo","el------"+ev.x+"---------------"+ev.y)
        if (onTouchListeners != null) {

            LogUtil.e("demo","el--bottom----"+bottom+"----------top-----"+top)
            // Listeners see the touch only inside the top..bottom band; their results are ignored
            // and super.dispatchTouchEvent always runs, so normal touch handling goes on as usual.
            if (ev.y <= bottom && ev.y >= top) {
                for (listener in onTouchListeners){
                    listener.onTouch(ev)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 注册MyOnTouchListener，当里面子view滑动时，GestureDetector的SimpleOnGestureListener对象才会利用onfling方法执行手势操作
     *
     * @param myOnTouchListener
     */
    fun registerMyOnTouchListener(myOnTouchListener: MyOnTouchListener) {
        onTouchListeners.add(myOnTouchListener)
    }


    fun getTime3(date: Date): String {
        // yyyy-MM; split on - it gives year and month, which the week and month code compares
        // against.
        return TimeUtils.getSafeDateFormat("yyyy-MM").format(date)
    }
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy年MM月dd日").format(date)
    }

    fun getTime2(date:Date):String{
        // Gives MM月dd日, the form of each half of a week label.
        return TimeUtils.getSafeDateFormat("MM月dd日").format(date)
    }

    fun getTime4(date:Date):String{
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }
    fun getTime5(date:Date):String{
        // yyyy年MM月, matched against year年MM月 strings when month halves are built.
        return TimeUtils.getSafeDateFormat("yyyy年MM月").format(date)
    }


    /**
     * 手势监听：左右滑动切换月份
     */
    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        var scrollerInterface: ScrollerInterface? = null
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // A fling counts when horizontal travel passes 120 pixels: a finger moving left, with
            // start x larger, gives the next month, moving right the previous. Speed and vertical
            // travel are not checked.
            if (e1.x - e2.x > 120f) {
                /**
                 * 向左滑动时，加载下个月
                 */
                scrollerInterface?.nextMonth()
                return true
            }

            if (e1.x - e2.x < -120f) {
                /**
                 * 向右滑动时，加载上个月
                 */
                scrollerInterface?.prevMonth()
                return true
            }

            return false
        }

        /**
         * Stores the callbacks onFling calls; until set, a long enough fling is still reported as
         * handled but moves nothing.
         */
        fun setOnClickListener(linstener: ScrollerInterface) {
            this.scrollerInterface = linstener
        }
    }

    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space
            // Every item gets space on the left, right and bottom; only the item at position 0
            // also gets it on top.
            if (parent.getChildPosition(view) == 0)
                outRect.top = space
        }
    }
    override fun getLayoutRes(): Int {
        return R.layout.activity_people_punch_statistics_pager
    }
}

/**
 * A person's day as the day view shows it (ActivityPeoplePunchStatisticsPager, and the punch clock's 我的统计): the day's
 * requests (leave, missed punch, overtime) as tabs in [cards], its punches in [list], [nullView] without punches.
 */
internal fun showPunchDay(it: CustomResponse<DayCountBean>, auditStatusList: ArrayList<AuditStatusBeans>, cards: ApprovalPunchCardAdapter,
        beanList: ArrayList<PunchStaticsData>, list: DayStatisticalListAdapter, nullView: View): DayCountBean {
    // auditStatusList is cleared and refilled in place, since the caller's field is what the card
    // click reads by position.
    auditStatusList.clear()
    // Callers pass only a response that carries data.
    val dayCountBean = it.data!!
    // Tabs are added in the order leave 1, missed punch 2, overtime 3, each only when its list is
    // non-empty, so positions shift when a kind is absent.
    if(dayCountBean.ybxLeaveRequestList != null){
        if(dayCountBean.ybxLeaveRequestList.size > 0){
            val beans = AuditStatusBeans()
            beans.name = "请假"
            beans.type = "1"
            auditStatusList.add(beans)
        }
    }
    if(dayCountBean.ybxReplaceCardList != null){
        if(dayCountBean.ybxReplaceCardList.size > 0){
            val beans = AuditStatusBeans()
            beans.name = "补卡"
            beans.type = "2"
            auditStatusList.add(beans)
        }
    }
    if(dayCountBean.ybxOvertimeList != null){
        if(dayCountBean.ybxOvertimeList.size > 0){
            val beans = AuditStatusBeans()
            beans.name = "加班"
            beans.type = "3"
            auditStatusList.add(beans)
        }
    }
    cards.setNewData(auditStatusList)
    beanList.clear()
    // nullView is hidden first and shown again only when the day has no signs. With signs the list
    // shows them; without them a success sets the empty list, while a failure shows the message
    // and leaves the list adapter untouched.
    nullView.visibility = View.GONE
    if(dayCountBean.ybxSigns.size > 0){
        beanList.addAll(dayCountBean.ybxSigns)
        list.setNewData(beanList)
    }else{
        if(it.code != 1){
            nullView.visibility = View.VISIBLE
            ToastUtils.showShort(it.msg)
        }else{
            list.setNewData(beanList)
            nullView.visibility = View.VISIBLE
        }
    }
    // The caller keeps the returned bean for the card click.
    return dayCountBean
}

/**
 * A person's month on the calendar [calV] (ActivityPeoplePunchStatisticsPager, and the punch clock's 我的统计): each day's
 * state (normal, abnormal) and its missed-punch or leave mark, from the month's records.
 */
internal fun showPunchMonth(it: CustomResponse<ArrayList<MonthlyClockingRecordListBean>>, calvList: ArrayList<CalendarBean>, calV: CalendarAdapter?) {
    // calvList is cleared even when the answer fails, so a failure hands calV an empty list.
    calvList.clear()
    if (it.code == 1) {
        if(it.data != null){
            if(it.data!!.size > 0){
                it.data!!.forEach { its ->
                    val bean = CalendarBean()
                    bean.date = its.period.emptyString()
                    // state starts from normalSign, 0 when positive, and abnormalSign overrides it
                    // with 1 when positive; non-numeric counts make parseInt throw.
                    if(its.normalSign != null){
                        if(its.normalSign!!.isNotEmpty()){
                            if(Integer.parseInt(its.normalSign) > 0){
                                bean.state = "0"
                            }
                        }
                    }
                    if(its.abnormalSign != null){
                        if(its.abnormalSign!!.isNotEmpty()){
                            if(Integer.parseInt(its.abnormalSign) > 0){
                                bean.state = "1"
                            }
                        }
                    }
                    // A positive otherSign sets isCard to 1 and leaves isRequest at its default;
                    // in every other case both flags are copied from the record.
                    if(its.otherSign != null){
                        if(its.otherSign!!.isNotEmpty()){
                            if(Integer.parseInt(its.otherSign) > 0){
                                bean.isCard = "1"
                            }else{
                                bean.isCard = its.isCard
                                bean.isRequest = its.isRequest
                            }
                        }else{
                            bean.isCard = its.isCard
                            bean.isRequest = its.isRequest
                        }
                    }else{
                        bean.isCard = its.isCard
                        bean.isRequest = its.isRequest
                    }
                    calvList.add(bean)
                }
                //同一日期状态不一致时标记为异常
                val ll = ArrayList<CalendarBean>()
                // Records of one date must be adjacent: each run keeps its first state, and a
                // later record with a different state is set to 1. For example states 1 then 0 on
                // one date become 1 and 1, while 0 then 0 stay as they are.
                var date = ""
                var state = ""
                calvList.forEach {its ->
                    if(its.date != date){
                        date = its.date
                        state = its.state
                    }else{
                        if(state != its.state){
                            its.state = "1"
                        }
                    }
                    ll.add(its)
                }
                calvList.clear()
                calvList.addAll(ll)
            }
        }
    } else {
        ToastUtils.showShort(it.msg)
    }
    //刷新适配器
    calV?.setListData(calvList)
}
