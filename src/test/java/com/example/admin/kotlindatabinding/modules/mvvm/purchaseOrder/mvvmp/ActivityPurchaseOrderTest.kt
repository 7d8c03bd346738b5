package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityMoreOptionBox2
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.fragment.SelectAddGoodsFragment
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
import stubs.backend.BackendServer

/**
 * Purchase orders (menu 采购订单): two orders entered on the form with the supplier, the buyer, the way of
 * delivery and the goods picked from the pickers are stored unaudited and open and listed; from the list both are
 * audited at once and wait on 待入库单, one is closed and reopened, and a bill of lading is made from it, the day's next
 * bill numbered after it.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityPurchaseOrderTest {

    /**
     * Assigned in setUp before every test; tearDown depends on it being set.
     */
    private lateinit var session: StandInSession

    @Before
    fun setUp() {
        session = StandInSession()
        PowerBean.purchaseOrder = true
        PowerBean.accountCwzwclpurchaseorderAdd = true
        PowerBean.accountCwzwclpurchaseorderToExamine = true
        PowerBean.account_cwkcdeliveryorder_add = true
    }

    @After
    fun tearDown() = session.stop()

    /**
     * The stored purchase orders, in the order the server stored them.
     */
    private fun orders() = session.server.records("account/cw-zwcl-purchase-order")

    /**
     * The controller is kept rather than just the activity, so the test can pause and resume the
     * list later.
     */
    private fun openList() = Robolectric.buildActivity(ActivityPurchaseOrder::class.java,
        Intent(RuntimeEnvironment.getApplication(), ActivityPurchaseOrder::class.java)).setup()

    @Test
    fun ordersAreEnteredAuditedClosedReopenedAndBilled() {
        // The supplier is added before the form is opened so the supplier picker lists it; its
        // returned id is compared with the order's supplierId.
        val supplierId = Taps.addSupplier(session, "华东钢铁")
        val list = openList()
        // Goods row 0 (螺纹钢) ×10 and row 1 (水泥) ×4, each at 3.5, so the totals are 35.00 and 14.00.
        val numbers = listOf(enterPurchaseOrder(session.server, list.get(), 0, "10"), enterPurchaseOrder(session.server, list.get(), 1, "4"))
        // single fails the test if no order or more than one order carries the number.
        fun order(number: String) = orders().single { it.get("orderNumber").asString == number }
        // A new order is stored with auditorState 1 and orderFormState 0; deliveryMethod 2 is what
        // the 提货 pick is stored as.
        assertEquals(listOf("华东钢铁", "Admin", "2", "1", "0", "35.00"),
            listOf("supplierName", "purchaserName", "deliveryMethod", "auditorState", "orderFormState", "amountTotal").map { order(numbers[0]).get(it).asString })
        assertEquals(supplierId, order(numbers[0]).get("supplierId").asString)
        assertEquals("螺纹钢", order(numbers[0]).getAsJsonArray("purchaseOrderEntry")[0].asJsonObject.get("goodsName").asString)
        assertEquals("14.00", order(numbers[1]).get("amountTotal").asString)

        // Pausing and resuming the list makes it show the two orders entered since it opened.
        list.pause().resume()
        val rows = list.get().findViewById<RecyclerView>(R.id.recyclerView)!!
        // The rows are laid out again before each lookup, as the list may have reloaded since the
        // last one.
        fun row(number: String) = Taps.rowOf(rows.also { StockScreens.layOut(it) }, number)
        StandInSession.waitUntil("the listed orders") { StockScreens.layOut(rows); numbers.all { Taps.withText(rows, it) != null } }
        // Both rows are selected, so the single 审核 tap below covers both orders.
        numbers.forEach { row(it).findViewById<View>(R.id.Rl_img)!!.performClick() }
        val toExamine = list.get().findViewById<TextView>(R.id.tv_to_examine)!!
        assertTrue(toExamine.isEnabled)
        toExamine.performClick()
        // auditorState moves from 1 on entry to 2 for both orders.
        StandInSession.waitUntil("the audit") { numbers.all { order(it).get("auditorState").asString == "2" } }
        // the audited orders wait on 待入库单 to be received
        val pending = Robolectric.buildActivity(com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityStayWarehouseDoc::class.java,
            Intent(RuntimeEnvironment.getApplication(), com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityStayWarehouseDoc::class.java)).setup().get()
        // Two rows on 待入库单, one for each audited order.
        StandInSession.waitUntil("the orders' pending inbound documents") { StockScreens.rows(pending.findViewById(R.id.recyclerView)!!) == 2 }
        // The order of the storage records has to match the order of numbers, each record pointing
        // back to its order by purchaseOrderId.
        assertEquals(numbers.map { order(it).get("purchaseOrderId").asString },
            session.server.records("account/cw-zwcl-storage-warehousing").map { it.get("purchaseOrderId").asString })

        val number = numbers[1] // its bills carry its number, which is above their own
        // When the view is missing, ?.text.toString() yields the string null, so the waits keep
        // retrying instead of throwing.
        val text = { id: Int -> row(number).findViewById<TextView>(id)?.text.toString() }
        StandInSession.waitUntil("the audited row") { text(R.id.tv_state) == "已审核" && text(R.id.tv_state_1) == "未结束" }
        // The first tap on tv_state_1 closes the order (orderFormState 1); the second tap below
        // reopens it (back to 0).
        row(number).findViewById<View>(R.id.tv_state_1)!!.performClick()
        StandInSession.waitUntil("the close") { order(number).get("orderFormState").asString == "1" }
        StandInSession.waitUntil("the closed row") { text(R.id.tv_state_1) == "已结束" }
        row(number).findViewById<View>(R.id.tv_state_1)!!.performClick()
        StandInSession.waitUntil("the reopening") { order(number).get("orderFormState").asString == "0" }

        // an audited open order to be picked up makes a bill of lading from its goods
        StandInSession.waitUntil("the pick-up button") { row(number).findViewById<View>(R.id.tv_take_delivery_goods)!!.visibility == View.VISIBLE }
        row(number).findViewById<View>(R.id.tv_take_delivery_goods)!!.performClick()
        val bill = Taps.next<com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityAddBillLadingDetails>(list.get())
        // The bill takes its supplier from the order it was made from.
        StandInSession.waitUntil("the order's supplier on the bill") { bill.mBinding.tvUnitValue.text.toString() == "华东钢铁" }
        StandInSession.waitUntil("the bill's number") { bill.mBinding.edNo.text.isNotEmpty() }
        Taps.pick(bill, bill.mBinding.tvConsigneeValue, "Admin")
        StandInSession.freshTaps()
        bill.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the saved bill of lading") { bill.isFinishing }
        // the day's next bill takes the next number
        val first = session.server.records("account/cw-kc-delivery-order").single().get("deliveryCode").asString
        StandInSession.freshTaps()
        row(number).findViewById<View>(R.id.tv_take_delivery_goods)!!.performClick()
        val second = Taps.next<com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityAddBillLadingDetails>(list.get())
        StandInSession.waitUntil("the next bill's number") { second.mBinding.edNo.text.isNotEmpty() }
        // The last four digits are a zero-padded counter: if the first code ends in 0007, the
        // second must end in 0008 with the same leading part.
        assertEquals(first.dropLast(4) + "%04d".format(first.takeLast(4).toInt() + 1), second.mBinding.edNo.text.toString())
    }
}

/**
 * Only the child views the list has laid out, not every adapter item.
 */
private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

/** Enters an order on the form [list]'s add button opens: the supplier, Admin as buyer, 提货, [quantity] of the goods row [goods] at 3.5; returns its number. */
internal fun enterPurchaseOrder(server: BackendServer, list: Activity, goods: Int, quantity: String): String {
    // Called before the add button is triggered, as before each save tap in these files.
    StandInSession.freshTaps()
    (list as ActivityPurchaseOrder).executeFunction()
    // peek leaves the intent queued, so Taps.next below can still take it after its title is
    // checked.
    val form = shadowOf(list).peekNextStartedActivity()
    assertEquals("新增采购订单", form.getStringExtra("title"))
    val add = Taps.next<ActivityAddPurchaseOrderDetails>(list)
    val number = add.findViewById<TextView>(R.id.ed_no)!!
    // The number arrives asynchronously, so nothing is picked until the form shows it.
    StandInSession.waitUntil("the order number") { number.text.isNotEmpty() }

    Taps.pick(add, add.findViewById(R.id.Rl_supplice_name)!!, "华东钢铁")
    add.findViewById<View>(R.id.Rl_buyer_people)!!.performClick()
    // The request is kept so the people picker's result can be handed back to the form for it.
    val request = shadowOf(add).peekNextStartedActivityForResult()
    val people = Taps.next<ActivityMoreOptionBox2>(add, true)
    val peopleRows = people.findViewById<RecyclerView>(R.id.recyclerView2)!!
    // Both of the company's people have to be listed before one is tapped.
    StandInSession.waitUntil("the company's people") { peopleRows.childCount == 2 }
    // first throws if no row reads Admin; the tap goes on that row's ll_view.
    rows(peopleRows).first { it.findViewById<TextView>(R.id.tv_username)!!.text.toString() == "Admin" }.findViewById<View>(R.id.ll_view)!!.performClick()
    people.findViewById<View>(R.id.tv_commit)!!.performClick()
    // Hands the people picker's result back to the form as the answer to the kept request.
    Taps.answer(add, request, people)
    Taps.pick(add, add.findViewById(R.id.rl_delivery_method)!!, "提货")

    // The tap on FlBack brings up mpopCompany, whose content view holds the goods row and its
    // quantity and price fields.
    add.findViewById<View>(R.id.FlBack)!!.performClick()
    val popup = add.mpopCompany.contentView
    // the goods picker: the first type's tab lists the seed's goods; the row tapped is handed back
    popup.findViewById<View>(R.id.Rl_commodity)!!.performClick()
    // Kept, as for the buyer, to answer the form once a goods row has been tapped.
    val goodsRequest = shadowOf(add).peekNextStartedActivityForResult()
    val picker = Taps.next<ActivitySelectAddCommodity>(add, true)
    // Only 0 and 1 are valid; any other index throws here.
    val goodsName = listOf("螺纹钢", "水泥")[goods]
    // A lambda, so the fragment and its list are looked up again on every call, as the fragment
    // may not exist yet.
    val goodsList = { picker.supportFragmentManager.fragments.filterIsInstance<SelectAddGoodsFragment>().first().requireView().findViewById<RecyclerView>(R.id.refreshView_content)!! }
    // Waits for both the fragment being added and a row showing the goods name, since the list
    // loads after the fragment appears.
    StandInSession.waitUntil("the goods $goodsName") { picker.supportFragmentManager.fragments.any { it is SelectAddGoodsFragment } && Taps.withText(goodsList(), goodsName) != null }
    Taps.rowOf(goodsList(), goodsName).performClick()
    Taps.answer(add, goodsRequest, picker)
    popup.findViewById<EditText>(R.id.edNumber)!!.setText(quantity)
    popup.findViewById<EditText>(R.id.ed_unitPrice)!!.setText("3.5")
    // tv_add puts the goods line with its quantity and price on the order before it is saved.
    popup.findViewById<View>(R.id.tv_add)!!.performClick()
    StandInSession.freshTaps()
    add.findViewById<View>(R.id.tv_save)!!.performClick()
    // Waits for both the record stored under the number the form shows and the form closing.
    StandInSession.waitUntil("the stored order") { server.records("account/cw-zwcl-purchase-order").any { it.get("orderNumber").asString == number.text.toString() } && add.isFinishing }
    return number.text.toString()
}
