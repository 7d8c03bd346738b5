/*
 * Drives the stock module's inbound and outbound screens under Robolectric against a
 * StandInSession, then checks the records its server stored. Some tests fill a form and tap save,
 * checking each refusal message before the stored JSON. Others seed documents through session.post
 * and act on the lists that StockScreens opens from the menu. inboundEditor and savedCategories
 * work as a pair: the first opens the edit form of a seeded one-row document and waits for the
 * server to go quiet, and the second saves it and reads back each row's inventoryCategoryId.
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Product inbound and inbound documents saved through their forms (the refusals of a missing process or warehouse) and listed, audited and deleted on the list; the outbound editor's amount rule. */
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

    @Test
    fun productInboundIsRefusedWithoutProcessOrWarehouseThenSavedAndListed() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityNewAddStorageDetails::class.java)
        val activity = Robolectric.buildActivity(ActivityNewAddStorageDetails::class.java, intent).setup().get()
        // The document number arrives asynchronously, so the form is not used until it shows.
        StandInSession.waitUntil("the document number") { activity.findViewById<TextView>(R.id.ed_no)!!.text.isNotEmpty() }
        val save = activity.findViewById<View>(R.id.tv_save)!!

        save.performClick()
        // The missing process is refused first; the warehouse refusal only appears once a process
        // is picked.
        assertTrue(session.waitFor { session.shows("工序不能为空") })
        StockScreens.pick(activity, activity.findViewById(R.id.Rl_production_processes_name)!!, "加工车间")
        // Called before each further tap on save so it counts as a fresh tap, a moment after the
        // previous one.
        StandInSession.freshTaps()
        save.performClick()
        assertTrue(session.waitFor { session.shows("请选择仓库") })
        StockScreens.pick(activity, activity.findViewById(R.id.Rl_warehouse)!!, "成品仓")
        StockScreens.pick(activity, activity.findViewById(R.id.Rl_issue_template)!!, "预制构件生产入库")
        // the template's goods come in as a row and its editor opens
        StandInSession.waitUntil("the goods editor") { runCatching { activity.mpopCompany.isShowing }.getOrDefault(false) }
        // This is the editor popup the template opens for its goods row; 5 at 150 are entered and
        // added.
        val popup = activity.mpopCompany.contentView
        popup.findViewById<EditText>(R.id.edNumber)!!.setText("5")
        popup.findViewById<EditText>(R.id.edt_unitPrice)!!.setText("150")
        popup.findViewById<View>(R.id.tv_add)!!.performClick()
        StandInSession.freshTaps()
        save.performClick()
        StandInSession.waitUntil("the saved document") { activity.isFinishing }

        // single() holds because only this save reached the server. The ids checked are those
        // paired with the picked 加工车间, 成品仓 and the template's goods.
        val doc = session.server.records("account/cw-zwcl-inventory-invoices").single()
        assertEquals("1", doc.get("msId").asString)
        assertEquals("2", doc.get("whouseId").asString)
        assertEquals("103", doc.getAsJsonArray("entryList")[0].asJsonObject.get("checkCmptId").asString)
        val list = Robolectric.buildActivity(ActivityIndustrialWarehousingList::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityIndustrialWarehousingList::class.java)).setup().get()
        // This document kind is listed on the inventoryAndSalesFragment tab. Finding its row by
        // the stored invoice number is the check that it is listed.
        val rows = list.inventoryAndSalesFragment.requireView().findViewById<RecyclerView>(R.id.refreshView_content)!!
        StockScreens.row(rows, doc.get("invoiceNumber").asString)
    }

    @Test
    fun inboundDocumentWithAQuickAddedSupplierIsSavedAndListed() {
        PowerBean.godownSaveAndUpdate = true
        val listScreen = Robolectric.buildActivity(ActivityIndustrialWarehousingList::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityIndustrialWarehousingList::class.java)).setup()
        val list = listScreen.get()
        // the supplier is added on the picker and picked with the id it was stored under
        StockScreens.inbound(list, "华东钢铁", "材料仓", "螺纹钢", "10", "4200", applyType = "采购入库") { add ->
            StandInSession.waitUntil("the new code") { add.findViewById<TextView>(R.id.ed_no)!!.text.isNotEmpty() }
            add.findViewById<EditText>(R.id.ed_name)!!.setText("华东钢铁")
            add.findViewById<View>(R.id.tv_btn_save)!!.performClick()
        }
        // The list is paused and stopped here and restarted below, so it reloads before the new
        // row is looked up.
        listScreen.pause().stop()

        val supplier = session.server.records("account/computation").single { it.get("checkCmptName").asString == "华东钢铁" }
        val doc = session.server.records("account/cw-zwcl-inventory-invoices").single()
        // The document names the supplier by the id the quick add stored, not by a seed id.
        assertEquals(supplier.get("id").asString, doc.get("checkCmptId").asString)
        assertEquals("1", doc.get("whouseId").asString)
        // invoiceAmount carries the quantity typed (10). The seeded documents below show the same:
        // invoiceAmount 2 with invoiceQuantity 8400, which is 2 × 4200.
        assertEquals("10", doc.getAsJsonArray("entryList")[0].asJsonObject.get("invoiceAmount").asString)
        listScreen.restart().start().resume()
        StockScreens.row(list.stockGoodsFragment.requireView().findViewById(R.id.refreshView_content)!!, doc.get("invoiceNumber").asString).performClick()
        // its details show its values (the ids the form left blank are kept as none)
        val details = StockScreens.next(list) as ActivityStorageDetails
        StandInSession.waitUntil("the document's details") { details.getMBinding().tvCoding.text.toString() == doc.get("invoiceNumber").asString }
        assertEquals("华东钢铁", details.getMBinding().tvUnitName.text.toString())
        assertEquals("材料仓", details.getMBinding().tvTitle.text.toString())
    }

    /** After a save the form opens again for the next document of the same kind, under the same title. */
    @Test
    fun inboundFormOpensAgainForTheSameKindAfterASave() {
        PowerBean.godownSaveAndUpdate = true
        Taps.addSupplier(session, "华东钢铁")
        val list = Robolectric.buildActivity(ActivityIndustrialWarehousingList::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityIndustrialWarehousingList::class.java)).setup().get()
        StockScreens.inbound(list, "华东钢铁", "材料仓", "螺纹钢", "10", "4200", applyType = "采购入库")
        // Idles the main looper for 100 ms so the form reopened after the save is started before
        // next() looks for it.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val again = StockScreens.next(list) as ActivityAddStorageDetails
        assertEquals("新增原材料入库单", again.findViewById<TextView>(R.id.tv_center_title)!!.text.toString())
    }

    @Test
    fun inboundDocumentIsAuditedAndAnotherDeletedOnTheMenusList() {
        val day = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        for (number in listOf("RK-1", "RK-2")) {
            // an inbound document of 螺纹钢, as the inbound editor saves it
            session.post("account/CwZwclInventoryApp/save", """{"invoiceCatg":"1","invoiceType":"2","invoiceNumber":"$number","invoiceDate":"$day","whouseId":"1","whouseName":"材料仓",
                "entryList":[{"checkCmptId":101,"checkCmptCode":"SP001","checkCmptName":"螺纹钢","invoiceAmount":"2","invoiceQuantity":"8400","unitPrice":"4200"}]}""")
        }
        val stored = { session.server.records("account/cw-zwcl-inventory-invoices") }
        val listScreen = StockScreens.fromMenu("Demo Company", "入库单")
        val tab = (listScreen.get() as ActivityIndustrialWarehousingList).stockGoodsFragment.requireView()
        val rows = tab.findViewById<RecyclerView>(R.id.refreshView_content)!!
        // Both seeded rows must be listed before any tick, so the rows looked up by number exist.
        StandInSession.waitUntil("both documents listed") { StockScreens.rows(rows) == 2 }

        // audit is on in the book's settings: the ticked document is audited
        StockScreens.row(rows, "RK-1").findViewById<View>(R.id.Rl_img)!!.performClick()
        // Only the ticked row is audited. stored()[0] is RK-1, posted first, so its auditStatus
        // turning 1 shows the audit reached the server.
        tab.findViewById<TextView>(R.id.tv_to_examine)!!.performClick()
        StandInSession.waitUntil("the audit") { stored()[0].get("auditStatus").asString == "1" }
        StandInSession.waitUntil("the audited row") { StockScreens.row(rows, "RK-1").findViewById<TextView>(R.id.tv_state_3)!!.text.toString() == "已审核" }

        // Deletion goes through the row's menu and a confirm dialog, and only RK-2 must leave the
        // store.
        Taps.menu(rows, "RK-2", "删除")
        Taps.confirm()
        StandInSession.waitUntil("the deletion") { stored().map { it.get("invoiceNumber").asString } == listOf("RK-1") }
        // Pausing and resuming reloads the list before its row count is checked.
        listScreen.pause().resume()
        StandInSession.waitUntil("the list without it") { StockScreens.rows(rows) == 1 }
    }

    @Test
    fun outboundEditorAmountIsQuantityTimesUnitPrice() {
        // This is the stored document the editor loads; its number CK-0002 is what the wait below
        // looks for.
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
        StandInSession.waitUntil("the stored document") { activity.findViewById<TextView>(R.id.tv_no_msg)!!.text.toString() == "CK-0002" }

        activity.findViewById<View>(R.id.FlBack)!!.performClick()
        val popup = activity.mpopCompany.contentView
        popup.findViewById<EditText>(R.id.edNumber)!!.setText("3")
        popup.findViewById<EditText>(R.id.edt_unitPrice)!!.setText("2.5")
        // Amount is quantity × unit price to two decimals: 3 × 2.5 = 7.50. The unit price is also
        // kept on activity.storage as typed.
        assertEquals("7.50", popup.findViewById<EditText>(R.id.edAmount)!!.text.toString())
        assertEquals("2.5", activity.storage.unitPrice)

        // Changing only the quantity recomputes the amount: 4 × 2.5 = 10.00.
        popup.findViewById<EditText>(R.id.edNumber)!!.setText("4")
        assertEquals("10.00", popup.findViewById<EditText>(R.id.edAmount)!!.text.toString())
    }

    /** The editor that 编辑 on the menu's inbound list opens for a stored document of 2 螺纹钢 (category 1). */
    private fun inboundEditor(): ActivityEditStorageDetails {
        PowerBean.godownSaveAndUpdate = true
        val day = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        session.post("account/CwZwclInventoryApp/save", """{"invoiceCatg":"1","invoiceType":"2","invoiceNumber":"RK-1","invoiceDate":"$day","whouseId":"1","whouseName":"材料仓",
            "applyTypeId":"2","applyTypeName":"生产入库","entryList":[{"checkCmptId":101,"checkCmptCode":"SP001","checkCmptName":"螺纹钢","invoiceAmount":"2","invoiceQuantity":"8400","unitPrice":"4200","inventoryCategoryId":"1"}]}""")
        val listScreen = StockScreens.fromMenu("Demo Company", "入库单")
        val rows = (listScreen.get() as ActivityIndustrialWarehousingList).stockGoodsFragment.requireView().findViewById<RecyclerView>(R.id.refreshView_content)!!
        StandInSession.waitUntil("the document listed") { StockScreens.rows(rows) == 1 }
        Taps.menu(rows, "RK-1", "编辑")
        val form = StockScreens.next(listScreen.get()) as ActivityEditStorageDetails
        // "共1条" is the form's row count, shown once the stored row has loaded.
        StandInSession.waitUntil("the stored row") { form.findViewById<TextView>(R.id.tv_number)!!.text.toString() == "共1条" }
        // Waits until the server has had no request for 300 ms, so the form's remaining loads
        // finish before the test edits it.
        StandInSession.waitUntil("the form's other answers") { session.server.quietFor(300) }
        return form
    }

    /** Saves [form] and answers the categories of the stored document's rows. */
    private fun savedCategories(form: ActivityEditStorageDetails): List<String?> {
        StandInSession.freshTaps()
        form.findViewById<View>(R.id.tv_save)!!.performClick()
        StandInSession.waitUntil("the saved document") { form.isFinishing }
        val entries = session.server.records("account/cw-zwcl-inventory-invoices").single().getAsJsonArray("entryList")
        // A row with no category, or a JSON null one, comes back as null instead of failing on
        // asString.
        return entries.map { it.asJsonObject.get("inventoryCategoryId")?.takeUnless { c -> c.isJsonNull }?.asString }
    }

    @Test
    fun rowsAddedAgainOnTheInboundEditorKeepTheGoodsCategory() {
        val form = inboundEditor()
        // 再来一条 twice with the picked goods
        form.findViewById<View>(R.id.FlBack)!!.performClick()
        val popup = form.mpopCompany.contentView
        StockScreens.pick(form, popup.findViewById(R.id.Rl_code)!!, "水泥")
        popup.findViewById<EditText>(R.id.edNumber)!!.setText("5")
        popup.findViewById<EditText>(R.id.edt_unitPrice)!!.setText("380")
        // 再来一条 adds the row and keeps the popup open with the picked goods, so two taps add two 水泥
        // rows. Together with the seeded 螺纹钢 that makes three rows, each expected with category 1.
        repeat(2) { popup.findViewById<View>(R.id.tv_again)!!.performClick() }
        popup.findViewById<View>(R.id.tv_dismiss)!!.performClick()
        assertEquals(listOf("1", "1", "1"), savedCategories(form))
    }

    @Test
    fun goodsChangedOnAnInboundEditorsRowBringTheirOwnCategory() {
        val form = inboundEditor()
        // Tapping the row opens the popup on it. Picking 预制构件 replaces its goods, and the saved
        // row carries category 2 instead of the seeded 1.
        StockScreens.row(form.findViewById(R.id.recyclerView)!!, "螺纹钢").performClick()
        val popup = form.mpopCompany.contentView
        StockScreens.pick(form, popup.findViewById(R.id.Rl_code)!!, "预制构件")
        popup.findViewById<View>(R.id.tv_add)!!.performClick()
        assertEquals(listOf("2"), savedCategories(form))
    }

    @Test
    fun rowWhoseAmountIsClearedOnTheInboundEditorShowsNone() {
        val form = inboundEditor()
        val rows = form.findViewById<RecyclerView>(R.id.recyclerView)!!
        StockScreens.row(rows, "螺纹钢").performClick()
        val popup = form.mpopCompany.contentView
        // The emptied amount is added as it is, and the row's amount cell is expected to stay
        // blank.
        popup.findViewById<EditText>(R.id.edAmount)!!.setText("")
        popup.findViewById<View>(R.id.tv_add)!!.performClick()
        assertEquals("", StockScreens.row(rows, "螺纹钢").findViewById<TextView>(R.id.tv_amount)!!.text.toString())
    }
}
