package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SummaryListBean
import android.view.View
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.robolectric.shadows.ShadowDialog
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ProductionScreens
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Stocktaking, the warning, bills of lading (received once, which their order's pending inbound document counts, and no more
 * than their order has left; their details with their words) and transfers (deleted from their list; their quantity and amount moved in 汇总表) as the module menu opens them (a bare Intent), on documents their editors saved.
 */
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


    /** An inbound document of this month, as the inbound editor saves it: [quantity] of 螺纹钢 (type 1) into 材料仓. */
    private fun receive(quantity: String) {
        val day = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        session.post("account/CwZwclInventoryApp/save",
            """{"invoiceCatg":"1","invoiceType":"2","invoiceDate":"$day","whouseId":"1","whouseName":"材料仓",
               "entryList":[{"checkCmptId":101,"checkCmptCode":"SP001","checkCmptName":"螺纹钢","invoiceAmount":"$quantity","invoiceQuantity":"42000","unitPrice":"4200"}]}""")
    }

    /** Gives each unit of [row]'s goods its count of [counts] on the unit dialog its count opens, scrolled to it; returns the count's view. */
    private fun countEach(row: View, counts: List<String>): TextView {
        val pairs = row.findViewById<TextView>(R.id.tv_number)!!
        StandInSession.freshTaps()
        pairs.performClick()
        StandInSession.waitUntil("the count dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val units = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_view)!!
        for ((i, count) in counts.withIndex()) ProductionScreens.item(units, i).findViewById<EditText>(R.id.ed_number)!!.setText(count)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_message_confirm)!!.performClick()
        return pairs
    }

    /** The stored count of [goods] in the month's record of [whouse]. */
    private fun counted(goods: String, whouse: String = "材料仓") = session.server.records("account/cwZwclInventoryCheck").single { it.get("whouseName").asString == whouse }.getAsJsonArray("details")
        .map { it.asJsonObject }.single { it.get("checkCmptName").asString == goods }

    /** Taps [tab] (a filter tab, or the row that opens one) and picks [item] on the popup it opens. */
    private fun filter(tab: View, item: String) {
        tab.performClick()
        StockScreens.row(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.rv_content)!!, item).performClick()
    }

    private fun units(goods: String) = counted(goods).getAsJsonArray("cwKcCheckMultiunitList").map { it.asJsonObject.let { u -> u.get("checkQuantity").asString + u.get("checkUnit").asString } }

    @Test
    fun stocktakingCountsTheStockOnHandAndTheCountShowsInTheRecords() {
        receive("10")
        // goods kept in ten units, more than the count dialog shows
        session.post("account/cw-zwcl-inventory-basic-subjects/save", """{"checkCmptId":401,"checkCmptName":"多单位货","unit":"单位1","enablePairUnits":"1","inventoryTypeCode":"1",
            "cwZwclMeterUnitList":[""" + (1..10).joinToString(",") { """{"meterUnitId":"${50 + it}","unitName":"单位$it","unitRate":"$it"}""" } + "]}")
        session.post("account/CwZwclInventoryApp/save", """{"invoiceCatg":"1","invoiceType":"2","invoiceDate":"${LocalDate.now()}","whouseId":"1","whouseName":"材料仓",
            "entryList":[{"checkCmptId":401,"checkCmptName":"多单位货","invoiceAmount":"10","invoiceQuantity":"100","unitPrice":"10"}]}""")
        // 30 螺栓 (kept in 件 and in 箱 of 12) received on the inbound form of the book's 入库单
        Taps.addSupplier(session, "华东钢铁")
        val inbound = StockScreens.fromMenu("Demo Company", "入库单").get() as ActivityIndustrialWarehousingList
        StockScreens.inbound(inbound, "华东钢铁", "材料仓", "螺栓", "30", "2", applyType = "采购入库")
        StockScreens.inbound(inbound, "华东钢铁", "成品仓", "预制构件", "4", "150", applyType = "采购入库")
        val sheet = StockScreens.fromMenu("Demo Company", "盘点单").get() as ActivityInventorySheet
        // each unit given its own count after scrolling to it, and the goods' row shows them
        val pairs = countEach(StockScreens.row(sheet.findViewById(R.id.recyclerView)!!, "多单位货"), (1..10).map { "$it" })
        assertEquals((1..10).joinToString("") { " ${it}单位$it" }, pairs.text.toString())
        // 螺栓 counted 5 件 and 2 箱: 29, one short
        val bolts = StockScreens.row(sheet.findViewById(R.id.recyclerView)!!, "螺栓")
        assertEquals(" 5件 2箱", countEach(bolts, listOf("5", "2")).text.toString())
        assertEquals("-1", bolts.findViewById<TextView>(R.id.tv_profit_loss)!!.text.toString())
        // 螺纹钢 shown and left blank: not counted, no loss
        StockScreens.row(sheet.findViewById(R.id.recyclerView)!!, "螺纹钢")
        assertEquals("材料仓", sheet.findViewById<TextView>(R.id.tv_stock)!!.text.toString())
        sheet.findViewById<TextView>(R.id.tv_temporary_storage)!!.performClick()
        StandInSession.waitUntil("the saved count") { sheet.mViewModel.returnSaveCheckRecord().value != null }
        assertEquals(listOf("29", "-1", "", ""), listOf(counted("螺栓"), counted("螺纹钢")).flatMap { listOf(it.get("checkQuantity").asString, it.get("profitLossQuantity").asString) })
        assertEquals(listOf("5件", "2箱"), units("螺栓"))
        // 成品仓's 库存商品: 预制构件 counted 3 of 4
        val counts = sheet.findViewById<RecyclerView>(R.id.recyclerView)!!
        filter(sheet.findViewById(R.id.LL_stock)!!, "成品仓")
        StandInSession.waitUntil("成品仓's 原材料: none") { StockScreens.rows(counts) == 0 }
        filter(Taps.withText(sheet.findViewById(R.id.ftb_filter), "库存类型")!!.parent as View, "库存商品")
        StandInSession.waitUntil("成品仓's 库存商品") { StockScreens.rows(counts) == 1 }
        StockScreens.row(counts, "预制构件").findViewById<EditText>(R.id.ed_number)!!.setText("3")
        StandInSession.freshTaps()
        sheet.findViewById<TextView>(R.id.tv_temporary_storage)!!.performClick()
        StandInSession.waitUntil("成品仓's count") { session.server.records("account/cwZwclInventoryCheck").size == 2 }
        assertEquals(listOf("3", "-1"), listOf("checkQuantity", "profitLossQuantity").map { counted("预制构件", "成品仓").get(it).asString })
        // the reopened 盘点单 shows the count per unit
        val reopened = StockScreens.row(StockScreens.fromMenu("Demo Company", "盘点单").get().findViewById(R.id.recyclerView)!!, "螺栓")
        assertEquals(listOf(" 5件 2箱", "-1"), listOf(R.id.tv_number, R.id.tv_profit_loss).map { reopened.findViewById<TextView>(it)!!.text.toString() })

        val records = StockScreens.fromMenu("Demo Company", "盘点记录").get()
        StockScreens.row(records.findViewById(R.id.recyclerView)!!, "材料仓").performClick()
        val edit = StockScreens.next(records) as ActivityInventoryRecordEdit
        StandInSession.waitUntil("the book's digits") { edit.mViewModel.returnDigitsData().value != null }
        val steel = StockScreens.row(edit.findViewById(R.id.recyclerView)!!, "螺纹钢")
        // the uncounted 螺纹钢 shows no profit or loss, only the column's word
        assertEquals("盘盈盘亏", steel.findViewById<TextView>(R.id.tv_profit_loss)!!.text.toString())
        // its edit shows 螺栓's count per unit; recounted as 0 件 and 3 箱 it stores 36, six over, in the same row
        val recount = StockScreens.row(edit.findViewById(R.id.recyclerView)!!, "螺栓")
        assertEquals(listOf(" 5件 2箱", "-1"), listOf(R.id.tv_number, R.id.tv_profit_loss).map { recount.findViewById<TextView>(it)!!.text.toString() })
        countEach(recount, listOf("0", "3"))
        StandInSession.freshTaps()
        edit.findViewById<TextView>(R.id.tv_temporary_storage)!!.performClick()
        StandInSession.waitUntil("the recount") { edit.mViewModel.returnUpdateById().value != null }
        assertEquals(listOf("36", "6"), listOf("checkQuantity", "profitLossQuantity").map { counted("螺栓").get(it).asString })
        assertEquals(listOf("0件", "3箱"), units("螺栓"))
        // beside 材料仓's, 盘点记录 lists 成品仓's count of 库存商品
        val list = records.findViewById<RecyclerView>(R.id.recyclerView)!!
        filter(Taps.withText(records.findViewById(R.id.ftb_filter), "仓库")!!.parent as View, "成品仓")
        StandInSession.waitUntil("成品仓's 原材料: none") { StockScreens.rows(list) == 0 }
        filter(Taps.withText(records.findViewById(R.id.ftb_filter), "库存类型")!!.parent as View, "库存商品")
        StandInSession.waitUntil("成品仓's record") { StockScreens.rows(list) == 1 }
        assertEquals("库存商品", StockScreens.row(list, "成品仓").findViewById<TextView>(R.id.tv_type)!!.text.toString())
    }

    @Test
    fun aLargeCountIsStoredAsTyped() {
        receive("10")
        val sheet = StockScreens.fromMenu("Demo Company", "盘点单").get() as ActivityInventorySheet
        StockScreens.row(sheet.findViewById(R.id.recyclerView)!!, "螺纹钢").findViewById<EditText>(R.id.ed_number)!!.setText("12345678")
        StandInSession.freshTaps()
        sheet.findViewById<TextView>(R.id.tv_temporary_storage)!!.performClick()
        StandInSession.waitUntil("the saved count") { sheet.mViewModel.returnSaveCheckRecord().value != null }
        assertEquals("12345678", counted("螺纹钢").get("checkQuantity").asString)
    }

    @Test
    fun inventoryWarningFlagsTheGoodsOutsideTheirStockLimits() {
        receive("30") // 螺纹钢: below its lower limit of 50
        session.post("account/CwZwclInventoryApp/save",
            """{"invoiceCatg":"1","invoiceType":"2","invoiceDate":"2026-01-05","whouseId":"1","whouseName":"材料仓",
               "entryList":[{"checkCmptId":102,"checkCmptCode":"SP002","checkCmptName":"水泥","invoiceAmount":"300","invoiceQuantity":"114000"}]}""")
        val activity = Robolectric.buildActivity(InventoryWarningActivity::class.java, Intent(RuntimeEnvironment.getApplication(), InventoryWarningActivity::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        StandInSession.waitUntil("the warning rows") { rows(list) == 2 } // 预制构件 has no limits
        val low = StockScreens.row(list, "螺纹钢").findViewById<TextView>(R.id.tv_number)!!
        val high = StockScreens.row(list, "水泥").findViewById<TextView>(R.id.tv_number)!!
        assertEquals("30", low.text.toString())
        assertEquals(android.graphics.Color.parseColor("#da0303"), low.currentTextColor)
        assertEquals("300", high.text.toString())
        assertEquals(android.graphics.Color.parseColor("#faa829"), high.currentTextColor)
    }

    /** A purchase order of 20 螺纹钢 audited, its bill of lading saved on the form that 采购订单's 提货单 action opens; returns the bills' list. */
    private fun savedBill(): android.app.Activity {
        session.post("account/cw-zwcl-purchase-order/purchaseOrder",
            """{"orderNumber":"PO-1","supplierId":"5","supplierName":"华东钢铁","orderDate":"2026-12-01","deliveryDate":"2026-12-20","quantityTotal":"20","amountTotal":"84000",
               "purchaseOrderEntry":[{"goodsId":"101","goodsCode":"SP001","goodsName":"螺纹钢","goodsUnit":"吨","unit":"吨","inventoryType":"2",
               "goodsQuantity":"20","unitPrice":"4200","goodsAmount":"84000"}]}""")
        val order = session.server.records("account/cw-zwcl-purchase-order").single().get("purchaseOrderId").asString
        session.post("account/cw-zwcl-purchase-order/toExamine?ids=$order&state=2", "{}")

        val form = StockScreens.start(Intent(RuntimeEnvironment.getApplication(), ActivityAddBillLadingDetails::class.java)
            .putExtra("title", "新增提货单").putExtra("id", order))
        StockScreens.row(form.findViewById(R.id.recyclerView)!!, "螺纹钢")
        StandInSession.waitUntil("the bill's number") { form.findViewById<TextView>(R.id.ed_no)!!.text.isNotEmpty() }
        StockScreens.pick(form, form.findViewById(R.id.tv_consignee_value)!!, "Admin")
        form.findViewById<View>(R.id.tv_save)!!.performClick()
        StandInSession.waitUntil("the bill") { session.server.records("account/cw-kc-delivery-order").isNotEmpty() }
        return Robolectric.buildActivity(ActivityBillLading::class.java, Intent(RuntimeEnvironment.getApplication(), ActivityBillLading::class.java)).setup().get()
    }

    /**
     * An audited purchase order of 20 螺纹钢 (as the purchase screens store it), its bill of lading made on the form that
     * 采购订单's 提货单 action opens and audited on 提货单; returns the bills' list.
     */
    private fun auditedBill(): android.app.Activity {
        PowerBean.account_cwkcdeliveryorder_audit = true
        PowerBean.account_cwkcdeliveryorder_createInventoryInvoices = true
        val bills = savedBill()
        val row = StockScreens.row(bills.findViewById(R.id.recyclerView)!!, "华东钢铁")
        row.findViewById<View>(R.id.Rl_img)!!.performClick()
        bills.findViewById<View>(R.id.tv_to_examine)!!.performClick()
        StandInSession.waitUntil("the audit") { bill().get("auditState").asString == "1" }
        // the list reloads after the audit; an audited bill offers 入库
        StandInSession.waitUntil("入库 on the audited bill") { receiveButton(bills).visibility == View.VISIBLE }
        return bills
    }

    private fun bill() = session.server.records("account/cw-kc-delivery-order").single()

    @Test
    fun deletingTheLastBillShowsTheEmptyList() {
        PowerBean.account_cwkcdeliveryorder_del = true
        val bills = savedBill()
        val list = bills.findViewById<RecyclerView>(R.id.recyclerView)!!
        StockScreens.row(list, "华东钢铁")
        Taps.menu(list, "华东钢铁", "删除")
        Taps.confirm()
        StandInSession.waitUntil("the deletion") { session.server.records("account/cw-kc-delivery-order").isEmpty() && session.shows("成功删除") }
        assertEquals(View.VISIBLE, bills.findViewById<View>(R.id.empty_view)!!.visibility)
    }

    private fun receiveButton(bills: android.app.Activity) = StockScreens.row(bills.findViewById(R.id.recyclerView)!!, "华东钢铁").findViewById<View>(R.id.tv_warehousing)!!

    /** 入库 on the bill's row of [bills]: its goods into 材料仓. */
    private fun receiveIntoStock(bills: android.app.Activity) {
        receiveButton(bills).performClick()
        val receive = StockScreens.next(bills)
        StandInSession.waitUntil("the bill's goods") { StockScreens.rows(receive.findViewById(R.id.recyclerView)!!) == 1 }
        StockScreens.pick(receive, receive.findViewById(R.id.Rl_warehouse)!!, "材料仓")
        StandInSession.freshTaps()
        receive.findViewById<View>(R.id.tv_save)!!.performClick()
    }

    @Test
    fun billOfLadingOfAPurchaseOrderIsAuditedAndReceivedIntoStockOnce() {
        val bills = auditedBill()
        // 入库 takes the bill's goods into 材料仓
        receiveIntoStock(bills)
        StandInSession.waitUntil("the goods received") { bill().get("inStockQuantity").asString == "20" }
        val doc = session.server.records("account/cw-zwcl-inventory-invoices").single()
        assertEquals("1", doc.get("whouseId").asString)
        assertEquals("1", doc.get("invoiceCatg").asString)

        // the received bill keeps its 入库, but receiving it again is refused and stores nothing
        receiveIntoStock(bills)
        StandInSession.waitUntil("the refusal") { session.shows("螺纹钢 入库数量不能大于未入库数量") }
        assertEquals(1, session.server.records("account/cw-zwcl-inventory-invoices").size)
        assertEquals("20", bill().get("inStockQuantity").asString)

        // 待入库单 counts what the order's bill received: the order's goods are in, nothing is left to receive
        val pending = Robolectric.buildActivity(ActivityStayWarehouseDoc::class.java, Intent(RuntimeEnvironment.getApplication(), ActivityStayWarehouseDoc::class.java)).setup().get()
        val waiting = StockScreens.row(pending.findViewById(R.id.recyclerView)!!, "华东钢铁")
        assertEquals("入库完成", waiting.findViewById<TextView>(R.id.tv_state_1)!!.text.toString())
        assertEquals(false, waiting.findViewById<View>(R.id.tv_submit)!!.isShown)
    }

    @Test
    fun billOfAnOrderReceivedInFullOnItsPendingDocumentIsNotReceivedAgain() {
        PowerBean.saveStorageWarehousing = true
        val bills = auditedBill()
        val docs = { session.server.records("account/cw-zwcl-inventory-invoices") }
        // 待入库单 receives the order's 20
        StockScreens.receivePending(Robolectric.buildActivity(ActivityStayWarehouseDoc::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityStayWarehouseDoc::class.java)).setup().get(), "华东钢铁", "螺纹钢", "材料仓", "20")
        StandInSession.waitUntil("the inbound document") { docs().size == 1 }
        // so the bill's 入库 is refused and stores nothing
        receiveIntoStock(bills)
        StandInSession.waitUntil("the refusal") { session.shows("螺纹钢 入库数量不能大于订单未入库数量") }
        assertEquals(1, docs().size)

        // the bill's details show each value with its word
        StockScreens.row(bills.findViewById(R.id.recyclerView)!!, "华东钢铁").performClick()
        val details = StockScreens.next(bills)
        val value = { id: Int -> details.findViewById<TextView>(id)!! }
        StandInSession.waitUntil("the bill's details") { value(R.id.tv_bill_number).text.isNotEmpty() }
        val words = mapOf(R.id.tv_bill_number to "数量：", R.id.tv_bill_amount to "金额：", R.id.tv_number2 to "已入库：")
        assertEquals(listOf("数量：20.00", "金额：84000.00", "已入库：0"), words.map { (id, word) -> Taps.withText(value(id).parent as View, word)!!.let { (it as TextView).text.toString() } + value(id).text })
        assertEquals("备注", value(R.id.tv_remark).text.toString())
    }

    /** Saves a sheet of [moves] (goods, quantity, whether 再来一条 follows) from 材料仓 to 成品仓 on the form the transfers' add button opens. */
    private fun transfer(sheets: android.app.Activity, moves: List<Triple<String, String, Boolean>>) {
        val saved = session.server.records("account/cw-zwcl-callout-invoices").size
        sheets.findViewById<View>(R.id.iv_add_log)!!.performClick()
        val form = StockScreens.next(sheets) as ActivityAddInventoryAdjustmentSheetDetails
        StandInSession.waitUntil("the sheet's number") { form.findViewById<TextView>(R.id.tv_no_msg)!!.text.isNotEmpty() }
        form.findViewById<View>(R.id.Fl_back)!!.performClick()
        val popup = form.mpopCompany.contentView
        for ((goods, quantity, again) in moves) {
            StockScreens.pick(form, popup.findViewById(R.id.tv_transfer_out_warehouse_value)!!, "材料仓")
            StockScreens.pick(form, popup.findViewById(R.id.Rl_code)!!, goods, R.id.refreshView_content)
            StockScreens.pick(form, popup.findViewById(R.id.rl_transfer_in_warehouse)!!, "成品仓")
            popup.findViewById<EditText>(R.id.ed_adjustment_quantity)!!.setText(quantity)
            popup.findViewById<View>(if (again) R.id.tv_again else R.id.tv_add)!!.performClick()
        }
        StandInSession.freshTaps()
        form.findViewById<View>(R.id.tv_submit)!!.performClick()
        StandInSession.waitUntil("the saved sheet") { session.server.records("account/cw-zwcl-callout-invoices").size > saved }
    }

    @Test
    fun transferOfTwoGoodsIsSavedAndListed() {
        PowerBean.addCallout = true
        PowerBean.deleteCallout = true
        receive("20")
        session.post("account/CwZwclInventoryApp/save",
            """{"invoiceCatg":"1","invoiceType":"2","invoiceDate":"${java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())}","whouseId":"1","whouseName":"材料仓",
               "entryList":[{"checkCmptId":102,"checkCmptCode":"SP002","checkCmptName":"水泥","invoiceAmount":"10","invoiceQuantity":"3800"}]}""")
        val sheets = Robolectric.buildActivity(ActivityInventoryAdjustmentSheet::class.java, Intent(RuntimeEnvironment.getApplication(), ActivityInventoryAdjustmentSheet::class.java)).setup()
        transfer(sheets.get(), listOf(Triple("螺纹钢", "5", true), Triple("水泥", "2", false)))
        val sheet = session.server.records("account/cw-zwcl-callout-invoices").single()
        assertEquals(2, sheet.getAsJsonArray("cwZwclCalloutInvoicesEntryList").size())
        assertEquals("7", sheet.get("calloutTotalQuantity").asString)

        // a second sheet, deleted from the list's swipe menu: gone from the list and the store, the first stays
        transfer(sheets.get(), listOf(Triple("水泥", "1", false)))
        val second = session.server.records("account/cw-zwcl-callout-invoices").single { it.get("calloutInvoiceId") != sheet.get("calloutInvoiceId") }.get("calloutNumber").asString
        sheets.pause().resume()
        val transfers = sheets.get().findViewById<RecyclerView>(R.id.recyclerView)!!
        StockScreens.row(transfers, sheet.get("calloutNumber").asString)
        StockScreens.row(transfers, second)
        Taps.menu(transfers, second, "删除")
        Taps.confirm()
        StandInSession.waitUntil("the deleted sheet") { StockScreens.rows(transfers) == 1 }
        assertEquals(listOf(sheet.get("calloutNumber").asString), session.server.records("account/cw-zwcl-callout-invoices").map { it.get("calloutNumber").asString })
        StockScreens.layOut(transfers)
        assertEquals(null, Taps.withText(transfers, second))

        // 汇总表: the amount moved with the quantity, at the goods' cost in 材料仓 (20 螺纹钢 for ¥42000, 10 水泥 for ¥3800)
        val summary = Robolectric.buildActivity(ActivitySummaryTable::class.java, Intent(RuntimeEnvironment.getApplication(), ActivitySummaryTable::class.java)).setup().get()
        val list = summary.findViewById<RecyclerView>(R.id.recyclerView)!!
        StandInSession.waitUntil("the month's balances") { rows(list) == 4 }
        summary.mBinding.tvSettleAccounts.performClick()
        fun plain(n: Any?) = java.math.BigDecimal(n.toString()).stripTrailingZeros().toPlainString()
        @Suppress("UNCHECKED_CAST")
        val balances = (list.adapter as BaseQuickAdapter<SummaryListBean, *>).data
            .associate { "${it.whouseName} ${it.checkCmptName}" to "${plain(it.balanceQuantity)}/${plain(it.balanceAmount)}" }
        assertEquals(mapOf("材料仓 螺纹钢" to "15/31500", "材料仓 水泥" to "8/3040", "成品仓 螺纹钢" to "5/10500", "成品仓 水泥" to "2/760"), balances)
    }
}
