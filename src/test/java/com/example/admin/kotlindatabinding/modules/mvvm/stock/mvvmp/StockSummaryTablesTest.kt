package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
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

/** The stock summary (following the month's movements) and the consignment summary as the menu opens them; the trading book's menu offers the consignment summary. */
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
        StandInSession.waitUntil("the month's goods") { rows(activity) == 1 }
        assertEquals("0", activity.mBinding.tvTotal.text.toString())

        activity.mBinding.tvWarehousing.performClick()
        assertEquals("10", activity.mBinding.tvTotal.text.toString())
        activity.mBinding.tvOutOfStock.performClick()
        assertEquals("3", activity.mBinding.tvTotal.text.toString())
        activity.mBinding.tvSettleAccounts.performClick()
        assertEquals("7", activity.mBinding.tvTotal.text.toString())
        assertEquals("￥29400.00", activity.mBinding.tvMoney.text.toString())
    }

    @Test
    fun consignmentSummaryListsTheMonthsCollections() {
        session.post("account/cw-zwcl-inventory-sales-collect/save",
            """{"cashHandPeriod":"$month","checkCmptId":41,"checkCmptCode":"G001","checkCmptName":"商品砼","supplierName":"建工","openingQuantity":6,"incomingQuantity":4,"outgoingQuantity":7,"openingAmount":60,"incomingAmount":40,"outgoingAmount":70}""")
        val activity = Robolectric.buildActivity(ActivityAgentSummaryTable::class.java, Intent(RuntimeEnvironment.getApplication(), ActivityAgentSummaryTable::class.java)).setup().get()
        StandInSession.waitUntil("the collection") { rows(activity) == 1 }
        assertEquals("6", activity.mBinding.tvTotal.text.toString())

        activity.mBinding.tvSettleAccounts.performClick()
        assertEquals("3", activity.mBinding.tvTotal.text.toString())
    }

    @Test
    fun tradingBookOpensTheConsignmentSummaryFromItsMenu() {
        val main = Robolectric.buildActivity(com.example.admin.kotlindatabinding.modules.mvvm.ActivityManin::class.java).setup().get()
        val books = main.findViewById<androidx.recyclerview.widget.RecyclerView>(com.example.admin.kotlindatabinding.R.id.refreshView)!!
        StockScreens.row(books, "Demo Trading").performClick()
        val menu = StockScreens.next(main)
        val inventory = menu.findViewById<androidx.recyclerview.widget.RecyclerView>(com.example.admin.kotlindatabinding.R.id.rv_inventory)!!
        StandInSession.freshTaps()
        StockScreens.row(inventory, "代存(销)汇总表").performClick() // shown for a book whose warehouse type is 2
        val summary = StockScreens.next(menu)
        assertEquals(ActivityAgentSummaryTable::class.java, summary.javaClass)
    }
}
