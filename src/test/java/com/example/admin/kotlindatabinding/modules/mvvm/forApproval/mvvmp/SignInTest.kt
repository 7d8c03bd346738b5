package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.View
import com.example.admin.kotlindatabinding.R
import com.amap.api.location.AMapLocationClient
import com.example.admin.kotlindatabinding.databinding.ActivityAddSignInBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.SignInPagerFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.SignInStatisticsPagerFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.StockScreens
import com.example.admin.kotlindatabinding.testing.LoggedInBackend
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job: 签到 in the module menu opens the sign-in screen, whose sign-ins are stored and listed in its history; a field
 * sign-in at the device's location (the AMap stand-in's) is stored with its address and remark; its 统计 tab shows the half
 * switched on, the user's or the team's, whose 未签到 lists who has not signed in.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private lateinit var backend: LoggedInBackend

    @Before
    fun start() {
        backend = LoggedInBackend()
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "30.52,114.36,武汉市,洪山区珞喻路1号")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.INTERNET)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun stop() {
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY)
        backend.stop()
    }

    /** ActivitySignIn as SignInPermissionListener opens it from the menu, and its sign-in page. */
    private fun openSignIn(): Pair<ActivitySignIn, SignInPagerFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivitySignIn::class.java).putExtra("title", "签到")
        val activity = Robolectric.buildActivity(ActivitySignIn::class.java, intent).setup().get()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<SignInPagerFragment>().first()
    }

    /**
     * Signs in on the sign-in page of [activity] as a user does: waits for the location and the day's count, taps 签到,
     * writes [remark] on the add screen once it knows the user, submits it and hands its result back to the page.
     */
    private fun signIn(activity: ActivitySignIn, remark: String) {
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SignInPagerFragment>().first()
        backend.await("the location and the day's count") {
            page.getMBinding().tvAddress.text.toString() == "洪山区珞喻路1号" && page.getMBinding().tvSignNum.text.startsWith("今日你")
        }
        page.getMBinding().rlPunchBg.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).nextStartedActivity // the same start, in the list of all starts
        val add = Robolectric.buildActivity(ActivityAddSignIn::class.java, started).setup().get()
        backend.await("the user") { add.mViewModel.returnLoginUserData().value != null }
        (add.mBinding as ActivityAddSignInBinding).etRemarks.setText(remark)
        (add.mBinding as ActivityAddSignInBinding).tvSubmit.performClick()
        backend.await("the saved sign-in") { add.isFinishing }
        shadowOf(activity).receiveResult(started, shadowOf(add).resultCode, shadowOf(add).resultIntent)
    }

    /** 签到 in the approval section of the module menu, twice: both sign-ins stored, both in the history of its 统计 tab, which shows one half at a time; another user's page counts only his own. */
    @Test
    fun fromTheMenuTwoSignInsAreStoredAndListedInTheHistory() {
        val menu = StockScreens.menu("Demo Company")
        val first = StockScreens.fromMenu(menu, R.id.rv_approval, "签到")
        signIn(first.get() as ActivitySignIn, "visited the site")
        first.pause().stop().destroy() // back to the menu (the screen takes one sign-in a minute), later 签到 again
        val activity = StockScreens.fromMenu(menu, R.id.rv_approval, "签到").get() as ActivitySignIn
        signIn(activity, "visited the plant")

        val page = activity.supportFragmentManager.fragments.filterIsInstance<SignInPagerFragment>().first()
        backend.await("the day's count") { page.getMBinding().tvSignNum.text.toString() == "今日你已签到2次" }
        val stored = backend.server.records("baoxiao/ybx-registration")
        assertEquals(listOf("visited the site", "visited the plant"), stored.map { it.get("remark").asString })
        assertEquals(listOf("1", "1"), stored.map { it.get("userId").asString })
        activity.mBinding.tvViewData.let { it.parent.parent as View }.performClick()
        val stats = activity.supportFragmentManager.fragments.filterIsInstance<SignInStatisticsPagerFragment>().first().getMBinding()
        val history = stats.rvMyHistory
        backend.await("both sign-ins in the history") { StockScreens.rows(history) == 2 }
        StockScreens.row(history, "visited the site")
        StockScreens.row(history, "visited the plant")
        // only the half switched on shows, with its list and its empty tip: the user's, then the team's
        assertEquals(listOf(true, false, false), listOf(history.isShown, stats.rvTeamHistory.isShown, stats.teamEmptyView.isShown))
        stats.llTeamStatistics.performClick()
        assertEquals(listOf(false, true), listOf(history.isShown, stats.rvTeamHistory.isShown))
        // the team's 未签到: the org's user who has not signed in today
        stats.rlUnSignIn.performClick()
        backend.await("who has not signed in") { StockScreens.rows(stats.rvTeamUnSignIn) == 1 }
        StockScreens.row(stats.rvTeamUnSignIn, "张三")

        // 张三's page counts his own sign-ins: none while only Admin has signed in, then his one (logged in once Admin's
        // screens have their replies: one sent with the login's credentials would be refused and end the session)
        backend.await("Admin's last replies") { backend.server.quietFor(300) }
        backend.logIn("zhangsan", "zhangsan123")
        val his = StockScreens.fromMenu(StockScreens.menu("Demo Company"), R.id.rv_approval, "签到").get() as ActivitySignIn
        val hisPage = his.supportFragmentManager.fragments.filterIsInstance<SignInPagerFragment>().first()
        backend.await("his day's count") { hisPage.getMBinding().tvSignNum.text.toString() == "今日你还未签到" }
        signIn(his, "visited the depot")
        backend.await("his day's count after his sign-in") { hisPage.getMBinding().tvSignNum.text.toString() == "今日你已签到1次" }
    }

    @Test
    fun signInAtTheLocationIsStored() {
        val (activity, page) = openSignIn()
        backend.await("the location") { page.getMBinding().tvAddress.text.toString() == "洪山区珞喻路1号" }

        page.getMBinding().rlPunchBg.performClick()
        val next = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ActivityAddSignIn::class.java.name, next.component!!.className)
        val add = Robolectric.buildActivity(ActivityAddSignIn::class.java, next).setup().get()
        val binding = add.mBinding as ActivityAddSignInBinding
        assertEquals("武汉市洪山区珞喻路1号", binding.tvSignInAddressValue.text.toString())
        binding.etRemarks.setText("visited the site")
        binding.tvSubmit.performClick()
        backend.await("the stored sign-in") { backend.server.records("baoxiao/ybx-registration").isNotEmpty() }

        val stored = backend.server.records("baoxiao/ybx-registration").single()
        assertEquals("武汉市洪山区珞喻路1号", stored.get("addr").asString)
        assertEquals("30.52", stored.get("latitude").asString)
        assertEquals("114.36", stored.get("longitude").asString)
        assertEquals("visited the site", stored.get("remark").asString)
    }

    /** Writing to storage refused (recent platforms never grant it): the page tells of the refusal and still shows the day's count. */
    @Test
    fun aRefusedPermissionIsToldAndThePageStays() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (_, page) = openSignIn()
        backend.await("the day's count") { page.getMBinding().tvSignNum.text.startsWith("今日你") }
        assertTrue(backend.shows("拒绝了权限授权"))
    }

    /** A dialog over the page (as the permission request's) pauses it and gives it back; once the page is closed its clock stands still. */
    @Test
    fun theClockStopsOnceThePageIsClosedAfterADialog() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivitySignIn::class.java).putExtra("title", "签到")
        val screen = Robolectric.buildActivity(ActivitySignIn::class.java, intent).setup()
        val page = screen.get().supportFragmentManager.fragments.filterIsInstance<SignInPagerFragment>().first()
        backend.await("the day's count") { page.getMBinding().tvSignNum.text.startsWith("今日你") }
        screen.pause().resume().pause().stop().destroy()
        val clock = page.getMBinding().tvPunchTimeTxt.apply { text = "" }
        StandInSession.await(2_500) { false }
        assertEquals("", clock.text.toString())
    }

    @Test
    fun noLocationNoSignIn() {
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY)
        val (activity, page) = openSignIn()
        page.getMBinding().rlPunchBg.performClick()
        backend.await("the message") { backend.shows("签到位置不能为空") }
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun secondSignInWithinAMinuteIsRefused() {
        val (activity, page) = openSignIn()
        backend.await("the location") { page.getMBinding().tvAddress.text.toString() == "洪山区珞喻路1号" }
        page.getMBinding().rlPunchBg.performClick()
        shadowOf(activity).nextStartedActivityForResult
        // the add screen reports the sign-in saved
        page.onActivityResult(1000, Activity.RESULT_OK, Intent())
        page.getMBinding().rlPunchBg.performClick()
        backend.await("the message") { backend.shows("签到间隔必须超过1分钟！") }
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
