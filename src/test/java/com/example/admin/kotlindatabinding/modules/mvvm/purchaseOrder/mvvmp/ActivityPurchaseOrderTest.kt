package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.GoodsListItemBean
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
 * Purchase orders (menu 采购订单, job 21): an order entered on the form with the supplier and the way of delivery picked
 * from the pickers (the buyer and goods pickers hand their picks back as given) is stored unaudited and open and listed;
 * from the list it is audited, closed and reopened, and a bill of lading is made from it.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityPurchaseOrderTest {

    private lateinit var session: StandInSession

    @Before
    fun setUp() {
        session = StandInSession()
        PowerBean.purchaseOrder = true
        PowerBean.accountCwzwclpurchaseorderAdd = true
        PowerBean.accountCwzwclpurchaseorderToExamine = true
        PowerBean.account_cwkcdeliveryorder_add = true
        // a supplier as the supplier screen keeps it
        session.post("account/cw-zwcl-customer-details", """{"checkCmptName":"华东钢铁","categoryCode":"2001","companyCategoryId":"5"}""")
    }

    @After
    fun tearDown() = session.stop()

    private fun orders() = session.server.records("account/cw-zwcl-purchase-order")

    private fun openList() = Robolectric.buildActivity(ActivityPurchaseOrder::class.java,
        Intent(RuntimeEnvironment.getApplication(), ActivityPurchaseOrder::class.java)).setup()

    /** Clicks [view] on [activity] and answers the screen it opens for a result with [data]. */
    private fun pick(activity: Activity, view: View, data: Intent) {
        view.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
    }

    @Test
    fun orderIsEnteredAuditedClosedReopenedAndBilled() {
        val list = openList()
        list.get().executeFunction()
        val form = shadowOf(list.get()).nextStartedActivity
        assertEquals("新增采购订单", form.getStringExtra("title"))
        val add = Robolectric.buildActivity(ActivityAddPurchaseOrderDetails::class.java, form).setup().get()
        val number = add.findViewById<TextView>(R.id.ed_no)!!
        StandInSession.waitUntil("the order number") { number.text.isNotEmpty() }

        add.findViewById<View>(R.id.tv_save)!!.performClick()
        assertTrue(session.waitFor { session.shows("供应商不能为空") })

        Taps.pick(add, add.findViewById(R.id.Rl_supplice_name)!!, "华东钢铁")
        pick(add, add.findViewById(R.id.Rl_buyer_people)!!, Intent().putExtra("checkedIds", "1").putExtra("checkedNames", "Admin"))
        Taps.pick(add, add.findViewById(R.id.rl_delivery_method)!!, "提货")
        add.findViewById<View>(R.id.FlBack)!!.performClick()
        val popup = add.mpopCompany.contentView
        val goods = GoodsListItemBean().apply {
            checkCmptId = 101L; checkCmptCode = "SP001"; checkCmptName = "螺纹钢"; unit = "吨"; inventoryTypeCode = "1"
        }
        pick(add, popup.findViewById(R.id.Rl_commodity)!!, Intent().putExtra("data", goods))
        popup.findViewById<EditText>(R.id.edNumber)!!.setText("10")
        popup.findViewById<EditText>(R.id.ed_unitPrice)!!.setText("3.5")
        assertEquals("35.00", popup.findViewById<TextView>(R.id.edAmount)!!.text.toString())
        popup.findViewById<View>(R.id.tv_add)!!.performClick()
        StandInSession.freshTaps()
        add.findViewById<View>(R.id.tv_save)!!.performClick()

        StandInSession.waitUntil("the stored order") { orders().size == 1 && add.isFinishing }
        val order = orders()[0]
        assertEquals(number.text.toString(), order.get("orderNumber").asString)
        assertEquals(listOf("华东钢铁", "Admin", "2", "1", "0", "35.00"),
            listOf("supplierName", "purchaserName", "deliveryMethod", "auditorState", "orderFormState", "amountTotal").map { order.get(it).asString })
        assertEquals(session.server.records("account/cw-zwcl-customer-details")[0].get("assistId").asString, order.get("supplierId").asString)
        assertEquals("螺纹钢", order.getAsJsonArray("purchaseOrderEntry")[0].asJsonObject.get("goodsName").asString)

        list.pause().resume()
        val rows = list.get().findViewById<RecyclerView>(R.id.recyclerView)!!
        fun row() = Taps.rowOf(rows, number.text.toString())
        StandInSession.waitUntil("the listed order") { Taps.withText(rows, number.text.toString()) != null }
        row().findViewById<View>(R.id.Rl_img)!!.performClick()
        val toExamine = list.get().findViewById<TextView>(R.id.tv_to_examine)!!
        assertTrue(toExamine.isEnabled)
        toExamine.performClick()
        StandInSession.waitUntil("the audit") { orders()[0].get("auditorState").asString == "2" }

        val text = { id: Int -> row().findViewById<TextView>(id)?.text.toString() }
        StandInSession.waitUntil("the audited row") { text(R.id.tv_state) == "已审核" && text(R.id.tv_state_1) == "未结束" }
        row().findViewById<View>(R.id.tv_state_1)!!.performClick()
        StandInSession.waitUntil("the close") { orders()[0].get("orderFormState").asString == "1" }
        StandInSession.waitUntil("the closed row") { text(R.id.tv_state_1) == "已结束" }
        row().findViewById<View>(R.id.tv_state_1)!!.performClick()
        StandInSession.waitUntil("the reopening") { orders()[0].get("orderFormState").asString == "0" }

        // an audited open order to be picked up makes a bill of lading from its goods
        StandInSession.waitUntil("the pick-up button") { row().findViewById<View>(R.id.tv_take_delivery_goods)!!.visibility == View.VISIBLE }
        row().findViewById<View>(R.id.tv_take_delivery_goods)!!.performClick()
        val bill = Taps.next<com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityAddBillLadingDetails>(list.get())
        StandInSession.waitUntil("the order's supplier on the bill") { bill.mBinding.tvUnitValue.text.toString() == "华东钢铁" }
        Taps.pick(bill, bill.mBinding.tvConsigneeValue, "Admin")
        bill.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the saved bill of lading") { bill.isFinishing }
    }
}
