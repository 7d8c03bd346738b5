package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.databases.CommonConstant
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.SalesDocuments
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AgentSummaryBeans
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The stock summary (following the month's movements of the book's own goods, an outbound one at their cost) and the trading
 * book's consignment summary (those of its consigned goods, by supplier) as the menu opens them.
 */
@RunWith(RobolectricTestRunner::class)
class StockSummaryTablesTest {

    private lateinit var session: StandInSession
    private val month = SimpleDateFormat("yyyy-MM").format(Date())

    @Before
    fun start() {
        session = StandInSession()
    }

    @After
    fun stop() {
        session.stop()
    }

    private fun rows(activity: android.app.Activity) =
        (activity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.example.admin.kotlindatabinding.R.id.recyclerView)!!.adapter as BaseQuickAdapter<*, *>).data.size

    /** The total a summary shows on its opening tab, then on each of [tabs] tapped in turn (in, out, balance), then its balance amount. */
    private fun totals(total: android.widget.TextView, money: android.widget.TextView, vararg tabs: android.view.View) =
        listOf(total.text.toString()) + tabs.map { it.performClick(); total.text.toString() } + money.text.toString()

    /** A document of this month as the inbound (catg 1) or outbound (2) editors save it: [quantity] of 螺纹钢 in 材料仓. */
    private fun move(catg: String, quantity: String, amount: String) =
        session.post("account/CwZwclInventoryApp/save",
            """{"invoiceCatg":"$catg","invoiceType":"2","invoiceDate":"$month-05","whouseId":"1","whouseName":"材料仓",
               "entryList":[{"checkCmptId":101,"checkCmptCode":"SP001","checkCmptName":"螺纹钢","invoiceAmount":"$quantity","invoiceQuantity":"$amount"}]}""")

    @Test
    fun stockSummaryFollowsTheMonthsMovements() {
        move("1", "10", "42000")
        move("2", "3", "12600")
        val activity = Robolectric.buildActivity(ActivitySummaryTable::class.java, Intent(RuntimeEnvironment.getApplication(), ActivitySummaryTable::class.java)).setup().get()
        StandInSession.waitUntil("the month's goods and the book's digits") { rows(activity) == 1 && activity.mViewModel.returnDigitsData().value != null }
        with(activity.mBinding) {
            assertEquals(listOf("0", "10.00", "3.00", "7.00", "￥29400.00"), totals(tvTotal, tvMoney, tvWarehousing, tvOutOfStock, tvSettleAccounts))
        }
    }

    @Test
    fun tabTappedWhileTheSummaryLoadsShowsItsRows() {
        move("1", "10", "42000")
        val activity = Robolectric.buildActivity(ActivitySummaryTable::class.java, Intent(RuntimeEnvironment.getApplication(), ActivitySummaryTable::class.java)).setup().get()
        activity.mBinding.tvWarehousing.performClick()
        StandInSession.waitUntil("the month's goods under 入库") { rows(activity) == 1 }
    }

    /** A consigned-goods (invoiceType 5) document of this month in 成品仓 as the inbound (catg 1) or outbound (2) editors save it: [fields] name the unit, [row] the supplier on an outbound row. */
    private fun consign(catg: String, fields: String, quantity: String, amount: String, row: String = "") =
        session.post("account/CwZwclInventoryApp/save",
            """{"invoiceCatg":"$catg","invoiceType":"5","invoiceDate":"$month-05","whouseId":"2","whouseName":"成品仓",$fields
               "entryList":[{"checkCmptId":103,"checkCmptCode":"SP003","checkCmptName":"预制构件","invoiceAmount":"$quantity","invoiceQuantity":"$amount"$row}]}""")

    @Test
    fun tradingBooksConsignmentSummaryIsComputedFromTheConsignedDocuments() {
        AppSPUtils.put(CommonConstant.BOOKS_ID, "3") // the trading book's documents
        consign("1", """"checkCmptId":"31","checkCmptName":"建工",""", "6", "60")
        consign("1", """"checkCmptId":"32","checkCmptName":"城投",""", "5", "50")
        consign("2", """"checkCmptId":"21","checkCmptName":"华东商贸",""", "2", "20", ""","supplierId":"31","supplierName":"建工"""")
        move("1", "10", "42000") // no consigned goods
        // the menu shows the summary for a book whose warehouse type is 2
        val summary = StockScreens.fromMenu("Demo Trading", "代存(销)汇总表").get() as ActivityAgentSummaryTable
        StandInSession.waitUntil("the suppliers' rows and the book's digits") { rows(summary) == 2 && summary.mViewModel.returnDigitsData().value != null }
        @Suppress("UNCHECKED_CAST")
        val shown = (summary.findViewById<androidx.recyclerview.widget.RecyclerView>(com.example.admin.kotlindatabinding.R.id.recyclerView)!!.adapter as BaseQuickAdapter<AgentSummaryBeans, *>).data
        assertEquals(listOf("建工", "城投"), shown.map { it.supplierName })
        with(summary.mBinding) {
            assertEquals(listOf("0", "11.00", "2.00", "9.00", "￥90.00"), totals(tvTotal, tvMoney, tvWarehousing, tvOutOfStock, tvSettleAccounts))
        }
    }

    @Test
    fun tradingBooksSummaryShowsItsOwnStockAtItsCost() {
        AppSPUtils.put(CommonConstant.BOOKS_ID, "3")
        Taps.addSupplier(session, "华东钢铁")
        SalesDocuments.addCustomer(session, "华东建材")
        // 材料仓 takes in 10 螺纹钢 at 4150 of the book's own and 4 that it keeps for 华东钢铁
        val inbound = StockScreens.fromMenu("Demo Trading", "入库单").get() as ActivityIndustrialWarehousingList
        StockScreens.inbound(inbound, "华东钢铁", "材料仓", "螺纹钢", "10", "4150")
        StockScreens.inbound(inbound, "华东钢铁", "材料仓", "螺纹钢", "4", "4000", consigned = true)
        // 5 go out at their cost
        val outbound = StockScreens.fromMenu("Demo Trading", "出库单").get() as ActivityOutboundOrderBusinessList
        StockScreens.outbound(session, outbound, "华东建材", "材料仓", "螺纹钢", "5")
        val row = session.server.records("account/cw-zwcl-inventory-invoices").single { it.get("invoiceCatg").asString == "2" }.getAsJsonArray("entryList")[0].asJsonObject
        assertEquals(0, row.get("invoiceQuantity").asBigDecimal.compareTo(java.math.BigDecimal(20750)))

        val summary = StockScreens.fromMenu("Demo Trading", "汇总表").get() as ActivitySummaryTable
        StandInSession.waitUntil("the month's goods and the book's digits") { rows(summary) == 1 && summary.mViewModel.returnDigitsData().value != null }
        with(summary.mBinding) {
            assertEquals(listOf("0", "10.00", "5.00", "5.00", "￥20750.00"), totals(tvTotal, tvMoney, tvWarehousing, tvOutOfStock, tvSettleAccounts))
        }
    }
}
