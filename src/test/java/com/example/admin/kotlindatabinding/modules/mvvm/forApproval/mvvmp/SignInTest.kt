package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.amap.api.location.AMapLocationClient
import com.example.admin.kotlindatabinding.databinding.ActivityAddSignInBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.SignInPagerFragment
import com.example.admin.kotlindatabinding.testing.LoggedInBackend
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job: a field sign-in at the device's location (the AMap stand-in's) is stored with its address and remark. */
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
