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

/** Purchase orders (menu 采购订单, job 21): an order added on the form is stored and listed; audit and close change the stored order. */
@RunWith(RobolectricTestRunner::class)
class ActivityPurchaseOrderTest {

    private lateinit var session: StandInSession

    @Before
    fun setUp() {
        session = StandInSession()
        PowerBean.purchaseOrder = true
        PowerBean.accountCwzwclpurchaseorderAdd = true
        PowerBean.accountCwzwclpurchaseorderToExamine = true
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
    fun orderAddedOnTheFormIsStoredAndListed() {
        val list = openList()
        list.get().executeFunction()
        val form = shadowOf(list.get()).nextStartedActivity
        assertEquals("新增采购订单", form.getStringExtra("title"))
        val add = Robolectric.buildActivity(ActivityAddPurchaseOrderDetails::class.java, form).setup().get()
        val number = add.findViewById<TextView>(R.id.ed_no)!!
        StandInSession.waitUntil("the order number") { number.text.isNotEmpty() }

        add.findViewById<View>(R.id.tv_save)!!.performClick()
        assertTrue(session.waitFor { session.shows("供应商不能为空") })

        pick(add, add.findViewById(R.id.Rl_supplice_name)!!, Intent().putExtra("checkCmptId", "5").putExtra("checkCmptName", "华东钢铁"))
        pick(add, add.findViewById(R.id.Rl_buyer_people)!!, Intent().putExtra("checkedIds", "3").putExtra("checkedNames", "张三"))
        pick(add, add.findViewById(R.id.rl_delivery_method)!!, Intent().putExtra("id", "1").putExtra("name", "送货"))
        add.findViewById<View>(R.id.FlBack)!!.performClick()
        val popup = add.mpopCompany.contentView
        val goods = GoodsListItemBean().apply {
            checkCmptId = 9L; checkCmptCode = "LWG-01"; checkCmptName = "螺纹钢"; unit = "吨"; inventoryTypeCode = "1"
        }
        pick(add, popup.findViewById(R.id.Rl_commodity)!!, Intent().putExtra("data", goods))
        popup.findViewById<EditText>(R.id.edNumber)!!.setText("10")
        popup.findViewById<EditText>(R.id.ed_unitPrice)!!.setText("3.5")
        assertEquals("35.00", popup.findViewById<TextView>(R.id.edAmount)!!.text.toString())
        popup.findViewById<View>(R.id.tv_add)!!.performClick()
        add.findViewById<View>(R.id.tv_save)!!.performClick()

        StandInSession.waitUntil("the stored order") { orders().size == 1 && add.isFinishing }
        val order = orders()[0]
        assertEquals(number.text.toString(), order.get("orderNumber").asString)
        assertEquals("华东钢铁", order.get("supplierName").asString)
        assertEquals("张三", order.get("purchaserName").asString)
        assertEquals("1", order.get("auditorState").asString)
        assertEquals("35.00", order.get("amountTotal").asString)
        assertEquals("10", order.get("quantityTotal").asString)
        assertEquals("螺纹钢", order.getAsJsonArray("purchaseOrderEntry")[0].asJsonObject.get("goodsName").asString)

        list.pause().resume()
        val rows = list.get().findViewById<RecyclerView>(R.id.recyclerView)!!
        StandInSession.waitUntil("the listed order") { rows.childCount == 1 }
        assertEquals(number.text.toString(), rows.getChildAt(0).findViewById<TextView>(R.id.tv_order_number)!!.text.toString())
    }

    @Test
    fun auditThenCloseChangeTheStoredOrder() {
        session.post("account/cw-zwcl-purchase-order/purchaseOrder", """{"orderNumber":"CG202612150001","orderDate":"2026-12-15",
            "supplierId":5,"supplierName":"华东钢铁","purchaserId":3,"purchaserName":"张三","deliveryMethod":"1","auditorState":"1",
            "amountTotal":"35.00","quantityTotal":"10","purchaseOrderEntry":[]}""")
        val list = openList().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)!!
        fun row() = rows.getChildAt(0)
        StandInSession.waitUntil("the listed order") { rows.childCount == 1 }

        row().findViewById<View>(R.id.Rl_img)!!.performClick()
        val toExamine = list.findViewById<TextView>(R.id.tv_to_examine)!!
        assertTrue(toExamine.isEnabled)
        toExamine.performClick()
        StandInSession.waitUntil("the audit") { orders()[0].get("auditorState").asString == "2" }

        val text = { id: Int -> row()?.findViewById<TextView>(id)?.text.toString() }
        StandInSession.waitUntil("the audited row") { text(R.id.tv_state) == "已审核" && text(R.id.tv_state_1) == "未结束" }
        row().findViewById<View>(R.id.tv_state_1)!!.performClick()
        StandInSession.waitUntil("the close") { orders()[0].get("orderFormState").asString == "1" }
        StandInSession.waitUntil("the closed row") { text(R.id.tv_state_1) == "已结束" }
    }
}
