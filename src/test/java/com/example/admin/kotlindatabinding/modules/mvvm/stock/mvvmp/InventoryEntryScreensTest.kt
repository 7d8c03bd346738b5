package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Product inbound, inbound documents and stocktaking records as the module menu opens them (bare Intent), and the outbound editor's amount rule. */
@RunWith(RobolectricTestRunner::class)
class InventoryEntryScreensTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
        // Industrial warehouse (the book's basic settings answer "1"); the stored setting outlives a test.
        AppSPUtils.put("warehouse", "1")
    }

    @After
    fun stop() {
        session.stop()
    }

    private fun layOut(list: RecyclerView) {
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
    }

    private fun latestToast(): String =
        ShadowToast.getTextOfLatestToast()?.toString() ?: textIn(ShadowToast.getLatestToast().view!!)

    private fun textIn(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).map { textIn(view.getChildAt(it)) }.firstOrNull { it.isNotEmpty() } ?: ""
        else -> ""
    }

    @Test
    fun productInboundWithoutProcessIsRefused() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityNewAddStorageDetails::class.java)
        val activity = Robolectric.buildActivity(ActivityNewAddStorageDetails::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.tv_save)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("工序不能为空", latestToast())
        assertTrue(session.server.records("account/CwZwclInventoryApp").isEmpty())
    }

    @Test
    fun inboundListShowsTheStoredProductDocument() {
        session.post(
            "account/cw-zwcl-inventory-invoices/save",
            """{"invtInvoiceId":8,"invoiceNumber":"RK-0001","invoiceType":"1","invoiceCatg":"1","invoiceDate":"2026-12-04",
               "whouseName":"成品仓","checkCmptName":"华东商贸","auditStatus":"0","isReturnOrder":"0","documentType":"1","invoiceAmountTotal":12}"""
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityIndustrialWarehousingList::class.java)
        val activity = Robolectric.buildActivity(ActivityIndustrialWarehousingList::class.java, intent).setup().get()
        val list = activity.inventoryAndSalesFragment.requireView().findViewById<RecyclerView>(R.id.refreshView_content)!!
        StandInSession.waitUntil("the inbound row") { list.adapter!!.itemCount == 1 }

        layOut(list)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("RK-0001", row.findViewById<TextView>(R.id.tv_order_number)!!.text.toString())
        assertEquals("成品仓", row.findViewById<TextView>(R.id.tv_title)!!.text.toString())
    }

    @Test
    fun stocktakingRecordsListTheStoredCheckOfTheFirstWarehouseAndType() {
        session.post(
            "account/cwZwclInventoryCheck/save",
            """{"invCheckId":3,"checkPeriod":"2026-12","whouseId":1,"whouseName":"材料仓","invTypeCode":"1","invTypeName":"原材料",
               "checkStatus":"1","invCheckerName":"张三","checkTime":"2026-12-05"}"""
        )
        session.post(
            "account/cwZwclInventoryCheck/save",
            """{"invCheckId":4,"checkPeriod":"2026-12","whouseId":2,"whouseName":"成品仓","invTypeCode":"1","invTypeName":"原材料",
               "checkStatus":"1","invCheckerName":"李四","checkTime":"2026-12-06"}"""
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityInventorySheetRecord::class.java)
        val activity = Robolectric.buildActivity(ActivityInventorySheetRecord::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        StandInSession.waitUntil("the record row") { list.adapter!!.itemCount == 1 }

        layOut(list)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("材料仓", row.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("张三 | 2026-12-05", row.findViewById<TextView>(R.id.tv_company)!!.text.toString())
    }

    @Test
    fun outboundEditorAmountIsQuantityTimesUnitPrice() {
        session.post(
            "account/CwZwclInventoryApp/save",
            """{"id":"5","invtInvoiceId":5,"invoiceNumber":"CK-0002","invoiceDate":"2026-12-03","invtPeriod":"2026-12","invoiceType":"3",
               "invoiceCatg":"2","whouseId":"7","whouseName":"原料仓","cwZwclInvoiceAccessoryList":[],"entryList":[]}"""
        )
        // RevolvingMaterialsIndustryFragment opens the editor with these extras.
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityEditBusinessProductDetails::class.java)
            .putExtra("title", "编辑周转材料出库单")
            .putExtra("addStockListType", "5")
            .putExtra("invoiceType", "3")
        val activity = Robolectric.buildActivity(ActivityEditBusinessProductDetails::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.FlBack)!!.performClick()
        val popup = activity.mpopCompany.contentView
        popup.findViewById<EditText>(R.id.edNumber)!!.setText("3")
        popup.findViewById<EditText>(R.id.edt_unitPrice)!!.setText("2.5")
        assertEquals("7.50", popup.findViewById<EditText>(R.id.edAmount)!!.text.toString())
        assertEquals("2.5", activity.storage.unitPrice)

        popup.findViewById<EditText>(R.id.edNumber)!!.setText("4")
        assertEquals("10.00", popup.findViewById<EditText>(R.id.edAmount)!!.text.toString())
    }
}
