package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment.StockGoodsBusinessFragment
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.databases.CommonConstant
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.ActivityAddSalesOrderDetails
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.ActivitySalesOrder
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.SalesDocuments
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AgentSummaryBeans
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/**
 * The outbound list of a commercial warehouse (the trading book's 出库单, as its menu opens it): two stock-goods outbound
 * documents entered through the list's add button, on a form whose rows carry their names, for a customer quick-added
 * from the form's own picker (with the customer category's next code), with the goods picker showing the book's own stock on hand in the warehouse (not the goods
 * kept there on consignment), are listed, one opens in its details with its values and is audited, the other is deleted;
 * the book's sales order form picks the quick-added customer too. The stock list that 存货 of an added goods row's editor
 * opens adds a trading unit with its + (新增往来单位), a supplier that the inbound form picks.
 */
@RunWith(RobolectricTestRunner::class)
class OutboundBusinessListTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
        AppSPUtils.put(CommonConstant.BOOKS_ID, "3") // the trading book, as the book list leaves it
    }

    @After
    fun stop() {
        session.stop()
    }

    private fun outbound() = session.server.records("account/cw-zwcl-inventory-invoices").filter { it.get("invoiceCatg").asString == "2" }

    /**
     * Enters an outbound document of [quantity] 预制构件 from 成品仓 to 华东商贸 on the form the list's add button opens, the
     * customer quick-added on the unit picker with [quickAdd]; the goods picker shows the [stock] 成品仓 holds. Returns its number.
     */
    private fun enter(list: ActivityOutboundOrderBusinessList, quantity: String, stock: String, quickAdd: Boolean = false): String =
        StockScreens.outbound(session, list, "华东商贸", "成品仓", "预制构件", quantity, form = { form ->
            // each row the form shows carries its name
            val rows = mapOf(R.id.Rl_department to "部门", R.id.Rl_customer_type_name to "客户类别", R.id.Rl_Unit_name to "往来单位",
                R.id.Rl_address to "客户地址", R.id.Rl_phone to "联系电话", R.id.Rl_warehouse to "仓库", R.id.Rl_summary to "摘要")
            assertEquals(rows.values.toList(), rows.filter { (id, name) -> form.findViewById<View>(id)!!.let { it.isShown && Taps.withText(it, name) != null } }.values.toList())
            assertEquals(listOf("单据日期", "单据编号"), listOf(R.id.tv_data, R.id.tv_no).map { form.findViewById<TextView>(it)!!.text.toString() })
            form.findViewById<EditText>(R.id.tv_summary_msg)!!.setText("发往华东")
        }, quickAdd = if (!quickAdd) null else { add ->
            StandInSession.waitUntil("the new code") { add.findViewById<TextView>(R.id.ed_no)!!.text.isNotEmpty() }
            add.findViewById<EditText>(R.id.ed_name)!!.setText("华东商贸")
            add.findViewById<View>(R.id.tv_btn_save)!!.performClick()
        }, seen = { goods ->
            StandInSession.waitUntil("the stock on hand") { StockScreens.row(goods, "预制构件").findViewById<TextView>(R.id.tv_money)!!.text.toString().toBigDecimal().compareTo(stock.toBigDecimal()) == 0 }
        }, added = { form -> if (quickAdd) addUnitFromStockList(form, "江南物流") })

    /** Adds the trading unit [name] with the + of the stock list that 存货 opens on the editor of [form]'s goods row, and back. */
    private fun addUnitFromStockList(form: ActivityAddBusinessSalesDetails, name: String) {
        StockScreens.row(form.findViewById(R.id.recyclerView)!!, "预制构件").performClick()
        form.mpopCompany.contentView.findViewById<View>(R.id.Rl_code)!!.performClick()
        val stockList = Taps.next<ActivityAddStockList>(form, forResult = true)
        val plus = stockList.findViewById<TextView>(R.id.tvSave)!!
        assertEquals(listOf("+", true), listOf(plus.text.toString(), plus.isShown))
        plus.performClick()
        val add = StockScreens.next(stockList)
        assertEquals("新增往来单位", add.findViewById<TextView>(R.id.tvTitle_msg)!!.text.toString())
        val code = add.findViewById<TextView>(R.id.ed_no)!!
        StandInSession.waitUntil("the new code") { code.text.isNotEmpty() }
        add.findViewById<EditText>(R.id.ed_name)!!.setText(name)
        // 启用 shows on, as the unit is kept
        assertEquals(listOf(true, true), add.findViewById<CompoundButton>(R.id.id_switch)!!.let { listOf(it.isShown, it.isChecked) })
        add.findViewById<View>(R.id.tv_btn_save)!!.performClick()
        StandInSession.waitUntil("the saved unit") { add.isFinishing }
        val unit = session.server.records("account/computation").single { it.get("checkCmptName").asString == name }
        assertEquals(code.text.toString(), unit.get("checkCmptCode").asString)
        stockList.findViewById<View>(R.id.iftvBack)!!.performClick()
        form.mpopCompany.contentView.findViewById<View>(R.id.tv_dismiss)!!.performClick()
    }

    @Test
    fun stockGoodsOutboundDocumentsAreEnteredListedOpenedAuditedAndOneDeleted() {
        // 成品仓 takes in 10 预制构件 and 材料仓 5, on the inbound form of the book's 入库单
        Taps.addSupplier(session, "华东钢铁")
        val inbound = StockScreens.fromMenu("Demo Trading", "入库单").get() as ActivityIndustrialWarehousingList
        StockScreens.inbound(inbound, "华东钢铁", "成品仓", "预制构件", "10", "150")
        StockScreens.inbound(inbound, "华东钢铁", "材料仓", "预制构件", "5", "150")
        // and 成品仓 keeps 6 for 华东钢铁 on consignment, which are none of the book's own stock
        StockScreens.inbound(inbound, "华东钢铁", "成品仓", "预制构件", "6", "150", consigned = true)
        val listScreen = StockScreens.fromMenu("Demo Trading", "出库单")
        val list = listScreen.get() as ActivityOutboundOrderBusinessList
        val numbers = listOf(enter(list, "4", stock = "10", quickAdd = true), enter(list, "3", stock = "6"))
        // the customer is kept as the picker's quick-add keeps it: an assist computation of the customer category
        val added = session.server.records("account/computation").single { it.get("checkCmptName").asString == "华东商贸" }
        assertEquals("1001", added.get("assistCategoryCode").asString)
        // with the category's next code, and the next customer of 客户管理 gets the one after
        assertEquals("1001001", added.get("checkCmptCode").asString)
        SalesDocuments.addCustomer(session, "华东建材")
        assertEquals("1001002", session.server.records("account/cw-zwcl-customer-details").single { it.get("checkCmptName").asString == "华东建材" }.get("checkCmptCode").asString)
        val customer = added.get("id").asString
        assertEquals(listOf("6", "6"), outbound().map { it.get("invoiceType").asString })
        assertEquals(listOf(customer, customer), outbound().map { it.get("checkCmptId").asString })
        assertEquals(listOf("4", "3"), outbound().map { it.getAsJsonArray("entryList")[0].asJsonObject.get("invoiceAmount").asString })

        listScreen.pause().resume()
        val tab = list.supportFragmentManager.fragments.single { it is StockGoodsBusinessFragment }.requireView()
        val rows = tab.findViewById<RecyclerView>(R.id.refreshView_content)!!
        StandInSession.waitUntil("both documents listed") { StockScreens.rows(rows) == 2 }
        StockScreens.row(rows, numbers[0]).performClick()
        val details = StockScreens.next(list) as ActivityBusinessStorageProductDetails
        StandInSession.waitUntil("the document's details") { details.getMBinding().tvCoding.text.toString() == numbers[0] }
        assertEquals(listOf("成品仓", "单位：华东商贸", "4.0"), listOf(details.getMBinding().tvTitle, details.getMBinding().tvUnitName, details.getMBinding().tvNumber).map { it.text.toString() })

        // audit is on in the book's settings: the ticked document is audited and the list shows it so
        StockScreens.row(rows, numbers[0]).findViewById<View>(R.id.Rl_img)!!.performClick()
        val toExamine = tab.findViewById<TextView>(R.id.tv_to_examine)!!
        assertEquals("审核", toExamine.text.toString())
        StandInSession.freshTaps()
        toExamine.performClick()
        StandInSession.waitUntil("the audit") { outbound()[0].get("auditStatus").asString == "1" }
        StandInSession.waitUntil("the audited row") { StockScreens.row(rows, numbers[0]).findViewById<TextView>(R.id.tv_state_3)!!.text.toString() == "已审核" }

        Taps.menu(rows, numbers[1], "删除")
        Taps.confirm()
        StandInSession.waitUntil("the deletion") { outbound().map { it.get("invoiceNumber").asString } == listOf(numbers[0]) }
        listScreen.pause().resume()
        StandInSession.waitUntil("the list without it") { StockScreens.rows(rows) == 1 }
        StockScreens.row(rows, numbers[0])

        // the customer quick-added here is one customer in every picker: the book's sales order form picks it too
        PowerBean.salesOrder = true
        PowerBean.accountCwzwclsalesorderAdd = true
        val orders = StockScreens.fromMenu("Demo Trading", "销售订单", R.id.rv_sales_order).get() as ActivitySalesOrder
        orders.executeFunction()
        val order = SalesDocuments.next(orders, ActivityAddSalesOrderDetails::class.java)
        StandInSession.waitUntil("the first customer category") { order.findViewById<TextView>(R.id.tv_customer_type_string)!!.text.toString() == "重要客户" }
        SalesDocuments.pickCustomerAndSalesperson(order, "华东商贸")
        // and the unit the stock list's + added is a supplier, which the inbound form's unit picker picks
        StockScreens.inbound(inbound, "江南物流", "成品仓", "预制构件", "1", "150")
    }

    /** A start date picked in October on the list's date bar shows, and is asked for, with its two-digit month. */
    @Test
    fun startDatePickedInOctoberKeepsItsTwoDigitMonth() {
        val list = StockScreens.fromMenu("Demo Trading", "出库单").get() as ActivityOutboundOrderBusinessList
        val tab = list.supportFragmentManager.fragments.single { it is StockGoodsBusinessFragment }.requireView()
        val october = java.time.LocalDate.now().minusYears(1).withMonth(10).withDayOfMonth(1)
        StockScreens.pickDate(tab.findViewById(R.id.LL_time)!!, october)
        assertEquals(october.toString(), tab.findViewById<TextView>(R.id.tv_tab_name)!!.text.toString())
    }

    /**
     * A consigned-goods outbound document (代存(销)商品出库单) of the trading book, for a customer of the form's category (重要客户,
     * whose picker lists no other category's), of the goods that 成品仓 keeps for the supplier picked among those it keeps goods
     * for: stored with its supplier, it takes his stock in 代存(销)汇总表 down.
     */
    @Test
    fun consignedGoodsGoOutOfTheirSuppliersStock() {
        SalesDocuments.addCustomer(session, "华东建材")
        SalesDocuments.addCustomer(session, "江南贸易", "2", "普通客户")
        Taps.addSupplier(session, "华东钢铁")
        val inbound = StockScreens.fromMenu("Demo Trading", "入库单").get() as ActivityIndustrialWarehousingList
        StockScreens.inbound(inbound, "华东钢铁", "成品仓", "预制构件", "6", "150", consigned = true)
        StockScreens.inbound(inbound, "华东钢铁", "成品仓", "预制构件", "10", "140") // the book's own
        val list = StockScreens.fromMenu("Demo Trading", "出库单").get() as ActivityOutboundOrderBusinessList
        StockScreens.outbound(session, list, "华东建材", "成品仓", "预制构件", "2", R.id.tv_consignment, supplier = "华东钢铁", units = { units ->
            StandInSession.waitUntil("the category's customers") { StockScreens.rows(units) > 0 }
            @Suppress("UNCHECKED_CAST")
            assertEquals(listOf("华东建材"), (units.adapter as BaseQuickAdapter<AccountingBean, *>).data.map { it.checkCmptName })
        }, seen = { goods ->
            StandInSession.waitUntil("the supplier's stock") { StockScreens.row(goods, "预制构件").findViewById<TextView>(R.id.tv_money)!!.text.toString().toBigDecimal().compareTo(BigDecimal(6)) == 0 }
        })
        // at the cost of his goods
        val row = outbound().single().getAsJsonArray("entryList")[0].asJsonObject
        assertEquals(listOf("5", "华东钢铁"), listOf(outbound().single().get("invoiceType").asString, row.get("supplierName").asString))
        assertEquals(0, row.get("invoiceQuantity").asBigDecimal.compareTo(BigDecimal(300)))

        val summary = StockScreens.fromMenu("Demo Trading", "代存(销)汇总表").get() as ActivityAgentSummaryTable
        @Suppress("UNCHECKED_CAST")
        val shown = { (summary.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as BaseQuickAdapter<AgentSummaryBeans, *>).data }
        StandInSession.waitUntil("the supplier's row") { shown().size == 1 }
        assertEquals(listOf("华东钢铁", "6", "2", "4"), shown()[0].let { listOf(it.supplierName) + listOf(it.incomingQuantity, it.outgoingQuantity, it.monthlyQuantity).map { n -> n!!.stripTrailingZeros().toPlainString() } })
    }
}
