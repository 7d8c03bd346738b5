/*
 * Drives the sales invoice screen under Robolectric and checks both the rows it shows and the
 * invoice records the session's server stores. Each test starts a fresh StandInSession with the
 * invoice view and add permissions on, and seeds a customer and issued orders through
 * SalesDocuments. It then opens the screen and waits for its rows before tapping anything.
 * records() reads the stored invoices, so an empty result after a refused action shows that
 * nothing was saved. tickedOpenDocument holds the shared start of the last two tests: one issued
 * document, listed and ticked.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.StockScreens
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.Taps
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

/**
 * Sales invoices (menu 销售发票) on the shipped seed: an invoice is registered against a customer's sales document
 * (its order issued from 待出库单) at the document's money; an amount above what is open is refused, and the open amount
 * follows the invoices; documents ticked in a list longer than the screen are each invoiced at their own amount.
 */
@RunWith(RobolectricTestRunner::class)
class ActivitySalesInvoiceTest {

    /**
     * Created in setUp and stopped in tearDown, so stored records and shown messages do not carry
     * from one test to the next.
     */
    private lateinit var session: StandInSession

    @Before
    fun setUp() {
        session = StandInSession()
        // PowerBean is shared state, so each test sets these flags anew before any activity is
        // built.
        PowerBean.sales_invoice = true
        PowerBean.sales_invoice_add = true
    }

    @After
    fun tearDown() = session.stop()

    /**
     * Reads every stored invoice afresh on each call; counting them tells a kept invoice from a
     * refused one.
     */
    private fun records() = session.server.records("account/cw-zwcl-sales-invoice/record")

    @Test
    fun invoiceIsRegisteredAgainstTheDocumentWithinItsOpenAmount() {
        SalesDocuments.addCustomer(session, "华东建材")
        // One issued order of quantity 2 becomes the single open sales document; issue returns its
        // number, which the row must show.
        val sale = SalesDocuments.issue(session, SalesDocuments.auditedOrder("华东建材", 2))
        val controller = Robolectric.buildActivity(ActivitySalesInvoice::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivitySalesInvoice::class.java)).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Looked up on each call, because the list can rebind its row after a reload.
        val row = { list.getChildAt(0)!! }
        // Both the adapter count and the attached child count must reach 1, so the row exists as a
        // view before getChildAt(0) reads it.
        StandInSession.waitUntil("the open sales document") { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        assertEquals(sale, row().findViewById<TextView>(R.id.tv_order_number)!!.text.toString())
        assertEquals("9000.00", row().findViewById<TextView>(R.id.tv_number)!!.text.toString())

        // checked, it offers its whole open amount; more than that is refused
        row().findViewById<View>(R.id.Rl_img)!!.performClick()
        // Ticking the row fills this field with the document's whole open amount, 9000.00.
        val amount = row().findViewById<EditText>(R.id.et_input)!!
        assertEquals("9000.00", amount.text.toString())
        // 9500 is more than the 9000.00 open, so invoicing shows the refusal and stores nothing.
        amount.setText("9500")
        controller.get().findViewById<View>(R.id.tv_invoicing)!!.performClick()
        assertTrue(session.waitFor { session.shows("本次开票金额不能大于未开票金额") })
        assertTrue(records().isEmpty())

        // 4000 invoiced: the invoice is kept and the document stays open for the rest
        amount.setText("4000")
        controller.get().findViewById<View>(R.id.tv_invoicing)!!.performClick()
        // Within the open amount, invoicing opens a popup instead, found as the application's
        // latest popup window.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals("华东建材", popup.findViewById<EditText>(R.id.tv_invoice_title_value)!!.text.toString())
        // Eight digits pass the number check that invoiceNumberAndTitleAreChecked exercises.
        popup.findViewById<EditText>(R.id.tv_invoice_no_value)!!.setText("12345678")
        popup.findViewById<View>(R.id.tv_yes)!!.performClick()
        StandInSession.waitUntil("the invoice") { records().size == 1 }
        assertEquals("12345678", records().single().get("invoiceNumber").asString)
        assertEquals(4000, records().single().get("thisTicketAmount").asInt)
        // Worked: 9000.00 open minus 4000 invoiced leaves 5000.00, and the row stays listed
        // because an amount is still open.
        StandInSession.waitUntil("the document's open amount") { list.childCount == 1 && row().findViewById<TextView>(R.id.tv_number)!!.text.toString() == "5000.00" }
        assertEquals("已开票：￥4000.00", row().findViewById<TextView>(R.id.tv_invoiced_amount)!!.text.toString())
    }

    @Test
    fun eachTickedDocumentIsInvoicedWithItsOwnAmount() {
        SalesDocuments.addCustomer(session, "华东建材")
        // Eight issued documents of quantity 1 make a list longer than the screen, so some rows
        // are reached only by scrolling.
        repeat(8) { SalesDocuments.issue(session, SalesDocuments.auditedOrder("华东建材", 1)) }
        // The returned map pairs each sales number with the amount typed for it, as the comparison
        // below shows.
        val typed = Taps.invoiceEach(StockScreens.fromMenu("Demo Company", "销售发票", R.id.rv_sales_order).get(), 8)
        StandInSession.waitUntil("the invoices") { records().size == 8 }
        // Each stored invoice must carry the amount typed on its own document, not on a
        // neighbouring row.
        assertEquals(typed, records().associate { it.get("salesNumber").asString to it.get("thisTicketAmount").asString })
    }

    /** Opens 销售发票 on one issued order of 华东建材 and ticks its open sales document. */
    private fun tickedOpenDocument(): ActivitySalesInvoice {
        SalesDocuments.addCustomer(session, "华东建材")
        SalesDocuments.issue(session, SalesDocuments.auditedOrder("华东建材", 2))
        val activity = Robolectric.buildActivity(ActivitySalesInvoice::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivitySalesInvoice::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        StandInSession.waitUntil("the open sales document") { list.childCount == 1 }
        // Ticking fills the amount field with the open amount, which the callers then invoice or
        // edit.
        list.getChildAt(0).findViewById<View>(R.id.Rl_img)!!.performClick()
        return activity
    }

    @Test
    fun aMinusAndAPointTypedAsTheAmountKeepTheScreen() {
        val activity = tickedOpenDocument()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        val amount = list.getChildAt(0).findViewById<EditText>(R.id.et_input)!!
        // "-." is not a number; the screen must keep running while it sits in the field, and the
        // next text must still be taken.
        amount.setText("-.")
        amount.setText("4000")
        assertEquals("4000", amount.text.toString())
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun invoiceNumberAndTitleAreChecked() {
        val activity = tickedOpenDocument()
        activity.findViewById<View>(R.id.tv_invoicing)!!.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val number = popup.findViewById<EditText>(R.id.tv_invoice_no_value)!!
        val yes = popup.findViewById<TextView>(R.id.tv_yes)!!

        yes.performClick()
        assertTrue(session.waitFor { session.shows("发票号不能为空") })
        // Seven digits is one short of the eight the check requires.
        number.setText("1234567")
        yes.performClick()
        assertTrue(session.waitFor { session.shows("请输入正确的发票号码，发票号码为8位") })
        number.setText("12345678")
        // With a valid number, clearing the prefilled title leaves only the title check to fail.
        popup.findViewById<EditText>(R.id.tv_invoice_title_value)!!.setText("")
        yes.performClick()
        assertTrue(session.waitFor { session.shows("发票抬头不能为空") })
        // None of the three refused attempts stored an invoice.
        assertTrue(records().isEmpty())
    }
}
