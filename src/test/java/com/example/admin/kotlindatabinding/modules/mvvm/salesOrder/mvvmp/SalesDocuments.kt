package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityMoreOptionBox2
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityDocumentStayIssued
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityReceiptOrder
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.StockScreens
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.Taps
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.example.admin.kotlindatabinding.testing.StartChain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** What the sales tests start from, made on the app's screens: customers, audited orders, their outbound documents and receipts. */
object SalesDocuments {

    /** Adds the customer [name] on the customer screen under the seed's customer category [category] (its first unless given); returns the id pickers know it by. */
    fun addCustomer(session: StandInSession, name: String, category: String = "1", categoryName: String = "重要客户"): String {
        val add = Robolectric.buildActivity(ActivityAddCustomerManagementDetails::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityAddCustomerManagementDetails::class.java)
                .putExtra("companyCategoryId", category).putExtra("companyCategoryName", categoryName)).setup().get()
        StandInSession.waitUntil("the customer number") { add.findViewById<TextView>(R.id.ed_no)!!.text.isNotEmpty() }
        add.findViewById<EditText>(R.id.ed_name)!!.setText(name)
        StandInSession.freshTaps() // a moment after the last save
        add.findViewById<View>(R.id.tv_save)!!.performClick()
        StandInSession.waitUntil("the customer") { add.isFinishing }
        return session.server.records("account/cw-zwcl-customer-details").single { it.get("checkCmptName").asString == name }.get("assistId").asString
    }

    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type)).setup().get()

    /** Starts the screen [caller] asked for as the system would. */
    fun <T : Activity> next(caller: Activity, type: Class<T>): T {
        val intent = shadowOf(caller).peekNextStartedActivity()
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /** Hands the result [picker] finished with back to [caller], as the system does. */
    fun answer(caller: Activity, picker: Activity) {
        assertTrue(picker.isFinishing)
        val request = shadowOf(caller).nextStartedActivityForResult
        shadowOf(caller).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /** Picks the customer [name] of the order form's category in its option box, and the seed user as salesperson from the org tree. */
    fun pickCustomerAndSalesperson(form: ActivityAddSalesOrderDetails, name: String) {
        form.findViewById<View>(R.id.Rl_customer_name)!!.performClick()
        val customers = next(form, ActivitySalesOrderOptionBox::class.java)
        val customerRows = customers.findViewById<RecyclerView>(R.id.recyclerView)!!
        val row = { rows(customerRows).firstOrNull { it.findViewById<TextView>(R.id.tv_company)?.text.toString() == name } }
        StandInSession.waitUntil("the category's customers") { row() != null }
        row()!!.performClick()
        answer(form, customers)

        form.findViewById<View>(R.id.Rl_salesperson)!!.performClick()
        val people = next(form, ActivityMoreOptionBox2::class.java)
        val peopleRows = people.findViewById<RecyclerView>(R.id.recyclerView2)!!
        StandInSession.waitUntil("the company's people") { peopleRows.childCount == 2 }
        rows(peopleRows).first { it.findViewById<TextView>(R.id.tv_username)!!.text.toString() == "Admin" }.findViewById<View>(R.id.ll_view)!!.performClick()
        people.findViewById<View>(R.id.tv_commit)!!.performClick()
        answer(form, people)
        assertEquals("Admin", form.findViewById<TextView>(R.id.tv_salesperson_msg)!!.text.toString())
    }

    /** Adds [tons] t of the first goods of the first type (螺纹钢, at its selling price of 4500) to the order form. */
    fun addGoods(form: ActivityAddSalesOrderDetails, tons: Int) {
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
        popup.findViewById<EditText>(R.id.edNumber)!!.setText("$tons")
        assertEquals("${tons * 4500}.00", popup.findViewById<TextView>(R.id.edAmount)!!.text.toString())
        popup.findViewById<View>(R.id.tv_add)!!.performClick()
    }

    /** Enters an order of [tons] t of 螺纹钢 for [customer] on the form the menu's 销售订单 opens, saved with its audit; returns its number. */
    fun auditedOrder(customer: String, tons: Int): String {
        PowerBean.salesOrder = true
        PowerBean.accountCwzwclsalesorderAdd = true
        val list = open(ActivitySalesOrder::class.java)
        list.executeFunction()
        val form = next(list, ActivityAddSalesOrderDetails::class.java)
        StandInSession.waitUntil("the number and the first customer category") {
            form.findViewById<TextView>(R.id.ed_no)!!.text.isNotEmpty() && form.findViewById<TextView>(R.id.tv_customer_type_string)!!.text.toString() == "重要客户"
        }
        pickCustomerAndSalesperson(form, customer)
        addGoods(form, tons)
        StandInSession.freshTaps()
        form.findViewById<View>(R.id.tv_save_and_examine)!!.performClick()
        StandInSession.waitUntil("the audited order") { form.isFinishing }
        return form.findViewById<TextView>(R.id.ed_no)!!.text.toString()
    }

    /** Turns the wheels of the date picker that shows last to [date] and confirms it. */
    private fun pickDate(date: LocalDate) {
        val dialog = ShadowDialog.getLatestDialog()
        fun wheels(v: View): List<WheelView> = if (v is WheelView) listOf(v) else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) } else emptyList()
        for ((wheel, value) in wheels(dialog.window!!.decorView).zip(listOf("${date.year}年", "${date.monthValue}月", "${date.dayOfMonth}日"))) {
            wheel.value = wheel.displayedValues.indexOf(value)
        }
        dialog.findViewById<View>(R.id.btnSubmit)!!.performClick()
    }

    /**
     * Issues the pending outbound document (待出库单) of the audited order [orderNumber] whole from the 成品仓 on its 出库 form,
     * dated [date] when given; returns the number of the outbound document it stores.
     */
    fun issue(session: StandInSession, orderNumber: String, date: LocalDate? = null): String {
        AppSPUtils.put("warehouse", "1")
        PowerBean.saveToBeDelivered = true
        val documents = { session.server.records("account/cw-zwcl-inventory-invoices") }
        val before = documents().size
        val pending = open(ActivityDocumentStayIssued::class.java)
        StockScreens.row(pending.findViewById(R.id.recyclerView)!!, orderNumber).findViewById<View>(R.id.tv_submit)!!.performClick()
        val form = StockScreens.next(pending)
        StandInSession.waitUntil("the pending document's date") { form.findViewById<TextView>(R.id.tv_time)!!.text.isNotEmpty() }
        StockScreens.row(form.findViewById(R.id.recyclerView)!!, "螺纹钢")
        StandInSession.waitUntil("the document number") { form.findViewById<TextView>(R.id.ed_no)!!.text.isNotEmpty() }
        if (date != null) {
            val reply = (form as com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityAddDocumentStayIssuedDetails).mViewModel.returnInvoiceNumber().value
            form.findViewById<View>(R.id.tv_time)!!.performClick()
            pickDate(date)
            assertEquals(date.toString(), form.findViewById<TextView>(R.id.tv_time)!!.text.toString())
            StandInSession.waitUntil("the picked date's number") { form.mViewModel.returnInvoiceNumber().value !== reply }
        }
        StockScreens.pick(form, form.findViewById(R.id.rl_warehouse)!!, "成品仓")
        // the warehouse's goods come back with the quantity to issue
        StandInSession.waitUntil("the quantity to issue") { StockScreens.row(form.findViewById(R.id.recyclerView)!!, "螺纹钢").findViewById<EditText>(R.id.et_number)!!.text.isNotEmpty() }
        StockScreens.pick(form, form.findViewById(R.id.rl_warehouse_tube)!!, "Admin")
        StandInSession.freshTaps()
        form.findViewById<View>(R.id.tv_save)!!.performClick()
        StandInSession.waitUntil("the outbound document") { documents().size == before + 1 && form.isFinishing }
        return documents().last().get("invoiceNumber").asString
    }

    /** Enters a receipt of [amount] from [customer] against its sales document [document] on the form the menu's 收款单 opens; returns its number. */
    fun receipt(customer: String, document: String, amount: String): String {
        AppSPUtils.put("cashierEnable", "0")
        PowerBean.addReceivedOrder = true
        val list = open(ActivityReceiptOrder::class.java)
        list.executeFunction()
        val form = Taps.next<Activity>(list)
        StandInSession.waitUntil("the receipt's number") { form.findViewById<TextView>(R.id.tv_no_msg)!!.text.isNotEmpty() }
        Taps.pick(form, form.findViewById(R.id.tv_correspondent_unit_value)!!, customer)
        form.findViewById<View>(R.id.iv_purchase_add)!!.performClick()
        val request = shadowOf(form).peekNextStartedActivityForResult()
        val picker = Taps.next<Activity>(form, true)
        val documents = picker.findViewById<RecyclerView>(R.id.recyclerView)!!
        StandInSession.waitUntil("the open document") { Taps.withText(documents, document) != null }
        Taps.rowOf(documents, document).findViewById<View>(R.id.Rl_img)!!.performClick()
        picker.findViewById<View>(R.id.tv_commit)!!.performClick()
        Taps.answer(form, request, picker)
        form.findViewById<EditText>(R.id.tv_this_receipt_value)!!.setText(amount)
        Taps.pick(form, form.findViewById(R.id.tv_drawee_value)!!, "Admin")
        Taps.pick(form, form.findViewById(R.id.tv_settlement_account_value)!!, "库存现金")
        form.findViewById<EditText>(R.id.tv_reason_for_payment_value)!!.setText("收货款")
        StandInSession.freshTaps()
        form.findViewById<View>(R.id.tv_save)!!.performClick()
        StandInSession.waitUntil("the receipt") { form.isFinishing }
        return form.findViewById<TextView>(R.id.tv_no_msg)!!.text.toString()
    }
}
