package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.graphics.ColorUtils
import com.amap.api.location.AMapLocationClient
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.CalendarAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.TeamDayListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.LeaveApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.PunchClockPagerFragment2
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.PunchStatisticsPagerFragment
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.StockScreens
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.example.admin.kotlindatabinding.testing.StartChain
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.util.Date

/**
 * Job: 打卡 in the module menu opens the punch clock, whose check-in and check-out are stored and
 * shown (without the location permission the entry opens the permission settings instead); a punch
 * on the punch-clock screen (ActivityPunchClock, opened with the title 打卡 as
 * PunchClockPermissionListener opens it from the menu) is stored with the attendance site, sheet and
 * shift; then the rules of the punch page: outside every site it is a field punch, a check-in after
 * the shift's start is late (past its serious-late minutes seriously late) and a check-out before its end is early, each
 * asking for a remark.
 * Job: its statistics tab shows the user's month with its calendar and the day's punches and, switched to the team, the
 * team's counts, whose rows open their people, and a person that person's statistics.
 */
@RunWith(RobolectricTestRunner::class)
class PunchClockTest {

    private lateinit var session: StandInSession
    private var sheetId = ""

    @Before
    fun start() {
        session = StandInSession()
        // the menu has chosen the approval book (PunchClockPermissionListener opens nothing without it)
        AppSPUtils.setApprovalBooksId("1")
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "30.52,114.36,武汉市,洪山区珞喻路1号")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.INTERNET)
    }

    @After
    fun stop() {
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY)
        session.stop()
    }

    /**
     * The attendance sheet as the admin saves it: its working days, one site, one shift (times as the server gives them,
     * 1970-01-02 = next day) with its late [rules].
     */
    private fun sheet(siteLatitude: String, start: String, end: String, rules: String = "", fieldRule: Int = 1, scope: String = "300") {
        val reply = session.post("baoxiao/ybx-attendance-sheet/save", """{"attendanceSheetName":"总部考勤","fieldRule":$fieldRule,"needCamer":0,"shiftTime":"周一，周二，周三，周四，周五",
            "siteList":[{"siteAddr":"总部","detailedAddr":"洪山区珞喻路1号","latitude":"$siteLatitude","longitude":"114.36","scope":"$scope"}],
            "shiftList":[{"shiftId":"7","shiftSort":"1",$rules"startTime":"$start","endTime":"$end"}]}""")
        sheetId = JsonParser.parseString(reply).asJsonObject.get("data").asString
    }

    private fun openPunchClock(): PunchClockPagerFragment2 {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityPunchClock::class.java).putExtra("title", "打卡")
        val activity = Robolectric.buildActivity(ActivityPunchClock::class.java, intent).setup().get()
        return activity.supportFragmentManager.fragments.filterIsInstance<PunchClockPagerFragment2>().first()
    }

    private fun punches(): List<JsonObject> = session.server.records("baoxiao/ybx-sign")

    private val today = SimpleDateFormat("yyyy-MM-dd").format(Date())

    /** A late check-in made on the punch page (the shift began at midnight and ends the next night, so that its check-in lasts until the day ends; its late [rules] as given); returns the punch clock. */
    private fun lateCheckIn(rules: String = ""): ActivityPunchClock {
        // within the day's first minute a check-in is 0 minutes late
        while (LocalTime.now().isBefore(LocalTime.of(0, 1, 1))) Thread.sleep(1000)
        sheet("30.52", "1970-01-01 00:00:00", "1970-01-02 23:59:59", rules)
        val page = openPunchClock()
        StandInSession.waitUntil("the 上班打卡 button") { page.getMBinding().tvPunchTxt.text == "上班打卡" }
        page.getMBinding().rlPunchBg.performClick()
        remark("迟到打卡备注", "堵车")
        StandInSession.waitUntil("the punch") { punches().isNotEmpty() }
        return page.requireActivity() as ActivityPunchClock
    }

    /** The punch clock's 统计 tab, once it shows the user's month ([late] its late punches). */
    private fun statistics(clock: ActivityPunchClock, late: String = "1 次") = clock.supportFragmentManager.fragments.filterIsInstance<PunchStatisticsPagerFragment>().first().getMBinding().also {
        clock.viewData()
        StandInSession.waitUntil("the user's month") { it.tvTimesOfBeingLateValue.text.toString() == late }
    }

    /** The position of [day] (yyyy-MM-dd) in the month calendar [grid]. */
    private fun position(grid: GridView, day: String) =
        (grid.adapter as CalendarAdapter).clist.indexOfFirst { String.format("%s-%02d-%02d", it.showYear, it.showMonth.toInt(), it.dayNumber.toInt()) == day }

    /** The cell of [day] (yyyy-MM-dd) in the month calendar in [flipper]. */
    private fun cell(flipper: ViewFlipper, day: String): View {
        val grid = flipper.getChildAt(0) as GridView
        return grid.adapter.getView(position(grid, day), null, grid)
    }

    /** Whether the month calendar in [flipper] marks [day] (yyyy-MM-dd) with its state. */
    private fun marked(flipper: ViewFlipper, day: String) = cell(flipper, day).findViewById<View>(R.id.v_state1).visibility == View.VISIBLE

    /** The user's leave of yesterday and today, filled in on the leave form and approved on its review screen. */
    private fun approvedLeaveSinceYesterday() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ActivityLeaveApplicationForm::class.java).putExtra("billDefinedSelectFieldsId", "8")
            .putExtra("billDefinedSelectFieldsName", "请假单").putExtra("revocationStatus", "0")
        val activity = Robolectric.buildActivity(ActivityLeaveApplicationForm::class.java, intent).setup().get()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<LeaveApplicationFormInitiateSubmissionFragment>().first()
        // the leave type as its option box gives it back
        form.onActivityResult(1043, Activity.RESULT_OK, Intent().putExtra("name", "年假").putExtra("id", "1").putExtra("other", "1").putExtra("accountingMethod", "1"))
        form.getMBinding().tvStartTimeValue.text = LocalDate.now().minusDays(1).toString()
        form.getMBinding().tvEndTimeValue.text = today
        form.calculationDuration2()
        StandInSession.waitUntil("the leave length") { form.getMBinding().tvHoursValue.text.toString() == "2" }
        form.getMBinding().tvReasonsLeaveValue.setText("看病")
        StandInSession.freshTaps()
        form.getMBinding().tvSubmit.performClick()
        StandInSession.waitUntil("the leave in review") { session.server.records("baoxiao/ybx-leave-request").isNotEmpty() }
        val review = Robolectric.buildActivity(ActivityLeaveApplicationFormTechnologicalProcessDetails::class.java, Intent(app, ActivityLeaveApplicationFormTechnologicalProcessDetails::class.java)
            .putExtra("id", session.server.records("baoxiao/ybx-leave-request").single().get("leaveId").asString).putExtra("revocationStatus", "0")).setup().get()
        StandInSession.waitUntil("the approve button") { review.mBinding.tvBtn2.text.toString() == "同意" }
        StandInSession.freshTaps()
        review.mBinding.tvBtn2.performClick()
        popup<EditText>(R.id.et_context).setText("同意")
        popup<View>(R.id.tv_yes).performClick()
        StandInSession.waitUntil("the approved leave") { session.server.records("baoxiao/ybx-leave-request").single().get("leaveStatus").asString == "2" }
    }

    /** The remark popup: checks its title, writes the remark and taps its button. */
    private fun remark(title: String, text: String) {
        val windows = WindowManagerGlobal.getInstance()
        val popup = windows.viewRootNames.map { windows.getRootView(it) }.last { find(it) { v -> v is TextView && v.text == title } != null }
        (find(popup) { it is EditText } as EditText).setText(text)
        find(popup) { it is TextView && it.text == title.removeSuffix("备注") }!!.performClick()
    }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    /**
     * 打卡 in the approval section of the module menu, on the seeded sheet (a site, its day shift moved by the admin to the
     * next day, so that the run's clock is before its start): a check-in on time, later an early check-out, both on the day's card.
     */
    @Test
    fun fromTheMenuACheckInAndACheckOutAreStoredAndShown() {
        // in the sheet of Demo Company's approval book (2), the one the menu picks
        session.post("baoxiao/ybx-attendance-sheet/update", """{"attendanceSheetId":"1","shiftList":[{"shiftId":"1","shiftSort":"1","startTime":"1970-01-02 00:00:00","endTime":"1970-01-02 23:59:59"}]}""", "2")
        val activity = StockScreens.fromMenu(StockScreens.menu("Demo Company"), R.id.rv_approval, "打卡").get() as ActivityPunchClock
        val page = activity.supportFragmentManager.fragments.filterIsInstance<PunchClockPagerFragment2>().first()
        StandInSession.waitUntil("the user and the check-in button") {
            page.getMBinding().tvUserName.text == "Admin" && page.getMBinding().tvPunchTxt.text == "上班打卡"
        }
        assertEquals("已进入考勤范围：总部", page.getMBinding().tvAddressTxt.text.toString())

        page.getMBinding().rlPunchBg.performClick()
        // the page reloads the day once the check-in is stored: the next punch is the check-out
        StandInSession.waitUntil("the check-out button") { page.getMBinding().tvPunchTxt.text == "下班打卡" }
        StandInSession.freshTaps() // the hours until the check-out: the page's 15-s gap between punches has passed
        page.getMBinding().rlPunchBg.performClick()
        remark("早退打卡备注", "看病")
        StandInSession.waitUntil("the check-out") { punches().size == 2 }

        val (checkIn, checkOut) = punches()
        assertEquals(listOf("1", "2"), listOf(checkIn.get("signState").asString, checkOut.get("signState").asString))
        // judged against the seeded shift: on time, then early
        assertEquals(listOf("1", "0", "3"), listOf(checkIn.get("shiftId").asString, checkIn.get("signType").asString, checkOut.get("signType").asString))
        assertEquals("定位_总部", checkOut.get("addr").asString)
        assertEquals("1", checkOut.get("attendanceSheetId").asString)
        val card = page.getMBinding().rlSignView
        StandInSession.waitUntil("the check-out on the card") {
            StockScreens.layOut(card)
            card.childCount == 1 && card.getChildAt(0).findViewById<TextView>(R.id.tv_end_punch_time).text.endsWith("已打卡")
        }
        assertEquals(checkIn.get("signTime").asString.substring(11, 16) + "  已打卡",
            card.getChildAt(0).findViewById<TextView>(R.id.tv_start_punch_time).text.toString())
        assertEquals(checkOut.get("signTime").asString.substring(11, 16) + "  已打卡",
            card.getChildAt(0).findViewById<TextView>(R.id.tv_end_punch_time).text.toString())

        // its 统计 tab: today marked on the user's calendar, both punches under 打卡记录
        val stats = statistics(activity, "0 次")
        StandInSession.waitUntil("today on the calendar and under 打卡记录") { marked(stats.flipper, today) && StockScreens.rows(stats.rvList) == 2 }
        assertEquals(View.GONE, stats.tvNullView.visibility)
        // today's number reads on its selected day's background
        val number = cell(stats.flipper, today).findViewById<TextView>(R.id.tvtext)
        assertEquals(LocalDate.now().dayOfMonth.toString(), number.text.toString())
        val background = (number.background as GradientDrawable).color!!.defaultColor
        assertTrue(ColorUtils.calculateContrast(number.currentTextColor, background) >= 3.0)
    }

    /** 考勤规则 on the punch page of the seeded sheet: its day shift's times, its working and rest days, its late rules. */
    @Test
    fun theRulesShowTheSeededShift() {
        val page = openPunchClock()
        StandInSession.waitUntil("the sheet's link, the user and the user's rules") {
            page.getMBinding().tvGzLeft.text.toString() == "总部考勤 (查看考勤规则)" && page.getMBinding().tvUserName.text.toString() == "Admin" &&
                page.mViewModel.returnClockSettingInformation().value?.data != null
        }
        val link = page.getMBinding().tvGzLeft.text as Spanned
        link.getSpans(0, link.length, ClickableSpan::class.java).single().onClick(page.getMBinding().tvGzLeft)
        val rules = Robolectric.buildActivity(ActivityAttendanceRules::class.java, shadowOf(page.requireActivity()).nextStartedActivity).setup().get()
        StandInSession.waitUntil("the shift's late rules") { rules.mBinding.tvCdgzContext.text.toString() == "迟到30分钟及以上视为严重迟到\n迟到120分钟及以上视为旷工迟到" }
        assertEquals("周六,周日休息\n周一，周二，周三，周四，周五 09:00-18:00;", rules.mBinding.tvSxbsjContext.text.toString())
    }

    /**
     * A missed check-in of today, filled in on the missed-punch form and approved from 办公's 待处理, shows on its shift's card;
     * after a punch (the shift moved by the admin to the next day, so that it is an on-time check-in) 我的统计's day shows both.
     * Another, of the last working day before today, approved too: that day is no absence. The calendar's marks show, right under their own day's number.
     */
    @Test
    fun anApprovedMissedPunchOfTodayShowsOnItsShiftsCard() {
        session.post("baoxiao/ybx-attendance-sheet/update", """{"attendanceSheetId":"1","shiftList":[{"shiftId":"1","shiftSort":"1","startTime":"1970-01-02 09:00:00","endTime":"1970-01-02 18:00:00"}]}""")
        val lastWorkday = generateSequence(LocalDate.now().minusDays(1)) { it.minusDays(1) }.first { it.dayOfWeek < DayOfWeek.SATURDAY }
        for ((n, time) in listOf("$today 00:00", "$lastWorkday 09:00").withIndex()) {
            StandInSession.freshTaps()
            missedPunchForm(time, "忘记打卡").tvSubmit.performClick()
            StandInSession.waitUntil("the request in review") { session.server.records("baoxiao/ybx-replace-card").size == n + 1 }
            agree(reviewFromPending(ActivityCardReplacementApplicationTechnologicalProcessDetails::class.java, "补卡申请单"), "同意补卡")
            StandInSession.waitUntil("the approved request") { session.server.records("baoxiao/ybx-replace-card").all { it.get("cardStatus").asString == "2" } }
        }

        val page = openPunchClock()
        val card = page.getMBinding().rlSignView
        StandInSession.waitUntil("the request on the shift's check-in") {
            StockScreens.layOut(card)
            card.childCount == 1 && card.getChildAt(0).findViewById<TextView>(R.id.tv_start_state).run { visibility == View.VISIBLE && text == "请假" }
        }
        assertEquals("上班09:00", card.getChildAt(0).findViewById<TextView>(R.id.tv_start_time).text.toString())

        StandInSession.waitUntil("the 上班打卡 button") { page.getMBinding().tvPunchTxt.text == "上班打卡" }
        page.getMBinding().rlPunchBg.performClick()
        StandInSession.waitUntil("the punch") { punches().isNotEmpty() }
        val stats = statistics(page.requireActivity() as ActivityPunchClock, "0 次")
        StandInSession.waitUntil("the day's punch and request") { StockScreens.rows(stats.rvList) == 1 && StockScreens.rows(stats.rvPunchCard) == 1 }
        // 旷工: the month's working days before today, without punches, but for the one with the approved missed punch
        val month = (1 until LocalDate.now().dayOfMonth).map { LocalDate.now().withDayOfMonth(it) }.filter { it.dayOfWeek < DayOfWeek.SATURDAY }
        assertEquals("${month.count { it != lastWorkday }}次", stats.tvTimesOfAbsenteeismValue.text.toString())

        // the calendar as laid out: today's mark shows, and every mark lies right under its own day's number, above the next row's cell
        val grid = stats.flipper.getChildAt(0) as GridView
        StandInSession.waitUntil("today's mark") { grid.getChildAt(position(grid, today) - grid.firstVisiblePosition)?.findViewById<View>(R.id.v_state1)?.visibility == View.VISIBLE }
        for (i in 0 until grid.childCount) {
            for (dot in listOf(R.id.v_state1, R.id.v_state2).map { grid.getChildAt(i).findViewById<View>(it)!! }.filter { it.visibility == View.VISIBLE }) {
                val bounds = Rect(0, 0, dot.width, dot.height).also { grid.offsetDescendantRectToMyCoords(dot, it) }
                assertTrue("a mark of cell $i under the next row", bounds.height() > 0 && (i + 7 >= grid.childCount || bounds.bottom <= grid.getChildAt(i + 7).top))
                val number = grid.getChildAt(i).findViewById<View>(R.id.tvtext)
                val (dotAt, numberAt) = listOf(dot, number).map { IntArray(2).also(it::getLocationInWindow)[1] }
                assertEquals("a mark of cell $i under its number", numberAt + number.height, dotAt)
            }
        }
    }

    /** Without the location permission, 打卡 in the menu says so and opens the app's permission settings, not the punch clock. */
    @Test
    fun withoutLocationTheMenuOpensThePermissionSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val menu = StockScreens.menu("Demo Company")
        StandInSession.freshTaps()
        StockScreens.row(menu.findViewById(R.id.rv_approval)!!, "打卡").performClick()
        StartChain.idle(1000) // past the moment the punch clock would open
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(menu).nextStartedActivity.action)
        assertNull(shadowOf(menu).nextStartedActivity)
        assertTrue(session.shows("获取权限失败"))
    }

    @Test
    fun checkInWithinTheSiteIsStored() {
        sheet("30.52", "1970-01-02 00:00:00", "1970-01-02 09:00:00")
        val page = openPunchClock()
        StandInSession.waitUntil("the 上班打卡 button") { page.getMBinding().tvPunchTxt.text == "上班打卡" }
        assertEquals("已进入考勤范围：总部", page.getMBinding().tvAddressTxt.text.toString())
        assertEquals("总部考勤 (查看考勤规则)", page.getMBinding().tvGzLeft.text.toString())

        page.getMBinding().rlPunchBg.performClick()
        StandInSession.waitUntil("the punch") { punches().isNotEmpty() }
        val stored = punches().single()
        assertEquals("1", stored.get("signState").asString)
        assertEquals("定位_总部", stored.get("addr").asString)
        assertEquals(sheetId, stored.get("attendanceSheetId").asString)
        assertEquals("7", stored.get("shiftId").asString)
        assertEquals("0", stored.get("signType").asString)
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), stored.get("checkDate").asString)
        // the page reloads the day: the check-in is done, the next punch is the check-out
        StandInSession.waitUntil("the check-out button") { page.getMBinding().tvPunchTxt.text == "下班打卡" }
    }

    /** With field punches off (fieldRule 0), a check-in within the site is still stored. */
    @Test
    fun withFieldPunchesOffACheckInWithinTheSiteIsStored() {
        sheet("30.52", "1970-01-02 00:00:00", "1970-01-02 09:00:00", fieldRule = 0)
        val page = openPunchClock()
        StandInSession.waitUntil("the 上班打卡 button") { page.getMBinding().tvPunchTxt.text == "上班打卡" }
        page.getMBinding().rlPunchBg.performClick()
        StandInSession.waitUntil("the punch") { punches().isNotEmpty() }
        assertEquals("1", punches().single().get("signState").asString)
    }

    /** A site saved without its range takes the default of 100 metres: standing at it, the check-in is within the site. */
    @Test
    fun aSiteWithoutARangeTakesTheDefaultRange() {
        sheet("30.52", "1970-01-02 00:00:00", "1970-01-02 09:00:00", scope = "")
        val page = openPunchClock()
        StandInSession.waitUntil("the 上班打卡 button") { page.getMBinding().tvPunchTxt.text == "上班打卡" }
        assertEquals("已进入考勤范围：总部", page.getMBinding().tvAddressTxt.text.toString())
    }

    @Test
    fun outsideEverySiteItIsAFieldPunchWithARemark() {
        sheet("31.52", "1970-01-02 00:00:00", "1970-01-02 09:00:00")
        val page = openPunchClock()
        StandInSession.waitUntil("the 外勤打卡 button") { page.getMBinding().tvPunchTxt.text == "外勤打卡" }

        page.getMBinding().rlPunchBg.performClick()
        remark("外勤上班打卡备注", "拜访客户")
        StandInSession.waitUntil("the punch") { punches().isNotEmpty() }
        val stored = punches().single()
        assertEquals("3", stored.get("signState").asString)
        assertEquals("武汉市洪山区珞喻路1号", stored.get("addr").asString)
        assertEquals("拜访客户", stored.get("signRemarks").asString)
    }

    @Test
    fun aCheckInAfterTheShiftBeganIsLateAndAsksForARemark() {
        lateCheckIn()
        assertEquals("1", punches().single().get("signState").asString)
        assertEquals("堵车", punches().single().get("signRemarks").asString)
        assertEquals("1", punches().single().get("late").asString)
    }

    /** Past the shift's serious-late minutes (short of its absent-late ones) a check-in is seriously late: the team counts it among today's 迟到 and the month's 严重迟到. */
    @Test
    fun aCheckInPastTheSeriousLateMinutesCountsUnderSeriousLate() {
        val clock = lateCheckIn(""""isSeriousLate":"1","seriousLateTime":"1","isAbsent":"1","absentTime":"1500",""")
        assertEquals(listOf("2", "1"), listOf(punches().single().get("signType").asString, punches().single().get("seriousLate").asString))
        val stats = statistics(clock)
        stats.llTeamStatistics.performClick()
        StandInSession.waitUntil("the team's latecomers, today's and the month's") { listOf(stats.tvLateValue, stats.tvNumberOfLatecomersValue).all { it.text.toString() == "1人" } }
        assertEquals(listOf("0人", "1人", "0人"), listOf(stats.tvTeamLateValue, stats.tvTeamSeriousLateValue, stats.tvTeamAbsentLateValue).map { it.text.toString() })
    }

    @Test
    fun aCheckOutBeforeTheShiftEndsIsEarlyAndAsksForARemark() {
        sheet("30.52", "1970-01-01 00:00:00", "1970-01-02 23:00:00")
        session.post("baoxiao/ybx-sign/saveSign", """{"signState":"1","signSort":"1","shiftId":"7","addr":"定位_总部"}""")
        val page = openPunchClock()
        StandInSession.waitUntil("the 下班打卡 button") { page.getMBinding().tvPunchTxt.text == "下班打卡" }
        page.getMBinding().rlPunchBg.performClick()
        remark("早退打卡备注", "看病")
        StandInSession.waitUntil("the check-out") { punches().size == 2 }
        val out = punches().single { it.get("signState").asString == "2" }
        assertEquals("看病", out.get("signRemarks").asString)
        assertEquals("3", out.get("signType").asString)
        assertEquals("定位_总部", out.get("addr").asString)
    }

    @Test
    fun theStatisticsTabShowsTheTeamWhoseRowsOpenTheirPeople() {
        approvedLeaveSinceYesterday()
        val clock = lateCheckIn()
        val stats = statistics(clock)
        assertEquals(View.GONE, stats.rlTd.visibility)
        // the user's month counts the leave
        assertEquals("1次", stats.tvNumberOfLeaveValue.text.toString())
        // 申请 on the day's late punch offers the forms: 补卡 opens 补卡申请单, 请假 the leave form
        val mine = clock.supportFragmentManager.fragments.filterIsInstance<PunchStatisticsPagerFragment>().first()
        StandInSession.waitUntil("the late punch and the processes") { StockScreens.rows(stats.rvList) == 1 && mine.mViewModel.returnProcessListData().value != null }
        for ((choice, form, name) in listOf(Triple(R.id.tv_card_txt, ActivityCardReplacementApplicationForm::class.java, "补卡申请单"),
                Triple(R.id.tv_leave_txt, ActivityLeaveApplicationForm::class.java, "请假申请单"))) {
            StockScreens.row(stats.rvList, "迟到").findViewById<View>(R.id.tv_state3)!!.performClick()
            StandInSession.waitUntil("the choice of forms") { StartChain.shownDialog() != null }
            StartChain.shownDialog()!!.findViewById<View>(choice)!!.performClick()
            val opened = PlantScreens.started(clock)
            assertEquals(form to name, opened.javaClass to opened.intent.getStringExtra("billDefinedSelectFieldsName"))
        }

        // the team: both of the org's users are to punch, the user was late today and is on leave
        stats.llTeamStatistics.performClick()
        StandInSession.waitUntil("the team's counts") {
            listOf(stats.tvWorkTime, stats.tvLateValue, stats.tvLeaveValue, stats.tvNumberOfLatecomersValue, stats.tvNumberOfPeopleTakingLeaveValue).map { it.text.toString() } == listOf("2人", "1人", "1人", "1人", "1人")
        }
        assertEquals(listOf("1人", "0人", "0人"), listOf(stats.tvTeamLateValue, stats.tvNumberOfPeopleLeavingEarlyValue, stats.tvEarlyLeaveValue).map { it.text.toString() })
        assertEquals(View.GONE, stats.rlTimesOfBeingLate.visibility)

        // the month's absentees, each with their days: the user's as many as the user's month counts (the leave no absence)
        stats.rlNumberOfAbsenteeism.performClick()
        val absentees = PlantScreens.started(clock) as ActivityTeamLateList
        assertEquals("旷工人数详情", absentees.mBinding.tvTitle.text.toString())
        StandInSession.waitUntil("the absentees") { absentees.mViewModel.returnTeamStatisticsDetails().value != null }
        val days = absentees.mViewModel.returnTeamStatisticsDetails().value!!.data!!.firstOrNull { it.fullName == "Admin" }?.signNum ?: "0"
        assertEquals("${days}次", stats.tvTimesOfAbsenteeismValue.text.toString())

        // today's latecomers: the user, who opens their statistics
        stats.tvLateValue.performClick()
        val late = PlantScreens.started(clock) as ActivityTeamDayCountList
        StockScreens.row(late.mBinding.recyclerView, "Admin").performClick()
        val person = PlantScreens.started(late) as ActivityPeoplePunchStatisticsPager
        assertEquals("1", person.intent.getStringExtra("userId"))
        StandInSession.waitUntil("the person's month") { person.mBinding.tvTimesOfBeingLateValue.text.toString() == "1 次" }
        // and their day: the punch, and the leave among the day's requests, the day marked on their calendar
        StandInSession.waitUntil("the person's day") { StockScreens.rows(person.mBinding.rvList) == 1 && StockScreens.rows(person.mBinding.rvPunchCard) == 1 }
        StandInSession.waitUntil("the day marked") { marked(person.mBinding.flipper, today) }
    }

    /** The day's punch list: who punched and, on its other tab, who of the org did not. */
    @Test
    fun theDaysPunchListSeparatesWhoPunchedFromWhoDidNot() {
        val clock = lateCheckIn()
        val stats = statistics(clock)
        stats.llTeamStatistics.performClick()
        StandInSession.waitUntil("the team's day") { stats.tvWorkTime.text.toString() == "2人" }
        stats.layoutWorkTime.performClick()
        val day = PlantScreens.started(clock) as ActivityTeamDayList
        assertEquals("已打卡", StockScreens.row(day.mBinding.recyclerView, "Admin").findViewById<TextView>(R.id.tv_hours).text.toString())
        assertEquals(1, StockScreens.rows(day.mBinding.recyclerView))
        day.mBinding.llMyStatistics.performClick()
        StandInSession.waitUntil("who did not punch") { (day.mBinding.recyclerView.adapter as TeamDayListAdapter).data.map { it.fullName } == listOf("张三") }
    }
}
