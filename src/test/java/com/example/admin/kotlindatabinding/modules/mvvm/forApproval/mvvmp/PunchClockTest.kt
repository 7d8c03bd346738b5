package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.amap.api.location.AMapLocationClient
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchTheClockBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job: a punch at the device's location (the AMap stand-in's) is stored. The punch screen
 * (ActivityPunchClock, PunchClockPagerFragment2) waits on the approval forms part, so this goes
 * through the presenter the screen's commitClockData calls, with the record it builds.
 */
@RunWith(RobolectricTestRunner::class)
class PunchClockTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "30.52,114.36,武汉市,洪山区珞喻路1号")
    }

    @After
    fun stop() {
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY)
        session.stop()
    }

    @Test
    fun punchIsStoredWithTheLocation() {
        val owner = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val presenter = ViewModelProvider(owner)[ForApprovalPunchClockPresenter::class.java]
        val location = AMapLocationClient.configuredLocation()
        val bean = PunchTheClockBean()
        bean.deviceType = "2"
        bean.signState = "1"
        bean.userId = "1"
        bean.addr = "定位_" + location.address
        bean.signRemarks = "on time"
        presenter.punchTheClock(owner, bean)
        StandInSession.waitUntil("the punch reply") { presenter.returnPunchTheClock().value?.code == 1 }

        val stored = session.server.records("baoxiao/ybx-sign").single()
        assertEquals("定位_武汉市洪山区珞喻路1号", stored.get("addr").asString)
        assertEquals("1", stored.get("signState").asString)
        assertEquals("on time", stored.get("signRemarks").asString)
    }
}
