/*
 * Seeds one picking outbound document through the save path and opens
 * ActivityNewEditBusinessProductDetails with the title, list type and invoice type extras the
 * industry stock tab sends. Unlike the other editor tests, no document id is passed. The test then
 * checks that the stored warehouse and number reach the form. Finally it edits the abstract,
 * saves, and confirms that the one stored record now carries the edit with period and entries
 * unchanged.
 */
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The picking outbound editor (编辑领料出库单) as the industry stock tab opens a generated document. */
@RunWith(RobolectricTestRunner::class)
class PickingOutboundEditorTest {

    /**
     * Made new in start for each test and stopped in stop.
     */
    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
        // Stored before the editor is built, so it sees "2" if it reads the "warehouse" preference
        // at creation.
        AppSPUtils.put("warehouse", "2")
    }

    @After
    fun stop() {
        session.stop()
    }

    @Test
    fun storedDocumentLoadsAndTheEditIsStored() {
        session.post(
            "account/CwZwclInventoryApp/save",
            """{"id":"8","invtInvoiceId":8,"invoiceNumber":"LL-0008","invoiceDate":"2026-12-04","invtPeriod":"2026-12",
               "invoiceType":"3","invoiceCatg":"2","whouseId":"7","whouseName":"原料仓","invoiceAbstract":"",
               "cwZwclInvoiceAccessoryList":[],
               "entryList":[{"checkCmptId":31,"checkCmptCode":"M001","checkCmptName":"钢板","invoiceQuantity":"4","quantityBalance":"4","unitPrice":"5","invoiceAmount":"20"}]}"""
        )
        // StockGoodsIndustryFragment: an unaudited document with a generateInvoiceId
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityNewEditBusinessProductDetails::class.java)
            .putExtra("title", "编辑领料出库单")
            .putExtra("addStockListType", "8")
            .putExtra("invoiceType", "3")
        // setup() runs create, start and resume; the document loads asynchronously after that.
        val activity = Robolectric.buildActivity(ActivityNewEditBusinessProductDetails::class.java, intent).setup().get()
        // 原料仓 is the seeded whouseName. Seeing it in tvWhouse shows the document has reached the
        // form before anything is read or typed.
        StandInSession.waitUntil("the stored document") {
            activity.findViewById<TextView>(R.id.tvWhouse)!!.text.toString() == "原料仓"
        }
        // The form shows the seeded number, LL-0008, so the editor loaded the seeded document.
        assertEquals("LL-0008", activity.findViewById<TextView>(R.id.tv_no_msg)!!.text.toString())

        activity.findViewById<EditText>(R.id.et_msg)!!.setText("车间领用")
        activity.findViewById<View>(R.id.tvSave)!!.performClick()
        // A lambda, so each call re-reads the records after the asynchronous save.
        val stored = { session.server.records("account/cw-zwcl-inventory-invoices") }
        // single() fails if the save added a record rather than updating the seeded one.
        StandInSession.waitUntil("the edited document") { stored().single().get("invoiceAbstract").asString == "车间领用" }
        assertEquals("2026-12", stored().single().get("invtPeriod").asString)
        assertEquals(1, stored().single().getAsJsonArray("entryList").size())
    }
}
