package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter.CustomerStatementAdapter
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.example.admin.kotlindatabinding.testing.StartChain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/**
 * Customer statement (menu 客户对账单) on the shipped seed: 全部 lists every customer's sales and receipts of the month; the statement of the customer picked in its filter lists
 * the customer's sales documents (its orders issued from 待出库单) at their money and its receipts (收款单) with the running
 * balance from the opening balance (a document issued last month), and opens a document's goods.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityCustomerStatementTest {

    private lateinit var session: StandInSession

    @Before
    fun setUp() {
        session = StandInSession()
        PowerBean.customer_statement = true
    }

    @After
    fun tearDown() = session.stop()

    @Test
    fun customerStatementListsDocumentsAndReceiptsWithTheBalance() {
        SalesDocuments.addCustomer(session, "华东建材")
        SalesDocuments.addCustomer(session, "江南贸易")
        val first = SalesDocuments.auditedOrder("华东建材", 10)
        val second = SalesDocuments.auditedOrder("华东建材", 2)
        SalesDocuments.issue(session, first, LocalDate.now().minusMonths(1).withDayOfMonth(10)) // before the statement's month
        val sale = SalesDocuments.issue(session, second)
        val receipt = SalesDocuments.receipt("华东建材", sale, "3000")

        val activity = Robolectric.buildActivity(ActivityCustomerStatement::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityCustomerStatement::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        fun row(i: Int, id: Int): String {
            list.scrollToPosition(i)
            StartChain.idle()
            return list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id)!!.text.toString()
        }
        // 全部: every customer's sales and receipts of the month, the balance running from nothing
        StandInSession.waitUntil("every customer's sales and receipts of the month") { (list.adapter as CustomerStatementAdapter).data.map { it.invoiceNumber } == listOf(sale, receipt) }
        assertEquals(listOf("应付款余额：￥9000", "应付款余额：￥6000"), (0..1).map { row(it, R.id.tv_receivable_blance) })

        // the customer filter offers the customers (their reply in); the statement of one follows
        StandInSession.waitUntil("the customers loaded") { activity.mViewModel.returnCustomerListBean().value?.data?.isNotEmpty() == true }
        StartChain.idle()
        activity.findViewById<android.view.View>(R.id.rl_customer)!!.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val customers = popup.findViewById<RecyclerView>(R.id.rv_search_list)!!
        StartChain.idle()
        val names = (0 until customers.childCount).map { customers.getChildAt(it).findViewById<TextView>(R.id.tv_order_number)!!.text.toString() }
        assertEquals(listOf("全部", "华东建材", "江南贸易"), names)
        customers.getChildAt(1).performClick()
        popup.findViewById<TextView>(R.id.tv_yes)!!.performClick()
        StandInSession.waitUntil("the customer's statement") { (list.adapter as CustomerStatementAdapter).data.map { it.receivableBalance?.toInt() } == listOf(54000, 51000) }
        StandInSession.waitUntil("the opening balance") { activity.findViewById<TextView>(R.id.tv_paid_amount)!!.text.toString() == "期初：￥45000.00" }
        assertEquals(listOf(sale, receipt), (0..1).map { row(it, R.id.tv_order_number) })
        assertEquals(listOf("销售", "收款"), (0..1).map { row(it, R.id.tv_invoice_catg) })
        assertEquals("销售金额：￥9000", row(0, R.id.tv_sales_amount))
        assertEquals("收款金额：￥3000", row(1, R.id.tv_receivable_amount))
        assertEquals(listOf("应付款余额：￥54000", "应付款余额：￥51000"), (0..1).map { row(it, R.id.tv_receivable_blance) })

        // a sales document opens with its goods
        list.scrollToPosition(0)
        StartChain.idle()
        list.getChildAt(0).performClick()
        val details = Robolectric.buildActivity(ActivityCustomerStatementDetails::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val goods = details.findViewById<RecyclerView>(R.id.recyclerView)!!
        StartChain.idle()
        assertEquals("螺纹钢 HRB400 Φ12", goods.getChildAt(0).findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("￥9000.00", goods.getChildAt(0).findViewById<TextView>(R.id.tv_amount)!!.text.toString())
    }
}
