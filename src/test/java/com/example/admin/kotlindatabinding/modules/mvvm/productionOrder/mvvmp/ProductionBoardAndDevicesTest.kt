package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The billboard, the monitoring map and the drum statistics as the menu opens them (a plain Intent), against the stand-in and its device server. */
@RunWith(RobolectricTestRunner::class)
class ProductionBoardAndDevicesTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
    }

    @After
    fun stop() {
        session.stop()
    }

    private fun <T : Activity> open(type: Class<T>): T =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type)).setup().get()

    private fun rowText(list: RecyclerView, row: Int, id: Int): String {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list.getChildAt(row).findViewById<TextView>(id).text.toString()
    }

    private fun truckWithDevice() = session.post("account/jb-trucks/save",
        """{"truId":"T-5","truckID":"鲁B5","videoDeviceNo":"D-5","videoDeviceUname":"car5","videoDevicePass":"p5","mlat":"36.1","mlng":"120.4"}""")

    @Test
    fun billboardRanksTheCustomersByDeliveredVolume() {
        session.post("account/jb-outmaster/save", """{"deliveryID":"XP-1","companyName":"建工","projectCmpy":"东区","intensityLevel":"C30","quantity":"5"}""")
        session.post("account/jb-outmaster/save", """{"deliveryID":"XP-2","companyName":"城投","projectCmpy":"西区","intensityLevel":"C35","quantity":"9"}""")
        session.post("account/jb-outmaster/save", """{"deliveryID":"XP-3","companyName":"建工","projectCmpy":"东区","intensityLevel":"C30","quantity":"7"}""")
        val activity = open(ActivityCommercialConcreteBillboard::class.java)
        val list = activity.mBinding.rvProjectData
        StandInSession.waitUntil("the customers") { list.adapter!!.itemCount == 2 }
        assertEquals("建工", rowText(list, 0, R.id.tv_company_name))
        assertEquals("城投", rowText(list, 1, R.id.tv_company_name))
    }

    @Test
    fun monitoringLogsInToTheTrucksVideoDevice() {
        truckWithDevice()
        open(ActivityBusinessMixMonitoring::class.java)
        StandInSession.waitUntil("the device session") { AppSPUtils.getDeviceSession().isNotEmpty() }
    }

    @Test
    fun drumStatisticsListTheTrucksReverseRotation() {
        truckWithDevice()
        session.post("commercialVideo/StandardApiAction_queryAlarmDetail.action",
            """{"did":"D-5","atp":"19","bTimeStr":"2024-05-02 08:00:00","eTimeStr":"2024-05-02 08:06:00","sps":"东门","eps":"西门"}""")
        val activity = open(ActivityPositiveAndReverseStatistics::class.java)
        val list = activity.mBinding.recyclerView
        StandInSession.waitUntil("the alarms") { list.adapter!!.itemCount == 1 }
        assertEquals("鲁B5", rowText(list, 0, R.id.tv_cart_number))
        assertEquals("反转", rowText(list, 0, R.id.tv_state))
        assertEquals("2024-05-02 08:00 ~ 2024-05-02 08:06", rowText(list, 0, R.id.tv_work_time_value))
    }

    @Test
    fun drumStatisticsNeedATruckWithADeviceAccount() {
        session.post("account/jb-trucks/save", """{"truId":"T-6","truckID":"鲁B6"}""")
        val activity = open(ActivityPositiveAndReverseStatistics::class.java)
        StandInSession.waitUntil("the notice") { session.shows("未查询到配置设备登录信息") }
        assertEquals(0, activity.mBinding.recyclerView.adapter!!.itemCount)
    }
}
