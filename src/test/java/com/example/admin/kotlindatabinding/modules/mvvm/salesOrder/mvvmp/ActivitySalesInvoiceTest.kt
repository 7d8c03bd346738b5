package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.testing.StandInSession
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import stubs.backend.BackendServer

/** Sales invoices (menu 销售发票): a sales document waiting for its invoice is invoiced from the list. */
@RunWith(RobolectricTestRunner::class)
class ActivitySalesInvoiceTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = StandInSession.start()
        PowerBean.sales_invoice = true
        PowerBean.sales_invoice_add = true
        // a sales document of 1000 with nothing invoiced yet
        post("account/cw-zwcl-sales-invoice/save", """{"invtInvoiceId":501,"salesNumber":"XS20240502","salesDate":"2024-05-02",
            "customerId":7,"customerName":"Acme","invoiceAmount":1000,"alreadyTicketAmount":0,"noTicketAmount":1000,
            "collectionState":"未收款","isReturnOrder":"0","isChecked":false,"nonOptionalStatus":false}""")
    }

    @After
    fun tearDown() = StandInSession.stop(server)

    @Test
    fun checkedDocumentIsInvoicedAndItsAmountBooked() {
        val popup = openInvoicePopup()
        popup.findViewById<EditText>(R.id.tv_invoice_no_value).setText("12345678")
        popup.findViewById<TextView>(R.id.tv_yes).performClick()

        assertTrue(StandInSession.await { server.records("account/cw-zwcl-sales-invoice/record").size == 1 })
        val record = server.records("account/cw-zwcl-sales-invoice/record")[0]
        assertEquals("12345678", record.get("invoiceNumber").asString)
        assertEquals("Acme", record.get("invoiceTitle").asString)
        assertEquals(1000, record.get("thisTicketAmount").asInt)
        val doc = server.records("account/cw-zwcl-sales-invoice")[0]
        assertEquals(1000, doc.get("alreadyTicketAmount").asInt)
        assertEquals(0, doc.get("noTicketAmount").asInt)
    }

    @Test
    fun invoiceNumberAndTitleAreChecked() {
        val popup = openInvoicePopup()
        val number = popup.findViewById<EditText>(R.id.tv_invoice_no_value)
        val yes = popup.findViewById<TextView>(R.id.tv_yes)

        yes.performClick()
        assertEquals("发票号不能为空", latestToast())
        number.setText("1234567")
        yes.performClick()
        assertEquals("请输入正确的发票号码，发票号码为8位", latestToast())
        number.setText("12345678")
        popup.findViewById<EditText>(R.id.tv_invoice_title_value).setText("")
        yes.performClick()
        assertEquals("发票抬头不能为空", latestToast())
        assertEquals(0, server.records("account/cw-zwcl-sales-invoice/record").size)
    }

    /** Starts the screen as the menu does, checks the one row and opens the invoicing popup. */
    private fun openInvoicePopup(): android.view.View {
        val activity = Robolectric.buildActivity(ActivitySalesInvoice::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivitySalesInvoice::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(StandInSession.await { list.adapter!!.itemCount == 1 && list.childCount == 1 })
        val row = list.getChildAt(0)
        assertEquals("XS20240502", row.findViewById<TextView>(R.id.tv_order_number).text.toString())
        row.findViewById<android.view.View>(R.id.Rl_img).performClick()
        activity.findViewById<TextView>(R.id.tv_invoicing).performClick()
        StandInSession.await { true }
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    }

    /** The text of the latest toast (ToastUtils shows it in its own view). */
    private fun latestToast(): String? {
        StandInSession.await { true }
        ShadowToast.getTextOfLatestToast()?.let { return it }
        fun text(v: android.view.View?): String? = when (v) {
            is TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        return text(ShadowToast.getLatestToast()?.view)
    }

    private fun post(path: String, json: String) {
        val request = Request.Builder().url(server.baseUrl() + path)
            .header("authorization", com.example.admin.kotlindatabinding.common.databases.AppSPUtils.getToken())
            .header("BOOKS_ID", "1")
            .post(json.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().close()
    }
}
