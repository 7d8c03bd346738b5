package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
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

/** Customer statement (menu 客户对账单): a stored sales document shows with its category and amount. */
@RunWith(RobolectricTestRunner::class)
class ActivityCustomerStatementTest {

    private lateinit var session: StandInSession

    @Before
    fun setUp() {
        session = StandInSession()
        PowerBean.customer_statement = true
        session.post("account/cw-zwcl-sales-invoice/save", """{"invtInvoiceId":501,"salesNumber":"XS20240502",
            "salesDate":"2024-05-02","customerId":7,"customerName":"Acme","invoiceAmount":1000}""")
    }

    @After
    fun tearDown() = session.stop()

    @Test
    fun salesDocumentIsListedAsASale() {
        val activity = Robolectric.buildActivity(ActivityCustomerStatement::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityCustomerStatement::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(session.waitFor { list.childCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.tv_order_number) != null })
        val row = list.getChildAt(0)
        assertEquals("XS20240502", row.findViewById<TextView>(R.id.tv_order_number).text.toString())
        assertEquals("销售", row.findViewById<TextView>(R.id.tv_invoice_catg).text.toString())
        assertEquals("销售金额：￥1000", row.findViewById<TextView>(R.id.tv_sales_amount).text.toString())
    }
}
