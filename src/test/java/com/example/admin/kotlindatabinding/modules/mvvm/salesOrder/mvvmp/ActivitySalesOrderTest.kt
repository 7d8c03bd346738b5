/*
 * Drives the sales order list, its add form and the screens it opens under Robolectric, checking
 * both the rows shown and the order records the session's server keeps. Tests seed data through
 * SalesDocuments or through the screens themselves. They move between activities with next() and
 * pass picker results back with answer(). They poll with waitUntil because loads and saves finish
 * later than the tap. setUp sets the permission flags and the warehouse preference before any
 * screen is built, and the refusal test clears one flag. freshTaps is called before save and
 * action taps.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.SalesDocuments.answer
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.SalesDocuments.next
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.example.admin.kotlindatabinding.testing.StartChain
import com.yanzhenjie.recyclerview.SwipeRecyclerView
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

/**
 * Sales orders (menu 销售订单) on the shipped seed: an order is entered with a customer added from the form, the
 * seeded salesperson and goods, listed, opened, audited, closed and reopened, and its QR code shows.
 */
@RunWith(RobolectricTestRunner::class)
class ActivitySalesOrderTest {

    /**
     * Created in setUp and stopped in tearDown.
     */
    private lateinit var session: StandInSession

    @Before
    fun setUp() {
        session = StandInSession()
        PowerBean.salesOrder = true
        PowerBean.accountCwzwclsalesorderAdd = true
        PowerBean.accountCwzwclsalesorderEdit = true
        PowerBean.accountCwzwclsalesorderToExamine = true
        PowerBean.accountCwzwclcustomerdetailsAdd = true
        // Stored in AppSPUtils before any screen starts, so the screens can read it when they
        // load.
        AppSPUtils.put("warehouse", "1")
    }

    @After
    fun tearDown() = session.stop()

    /**
     * Reads every stored sales order afresh on each call.
     */
    private fun orders() = session.server.records("account/cw-zwcl-sales-order")

    @Test
    fun orderIsEnteredListedAuditedClosedAndReopened() {
        val list = Robolectric.buildActivity(ActivitySalesOrder::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivitySalesOrder::class.java)).setup()
        // With add permission, the list's add action starts the form, which next() takes as the
        // started activity.
        list.get().executeFunction()
        val form = next(list.get(), ActivityAddSalesOrderDetails::class.java)
        // Both the generated number and the default category must have loaded before a customer
        // can be picked under that category.
        StandInSession.waitUntil("the number and the first customer category") {
            form.findViewById<TextView>(R.id.ed_no)!!.text.isNotEmpty() && form.findViewById<TextView>(R.id.tv_customer_type_string)!!.text.toString() == "重要客户"
        }

        // a customer added from the form's "+" under its category, then picked
        form.findViewById<View>(R.id.rl_add_customer_name)!!.performClick()
        // The form's "+" starts the customer screen, which saves the customer under the form's
        // current category.
        val customer = next(form, ActivityAddCustomerManagementDetails::class.java)
        StandInSession.waitUntil("the customer number") { customer.findViewById<TextView>(R.id.ed_no)!!.text.isNotEmpty() }
        customer.findViewById<EditText>(R.id.ed_name)!!.setText("华东建材")
        customer.findViewById<View>(R.id.tv_save)!!.performClick()
        // The customer screen finishes once its save succeeds, which is the signal that the
        // customer exists.
        StandInSession.waitUntil("the saved customer") { customer.isFinishing }
        SalesDocuments.pickCustomerAndSalesperson(form, "华东建材")

        // goods of the first type, priced at their selling price for a customer without a price of its own
        SalesDocuments.addGoods(form, 10)
        StandInSession.freshTaps() // a moment after the customer's save
        form.findViewById<View>(R.id.tv_save)!!.performClick()

        // Polled for both the stored record and the form closing, since the save completes later.
        StandInSession.waitUntil("the stored order") { orders().size == 1 && form.isFinishing }
        // Kept and read again in the audit and close checks below, which expect its fields to
        // change as the server updates the record.
        val order = orders().single()
        assertEquals("华东建材", order.get("customerName").asString)
        assertEquals("Admin", order.get("salespersonName").asString)
        // Worked: the 10 units added by addGoods total 45000.00, that is 10 × 4500.
        assertEquals("45000.00", order.get("amountTotal").asString)
        // A new order starts unaudited and open (both 0); the audit and the close below move these
        // to 1.
        assertEquals("0", order.get("auditorState").asString)
        assertEquals("0", order.get("orderFormState").asString)

        // listed and opened
        list.pause().resume()
        // Pausing and resuming the list reloads it, so the new order appears.
        val listed = list.get().findViewById<SwipeRecyclerView>(R.id.recyclerView)!!
        StandInSession.waitUntil("the listed order") { listed.childCount == 1 }
        // Read anew each time, because the row is rebound after every action.
        val row = { listed.getChildAt(0) }
        assertEquals(order.get("orderNumber").asString, row().findViewById<TextView>(R.id.tv_order_number)!!.text.toString())
        // The number's own view may not take the tap, so this walks up its parents to the first
        // one with a click listener and taps that.
        generateSequence(row().findViewById<View>(R.id.tv_order_number)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val details = next(list.get(), ActivitySalesOrderDetails::class.java)
        // The details screen titles itself with the order number once loaded.
        StandInSession.waitUntil("the order's details") { details.findViewById<TextView>(R.id.tv_title)!!.text.toString() == order.get("orderNumber").asString }
        assertEquals("客户：华东建材", details.findViewById<TextView>(R.id.tv_supplier_name)!!.text.toString())

        // audited, then closed and reopened from its state label
        row().findViewById<View>(R.id.Rl_img)!!.performClick()
        // freshTaps runs before the audit tap, which follows closely on the tick.
        StandInSession.freshTaps()
        list.get().findViewById<View>(R.id.tv_to_examine)!!.performClick()
        // Checks the server record and the row's label together.
        StandInSession.waitUntil("the audit") { order.get("auditorState").asString == "1" && row().findViewById<TextView>(R.id.tv_state)!!.text.toString() == "已审核" }
        // On an audited order, the state label toggles the order: the first tap closes it and sets
        // orderFormState to 1.
        row().findViewById<View>(R.id.tv_state_1)!!.performClick()
        StandInSession.waitUntil("the closed order") { row().findViewById<TextView>(R.id.tv_state_1)!!.text.toString() == "已结束" }
        assertEquals("1", order.get("orderFormState").asString)
        // A second tap on the same label reopens it.
        row().findViewById<View>(R.id.tv_state_1)!!.performClick()
        StandInSession.waitUntil("the reopened order") { row().findViewById<TextView>(R.id.tv_state_1)!!.text.toString() == "未结束" }

        // the QR code from the audited order's menu (open/close, attachments, QR code)
        listed.smoothOpenRightMenu(0)
        // Idles so the swipe menu is open before its items are searched.
        StartChain.idle(500)
        val menu = (row() as android.view.ViewGroup)
        // Flattens the row's view tree to its leaf views, so the menu item is found by its text
        // wherever it sits.
        fun texts(v: View): List<View> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOf(v)
        // The label's parent is the tappable menu item.
        texts(menu).first { it is TextView && it.text.toString() == "生成二维码" }.let { (it.parent as View).performClick() }
        assertTrue(session.waitFor { session.shows("扫码新增加工单") })
    }

    @Test
    fun outboundTemplateFillsTheGoodsAtTheCustomersPriceAndItsMultipleScalesThem() {
        // the customer's own audited price for the first goods (a unit price saved and audited on its screen)
        val customer = SalesDocuments.addCustomer(session, "华东建材")
        // Posts a customer's own price straight to the server: 4100 per 吨 for goods 101, tied to
        // the new customer's id.
        session.post("account/cw-zwcl-purchasing-unit-price-rules/salesUnitPriceSave", """{"checkCmptId":"101","checkCmptName":"螺纹钢",
            "goodsUnit":"吨","unitPrice":"4100","contactUnitId":"$customer","contactUnitName":"华东建材","startTime":"2024-01-01 00:00:00"}""")
        // Audits the rule by sending its ruleId in a JSON array; the template line below expects
        // this price, 4100.
        session.post("account/cw-zwcl-purchasing-unit-price-rules/auditSalesUnit", "[" + session.server.records("account/cw-zwcl-purchasing-unit-price-rules").single().get("ruleId").asString + "]")
        val list = Robolectric.buildActivity(ActivitySalesOrder::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivitySalesOrder::class.java)).setup().get()
        list.executeFunction()
        val form = next(list, ActivityAddSalesOrderDetails::class.java)
        StandInSession.waitUntil("the number and the first customer category") {
            form.findViewById<TextView>(R.id.ed_no)!!.text.isNotEmpty() && form.findViewById<TextView>(R.id.tv_customer_type_string)!!.text.toString() == "重要客户"
        }
        SalesDocuments.pickCustomerAndSalesperson(form, "华东建材")

        form.findViewById<View>(R.id.rl_voucherTemplateName)!!.performClick()
        // The template field starts the template picker, taken as the next activity.
        val templates = next(form, ActivitySalesVoucherTemplateOptionBox::class.java)
        val templateRows = templates.findViewById<RecyclerView>(R.id.recyclerView)!!
        StandInSession.waitUntil("the outbound templates") { templateRows.getChildAt(0)?.findViewById<TextView>(R.id.tv_company)?.text.toString() == "螺纹钢出库模板" }
        templateRows.getChildAt(0).performClick()
        // answer() hands the picker's result back to the form.
        answer(form, templates)
        val lines = (form.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter.AddSalesOrderAdapter).data
        StandInSession.waitUntil("the template's goods") { lines.size == 2 }
        // Worked: the first goods takes the customer's own 4100 and the second takes 420.00, and
        // the amounts 8200 and 2100.00 follow from quantities of 2 and 5.
        assertEquals(listOf("4100", "420.00"), lines.map { it.unitPrice })
        assertEquals(listOf("8200", "2100.00"), lines.map { it.goodsAmount })
        // A multiple of 3 scales the quantities: 2 × 3 = 6 and 5 × 3 = 15.
        form.findViewById<EditText>(R.id.tv_out_account_num_value)!!.setText("3")
        assertEquals(listOf("6", "15"), lines.map { it.goodsQuantity })

        // saved as an order of the template's goods
        StandInSession.freshTaps()
        form.findViewById<View>(R.id.tv_save)!!.performClick()
        StandInSession.waitUntil("the stored order") { orders().size == 1 && form.isFinishing }
        // The multiple is stored with the order, alongside one entry line per template goods.
        assertEquals("3", orders().single().get("multiple").asString)
        assertEquals(2, orders().single().getAsJsonArray("cwZwclSalesOrderEntry").size())
    }

    @Test
    fun anotherCustomerCategoryAsksForItsCustomerAgain() {
        SalesDocuments.addCustomer(session, "华东建材")
        val list = Robolectric.buildActivity(ActivitySalesOrder::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivitySalesOrder::class.java)).setup().get()
        list.executeFunction()
        val form = next(list, ActivityAddSalesOrderDetails::class.java)
        StandInSession.waitUntil("the number and the first customer category") {
            form.findViewById<TextView>(R.id.ed_no)!!.text.isNotEmpty() && form.findViewById<TextView>(R.id.tv_customer_type_string)!!.text.toString() == "重要客户"
        }
        SalesDocuments.pickCustomerAndSalesperson(form, "华东建材")
        // Goods are already present, so only the missing customer can stop the save below.
        SalesDocuments.addGoods(form, 1)

        // the category picked again: its customer is to be picked again too
        form.findViewById<View>(R.id.Rl_customer_type_name)!!.performClick()
        // The customer categories are picked in the purchase order option box.
        val categories = next(form, com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.ActivityPurchaseOrderOptionBox::class.java)
        val rows = categories.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Searched by text among the rows, and null until the categories have loaded.
        val row = { SalesDocuments.rows(rows).firstOrNull { it.findViewById<TextView>(R.id.tv_company)?.text.toString() == "重要客户" } }
        StandInSession.waitUntil("the customer categories") { row() != null }
        row()!!.performClick()
        // Picking a category again, even the same one, clears the customer already chosen.
        answer(form, categories)
        StandInSession.freshTaps()
        form.findViewById<View>(R.id.tv_save)!!.performClick()
        // The form still holds goods, but the missing customer stops the save.
        assertTrue(session.waitFor { session.shows("客户不能为空") })
        assertTrue(orders().isEmpty())
    }

    @Test
    fun addingWithoutPermissionIsRefused() {
        // Only the add permission is cleared; the list permission stays on.
        PowerBean.accountCwzwclsalesorderAdd = false
        val activity = Robolectric.buildActivity(ActivitySalesOrder::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivitySalesOrder::class.java)).setup().get()
        activity.executeFunction()
        assertTrue(session.waitFor { session.shows("暂无权限") })
        // The refusal starts no activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
