/*
 * Drives ActivityWeighingData through the PlantScreens helpers against a StandInSession. It checks
 * the listed tickets by number and goods, and checks the records the session's server keeps. The
 * type extra picks the list: 0 for raw materials, 1 for concrete. The document test selects
 * tickets and generates purchase inbound documents from them. It follows those documents into the
 * stock module's inbound list and details, then deletes one and makes it again from its freed
 * ticket. The filter helper types into the popup that a filter row drops down and confirms it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.view.View
import android.widget.EditText
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.open
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.pickRange
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.row
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.rowText
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.rowTexts
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityIndustrialWarehousingList
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityStorageDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.StockScreens
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.Taps
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** 原材料/混凝土称重数据: the seeded weighbridge tickets of each kind come up in the list the menu opens, with their weights summed, within a picked range, by supplier, by car number and by goods name; tickets make purchase inbound documents. */
@RunWith(RobolectricTestRunner::class)
class ActivityWeighingDataTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
    }

    @After
    fun stop() {
        session.stop()
    }

    @Test
    fun ticketsOfEachKindAreListedWithTheirWeights() {
        // the weighbridge's ticket of yesterday is listed until today alone is picked
        val yesterday = LocalDate.now().minusDays(1)
        // The ticket is saved before the screen opens, so the first load lists it. Its 20.00
        // weight is left out of the total checked once the range is today alone.
        session.post("account/t-standard/save", """{"fstdno":"BD-0009","fproname":"石子","ffact":"20.00","fendtime":"$yesterday 16:00:00","type":"0"}""")
        val raw = open(ActivityWeighingData::class.java, "type" to "0")
        // Each expected string joins a ticket's number with its goods, in list order.
        assertEquals(listOf("BD-0001 水泥", "BD-0002 砂", "BD-0009 石子"), rowTexts(raw.mBinding.recyclerView, 3, R.id.tv_order_number))
        pickRange(raw.mBinding.LLTimeStart, LocalDate.now(), LocalDate.now())
        assertEquals(listOf("BD-0001 水泥", "BD-0002 砂"), rowTexts(raw.mBinding.recyclerView, 2, R.id.tv_order_number))
        // 66.90 = 30.40 (水泥) + 36.50 (砂), the net weights the inbound documents show later, and
        // yesterday's 20.00 is out of range.
        StandInSession.waitUntil("the total") { raw.mBinding.tvTotal.text.toString() == "66.90" }

        // With type 1 the same screen lists only the concrete ticket, which shows a real weight of
        // 28.60.
        val concrete = open(ActivityWeighingData::class.java, "type" to "1")
        assertEquals("BD-0003 C30混凝土", rowText(concrete.mBinding.recyclerView, 0, R.id.tv_order_number))
        assertEquals("28.60", rowText(concrete.mBinding.recyclerView, 0, R.id.tv_real_weight_value))
    }

    @Test
    fun purchaseInboundDocumentsAreMadeFromTicketsAndOpenFromTheInboundList() {
        val raw = open(ActivityWeighingData::class.java, "type" to "0")
        // Tapping Rl_img on the first two rows selects both raw-material tickets for the generate
        // button.
        for (ticket in 0..1) row(raw.mBinding.recyclerView, ticket).findViewById<View>(R.id.Rl_img)!!.performClick()
        StandInSession.freshTaps()
        raw.mBinding.tvGeneratePurchaseReceiptDoc.performClick()
        Taps.confirm()
        // The tickets are read once, and the wait below re-checks these same JSON objects, so it
        // relies on the server updating them in place.
        val tickets = session.server.records("account/t-standard").filter { it.get("type").asString == "0" }
        // A ticket carries invtInvoiceId once a document has been made from it.
        StandInSession.waitUntil("the tickets' documents") { tickets.all { it.has("invtInvoiceId") } }
        val docs = session.server.records("account/cw-zwcl-inventory-invoices")
        // Each selected ticket yields one document, two in all.
        assertEquals(2, docs.size)

        // 入库单 lists them among the raw-material documents with their net weight (the book keeps quantities to 2 digits); each opens
        // in the raw-material warehouse with its goods, amount and weight
        val list = StockScreens.fromMenu("Demo Company", "入库单").get() as ActivityIndustrialWarehousingList
        // The inbound list keeps its rows in the goods fragment's refreshView_content.
        val rows = list.stockGoodsFragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.refreshView_content)!!
        for ((goods, amount, tons) in listOf(Triple("SP002_水泥", "￥11552.00", "30.40"), Triple("SP004_砂", "￥3285.00", "36.50"))) {
            // A document is matched to its goods by its first entry's checkCmptCode, which is the
            // label before "_": SP002 for SP002_水泥.
            val doc = docs.single { it.getAsJsonArray("entryList")[0].asJsonObject.get("checkCmptCode").asString == goods.substringBefore("_") }
            val weight = { row: View -> row.findViewById<android.widget.TextView>(R.id.tv_number)!!.text.toString() }
            // The row is found by invoice number, and its tv_number must come to show the ticket's
            // tons.
            StandInSession.waitUntil("the listed weight") { weight(StockScreens.row(rows, doc.get("invoiceNumber").asString)) == tons }
            StandInSession.freshTaps()
            StockScreens.row(rows, doc.get("invoiceNumber").asString).performClick()
            // next returns the activity that the row tap started.
            val details = StockScreens.next(list) as ActivityStorageDetails
            StandInSession.waitUntil("the document's details") { details.getMBinding().tvCoding.text.toString() == doc.get("invoiceNumber").asString }
            assertEquals("材料仓", details.getMBinding().tvTitle.text.toString())
            assertEquals(listOf(goods, amount), listOf(R.id.tv_title, R.id.tv_amount).map { rowText(details.getMBinding().recyclerView, 0, it) })
            StandInSession.waitUntil("the weight in the details") { weight(row(details.getMBinding().recyclerView, 0)) == tons }
        }
        // deleting the 水泥 document frees its ticket, which makes another
        val cement = docs.single { it.getAsJsonArray("entryList")[0].asJsonObject.get("checkCmptCode").asString == "SP002" }
        // The document is deleted through its row's swipe menu, then confirmed.
        Taps.menu(rows, cement.get("invoiceNumber").asString, "删除")
        Taps.confirm()
        // tickets[0] is taken as the 水泥 ticket, and the document's removal must clear its
        // invtInvoiceId.
        StandInSession.waitUntil("the freed ticket") { !tickets[0].has("invtInvoiceId") }
        // A fresh screen lists the freed ticket again, so it can be selected.
        val again = open(ActivityWeighingData::class.java, "type" to "0")
        row(again.mBinding.recyclerView, 0).findViewById<View>(R.id.Rl_img)!!.performClick()
        // The generate button shows once a row is selected.
        assertTrue(again.mBinding.tvGeneratePurchaseReceiptDoc.isShown)
        StandInSession.freshTaps()
        again.mBinding.tvGeneratePurchaseReceiptDoc.performClick()
        Taps.confirm()
        StandInSession.waitUntil("the ticket's new document") { tickets[0].has("invtInvoiceId") }
        // Back to two documents: the 砂 one still stands, and the freed ticket made a new one.
        assertEquals(2, session.server.records("account/cw-zwcl-inventory-invoices").size)
    }

    @Test
    fun ticketsAreFilteredBySupplierCarNumberAndGoodsName() {
        val raw = open(ActivityWeighingData::class.java, "type" to "0")
        // numbers(n) reads the number labels of the first n rows.
        val numbers = { count: Int -> rowTexts(raw.mBinding.recyclerView, count, R.id.tv_order_number) }
        assertEquals(listOf("BD-0001 水泥", "BD-0002 砂"), numbers(2))
        // The supplier filter keeps only the 砂 ticket, and confirming an empty text brings both
        // tickets back.
        filter(raw.mBinding.rlForwardingUnit, "胶州砂场")
        assertEquals(listOf("BD-0002 砂"), numbers(1))
        filter(raw.mBinding.rlForwardingUnit, "")
        assertEquals(listOf("BD-0001 水泥", "BD-0002 砂"), numbers(2))
        // The car-number filter works the same way and keeps only the 水泥 ticket.
        filter(raw.mBinding.rLLicenseNumber, "鲁A20001")
        assertEquals(listOf("BD-0001 水泥"), numbers(1))
        filter(raw.mBinding.rLLicenseNumber, "")
        assertEquals(listOf("BD-0001 水泥", "BD-0002 砂"), numbers(2))
        // the box above the list finds the tickets by their goods' name, as its hint says
        assertEquals("商品名称", raw.mBinding.etNumber.hint.toString())
        // Typing in this box filters without any confirm tap.
        raw.mBinding.etNumber.setText("砂")
        assertEquals(listOf("BD-0002 砂"), numbers(1))
        // a filter that finds nothing totals nothing
        filter(raw.mBinding.rlForwardingUnit, "无此厂")
        assertEquals(emptyList<String>(), numbers(0))
        // An empty list still shows a total with two decimals.
        assertEquals("0.00", raw.mBinding.tvTotal.text.toString())
    }

    /** Taps the list's filter [field], enters [text] in the box it drops down and confirms it. */
    private fun filter(field: View, text: String) {
        StandInSession.freshTaps()
        field.performClick()
        // The application's latest popup window is taken as the filter box, so it must be the one
        // the tap just opened.
        val box = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        box.findViewById<EditText>(R.id.ed_content)!!.setText(text)
        // tv_yes applies the typed text as the filter, and an empty text removes it.
        box.findViewById<View>(R.id.tv_yes)!!.performClick()
    }
}
