package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.app.Activity
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseInvoiceListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseUnitPriceListBean
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Purchase invoices (job 24) and purchase unit prices (job 25), opened as the module menu opens them:
 * the invoice list starts on the orders not fully invoiced (flag 1), the price list shows purchase
 * prices (ruleCategory 1) only.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseListsTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
    }

    @After
    fun stop() = session.stop()

    private fun <T : Activity, B> listed(screen: Class<T>): List<B> {
        val activity = Robolectric.buildActivity(screen, Intent(RuntimeEnvironment.getApplication(), screen)).setup().get()
        @Suppress("UNCHECKED_CAST")
        val adapter = activity.findViewById<SwipeRecyclerView>(R.id.recyclerView).originAdapter as BaseQuickAdapter<B, *>
        assertTrue(session.waitFor { adapter.data.isNotEmpty() })
        return adapter.data
    }

    @Test
    fun invoiceListStartsOnOrdersNotFullyInvoiced() {
        for ((number, flag) in listOf("CG-001" to "1", "CG-002" to "2")) {
            session.post(
                "account/cw-zwcl-purchase-invoice/save",
                """{"purchaseNumber":"$number","flag":"$flag","supplierName":"华东钢铁","purchaseDate":"2026-12-01","invoiceAmount":500,"alreadyTicketAmount":0,"noTicketAmount":500,"paymentState":"未付款","nonOptionalStatus":false,"isReturnOrder":"0"}"""
            )
        }
        val rows = listed<ActivityPurchaseInvoice, PurchaseInvoiceListBean>(ActivityPurchaseInvoice::class.java)
        assertEquals(listOf("CG-001"), rows.map { it.purchaseNumber })
    }

    @Test
    fun unitPriceListShowsPurchasePricesOnly() {
        for ((name, category) in listOf("螺纹钢" to "1", "水泥" to "2")) {
            session.post(
                "account/cw-zwcl-shanghun-app/purchasing-unit/save",
                """{"checkCmptId":"9","checkCmptName":"$name","ruleCategory":"$category","unitPrice":"3500","contactUnitName":"华东钢铁","startTime":"2026-12-01","createBy":"admin","createTime":"2026-12-01 08:00:00"}"""
            )
        }
        val rows = listed<ActivityPurchaseUnitPrice, PurchaseUnitPriceListBean>(ActivityPurchaseUnitPrice::class.java)
        assertEquals(listOf("螺纹钢"), rows.map { it.checkCmptName })
    }
}
