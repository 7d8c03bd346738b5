/*
 * Checks how audited orders become stock documents. The tests seed sales or purchase orders with
 * session.post, open the pending lists ActivityDocumentStayIssued and ActivityStayWarehouseDoc,
 * and issue or receive the pending document. They then check the stored inventory invoice and the
 * status record of the pending entry. start gives the two pending-document permissions through
 * PowerBean and sets the warehouse preference before any screen is built. One test seeds two
 * outbound documents and checks the workshop filter of the products fragment on
 * ActivityOutboundOrderIndustryList.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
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

/** Pending outbound (待出库单) and inbound (待入库单) documents, made from audited orders, issued and received from the menu's lists. */
@RunWith(RobolectricTestRunner::class)
class PendingOutboundListTest {

    /**
     * Made new in start for each test and stopped in stop.
     */
    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
        AppSPUtils.put("warehouse", "1")
        // Set before any activity is built, so the pending screens see both save permissions
        // granted.
        PowerBean.saveToBeDelivered = true
        PowerBean.saveStorageWarehousing = true
    }

    @After
    fun stop() {
        session.stop()
    }

    /**
     * Opens any screen with a bare Intent and no extras, taken through create, start and resume.
     */
    private fun <T : android.app.Activity> open(type: Class<T>): T = Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type)).setup().get()

    @Test
    fun auditedSalesOrderIsIssuedAsAnOutboundDocument() {
        // an audited sales order, as the sales order screens leave it (audited is "1")
        session.post("account/cw-zwcl-sales-order/save",
            """{"orderNumber":"SO-1","customerId":"21","customerName":"华东商贸","orderDate":"2026-12-01","quantityTotal":"4","auditorState":"1",
               "cwZwclSalesOrderEntry":[{"goodsId":"103","goodsCode":"SP003","goodsName":"预制构件","unit":"个","goodsQuantity":"4","unitPrice":"200","goodsAmount":"800"}]}""")
        // The seeded sales order must show up as a row, matched by its customer name, whose
        // tv_submit starts the issue screen.
        val pending = open(ActivityDocumentStayIssued::class.java)
        StockScreens.row(pending.findViewById(R.id.recyclerView)!!, "华东商贸").findViewById<View>(R.id.tv_submit)!!.performClick()
        val issue = StockScreens.next(pending)
        // the pending document's goods and then its number, before anything is picked
        StockScreens.row(issue.findViewById(R.id.recyclerView)!!, "预制构件")
        val number = issue.findViewById<TextView>(R.id.ed_no)!!
        StandInSession.waitUntil("the document number") { number.text.isNotEmpty() }
        // each row carries its name beside its value
        val labels = listOf(R.id.tv_data, R.id.tv_no, R.id.tv_customer_type_name, R.id.tv_unit_name, R.id.tv_warehouse, R.id.tv_warehouse_tube)
        // A hidden label gives null, and toString on that null gives "null". A label that is not
        // shown therefore fails the comparison instead of passing with stale text.
        assertEquals(listOf("单据日期", "单据编号", "客户类别", "往来单位", "仓库", "仓管"), labels.map { issue.findViewById<TextView>(it)!!.takeIf { v -> v.isShown }?.text.toString() })
        StockScreens.pick(issue, issue.findViewById(R.id.rl_warehouse)!!, "成品仓")
        // the warehouse's goods come back with the quantity to issue
        StandInSession.waitUntil("the quantity to issue") { StockScreens.row(issue.findViewById(R.id.recyclerView)!!, "预制构件").findViewById<EditText>(R.id.et_number)!!.text.isNotEmpty() }
        StockScreens.pick(issue, issue.findViewById(R.id.rl_warehouse_tube)!!, "Admin")
        StandInSession.freshTaps()
        issue.findViewById<View>(R.id.tv_save)!!.performClick()
        StandInSession.waitUntil("the outbound document") { session.server.records("account/cw-zwcl-inventory-invoices").isNotEmpty() }

        val doc = session.server.records("account/cw-zwcl-inventory-invoices").single()
        // 2 is the outbound category, as the stock documents elsewhere use it; the inbound test
        // expects 1.
        assertEquals("2", doc.get("invoiceCatg").asString)
        assertEquals(number.text.toString(), doc.get("invoiceNumber").asString) // the number its form showed
        // The entry's invoiceAmount equals the order's goodsQuantity, 4, not its goodsAmount, 800.
        assertEquals("4", doc.getAsJsonArray("entryList")[0].asJsonObject.get("invoiceAmount").asString)
        // Issuing also writes a to-be-delivered record, whose start field must be "2".
        assertEquals("2", session.server.records("account/cw-zwcl-to-be-delivered").single().get("start").asString)
        val outbound = open(ActivityOutboundOrderIndustryList::class.java)
        // single throws unless exactly one InventoryAndSalesIndustryFragment is attached, so the
        // tab read is that fragment's list.
        val tab = outbound.supportFragmentManager.fragments.single { it is com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment.InventoryAndSalesIndustryFragment }.requireView().findViewById<RecyclerView>(R.id.refreshView_content)!!
        // The new document must be listed under its number on the outbound list.
        StockScreens.row(tab, doc.get("invoiceNumber").asString)
    }

    @Test
    fun workshopFilterListsOnlyThatWorkshopsOutboundDocuments() {
        // two product outbound documents of this month, one of each workshop
        val today = java.time.LocalDate.now().toString()
        // CK-11 gets msId 1 and CK-12 gets msId 2, one document per workshop.
        for ((number, workshop) in listOf("CK-11" to 1, "CK-12" to 2)) session.post("account/CwZwclInventoryApp/save",
            """{"invoiceNumber":"$number","invoiceDate":"$today","invtPeriod":"${today.substring(0, 7)}","invoiceType":"1","invoiceCatg":"2",
               "msId":$workshop,"whouseId":"7","whouseName":"原料仓","cwZwclInvoiceAccessoryList":[],"entryList":[]}""")
        val outbound = open(ActivityOutboundOrderIndustryList::class.java)
        val products = outbound.supportFragmentManager.fragments.single { it is com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment.InventoryAndSalesIndustryFragment }
            as com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment.InventoryAndSalesIndustryFragment
        val tab = products.requireView().findViewById<RecyclerView>(R.id.refreshView_content)!!
        // Both documents must be listed before filtering, so a count of 1 afterwards comes from
        // the filter and not from slow loading.
        StandInSession.waitUntil("both documents") { StockScreens.rows(tab) == 2 }
        products.requireView().findViewById<View>(R.id.LL_filter)!!.performClick()
        StockScreens.pick(outbound, products.mpopCompany.contentView.findViewById(R.id.Rl_workshop)!!, "加工车间")
        products.mpopCompany.contentView.findViewById<View>(R.id.btn_confirm)!!.performClick()
        // Waits for the filtered reload to finish and show rows; only CK-11, the msId 1 document,
        // may remain.
        StandInSession.waitUntil("the filtered list") { session.server.quietFor(300) && StockScreens.rows(tab) > 0 }
        assertEquals(1, StockScreens.rows(tab))
        StockScreens.row(tab, "CK-11")
    }

    /** An audited purchase order of 8 水泥 from 华东钢铁, as the purchase order screens leave it (audited is "2"). */
    private fun auditedPurchaseOrder() = session.post("account/cw-zwcl-purchase-order/save",
        """{"orderNumber":"PO-2","supplierId":"5","supplierName":"华东钢铁","quantityTotal":"8","auditorState":"2",
           "purchaseOrderEntry":[{"goodsId":"102","goodsCode":"SP002","goodsName":"水泥","unit":"吨","goodsQuantity":"8","unitPrice":"380","goodsAmount":"3040"}]}""")

    @Test
    fun auditedPurchaseOrderIsReceivedAsAnInboundDocument() {
        auditedPurchaseOrder()
        // Receives the pending document from the listed supplier: 水泥 into 材料仓, with "5" as the
        // last argument.
        StockScreens.receivePending(open(ActivityStayWarehouseDoc::class.java), "华东钢铁", "水泥", "材料仓", "5")
        StandInSession.waitUntil("the inbound document") { session.server.records("account/cw-zwcl-inventory-invoices").isNotEmpty() }

        val doc = session.server.records("account/cw-zwcl-inventory-invoices").single()
        assertEquals("1", doc.get("invoiceCatg").asString)
        // The entry's invoiceAmount is the "5" handed to receivePending.
        assertEquals("5", doc.getAsJsonArray("entryList")[0].asJsonObject.get("invoiceAmount").asString)
        // Receiving marks the pending entry's state as "1".
        assertEquals("1", session.server.records("account/cw-zwcl-storage-warehousing").single().get("state").asString)
    }

    /** An amount below one is typed key by key as it begins, with a zero, and the price follows from it. */
    @Test
    fun amountBelowOneIsTypedOnThePendingInboundForm() {
        auditedPurchaseOrder()
        // The amount 0.5 is typed as it begins, with a zero, key by key.
        StockScreens.receivePending(open(ActivityStayWarehouseDoc::class.java), "华东钢铁", "水泥", "材料仓", "1", amount = "0.5")
        StandInSession.waitUntil("the inbound document") { session.server.records("account/cw-zwcl-inventory-invoices").isNotEmpty() }

        val entry = session.server.records("account/cw-zwcl-inventory-invoices").single().getAsJsonArray("entryList")[0].asJsonObject
        // The stored unit price carries two decimals, "0.50".
        assertEquals("0.50", entry.get("unitPrice").asString)
    }
}
