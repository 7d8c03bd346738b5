package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.view.View
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 报工单 (job 32): a work report saved against a processing order of its person, warehoused and audited, which makes its acceptance sheet. */
@RunWith(RobolectricTestRunner::class)
class ActivityWorkOrderTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
        PowerBean.account_cwzwclworkorder_add = true
        PowerBean.account_cwzwclworkorder_toExamine = true
    }

    @After
    fun stop() = session.stop()

    @Test
    fun workReportIsSavedAgainstTheOrderOfItsPersonThenWarehousedAndAudited() {
        ProductionScreens.enterOrder(ProductionScreens.open(ActivityProcessingOrder::class.java).get(), "PC-01-预制构件-预制构件-加工车间", audit = true)
        val order = session.server.records("account/cw-zwcl-processing-order")[0]
        val screen = ProductionScreens.open(ActivityWorkOrder::class.java)
        val list = screen.get()
        list.executeFunction()
        val add = ProductionScreens.next<ActivityAddWorkOrderDetails>(list)
        StandInSession.waitUntil("the report number") { add.mBinding.tvNoMsg.text.isNotEmpty() }
        ProductionScreens.pickWorker(add, add.mBinding.rlPersonCharge)
        ProductionScreens.pick(add, add.mBinding.rlProcessingOrderNo) { ProductionScreens.tap(it.findViewById(R.id.recyclerView)!!, order.get("taskNumber").asString) }
        assertEquals("加工车间", add.mBinding.tvProcessingWorkshopValue.text.toString())
        add.mBinding.tvQualifiedQuantityValue.setText("10")
        add.mBinding.tvUnqualifiedNumberValue.setText("2")
        StandInSession.freshTaps()
        add.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the saved report") { add.isFinishing }
        val report = session.server.records("account/cw-zwcl-work-order").single()
        assertEquals(order.get("taskNumber").asString, report.get("taskNumber").asString)
        assertEquals("张三", report.get("preparedBy").asString)

        screen.pause().resume()
        val rows = list.mBinding.recyclerView
        ProductionScreens.row(rows).findViewById<View>(R.id.Rl_img)!!.performClick()
        list.mBinding.tvWarehousing.performClick()
        StandInSession.waitUntil("the reloaded list") {
            list.mViewModel.returnWorkOrderListBean().value?.data?.records?.single()?.applyType == "1" && !rows.hasPendingAdapterUpdates()
        }
        ProductionScreens.row(rows).findViewById<View>(R.id.Rl_img)!!.performClick()
        assertEquals("审核", list.mBinding.tvToExamine.text.toString())
        StandInSession.freshTaps()
        list.mBinding.tvToExamine.performClick()
        StandInSession.waitUntil("the audit and its acceptance sheet") {
            report.get("auditorState")?.asString == "2" && session.server.records("account/cw-zwcl-acceptance-sheet").isNotEmpty()
        }
        val sheet = session.server.records("account/cw-zwcl-acceptance-sheet").single()
        assertEquals(report.get("workOrderId").asString, sheet.get("workOrderId").asString)
        assertEquals("12", sheet.get("accSheetQuantity").asString)
        assertEquals("10", order.get("completeQuantity").asString)
    }
}
