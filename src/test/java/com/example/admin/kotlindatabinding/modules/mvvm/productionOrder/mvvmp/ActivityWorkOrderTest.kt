package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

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
    }

    @After
    fun stop() = session.stop()

    @Test
    fun workReportIsSavedAgainstTheOrderOfItsPersonThenWarehousedAndAudited() {
        ProductionScreens.auditedReport(session.server)
        val order = session.server.records("account/cw-zwcl-processing-order").single()
        val report = session.server.records("account/cw-zwcl-work-order").single()
        assertEquals(order.get("taskNumber").asString, report.get("taskNumber").asString)
        assertEquals("张三", report.get("preparedBy").asString)
        assertEquals("1", report.get("applyType").asString)
        val sheet = session.server.records("account/cw-zwcl-acceptance-sheet").single()
        assertEquals(report.get("workOrderId").asString, sheet.get("workOrderId").asString)
        assertEquals("12", sheet.get("accSheetQuantity").asString)
        assertEquals("10", order.get("completeQuantity").asString)
    }
}
