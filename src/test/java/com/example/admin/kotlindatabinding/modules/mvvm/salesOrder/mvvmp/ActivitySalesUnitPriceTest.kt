/*
 * Drives the sales unit price list, its add form and the customer picker under Robolectric,
 * checking the rows shown against the price rules the session's server stores. setUp turns on the
 * price permissions and the order audit permission and stores the warehouse preference before any
 * screen is built. addPrice goes through the list's add action and builds the started form. When a
 * customer is given, it routes the pick through the picker activity and hands the result back,
 * then saves and waits for the form to finish. The single test adds a general price and a customer
 * price, audits both, counter-audits one and deletes it, reading rules() after each step.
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
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.Taps
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.example.admin.kotlindatabinding.testing.StartChain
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
 * Sales unit prices (menu 销售单价) on the shipped seed: a price for the first goods and one for a customer are
 * added as unaudited rules by their creator, listed, audited with the auditor and time shown (an audited one is not audited again),
 * counter-audited and deleted.
 */
@RunWith(RobolectricTestRunner::class)
class ActivitySalesUnitPriceTest {

    /**
     * Created in setUp and stopped in tearDown.
     */
    private lateinit var session: StandInSession

    @Before
    fun setUp() {
        session = StandInSession()
        PowerBean.sales_unit_price = true
        PowerBean.sales_unit_price_add = true
        PowerBean.sales_unit_price_audit = true
        PowerBean.sales_unit_price_counter_audit = true
        PowerBean.sales_unit_price_del = true
        PowerBean.accountCwzwclsalesorderToExamine = true
        AppSPUtils.put("warehouse", "1")
    }

    @After
    fun tearDown() = session.stop()

    /**
     * Reads the stored price rules afresh, in the order they were added.
     */
    private fun rules() = session.server.records("account/cw-zwcl-purchasing-unit-price-rules")

    /** Adds a price of [price] for the list's goods from its add button; [customer] picks the customer first. */
    private fun addPrice(list: ActivitySalesUnitPrice, price: String, customer: String?) {
        // The list's add action starts the form for the goods the list currently shows.
        list.executeFunction()
        val form = shadowOf(list).nextStartedActivity
        // The goods id passed to the form is 101, the first goods the list shows.
        assertEquals("101", form.getStringExtra("checkCmptId"))
        val add = Robolectric.buildActivity(ActivityAddSalesUnitPriceDetails::class.java, form).setup().get()
        if (customer != null) {
            add.findViewById<View>(R.id.Rl_supplier_name)!!.performClick()
            // The picker is built from the intent the form started for a result.
            val picker = Robolectric.buildActivity(ActivitySalesUnitPriceOptionBox::class.java, shadowOf(add).peekNextStartedActivityForResult().intent).setup().get()
            val rows = picker.findViewById<RecyclerView>(R.id.recyclerView)!!
            // Exactly one customer row with the given name is awaited before the tap.
            StandInSession.waitUntil("the customers") { rows.childCount == 1 && rows.getChildAt(0).findViewById<TextView>(R.id.tv_company)?.text.toString() == customer }
            rows.getChildAt(0).performClick()
            // Robolectric does not pass results between activities built this way, so the picker's
            // result code and intent are delivered to the form by hand.
            shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            assertEquals(customer, add.findViewById<TextView>(R.id.tv_supplier_name_value)!!.text.toString())
        }
        add.findViewById<EditText>(R.id.ed_unit_price)!!.setText(price)
        StandInSession.freshTaps()
        add.findViewById<View>(R.id.tv_save)!!.performClick()
        // The form finishes once its save succeeds.
        StandInSession.waitUntil("the stored price") { add.isFinishing }
    }

    @Test
    fun pricesAreAddedAuditedAndCounterAudited() {
        // a customer added on its screen, under the seed's first customer category
        val customer = Robolectric.buildActivity(ActivityAddCustomerManagementDetails::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityAddCustomerManagementDetails::class.java)
                .putExtra("companyCategoryId", "1").putExtra("companyCategoryName", "重要客户")).setup().get()
        // The customer number must load before saving.
        StandInSession.waitUntil("the customer number") { customer.findViewById<TextView>(R.id.ed_no)!!.text.isNotEmpty() }
        customer.findViewById<EditText>(R.id.ed_name)!!.setText("华东建材")
        customer.findViewById<View>(R.id.tv_save)!!.performClick()
        StandInSession.waitUntil("the customer") { customer.isFinishing }

        val list = Robolectric.buildActivity(ActivitySalesUnitPrice::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivitySalesUnitPrice::class.java)).setup()
        // The list must show its first goods, 螺纹钢, before a price can be added for it.
        StandInSession.waitUntil("the first goods") { list.get().findViewById<TextView>(R.id.tv_inventory_type)!!.text.toString() == "螺纹钢" }
        addPrice(list.get(), "4300", null)
        addPrice(list.get(), "4100", "华东建材")
        // Rules are stored in the order they were added: the general price first, then the
        // customer's.
        assertEquals(listOf("4300", "4100"), rules().map { it.get("unitPrice").asString })
        assertEquals(listOf("吨", "吨"), rules().map { it.get("goodsUnit").asString })
        assertEquals("华东建材", rules()[1].get("contactUnitName").asString)

        list.pause().resume()
        val rows = list.get().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Scrolls to the position and idles so the holder is bound;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        val row = { i: Int -> rows.scrollToPosition(i); StartChain.idle(); rows.findViewHolderForAdapterPosition(i)!!.itemView }
        val status = { i: Int -> row(i).findViewById<TextView>(R.id.tv_auditStatus)!!.text.toString() }
        StandInSession.waitUntil("the listed prices") { rows.adapter!!.itemCount == 2 }
        assertEquals(listOf("未审核", "未审核"), listOf(status(0), status(1)))

        // both audited together
        row(0).findViewById<View>(R.id.Rl_img)!!.performClick()
        // Both rows are ticked, so one audit tap covers both.
        row(1).findViewById<View>(R.id.Rl_img)!!.performClick()
        StandInSession.freshTaps()
        list.get().findViewById<View>(R.id.tv_to_examine)!!.performClick()
        StandInSession.waitUntil("the audited prices") { rows.adapter!!.itemCount == 2 && status(0) == "已审核" && status(1) == "已审核" }
        // Both rules are stored as audited (1).
        assertEquals(listOf("1", "1"), rules().map { it.get("auditStatus").asString })
        val shown = { i: Int, id: Int -> row(i).findViewById<TextView>(id)!!.text.toString() }
        assertEquals("审核人：Admin", shown(0, R.id.tv_approval_name))
        // The time shown is the audit time the server stored.
        assertEquals("审核时间：" + rules()[0].get("auditTime").asString, shown(0, R.id.tv_approved_time))
        // The creator is also shown as Admin.
        assertEquals("创建人：Admin", shown(0, R.id.tv_create_user))

        // an audited price is not audited again; the customer's is counter-audited
        row(1).findViewById<View>(R.id.Rl_img)!!.performClick()
        // Row 1 is already audited, so auditing it again is refused with a message.
        list.get().findViewById<View>(R.id.tv_to_examine)!!.performClick()
        assertTrue(session.waitFor { session.shows("已选中已审核单据") })
        StandInSession.freshTaps()
        // Row 1 stays ticked after the refusal, so the counter-audit applies to it.
        list.get().findViewById<View>(R.id.tv_de_approval)!!.performClick()
        StandInSession.waitUntil("the counter-audit") { status(1) == "未审核" }
        // Only the customer's rule returns to 0; the general one stays audited.
        assertEquals(listOf("1", "0"), rules().map { it.get("auditStatus").asString })
        // The auditor and time labels remain, now with empty values.
        assertEquals(listOf("审核人：", "审核时间："), listOf(shown(1, R.id.tv_approval_name), shown(1, R.id.tv_approved_time)))

        // the customer's price is deleted from its swipe menu and leaves the list
        Taps.menu(rows, "华东建材", "删除")
        // Confirms the delete prompt opened from the swipe menu.
        Taps.confirm()
        // Both the server and the list drop to one price.
        StandInSession.waitUntil("the price deleted") { rules().size == 1 && rows.adapter!!.itemCount == 1 }
        assertEquals("4300", rules().single().get("unitPrice").asString)
        // The general 4300 price remains, still audited.
        assertEquals("已审核", status(0))
    }
}
