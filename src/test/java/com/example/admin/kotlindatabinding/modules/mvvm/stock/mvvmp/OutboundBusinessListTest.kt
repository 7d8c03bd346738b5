package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment.StockGoodsBusinessFragment
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.databases.CommonConstant
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.SalesDocuments
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The outbound list of a commercial warehouse (the trading book's 出库单, as its menu opens it): two stock-goods outbound
 * documents entered through the list's add button are listed, one opens in its details with its values and is audited,
 * the other is deleted.
 */
@RunWith(RobolectricTestRunner::class)
class OutboundBusinessListTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
        AppSPUtils.put(CommonConstant.BOOKS_ID, "3") // the trading book, as the book list leaves it
    }

    @After
    fun stop() {
        session.stop()
    }

    private fun outbound() = session.server.records("account/cw-zwcl-inventory-invoices").filter { it.get("invoiceCatg").asString == "2" }

    /** Enters an outbound document of [quantity] 预制构件 from 成品仓 to 华东商贸 on the form the list's add button opens; returns its number. */
    private fun enter(list: ActivityOutboundOrderBusinessList, quantity: String): String {
        StandInSession.freshTaps()
        list.findViewById<View>(R.id.iv_add_log)!!.performClick()
        list.mpopCompany.contentView.findViewById<View>(R.id.tv_warehousing)!!.performClick()
        val form = StockScreens.next(list) as ActivityAddBusinessSalesDetails
        val number = form.findViewById<TextView>(R.id.tv_no_msg)!!
        StandInSession.waitUntil("the document number and the first customer category") {
            number.text.isNotEmpty() && form.findViewById<TextView>(R.id.tv_customer_type_string)!!.text.isNotEmpty()
        }
        StockScreens.pick(form, form.findViewById(R.id.Rl_Unit_name)!!, "华东商贸")
        StockScreens.pick(form, form.findViewById(R.id.Rl_warehouse)!!, "成品仓")
        form.findViewById<View>(R.id.FlBack)!!.performClick()
        val popup = form.mpopCompany.contentView
        StockScreens.pick(form, popup.findViewById(R.id.Rl_code)!!, "预制构件")
        popup.findViewById<EditText>(R.id.edNumber)!!.setText(quantity)
        popup.findViewById<View>(R.id.tv_add)!!.performClick()
        StandInSession.freshTaps()
        form.findViewById<View>(R.id.tvSave)!!.performClick()
        StandInSession.waitUntil("the saved document") { form.isFinishing }
        return number.text.toString()
    }

    @Test
    fun stockGoodsOutboundDocumentsAreEnteredListedOpenedAuditedAndOneDeleted() {
        val customer = SalesDocuments.addCustomer(session, "华东商贸")
        // 成品仓 holds 10 预制构件, as the inbound editor saves them
        session.post("account/CwZwclInventoryApp/save", """{"invoiceCatg":"1","invoiceType":"6","invoiceDate":"${java.time.LocalDate.now()}","whouseId":"2","whouseName":"成品仓",
            "entryList":[{"checkCmptId":103,"checkCmptCode":"SP003","checkCmptName":"预制构件","invoiceAmount":"10","invoiceQuantity":"1500","unitPrice":"150"}]}""")
        val listScreen = StockScreens.fromMenu("Demo Trading", "出库单")
        val list = listScreen.get() as ActivityOutboundOrderBusinessList
        val numbers = listOf(enter(list, "4"), enter(list, "3"))
        assertEquals(listOf("6", "6"), outbound().map { it.get("invoiceType").asString })
        assertEquals(listOf(customer, customer), outbound().map { it.get("checkCmptId").asString })
        assertEquals(listOf("4", "3"), outbound().map { it.getAsJsonArray("entryList")[0].asJsonObject.get("invoiceAmount").asString })

        listScreen.pause().resume()
        val tab = list.supportFragmentManager.fragments.single { it is StockGoodsBusinessFragment }.requireView()
        val rows = tab.findViewById<RecyclerView>(R.id.refreshView_content)!!
        StandInSession.waitUntil("both documents listed") { StockScreens.rows(rows) == 2 }
        StockScreens.row(rows, numbers[0]).performClick()
        val details = StockScreens.next(list) as ActivityBusinessStorageProductDetails
        StandInSession.waitUntil("the document's details") { details.getMBinding().tvCoding.text.toString() == numbers[0] }
        assertEquals(listOf("成品仓", "单位：华东商贸", "4.0"), listOf(details.getMBinding().tvTitle, details.getMBinding().tvUnitName, details.getMBinding().tvNumber).map { it.text.toString() })

        // audit is on in the book's settings: the ticked document is audited and the list shows it so
        StockScreens.row(rows, numbers[0]).findViewById<View>(R.id.Rl_img)!!.performClick()
        val toExamine = tab.findViewById<TextView>(R.id.tv_to_examine)!!
        assertEquals("审核", toExamine.text.toString())
        StandInSession.freshTaps()
        toExamine.performClick()
        StandInSession.waitUntil("the audit") { outbound()[0].get("auditStatus").asString == "1" }
        StandInSession.waitUntil("the audited row") { StockScreens.row(rows, numbers[0]).findViewById<TextView>(R.id.tv_state_3)!!.text.toString() == "已审核" }

        Taps.menu(rows, numbers[1], "删除")
        Taps.confirm()
        StandInSession.waitUntil("the deletion") { outbound().map { it.get("invoiceNumber").asString } == listOf(numbers[0]) }
        listScreen.pause().resume()
        StandInSession.waitUntil("the list without it") { StockScreens.rows(rows) == 1 }
        StockScreens.row(rows, numbers[0])
    }
}
