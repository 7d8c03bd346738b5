/*
 * Drives the stock editors through Robolectric against the session's server. storeDocument posts a
 * document with id 5 to the save path, and openEditor opens ActivityEditBusinessStorageDetails
 * with matching extras, so the editor loads that record. rawMaterialOutboundForm first stocks
 * goods through the inbound screens, then opens a new ActivityEditBusinessDetails and picks 材料仓.
 * Each test then taps and types on the screen and checks either the server's stored records or the
 * adapter data. Screens load asynchronously, so every read waits on StandInSession.waitUntil until
 * the awaited text or record appears.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans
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

    /**
     * Made new in start for each test and stopped in stop, so no test reuses another's session.
     */
    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
        // Stored before any activity is built, so a screen that reads the "warehouse" preference
        // when it is created sees "2".
        AppSPUtils.put("warehouse", "2")
    }

    @After
    fun stop() {
        session.stop()
    }

    /** category: the customer-category fields of the stored document, or none. */
    private fun storeDocument(category: String) {
        // The category text is spliced raw between invoiceCatg and checkCmptId. It must therefore
        // be empty or end with a comma, or the JSON breaks. The id 5 and whouseId 7 here are the
        // same values openEditor passes as extras.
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
        // The extras repeat the seeded document: invtInvoiceId "5" is its id, whouseId "7" its
        // warehouse and supplierId "21" its checkCmptId.
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityEditBusinessStorageDetails::class.java)
            .putExtra("title", "编辑库存商品出库单")
            .putExtra("invtInvoiceId", "5")
            .putExtra("whouseId", "7")
            .putExtra("supplierId", "21")
            .putExtra("addStockListType", "7")
            .putExtra("invoiceCatg", "2")
        // setup() takes the activity through create, start and resume, so its loading requests
        // have started by the time get() returns.
        val activity = Robolectric.buildActivity(ActivityEditBusinessStorageDetails::class.java, intent).setup().get()
        // 成品仓 is the seeded whouseName. Its appearance in tv_whouse shows the stored document has
        // reached the form. Typing or saving before then would act on an empty form.
        StandInSession.waitUntil("the stored document") {
            activity.findViewById<TextView>(R.id.tv_whouse)!!.text.toString() == "成品仓"
        }
        return activity
    }

    @Test
    fun editedDocumentIsStoredUnderItsId() {
        // The triple-quoted text yields both customer-category fields with a trailing comma, ready
        // to splice into storeDocument's JSON.
        storeDocument(category = """"companyCategoryId":"3","companyCategoryName":"批发",""")
        val activity = openEditor()

        activity.findViewById<EditText>(R.id.ed_summary)!!.setText("发往华东")
        activity.findViewById<View>(R.id.tv_save)!!.performClick()
        // A lambda rather than a value, so each call re-reads the records after the asynchronous
        // save.
        val stored = { session.server.records("account/cw-zwcl-inventory-invoices") }
        // single() also fails if the save added a second record, so the edit must update the
        // seeded one.
        StandInSession.waitUntil("the edited document") { stored().single().get("invoiceAbstract").asString == "发往华东" }

        val doc = stored().single()
        // Period, trading partner and the one entry come unchanged from the seeded document; only
        // the abstract was edited.
        assertEquals("2026-12", doc.get("invtPeriod").asString)
        assertEquals("21", doc.get("checkCmptId").asString)
        assertEquals(1, doc.getAsJsonArray("entryList").size())
    }

    @Test
    fun stockGoodsDocumentWithoutCustomerCategoryIsRefused() {
        // An empty category leaves both customer-category fields out of the stored document.
        storeDocument(category = "")
        val activity = openEditor()

        activity.findViewById<EditText>(R.id.ed_summary)!!.setText("发往华东")
        activity.findViewById<View>(R.id.tv_save)!!.performClick()
        // waitFor returns whether the message appeared, so a save with no refusal message fails
        // here.
        assertTrue(session.waitFor { session.shows("请选择客户类别") })
        // The one record still has the seeded empty abstract, so the typed 发往华东 never reached the
        // server.
        assertEquals("", session.server.records("account/cw-zwcl-inventory-invoices").single().get("invoiceAbstract").asString)
    }

    /** Stocks each (goods, quantity, price) in 材料仓 through the inbound form, then opens a new raw-material outbound form and picks 材料仓 on it. */
    private fun rawMaterialOutboundForm(vararg stocked: Triple<String, String, String>): ActivityEditBusinessDetails {
        // With no goods given, no supplier is added and no inbound document is made;
        // datePickedKeepsTheWarehouse relies on this.
        if (stocked.isNotEmpty()) {
            Taps.addSupplier(session, "华东钢铁")
            // The cast throws if the menu entry opens any other screen.
            val inbound = StockScreens.fromMenu("Demo Company", "入库单").get() as ActivityIndustrialWarehousingList
            // Each triple is unpacked as goods, quantity and price, and stocked into 材料仓 as a
            // purchase inbound from the supplier added above.
            for ((goods, quantity, price) in stocked) StockScreens.inbound(inbound, "华东钢铁", "材料仓", goods, quantity, price, applyType = "采购入库")
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityEditBusinessDetails::class.java)
            .putExtra("title", "新增原材料出库单").putExtra("addStockListType", "2")
        val form = Robolectric.buildActivity(ActivityEditBusinessDetails::class.java, intent).setup().get()
        // Waits until tv_no_msg is filled and session.server.quietFor(300) holds. Only then does
        // the warehouse picker below act on a form whose own loading has finished.
        StandInSession.waitUntil("the form's answers") { form.findViewById<TextView>(R.id.tv_no_msg)!!.text.isNotEmpty() && session.server.quietFor(300) }
        StockScreens.pick(form, form.findViewById(R.id.Rl_warehouse)!!, "材料仓")
        return form
    }

    /** A goods row of the raw-material outbound form offers its own goods' units, though other goods were picked and not added before it. */
    @Test
    fun goodsRowOffersItsOwnUnits() {
        // Two goods are stocked, so the goods picker offers both and each has its own units.
        val form = rawMaterialOutboundForm(Triple("螺纹钢", "10", "4200"), Triple("螺栓", "30", "2"))
        // 螺纹钢 picked and its popup closed, then 螺栓 added
        form.findViewById<View>(R.id.FlBack)!!.performClick()
        // 螺纹钢 is picked and the popup dismissed without tv_add, so it leaves a pick behind but no
        // row.
        StockScreens.pick(form, form.mpopCompany.contentView.findViewById(R.id.Rl_code)!!, "螺纹钢")
        form.mpopCompany.contentView.findViewById<View>(R.id.tv_dismiss)!!.performClick()
        form.findViewById<View>(R.id.FlBack)!!.performClick()
        StockScreens.pick(form, form.mpopCompany.contentView.findViewById(R.id.Rl_code)!!, "螺栓")
        form.mpopCompany.contentView.findViewById<EditText>(R.id.edNumber)!!.setText("2")
        form.mpopCompany.contentView.findViewById<View>(R.id.tv_add)!!.performClick()
        // Tapping the added 螺栓 row reopens the popup for that row, where ed_unit starts the unit
        // picker.
        StockScreens.row(form.findViewById(R.id.recyclerView)!!, "螺栓").performClick()
        form.mpopCompany.contentView.findViewById<View>(R.id.ed_unit)!!.performClick()
        // The unit screen is started for a result; its list loads asynchronously, hence the wait
        // on its rows.
        val units = Taps.next<ActivitySelectUnitsOptionBox>(form, forResult = true).findViewById<RecyclerView>(R.id.recyclerView)!!
        StandInSession.waitUntil("the units") { StockScreens.rows(units) > 0 }
        // The adapter's item type is erased, so the cast to AuditStatusBeans is unchecked.
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("件", "箱"), (units.adapter as BaseQuickAdapter<AuditStatusBeans, *>).data.map { it.name })
    }

    /** A goods row of the raw-material outbound form, edited to other goods, takes those goods' category. */
    @Test
    fun rowEditedToOtherGoodsTakesTheirCategory() {
        val form = rawMaterialOutboundForm(Triple("螺纹钢", "10", "4200"), Triple("预制构件", "30", "150"))
        form.findViewById<View>(R.id.FlBack)!!.performClick()
        StockScreens.pick(form, form.mpopCompany.contentView.findViewById(R.id.Rl_code)!!, "螺纹钢")
        form.mpopCompany.contentView.findViewById<EditText>(R.id.edNumber)!!.setText("2")
        form.mpopCompany.contentView.findViewById<View>(R.id.tv_add)!!.performClick()
        val rows = form.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Tapping the 螺纹钢 row opens the popup on that row, so the pick and tv_add below edit it
        // rather than add another.
        StockScreens.row(rows, "螺纹钢").performClick()
        StockScreens.pick(form, form.mpopCompany.contentView.findViewById(R.id.Rl_code)!!, "预制构件")
        form.mpopCompany.contentView.findViewById<View>(R.id.tv_add)!!.performClick()
        @Suppress("UNCHECKED_CAST")
        val row = (rows.adapter as BaseQuickAdapter<AddNewWarehousing.EntryList, *>).data.single()
        // The row must carry both the new goods' name and their category id, not the category of
        // 螺纹钢.
        assertEquals(listOf("预制构件", "2"), listOf(row.checkCmptName, row.inventoryCategoryId))
    }

    /** 确定 after 再来一条 on the raw-material outbound form's goods popup asks for goods again, the row already added kept. */
    @Test
    fun confirmAfterAgainAsksForGoods() {
        val form = rawMaterialOutboundForm(Triple("螺纹钢", "10", "4200"))
        form.findViewById<View>(R.id.FlBack)!!.performClick()
        val popup = form.mpopCompany.contentView
        StockScreens.pick(form, popup.findViewById(R.id.Rl_code)!!, "螺纹钢")
        popup.findViewById<EditText>(R.id.edNumber)!!.setText("2")
        // tv_again is tapped before tv_add, so adding should keep the popup open for further
        // goods.
        popup.findViewById<View>(R.id.tv_again)!!.performClick()
        popup.findViewById<View>(R.id.tv_add)!!.performClick()
        val rows = form.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as BaseQuickAdapter<*, *>
        // One row shows 螺纹钢 was added once. isShowing true shows the popup stayed open for the
        // next goods.
        assertEquals(listOf(1, true), listOf(rows.data.size, form.mpopCompany.isShowing))
    }

    /** A date picked on the raw-material outbound form keeps the warehouse already picked. */
    @Test
    fun datePickedKeepsTheWarehouse() {
        val form = rawMaterialOutboundForm()
        // The first day of the current month, so the picked date stays inside the current period.
        val date = java.time.LocalDate.now().withDayOfMonth(1)
        StockScreens.pickDate(form.findViewById(R.id.tv_time)!!, date)
        // tv_time is expected to show the date in LocalDate's yyyy-MM-dd form. The quiet server
        // means any reload the date caused has finished.
        StandInSession.waitUntil("the date's number") { form.findViewById<TextView>(R.id.tv_time)!!.text.toString() == date.toString() && session.server.quietFor(300) }
        // The warehouse picked in rawMaterialOutboundForm must survive the date change and
        // whatever the form reloaded for it.
        assertEquals("材料仓", form.findViewById<TextView>(R.id.tvWhouse)!!.text.toString())
    }
}
