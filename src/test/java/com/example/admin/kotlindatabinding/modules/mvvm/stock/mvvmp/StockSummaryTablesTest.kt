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

/** The stock summary and the consignment summary as the menu opens them (a plain Intent, this month): the period's goods are listed, the totals row gives the figures the tabs show. */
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

    @Test
    fun stockSummaryTotalsTheMonthsGoodsAndWorksOutTheBalance() {
        session.post("account/cw-zwcl-inventory-monthly-balance/save",
            """{"invtPeriod":"$month","checkCmptId":31,"checkCmptCode":"M001","checkCmptName":"钢筋","whouseId":7,"initialQuantity":10,"incominQuantity":5,"outgoingQuantity":3,"initialAmount":100,"incomingAmount":50,"outgoingAmount":30}""")
        session.post("account/cw-zwcl-inventory-monthly-balance/save",
            """{"invtPeriod":"$month","checkCmptId":32,"checkCmptCode":"M002","checkCmptName":"水泥","whouseId":7,"initialQuantity":4,"incominQuantity":2,"outgoingQuantity":1,"initialAmount":40,"incomingAmount":20,"outgoingAmount":10}""")
        session.post("account/cw-zwcl-inventory-monthly-balance/save",
            """{"invtPeriod":"2000-01","checkCmptId":33,"checkCmptCode":"M003","checkCmptName":"砂石","whouseId":7,"initialQuantity":99}""")
        val activity = Robolectric.buildActivity(ActivitySummaryTable::class.java, Intent(RuntimeEnvironment.getApplication(), ActivitySummaryTable::class.java)).setup().get()
        StandInSession.waitUntil("the month's goods") { rows(activity) == 2 }
        assertEquals("14", activity.mBinding.tvTotal.text.toString())

        activity.mBinding.tvSettleAccounts.performClick()
        assertEquals("17", activity.mBinding.tvTotal.text.toString())
        assertEquals("￥170.00", activity.mBinding.tvMoney.text.toString())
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
}
