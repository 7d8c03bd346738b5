/*
 * Checks the purchase invoice list, its invoicing records and the purchase unit price list under
 * Robolectric, reading what the session's server has stored after each tapped save. The setup
 * switches on four purchase permission flags and adds the supplier 华东钢铁, whose record every test
 * uses. Documents reach the invoice list in two ways: by a direct post to the inventory save path,
 * or through the stock menu's inbound form. Invoices and prices are then entered through the
 * screens and checked by path and field on the server's records.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseInvoiceListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityIndustrialWarehousingList
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.StockScreens
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.Taps
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Purchase invoices and purchase unit prices from their lists as the module menu opens them: an
 * invoice registered against a purchase (inbound) document books its amount on the document and shows in the
 * invoicing records, and documents ticked in a list longer than the screen are each invoiced at their own amount; unit
 * prices added with goods and supplier picked from the pickers list with their creator, and one is deleted.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseListsTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
        // PowerBean flags are static state; the add flags cover invoicing and price entry, the
        // record flag the invoicing records screen, and the delete flag the unit price deletion.
        PowerBean.purchase_invoice_add = true; PowerBean.purchase_invoice_record = true
        PowerBean.purchase_unit_price_add = true; PowerBean.purchase_unit_price_del = true
        // The supplier is added before every test, and the invoice test reads its assistId as the
        // first customer-details record.
        Taps.addSupplier(session, "华东钢铁")
    }

    @After
    fun stop() = session.stop()

    /**
     * Generic over the activity class, so the invoice list and the unit price list open the same
     * way with a plain Intent.
     */
    private fun <T : Activity> open(screen: Class<T>) = Robolectric.buildActivity(screen, Intent(RuntimeEnvironment.getApplication(), screen)).setup()

    /**
     * Both list screens keep their rows in a SwipeRecyclerView under R.id.recyclerView; the !!
     * fails the test at once if a screen lacks it.
     */
    private fun rows(screen: Activity) = screen.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!

    @Test
    fun invoiceIsBookedOnThePurchaseDocument() {
        val supplier = session.server.records("account/cw-zwcl-customer-details")[0].get("assistId").asString
        // a purchase inbound document of the supplier, as the inventory form keeps it
        session.post("account/CwZwclInventoryApp/save", """{"invoiceCatg":"1","invoiceNumber":"RK-001","invoiceDate":"${LocalDate.now()}",
            "checkCmptId":"$supplier","checkCmptName":"华东钢铁","entryList":[{"checkCmptName":"螺纹钢","invoiceAmount":"2","invoiceQuantity":"500"}]}""")
        // The document is posted before the list opens, so the list's first load already includes
        // RK-001.
        val list = open(ActivityPurchaseInvoice::class.java)
        StandInSession.waitUntil("the open document") { Taps.withText(rows(list.get()), "RK-001") != null }
        val row = Taps.rowOf(rows(list.get()), "RK-001")
        // Rl_img ticks the row first, then 200 is typed as the amount to invoice on it.
        row.findViewById<View>(R.id.Rl_img)!!.performClick()
        row.findViewById<EditText>(R.id.et_input)!!.setText("200")
        // tvInvoicing opens a popup for the invoice number, and latestPopupWindow picks it up from
        // the application's shadow.
        list.get().mBinding.tvInvoicing.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        popup.findViewById<EditText>(R.id.tv_invoice_no_value)!!.setText("12345678")
        popup.findViewById<View>(R.id.tv_yes)!!.performClick()

        // A lambda, so each call reads the invoice records again instead of keeping this moment's
        // list.
        val invoices = { session.server.records("account/cw-zwcl-purchase-invoice/record") }
        StandInSession.waitUntil("the invoice") { invoices().size == 1 }
        // invoiceTitle carries the supplier's name, and purchaseNumber the number of the ticked
        // document.
        assertEquals(listOf("12345678", "华东钢铁", "RK-001"), listOf("invoiceNumber", "invoiceTitle", "purchaseNumber").map { invoices()[0].get(it).asString })

        // the list reloads with the document's open amount following, and the invoice shows in the invoicing records
        @Suppress("UNCHECKED_CAST")
        val docs = rows(list.get()).originAdapter as BaseQuickAdapter<PurchaseInvoiceListBean, *>
        // singleOrNull keeps the wait going while the list is empty or still reloading; compareTo
        // ignores scale, so 200 and 200.00 both match.
        StandInSession.waitUntil("the booked amount") { docs.data.singleOrNull()?.alreadyTicketAmount?.compareTo(BigDecimal("200")) == 0 }
        // compareTo gives 0 for 300 at any scale, which BigDecimal.equals would not.
        assertEquals(0, BigDecimal("300").compareTo(docs.data[0].noTicketAmount))
        // On this list executeFunction opens the invoicing records screen instead of an add form.
        list.get().executeFunction()
        val record = Taps.next<ActivityPurchaseInvoicingRecord>(list.get())
        StandInSession.waitUntil("the invoicing record") { Taps.withText(rows(record), "12345678") != null }
    }

    @Test
    fun eachTickedDocumentIsInvoicedWithItsOwnAmount() {
        val inbound = StockScreens.fromMenu("Demo Company", "入库单").get() as ActivityIndustrialWarehousingList
        // Eight documents make the list longer than the screen, so some rows can only be ticked
        // after scrolling.
        repeat(8) { StockScreens.inbound(inbound, "华东钢铁", "材料仓", "螺纹钢", "1", "4200", applyType = "采购入库") }
        // invoiceEach returns the amount typed for each document number, in the same shape as the
        // map built from the records.
        val typed = Taps.invoiceEach(StockScreens.fromMenu("Demo Company", "采购发票", R.id.rv_purchase).get(), 8)
        val invoices = { session.server.records("account/cw-zwcl-purchase-invoice/record") }
        StandInSession.waitUntil("the invoices") { invoices().size == 8 }
        // A document invoiced twice would collapse into one key, and the two maps would then
        // differ.
        assertEquals(typed, invoices().associate { it.get("purchaseNumber").asString to it.get("thisTicketAmount").asString })
    }

    @Test
    fun unitPricesAreAddedAndOneDeleted() {
        val list = open(ActivityPurchaseUnitPrice::class.java)
        // the bottom bar reads as the sales unit prices' does, and is off here
        assertEquals(listOf("反审核" to false, "审核" to false), listOf(list.get().mBinding.tvCancel, list.get().mBinding.tvInvoicing).map { it.text.toString() to it.isEnabled })
        for ((goods, price) in listOf("螺纹钢" to "4100", "水泥" to "380")) {
            StandInSession.freshTaps()
            list.get().executeFunction()
            val form = Taps.next<ActivityAddPurchaseUnitPriceDetails>(list.get())
            // The goods and the supplier are both chosen through pickers, not typed.
            Taps.pick(form, form.mBinding.RlCommodity, goods)
            Taps.pick(form, form.mBinding.RlSupplierName, "华东钢铁")
            form.mBinding.edUnitPrice.setText(price)
            form.mBinding.tvSave.performClick()
            // The loop waits for this form to close, so the second price starts only after the
            // first is stored.
            StandInSession.waitUntil("the saved price of $goods") { form.isFinishing }
        }
        val rules = { session.server.records("account/cw-zwcl-shanghun-app/purchasing-unit") }
        // Both stored rules carry ruleCategory 1, whatever goods they name.
        assertEquals(listOf("1", "1"), rules().map { it.get("ruleCategory").asString })
        assertEquals(listOf("华东钢铁", "华东钢铁"), rules().map { it.get("contactUnitName").asString })

        list.pause().resume()
        StandInSession.waitUntil("both prices listed") { Taps.withText(rows(list.get()), "水泥") != null && Taps.withText(rows(list.get()), "螺纹钢") != null }
        // each made by the user who saved it
        assertEquals("创建人：Admin", (Taps.withText(Taps.rowOf(rows(list.get()), "水泥"), "创建人") as android.widget.TextView).text.toString())
        // The row is found by its goods name, so the deletion does not depend on the list's order.
        Taps.menu(rows(list.get()), "水泥", "删除")
        Taps.confirm()
        // Only the rule naming 螺纹钢 remains after the confirmation.
        StandInSession.waitUntil("the deletion") { rules().map { it.get("checkCmptName").asString } == listOf("螺纹钢") }
    }
}
