package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.open
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.pickRange
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.row
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.rowText
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.rowTexts
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.started
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** Production data, material usage, vehicle costs, dispatching and the vehicle queue as the menu opens them, on the shipped seed. */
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

    private val yesterday = LocalDate.now().minusDays(1)

    private fun truck(id: String) = session.server.records("account/jb-trucks").first { it.get("truId").asString == id }

    /** The view of [row] whose text is [word] (a swipe menu's item), for a tap. */
    private fun item(row: View, word: String): View {
        if (row is TextView && row.text.toString() == word) return row.parent as View
        if (row is ViewGroup) for (i in 0 until row.childCount) runCatching { return item(row.getChildAt(i), word) }
        throw NoSuchElementException(word)
    }

    @Test
    fun productionDataListsTheBatchingRecords() {
        val activity = open(ActivityProductionData::class.java)
        assertEquals("FH-0001 C30", rowText(activity.mBinding.recyclerView, 0, R.id.tv_order_number))
        // the box above the list finds the batches by their project's name, as its hint says
        assertEquals("工程名称", activity.mBinding.etNumber.hint.toString())
        activity.mBinding.etNumber.setText("金沙滩路改造")
        assertEquals(listOf("FH-0003 C35"), rowTexts(activity.mBinding.recyclerView, 1, R.id.tv_order_number))
    }

    @Test
    fun materialUsageShowsABatchsMaterials() {
        val list = open(ActivityRawMaterialUsageManagement::class.java)
        row(list.mBinding.recyclerView, 0).performClick()
        val details = started(list) as ActivityRewMaterialUsageManagementDetails
        assertEquals(listOf("水泥", "3.36"), listOf(R.id.tv_name, R.id.tv_value).map { rowText(details.mBinding.rvView, 0, it) })
        assertEquals(6, details.mBinding.rvView.adapter!!.itemCount)
        pickRange(list.mBinding.LLTimeStart, yesterday, yesterday)
        assertEquals(listOf("FH-0003 C35"), rowTexts(list.mBinding.recyclerView, 1, R.id.tv_order_number))
    }

    @Test
    fun vehicleCostFollowsThePricingRule() {
        val list = open(ActivityVehicleCostManagement::class.java)
        row(list.mBinding.recyclerView, 0).findViewById<View>(R.id.tv_cost).performClick()
        val loaded = list.mViewModel.returnVehicleCostManagement().value
        StandInSession.waitUntil("the pricing rules") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_commit).performClick()
        // 12 m³ at 25 a m³ (the 泵送 rule), and 2.5 km beyond its 10 km at 2 a km
        StandInSession.waitUntil("the freight") { session.server.records("account/jb-outmaster")[0].get("vehicleCosts").asString == "305.0" }
        // the reply's message shows, and the list reloads before the range is picked
        StandInSession.waitUntil("the reply's message and the reloaded list") { session.shows("计算成功") && list.mViewModel.returnVehicleCostManagement().value !== loaded }
        pickRange(list.mBinding.LLTimeStart, yesterday, yesterday)
        assertEquals(listOf("金沙滩路改造"), rowTexts(list.mBinding.recyclerView, 1, R.id.tv_order_number))
    }

    @Test
    fun dispatchChangeIsStoredAndListed() {
        PowerBean.account_jbtrucks_edit = true
        val list = open(ActivityDispatchingManagement::class.java)
        item(row(list.mBinding.rvAllTanker, 0).parent.parent as View, "编辑").performClick()
        val edit = started(list) as ActivityEditDispatchingManagementDetails
        edit.mBinding.tvCubicMeterValue.setText("10")
        StandInSession.freshTaps()
        edit.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the stored load") { truck("1").get("fload").asString == "10" }
        assertEquals("10.00", rowText(open(ActivityDispatchingManagement::class.java).mBinding.rvAllTanker, 0, R.id.tv_cubic_meter_value))
    }

    @Test
    fun vehicleQueueBookingIsCancelledOnTheServer() {
        PowerBean.account_jbtrucks_edit = true
        val activity = open(ActivityVehicleQueueManagement::class.java)
        assertEquals("鲁B10001", rowText(activity.mBinding.recyclerView, 0, R.id.tv_truck_id))
        assertEquals("取消预约", activity.mBinding.btnCommit.text.toString())

        activity.mBinding.rlBottom.performClick()
        StandInSession.waitUntil("the stored state") { truck("1").get("state").asString == "2" }
        assertEquals(3, session.server.records("account/jb-trucks").size)
    }
}
