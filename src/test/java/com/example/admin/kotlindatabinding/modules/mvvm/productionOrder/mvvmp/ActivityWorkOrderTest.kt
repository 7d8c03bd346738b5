/*
 * Covers work reports (报工单) through the ProductionScreens and Taps helpers against a
 * StandInSession. It mostly checks the records its server keeps. The first test has auditedReport
 * build an audited report, then checks that report's order, acceptance sheet and details screen.
 * The other two tests enter an audited processing order and reports through the screens. They then
 * edit or delete reports from the list's swipe menus, with the PowerBean edit and delete flags set
 * first.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.StockScreens
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.Taps
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** 报工单: a work report saved against a processing order of its person (with the order's product), warehoused and audited, which makes its acceptance sheet; unaudited reports edited and deleted. */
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
        // The report is tied to its order by taskNumber.
        assertEquals(order.get("taskNumber").asString, report.get("taskNumber").asString)
        assertEquals("张三", report.get("preparedBy").asString)
        assertEquals("1", report.get("applyType").asString)
        val sheet = session.server.records("account/cw-zwcl-acceptance-sheet").single()
        assertEquals(report.get("workOrderId").asString, sheet.get("workOrderId").asString)
        // The sheet counts 12 while the order's completeQuantity is 10. This matches the 10.00
        // qualified and 2.00 unqualified in the details below: 10 + 2 = 12.
        assertEquals("12", sheet.get("accSheetQuantity").asString)
        assertEquals("10", order.get("completeQuantity").asString)

        // its details show the product it reports, each value with its word
        val list = ProductionScreens.open(ActivityWorkOrder::class.java).get()
        // The report's row is found and tapped by its workOrderCode.
        ProductionScreens.tap(list.mBinding.recyclerView, report.get("workOrderCode").asString)
        val details = ProductionScreens.next<ActivityWorkOrderDetails>(list)
        assertEquals("商品名称：SP003预制构件", details.mBinding.tvTradeName.text.toString())
        assertEquals(listOf("合格数量：10.00", "不合格数量：2.00"), listOf(details.mBinding.tvQualifiedQuantity, details.mBinding.tvUnqualifiedNumber).map(ProductionScreens::withWord))
    }

    @Test
    fun aReportPutBackOnItsDayKeepsItsNumber() {
        // The static edit flag is set so the swipe menu's 编辑 entry can be used.
        PowerBean.account_cwzwclworkorder_edit = true
        ProductionScreens.enterOrder(ProductionScreens.open(ActivityProcessingOrder::class.java).get(), "PC-01-预制构件-预制构件-加工车间", audit = true)
        val screen = ProductionScreens.open(ActivityWorkOrder::class.java)
        ProductionScreens.enterReport(screen.get(), session.server.records("account/cw-zwcl-processing-order").single().get("taskNumber").asString)
        val code = session.server.records("account/cw-zwcl-work-order").single().get("workOrderCode").asString
        screen.pause().resume()
        val rows = screen.get().mBinding.recyclerView
        ProductionScreens.showing(rows, code)
        Taps.menu(rows, code, "编辑")
        val edit = ProductionScreens.next<ActivityEditWorkOrderDetails>(screen.get())
        // another day gets that day's number; the report's own day gives its number back
        val reply = edit.mViewModel.returnWorkOrderNumber().value
        StockScreens.pickDate(edit.mBinding.tvTime, LocalDate.now().plusDays(1))
        StandInSession.waitUntil("the other day's number") { edit.mViewModel.returnWorkOrderNumber().value !== reply }
        StockScreens.pickDate(edit.mBinding.tvTime, LocalDate.now())
        assertEquals(code, edit.mBinding.tvNoMsg.text.toString())
        StandInSession.freshTaps()
        edit.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the edited report") { edit.isFinishing }
        // The saved edit keeps the original code on the server, and it is still the only report.
        assertEquals(code, session.server.records("account/cw-zwcl-work-order").single().get("workOrderCode").asString)
    }

    @Test
    fun unauditedReportsAreEditedAndDeletedFromTheirSwipeMenus() {
        PowerBean.account_cwzwclworkorder_edit = true
        PowerBean.account_cwzwclworkorder_del = true
        ProductionScreens.enterOrder(ProductionScreens.open(ActivityProcessingOrder::class.java).get(), "PC-01-预制构件-预制构件-加工车间", audit = true)
        val task = session.server.records("account/cw-zwcl-processing-order").single().get("taskNumber").asString
        val screen = ProductionScreens.open(ActivityWorkOrder::class.java)
        repeat(2) { ProductionScreens.enterReport(screen.get(), task) }
        // Destructuring takes the server's first report as the one to edit and the second as the
        // one to delete.
        val (edited, deleted) = session.server.records("account/cw-zwcl-work-order").map { it.get("workOrderCode").asString }

        screen.pause().resume()
        val rows = screen.get().mBinding.recyclerView
        ProductionScreens.showing(rows, deleted)
        Taps.menu(rows, edited, "编辑")
        val edit = ProductionScreens.next<ActivityEditWorkOrderDetails>(screen.get())
        edit.mBinding.tvQualifiedQuantityValue.setText("8")
        StandInSession.freshTaps()
        edit.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the edited report") { edit.isFinishing }
        // Only the edited report's qualifiedQuantity becomes 8.
        assertEquals("8", session.server.records("account/cw-zwcl-work-order").first { it.get("workOrderCode").asString == edited }.get("qualifiedQuantity").asString)

        Taps.menu(rows, deleted, "删除")
        Taps.confirm()
        // Deleting leaves exactly the edited report on the server.
        StandInSession.waitUntil("the deleted report") { session.server.records("account/cw-zwcl-work-order").map { it.get("workOrderCode").asString } == listOf(edited) }
    }
}
