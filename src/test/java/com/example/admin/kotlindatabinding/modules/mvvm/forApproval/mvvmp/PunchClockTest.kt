package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import com.amap.api.location.AMapLocationClient
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.PunchClockPagerFragment2
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Job: a punch on the punch-clock screen (ActivityPunchClock, opened with the title 打卡 as
 * PunchClockPermissionListener opens it from the menu) is stored with the attendance site, sheet and
 * shift; then the rules of the punch page: outside every site it is a field punch, a check-in after
 * the shift's start is late and a check-out before its end is early, each asking for a remark.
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

    /** The attendance sheet as the admin saves it: one site, one shift (times as the server gives them, 1970-01-02 = next day). */
    private fun sheet(siteLatitude: String, start: String, end: String) {
        val reply = session.post("baoxiao/ybx-attendance-sheet/save", """{"attendanceSheetName":"总部考勤","fieldRule":1,"needCamer":0,
            "siteList":[{"siteAddr":"总部","detailedAddr":"洪山区珞喻路1号","latitude":"$siteLatitude","longitude":"114.36","scope":"300"}],
            "shiftList":[{"shiftId":"7","shiftSort":"1","startTime":"$start","endTime":"$end"}]}""")
        sheetId = JsonParser.parseString(reply).asJsonObject.get("data").asString
    }

    private fun openPunchClock(): PunchClockPagerFragment2 {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityPunchClock::class.java).putExtra("title", "打卡")
        val activity = Robolectric.buildActivity(ActivityPunchClock::class.java, intent).setup().get()
        return activity.supportFragmentManager.fragments.filterIsInstance<PunchClockPagerFragment2>().first()
    }

    private fun punches(): List<JsonObject> = session.server.records("baoxiao/ybx-sign")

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
        // the shift began at midnight and ends tomorrow night
        sheet("30.52", "1970-01-01 00:00:00", "1970-01-02 23:00:00")
        val page = openPunchClock()
        StandInSession.waitUntil("the 上班打卡 button") { page.getMBinding().tvPunchTxt.text == "上班打卡" }
        page.getMBinding().rlPunchBg.performClick()
        remark("迟到打卡备注", "堵车")
        StandInSession.waitUntil("the punch") { punches().isNotEmpty() }
        assertEquals("1", punches().single().get("signState").asString)
        assertEquals("堵车", punches().single().get("signRemarks").asString)
        assertEquals("1", punches().single().get("late").asString)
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
}
