package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Inventory screens as the module menu opens them (startActivity with a bare Intent). */
@RunWith(RobolectricTestRunner::class)
class InventoryMenuScreensTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
    }

    @After
    fun stop() {
        session.stop()
    }

    private fun rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.size

    private fun layOut(list: RecyclerView) {
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
    }

    @Test
    fun stocktakingSheetStoresTheCountedQuantity() {
        session.post(
            "account/cwZwclInventoryCheck/save",
            """{"checkCmptId":31,"checkCmptCode":"M001","checkCmptName":"钢筋","unit":"吨","quantityBalance":"10","whouseId":1}"""
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityInventorySheet::class.java)
        val activity = Robolectric.buildActivity(ActivityInventorySheet::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        StandInSession.waitUntil("the row to count") { rows(list) == 1 }
        assertEquals("材料仓", activity.findViewById<TextView>(R.id.tv_stock)!!.text.toString())

        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.ed_number)!!.setText("12")
        activity.findViewById<TextView>(R.id.tv_temporary_storage)!!.performClick()
        StandInSession.waitUntil("the saved count") { session.server.records("account/CwZwclInventoryApp").isNotEmpty() }

        val saved = session.server.records("account/CwZwclInventoryApp").single()
        assertEquals("M001", saved.get("checkCmptCode").asString)
        assertEquals("12", saved.get("checkQuantity").asString)
        assertEquals("1", saved.get("checkStatus").asString)
        assertEquals("1", saved.get("whouseId").asString)
        assertEquals("1", saved.get("invTypeCode").asString)
    }

    @Test
    fun inventoryWarningListsTheStoredWarnings() {
        session.post(
            "account/cw-zwcl-inventory-monthly-balance/save",
            """{"productId":"31","productName":"钢筋","balanceQuantity":2.50,"fontColor":"#FF0000","cashHandPeriod":"2026-12"}"""
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), InventoryWarningActivity::class.java)
        val activity = Robolectric.buildActivity(InventoryWarningActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        StandInSession.waitUntil("the warning row") { rows(list) == 1 }

        layOut(list)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("钢筋", row.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        assertEquals("2.5", row.findViewById<TextView>(R.id.tv_number)!!.text.toString())
    }

    @Test
    fun billOfLadingListShowsTheStoredBill() {
        session.post(
            "account/cw-kc-delivery-order/save",
            """{"deliveryOrderId":"5","deliveryCode":"TH-0001","deliveryQuantity":"3","deliveryAmount":"90","auditState":"0","checked":false,"deliveryDate":"2026-12-01"}"""
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityBillLading::class.java)
        val activity = Robolectric.buildActivity(ActivityBillLading::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The swipe list wraps the adapter; the bill list sets no empty view, so its count is the rows.
        StandInSession.waitUntil("the bill row") { list.adapter!!.itemCount == 1 }

        layOut(list)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("TH-0001", row.findViewById<TextView>(R.id.tv_order_number)!!.text.toString())
    }

    @Test
    fun adjustmentListShowsTheStoredSheet() {
        session.post(
            "account/cw-zwcl-callout-invoices/save",
            """{"calloutInvoiceId":"9","calloutNumber":"DK-0001","calloutTotalQuantity":"4","auditState":"0","calloutDate":"2026-12-02","whouseName":"原料仓"}"""
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityInventoryAdjustmentSheet::class.java)
        val activity = Robolectric.buildActivity(ActivityInventoryAdjustmentSheet::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        StandInSession.waitUntil("the sheet row") { list.adapter!!.itemCount == 1 }

        layOut(list)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("DK-0001", row.findViewById<TextView>(R.id.tv_order_number)!!.text.toString())
    }

    @Test
    fun pendingInboundListShowsTheStoredDocument() {
        session.post(
            "account/cw-zwcl-storage-warehousing/save",
            """{"warehousingCode":"DR-0001","applyTypeId":"1","inventoryQuantity":"6","state":"0"}"""
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityStayWarehouseDoc::class.java)
        val activity = Robolectric.buildActivity(ActivityStayWarehouseDoc::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        StandInSession.waitUntil("the pending row") { list.adapter!!.itemCount == 1 }

        layOut(list)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("DR-0001", row.findViewById<TextView>(R.id.tv_order_number)!!.text.toString())
    }
}
