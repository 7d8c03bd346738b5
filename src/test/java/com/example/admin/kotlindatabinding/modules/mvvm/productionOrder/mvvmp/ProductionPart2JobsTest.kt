package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Production jobs as the menu opens them, against the stand-in: plant records come up in their lists, the queue toggle is stored. */
@RunWith(RobolectricTestRunner::class)
class ProductionPart2JobsTest {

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

    private fun firstRowText(list: RecyclerView, id: Int): String {
        StandInSession.waitUntil("the list") { list.adapter!!.itemCount > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list.getChildAt(0).findViewById<TextView>(id).text.toString()
    }

    @Test
    fun productionDataListsTheBatchingRecords() {
        session.post("account/jb-outmaster/save", """{"deliveryID":"XP-7","deliveryName":"C30","truckID":"鲁B2","recipeNo":"PB-1","quantity":"12"}""")
        val activity = open(ActivityProductionData::class.java)
        assertEquals("XP-7 C30", firstRowText(activity.mBinding.recyclerView, R.id.tv_order_number))
    }

    @Test
    fun rawMaterialUsageListsTheMixes() {
        session.post("account/jb-manufacture/save", """{"deliveryID":"XP-8","deliveryName":"C35","deliveryDate":"2024-05-02","recipeNo":"PB-2","quantity":"8"}""")
        val activity = open(ActivityRawMaterialUsageManagement::class.java)
        assertEquals("XP-8 C35", firstRowText(activity.mBinding.recyclerView, R.id.tv_order_number))
    }

    @Test
    fun vehicleQueueBookingIsCancelledOnTheServer() {
        PowerBean.account_jbtrucks_edit = true
        session.post("account/jb-trucks/save", """{"truId":"T-1","truckID":"鲁C3","fload":"10","queueTime":"08:00","state":"0","isDelivery":"0"}""")
        val activity = open(ActivityVehicleQueueManagement::class.java)
        assertEquals("鲁C3", firstRowText(activity.mBinding.recyclerView, R.id.tv_truck_id))
        assertEquals("取消预约", activity.mBinding.btnCommit.text.toString())

        activity.mBinding.rlBottom.performClick()
        StandInSession.waitUntil("the stored state") { session.server.records("account/jb-trucks")[0].get("state").asString == "2" }
        assertEquals(1, session.server.records("account/jb-trucks").size)
    }
}
