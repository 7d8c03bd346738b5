package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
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

/** Outbound documents (出库单) of the stock-goods mode: the editor as the stock-goods tab opens it. */
@RunWith(RobolectricTestRunner::class)
class OutboundDocumentsTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
        AppSPUtils.put("warehouse", "2")
    }

    @After
    fun stop() {
        session.stop()
    }

    /** category: the customer-category fields of the stored document, or none. */
    private fun storeDocument(category: String) {
        session.post(
            "account/CwZwclInventoryApp/save",
            """{"id":"5","invtInvoiceId":5,"invoiceNumber":"CK-0001","invoiceDate":"2026-12-03","invtPeriod":"2026-12",
               "invoiceType":"7","invoiceCatg":"2",$category
               "checkCmptId":"21","checkCmptName":"华东商贸","whouseId":"7","whouseName":"成品仓","invoiceAbstract":"",
               "cwZwclInvoiceAccessoryList":[],
               "entryList":[{"checkCmptId":31,"checkCmptCode":"G001","checkCmptName":"水泥","invoiceQuantity":"2","unitPrice":"5","invoiceAmount":"10"}]}"""
        )
    }

    /** The Intent StockGoodsBusinessFragment builds for an unaudited document. */
    private fun openEditor(): ActivityEditBusinessStorageDetails {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityEditBusinessStorageDetails::class.java)
            .putExtra("title", "编辑库存商品出库单")
            .putExtra("invtInvoiceId", "5")
            .putExtra("whouseId", "7")
            .putExtra("supplierId", "21")
            .putExtra("addStockListType", "7")
            .putExtra("invoiceCatg", "2")
        val activity = Robolectric.buildActivity(ActivityEditBusinessStorageDetails::class.java, intent).setup().get()
        StandInSession.waitUntil("the stored document") {
            activity.findViewById<TextView>(R.id.tv_whouse)!!.text.toString() == "成品仓"
        }
        return activity
    }

    @Test
    fun editedDocumentIsStoredUnderItsId() {
        storeDocument(category = """"companyCategoryId":"3","companyCategoryName":"批发",""")
        val activity = openEditor()

        activity.findViewById<EditText>(R.id.ed_summary)!!.setText("发往华东")
        activity.findViewById<View>(R.id.tv_save)!!.performClick()
        val stored = { session.server.records("account/cw-zwcl-inventory-invoices") }
        StandInSession.waitUntil("the edited document") { stored().single().get("invoiceAbstract").asString == "发往华东" }

        val doc = stored().single()
        assertEquals("2026-12", doc.get("invtPeriod").asString)
        assertEquals("21", doc.get("checkCmptId").asString)
        assertEquals(1, doc.getAsJsonArray("entryList").size())
    }

    @Test
    fun stockGoodsDocumentWithoutCustomerCategoryIsRefused() {
        storeDocument(category = "")
        val activity = openEditor()

        activity.findViewById<EditText>(R.id.ed_summary)!!.setText("发往华东")
        activity.findViewById<View>(R.id.tv_save)!!.performClick()
        assertTrue(session.waitFor { session.shows("请选择客户类别") })
        assertEquals("", session.server.records("account/cw-zwcl-inventory-invoices").single().get("invoiceAbstract").asString)
    }
}
