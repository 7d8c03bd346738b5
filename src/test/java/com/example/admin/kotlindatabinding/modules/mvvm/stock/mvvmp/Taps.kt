package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ProductionScreens
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.ActivityAddSupplierManagementDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectInventoryDocumentBean
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.example.admin.kotlindatabinding.testing.StartChain
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What a user does on the settlement and purchase screens: open what a tap starts, pick a row of a picker, use a row's swipe menu. */
object Taps {

    /** The view under [root] (itself included) whose text holds [text], or null. */
    fun withText(root: View?, text: String): View? = when {
        root is TextView && root.text.contains(text) -> root
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { withText(root.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Starts the screen that [from] started last (for a result or not), as the app starts it. */
    fun <T : Activity> next(from: Activity, forResult: Boolean = false): T {
        val intent = if (forResult) shadowOf(from).peekNextStartedActivityForResult().intent else shadowOf(from).peekNextStartedActivity()
        if (forResult) shadowOf(from).nextStartedActivityForResult else shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Taps [view] on [form], picks the row showing [row] in the picker it opens and hands the picker's answer back to [form]. */
    fun pick(form: Activity, view: View, row: String) {
        view.performClick()
        val request = shadowOf(form).peekNextStartedActivityForResult()
        val picker = next<Activity>(form, true)
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)!!
        StandInSession.waitUntil("the row $row") { withText(list, row) != null }
        rowOf(list, row).performClick()
        answer(form, request, picker)
    }

    /** Hands [picker]'s result back to [form] for [request], as the system does when the picker finishes. */
    fun answer(form: Activity, request: org.robolectric.shadows.ShadowActivity.IntentForResult, picker: Activity) {
        StandInSession.waitUntil("the picker's answer") { picker.isFinishing }
        shadowOf(form).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent ?: Intent())
    }

    /** The row of [list] whose text holds [text]. */
    fun rowOf(list: RecyclerView, text: String): View = (0 until list.childCount).map { list.getChildAt(it) }.first { withText(it, text) != null }

    /** Taps the swipe menu item [item] (编辑, 删除) of the row of [list] that shows [text]. */
    fun menu(list: RecyclerView, text: String, item: String) {
        val row = rowOf(list, text)
        (withText(row, item)!!.parent as View).performClick()
    }

    /** Adds the supplier [name] on the supplier screen under the seed's 钢材供应商; returns the id pickers know it by. */
    fun addSupplier(session: StandInSession, name: String): String {
        val add = Robolectric.buildActivity(ActivityAddSupplierManagementDetails::class.java,
            android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ActivityAddSupplierManagementDetails::class.java)
                .putExtra("companyCategoryId", "5").putExtra("companyCategoryName", "钢材供应商")).setup().get()
        StandInSession.waitUntil("the supplier code") { add.mBinding.edNo.text.isNotEmpty() }
        add.mBinding.edName.setText(name)
        StandInSession.freshTaps() // a moment after the last save
        add.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the supplier") { add.isFinishing }
        return session.server.records("account/cw-zwcl-customer-details").single { it.get("checkCmptName").asString == name }.get("assistId").asString
    }

    /** The form the list's add button opens, once it shows what its first replies bring. */
    fun <T : Activity> addOn(list: Activity): T {
        (list as com.example.admin.kotlindatabinding.common.base.IBaseFeatureView).executeFunction()
        return loaded(next(list))
    }

    /** A settlement [form] once it shows its number and, a payment's, hides the application block the book's settings leave out (its save reads whether it shows). */
    fun <T : Activity> loaded(form: T): T {
        StandInSession.waitUntil("the document number") { form.findViewById<android.widget.TextView>(R.id.tv_no_msg)!!.text.isNotEmpty() }
        StandInSession.waitUntil("the book's settings") { form.findViewById<View>(R.id.rl_this_apply)?.visibility != View.VISIBLE }
        return form
    }

    /** The fields every settlement form asks for beyond its amounts: person, cash subject, cashier template, reason. */
    fun fillCommon(form: Activity, person: Int, reason: String, template: String = "预付货款") {
        pick(form, form.findViewById(person)!!, "Admin")
        pick(form, form.findViewById(R.id.tv_settlement_account_value)!!, "库存现金")
        pick(form, form.findViewById(R.id.tv_cashier_category_value)!!, "往来款项")
        pick(form, form.findViewById(R.id.tv_cashier_template_value)!!, template)
        form.findViewById<android.widget.EditText>(R.id.tv_reason_for_payment_value)!!.setText(reason)
    }

    /** Picks the unit's open stock document on [form]'s source-document picker and returns the picker's row for it. */
    fun pickDocument(form: Activity, add: View, number: String): SelectInventoryDocumentBean {
        add.performClick()
        val request = shadowOf(form).peekNextStartedActivityForResult()
        val picker = next<ActivitySelectInventoryDocument>(form, true)
        @Suppress("UNCHECKED_CAST")
        val rows = picker.mBinding.recyclerView.adapter as BaseQuickAdapter<SelectInventoryDocumentBean, *>
        StandInSession.waitUntil("the open document") { withText(picker.mBinding.recyclerView, number) != null }
        rowOf(picker.mBinding.recyclerView, number).findViewById<View>(R.id.Rl_img)!!.performClick()
        val row = rows.data.single { it.inventoryNumber == number }
        picker.mBinding.tvCommit.performClick()
        answer(form, request, picker)
        return row
    }

    /**
     * On the invoicing screen [screen] (销售发票, 采购发票) with [count] open documents, more than its list shows: ticks each,
     * scrolled to it, and types its own amount (1000.50, 1001.50, ...), checks that each shows it when scrolled back to and that
     * the invoice popup totals them, and confirms the invoice as number 12345678; returns the amounts by document number.
     */
    fun invoiceEach(screen: Activity, count: Int): Map<String, String> {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        StandInSession.waitUntil("the open documents, more than show") { StockScreens.rows(list) == count && list.childCount in 1 until count }
        val number = { row: View -> row.findViewById<TextView>(R.id.tv_order_number)!!.text.toString() }
        val typed = (0 until count).associate { i ->
            val row = ProductionScreens.item(list, i)
            row.findViewById<View>(R.id.Rl_img)!!.performClick()
            row.findViewById<TextView>(R.id.et_input)!!.text = "100$i.50"
            number(row) to "100$i.50"
        }
        val shown = (count - 1 downTo 0).associate { i ->
            val row = ProductionScreens.item(list, i)
            number(row) to row.findViewById<TextView>(R.id.et_input)!!.text.toString()
        }
        assertEquals(typed, shown)
        screen.findViewById<View>(R.id.tv_invoicing)!!.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals("￥" + typed.values.sumOf { java.math.BigDecimal(it) }, popup.findViewById<TextView>(R.id.tv_invoice_amount_value)!!.text.toString())
        popup.findViewById<TextView>(R.id.tv_invoice_no_value)!!.text = "12345678"
        popup.findViewById<View>(R.id.tv_yes)!!.performClick()
        return typed
    }

    /** Confirms the message dialog on the screen. */
    fun confirm() {
        StandInSession.waitUntil("the dialog") { StartChain.shownDialog() != null }
        StartChain.shownDialog()!!.findViewById<View>(R.id.tv_message_confirm)!!.performClick()
    }
}
