package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityMoreOptionBox2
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
 * Sales orders (menu 销售订单, job 26) on the shipped seed: an order is entered with a customer added from the form, the
 * seeded salesperson and goods, listed, opened, audited, closed and reopened, and its QR code shows.
 */
@RunWith(RobolectricTestRunner::class)
class ActivitySalesOrderTest {

    private lateinit var session: StandInSession

    @Before
    fun setUp() {
        session = StandInSession()
        PowerBean.salesOrder = true
        PowerBean.accountCwzwclsalesorderAdd = true
        PowerBean.accountCwzwclsalesorderEdit = true
        PowerBean.accountCwzwclsalesorderToExamine = true
        PowerBean.accountCwzwclcustomerdetailsAdd = true
        AppSPUtils.put("warehouse", "1")
    }

    @After
    fun tearDown() = session.stop()

    private fun orders() = session.server.records("account/cw-zwcl-sales-order")

    /** Starts the screen [caller] asked for as the system would. */
    private fun <T : Activity> next(caller: Activity, type: Class<T>): T {
        val intent = shadowOf(caller).peekNextStartedActivity()
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /** Hands the result [picker] finished with back to [caller], as the system does. */
    private fun answer(caller: Activity, picker: Activity) {
        assertTrue(picker.isFinishing)
        val request = shadowOf(caller).nextStartedActivityForResult
        shadowOf(caller).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun orderIsEnteredListedAuditedClosedAndReopened() {
        val list = Robolectric.buildActivity(ActivitySalesOrder::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivitySalesOrder::class.java)).setup()
        list.get().executeFunction()
        val form = next(list.get(), ActivityAddSalesOrderDetails::class.java)
        StandInSession.waitUntil("the number and the first customer category") {
            form.findViewById<TextView>(R.id.ed_no)!!.text.isNotEmpty() && form.findViewById<TextView>(R.id.tv_customer_type_string)!!.text.toString() == "重要客户"
        }

        // a customer added from the form's "+" under its category, then picked
        form.findViewById<View>(R.id.rl_add_customer_name)!!.performClick()
        val customer = next(form, ActivityAddCustomerManagementDetails::class.java)
        StandInSession.waitUntil("the customer number") { customer.findViewById<TextView>(R.id.ed_no)!!.text.isNotEmpty() }
        customer.findViewById<EditText>(R.id.ed_name)!!.setText("华东建材")
        customer.findViewById<View>(R.id.tv_save)!!.performClick()
        StandInSession.waitUntil("the saved customer") { customer.isFinishing }
        form.findViewById<View>(R.id.Rl_customer_name)!!.performClick()
        val customers = next(form, ActivitySalesOrderOptionBox::class.java)
        val customerRows = customers.findViewById<RecyclerView>(R.id.recyclerView)!!
        StandInSession.waitUntil("the category's customers") { rows(customerRows).any { it.findViewById<TextView>(R.id.tv_company)?.text.toString() == "华东建材" } }
        rows(customerRows).single().performClick()
        answer(form, customers)

        // the seed user as salesperson, from the org tree
        form.findViewById<View>(R.id.Rl_salesperson)!!.performClick()
        val people = next(form, ActivityMoreOptionBox2::class.java)
        val peopleRows = people.findViewById<RecyclerView>(R.id.recyclerView2)!!
        StandInSession.waitUntil("the company's people") { peopleRows.childCount == 2 }
        rows(peopleRows).first { it.findViewById<TextView>(R.id.tv_username)!!.text.toString() == "Admin" }.findViewById<View>(R.id.ll_view)!!.performClick()
        people.findViewById<View>(R.id.tv_commit)!!.performClick()
        answer(form, people)
        assertEquals("Admin", form.findViewById<TextView>(R.id.tv_salesperson_msg)!!.text.toString())

        // goods of the first type, priced at their selling price for a customer without a price of its own
        form.findViewById<View>(R.id.FlBack)!!.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        popup.findViewById<View>(R.id.Rl_commodity)!!.performClick()
        val goods = next(form, ActivitySelectProductAddCommodity::class.java)
        StandInSession.waitUntil("the goods of the first type") {
            StartChain.idle(100)
            goods.findViewById<RecyclerView>(R.id.refreshView_content)?.childCount == 2
        }
        goods.findViewById<RecyclerView>(R.id.refreshView_content)!!.getChildAt(0).performClick()
        answer(form, goods)
        assertEquals("螺纹钢", popup.findViewById<TextView>(R.id.tv_code_name)!!.text.toString())
        popup.findViewById<EditText>(R.id.edNumber)!!.setText("10")
        assertEquals("45000.00", popup.findViewById<TextView>(R.id.edAmount)!!.text.toString())
        popup.findViewById<View>(R.id.tv_add)!!.performClick()
        StandInSession.freshTaps() // a moment after the customer's save
        form.findViewById<View>(R.id.tv_save)!!.performClick()

        StandInSession.waitUntil("the stored order") { orders().size == 1 && form.isFinishing }
        val order = orders().single()
        assertEquals("华东建材", order.get("customerName").asString)
        assertEquals("Admin", order.get("salespersonName").asString)
        assertEquals("45000.00", order.get("amountTotal").asString)
        assertEquals("0", order.get("auditorState").asString)
        assertEquals("0", order.get("orderFormState").asString)

        // listed and opened
        list.pause().resume()
        val listed = list.get().findViewById<SwipeRecyclerView>(R.id.recyclerView)!!
        StandInSession.waitUntil("the listed order") { listed.childCount == 1 }
        val row = { listed.getChildAt(0) }
        assertEquals(order.get("orderNumber").asString, row().findViewById<TextView>(R.id.tv_order_number)!!.text.toString())
        generateSequence(row().findViewById<View>(R.id.tv_order_number)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val details = next(list.get(), ActivitySalesOrderDetails::class.java)
        StandInSession.waitUntil("the order's details") { details.findViewById<TextView>(R.id.tv_title)!!.text.toString() == order.get("orderNumber").asString }
        assertEquals("客户：华东建材", details.findViewById<TextView>(R.id.tv_supplier_name)!!.text.toString())

        // audited, then closed and reopened from its state label
        row().findViewById<View>(R.id.Rl_img)!!.performClick()
        StandInSession.freshTaps()
        list.get().findViewById<View>(R.id.tv_to_examine)!!.performClick()
        StandInSession.waitUntil("the audit") { order.get("auditorState").asString == "1" && row().findViewById<TextView>(R.id.tv_state)!!.text.toString() == "已审核" }
        row().findViewById<View>(R.id.tv_state_1)!!.performClick()
        StandInSession.waitUntil("the closed order") { row().findViewById<TextView>(R.id.tv_state_1)!!.text.toString() == "已结束" }
        assertEquals("1", order.get("orderFormState").asString)
        row().findViewById<View>(R.id.tv_state_1)!!.performClick()
        StandInSession.waitUntil("the reopened order") { row().findViewById<TextView>(R.id.tv_state_1)!!.text.toString() == "未结束" }

        // the QR code from the audited order's menu (open/close, attachments, QR code)
        listed.smoothOpenRightMenu(0)
        StartChain.idle(500)
        val menu = (row() as android.view.ViewGroup)
        fun texts(v: View): List<View> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOf(v)
        texts(menu).first { it is TextView && it.text.toString() == "生成二维码" }.let { (it.parent as View).performClick() }
        assertTrue(session.waitFor { session.shows("扫码新增加工单") })
    }

    @Test
    fun outboundTemplateFillsTheGoodsAtTheCustomersPriceAndItsMultipleScalesThem() {
        // the customer's own audited price for the first goods (a unit price saved and audited on its screen)
        val customer = SalesDocuments.addCustomer(session, "华东建材")
        session.post("account/cw-zwcl-purchasing-unit-price-rules/salesUnitPriceSave", """{"checkCmptId":"101","checkCmptName":"螺纹钢",
            "goodsUnit":"吨","unitPrice":"4100","contactUnitId":"$customer","contactUnitName":"华东建材","startTime":"2024-01-01 00:00:00"}""")
        session.post("account/cw-zwcl-purchasing-unit-price-rules/auditSalesUnit", "[" + session.server.records("account/cw-zwcl-purchasing-unit-price-rules").single().get("ruleId").asString + "]")
        val form = Robolectric.buildActivity(ActivityAddSalesOrderDetails::class.java, Intent(RuntimeEnvironment.getApplication(),
            ActivityAddSalesOrderDetails::class.java).putExtra("title", "新增销售订单")).setup().get()
        form.findViewById<View>(R.id.Rl_customer_name)!!.performClick()
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("checkCmptId", customer).putExtra("checkCmptName", "华东建材"))

        form.findViewById<View>(R.id.rl_voucherTemplateName)!!.performClick()
        val templates = next(form, ActivitySalesVoucherTemplateOptionBox::class.java)
        val templateRows = templates.findViewById<RecyclerView>(R.id.recyclerView)!!
        StandInSession.waitUntil("the outbound templates") { templateRows.getChildAt(0)?.findViewById<TextView>(R.id.tv_company)?.text.toString() == "螺纹钢出库模板" }
        templateRows.getChildAt(0).performClick()
        answer(form, templates)
        val lines = (form.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter.AddSalesOrderAdapter).data
        StandInSession.waitUntil("the template's goods") { lines.size == 2 }
        assertEquals(listOf("4100", "420.00"), lines.map { it.unitPrice })
        assertEquals(listOf("8200", "2100.00"), lines.map { it.goodsAmount })
        form.findViewById<EditText>(R.id.tv_out_account_num_value)!!.setText("3")
        assertEquals(listOf("6", "15"), lines.map { it.goodsQuantity })
    }

    @Test
    fun addingWithoutPermissionIsRefused() {
        PowerBean.accountCwzwclsalesorderAdd = false
        val activity = Robolectric.buildActivity(ActivitySalesOrder::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivitySalesOrder::class.java)).setup().get()
        activity.executeFunction()
        assertTrue(session.waitFor { session.shows("暂无权限") })
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
