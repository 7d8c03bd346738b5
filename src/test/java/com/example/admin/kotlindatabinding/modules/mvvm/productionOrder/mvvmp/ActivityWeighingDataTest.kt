package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.view.View
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.open
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.pickRange
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.row
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.rowText
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.rowTexts
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityIndustrialWarehousingList
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.StockScreens
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.Taps
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

/** 原材料/混凝土称重数据: the seeded weighbridge tickets of each kind come up in the list the menu opens, with their weights summed, within a picked range. */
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
        session.post("account/t-standard/save", """{"fstdno":"BD-0009","fproname":"石子","ffact":"20.00","fendtime":"$yesterday 16:00:00","type":"0"}""")
        val raw = open(ActivityWeighingData::class.java, "type" to "0")
        assertEquals(listOf("BD-0001 水泥", "BD-0002 砂", "BD-0009 石子"), rowTexts(raw.mBinding.recyclerView, 3, R.id.tv_order_number))
        pickRange(raw.mBinding.LLTimeStart, LocalDate.now(), LocalDate.now())
        assertEquals(listOf("BD-0001 水泥", "BD-0002 砂"), rowTexts(raw.mBinding.recyclerView, 2, R.id.tv_order_number))
        StandInSession.waitUntil("the total") { raw.mBinding.tvTotal.text.toString() == "66.90" }

        val concrete = open(ActivityWeighingData::class.java, "type" to "1")
        assertEquals("BD-0003 C30混凝土", rowText(concrete.mBinding.recyclerView, 0, R.id.tv_order_number))
        assertEquals("28.60", rowText(concrete.mBinding.recyclerView, 0, R.id.tv_real_weight_value))
    }

    @Test
    fun purchaseInboundDocumentIsMadeFromATicketAndListed() {
        val raw = open(ActivityWeighingData::class.java, "type" to "0")
        row(raw.mBinding.recyclerView, 0).findViewById<View>(R.id.Rl_img)!!.performClick()
        StandInSession.freshTaps()
        raw.mBinding.tvGeneratePurchaseReceiptDoc.performClick()
        Taps.confirm()
        val ticket = session.server.records("account/t-standard").single { it.get("fstdno").asString == "BD-0001" }
        StandInSession.waitUntil("the ticket's document") { ticket.has("invtInvoiceId") }
        val doc = session.server.records("account/cw-zwcl-inventory-invoices").single()
        assertEquals(ticket.get("invtInvoiceId").asString, doc.get("invtInvoiceId").asString)
        val entry = doc.getAsJsonArray("entryList")[0].asJsonObject
        assertEquals(listOf("102", "30.40"), listOf(entry.get("checkCmptId").asString, entry.get("invoiceAmount").asString))

        // 入库单 lists it among the raw-material documents
        val list = Robolectric.buildActivity(ActivityIndustrialWarehousingList::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityIndustrialWarehousingList::class.java)).setup().get()
        StockScreens.row(list.stockGoodsFragment.requireView().findViewById(R.id.refreshView_content)!!, doc.get("invoiceNumber").asString)
    }
}
