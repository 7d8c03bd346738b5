package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectInventoryDocumentBean
import com.example.admin.kotlindatabinding.testing.StandInSession
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.yanzhenjie.recyclerview.SwipeRecyclerView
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
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Settlement documents (jobs 17 to 20) from their lists as the module menu opens them, on the seed's book (audited, not
 * approved; cashier templates on): a document is filled on its form with the trading partner, payer, cash subject and
 * cashier template picked from the pickers, saved, listed, audited, edited and deleted; a payment or receipt settles
 * a stock document picked from the unit's open ones.
 */
@RunWith(RobolectricTestRunner::class)
class SettlementListsTest {

    private lateinit var session: StandInSession
    private val docs get() = session.server.records("account/paymentReceivedOrder")

    @Before
    fun start() {
        session = StandInSession()
        AppSPUtils.put("audit_status", "0")
        AppSPUtils.put("cashierEnable", "1")
        PowerBean.advanceSingleAdd = true; PowerBean.advanceSingleAudit = true; PowerBean.advanceSingleUnAudit = true
        PowerBean.dvanceSingleEdit = true; PowerBean.advanceSingleDel = true
        PowerBean.addPaymentOrder = true; PowerBean.advanceReceivedAdd = true; PowerBean.addReceivedOrder = true
        // the trading partners that the supplier and customer screens keep
        session.post("account/cw-zwcl-customer-details", """{"checkCmptCode":"2001001","checkCmptName":"华东钢铁","categoryCode":"2001","companyCategoryId":"5","companyCategoryName":"钢材供应商","depositBank":"工商银行","bankAccount":"6222000011112222"}""")
        session.post("account/cw-zwcl-customer-details", """{"checkCmptCode":"1001001","checkCmptName":"东方建材","categoryCode":"1001","companyCategoryId":"1","companyCategoryName":"重要客户"}""")
    }

    @After
    fun stop() = session.stop()

    private fun <T : Activity> open(screen: Class<T>) =
        Robolectric.buildActivity(screen, Intent(RuntimeEnvironment.getApplication(), screen)).setup()

    /** The form the list's add button opens. */
    private fun <T : Activity> addOn(list: Activity): T {
        (list as com.example.admin.kotlindatabinding.common.base.IBaseFeatureView).executeFunction()
        return Taps.next(list)
    }

    private fun text(form: Activity, id: Int, value: String) = form.findViewById<EditText>(id)!!.setText(value)

    /** The fields every settlement form asks for beyond its amounts: person, cash subject, cashier template, reason. */
    private fun fillCommon(form: Activity, person: Int, reason: String) {
        Taps.pick(form, form.findViewById(person)!!, "Admin")
        Taps.pick(form, form.findViewById(R.id.tv_settlement_account_value)!!, "库存现金")
        Taps.pick(form, form.findViewById(R.id.tv_cashier_category_value)!!, "往来款项")
        Taps.pick(form, form.findViewById(R.id.tv_cashier_template_value)!!, "预付货款")
        text(form, R.id.tv_reason_for_payment_value, reason)
    }

    /** A stock document as the inventory forms keep it: inbound (1) from a supplier or outbound (2) to a customer, dated today. */
    private fun stockDocument(catg: String, unitId: String, number: String, amount: String) = session.post("account/CwZwclInventoryApp/save",
        """{"invoiceCatg":"$catg","invoiceNumber":"$number","invoiceDate":"${LocalDate.now()}","checkCmptId":"$unitId","checkCmptName":"x",
            "entryList":[{"checkCmptName":"螺纹钢","invoiceAmount":"1","invoiceQuantity":"$amount"}]}""")

    private fun unitId(name: String) = session.server.records("account/cw-zwcl-customer-details").first { it.get("checkCmptName").asString == name }.get("assistId").asString

    private fun rows(list: Activity) = list.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!

    @Test
    fun advancePaymentIsSavedListedAuditedEditedAndDeleted() {
        val list = open(ActivityAdvancePaymentOrder::class.java)
        val form = addOn<ActivityAddAdvancePaymentOrderDetails>(list.get())
        Taps.pick(form, form.mBinding.tvCorrespondentUnitValue, "华东钢铁")
        text(form, R.id.tv_application_amount_value, "300")
        text(form, R.id.tv_paid_in_amount_value, "300")
        fillCommon(form, R.id.tv_drawee_value, "预付货款")
        form.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the stored advance payment") { docs.size == 1 && form.isFinishing }
        val saved = docs[0]
        assertEquals(listOf("4", "0", "华东钢铁", "1"), listOf("orderCatg", "auditorState", "transUnitName", "prPurpose").map { saved.get(it).asString })

        list.pause().resume()
        val number = saved.get("orderNumber").asString
        StandInSession.waitUntil("the listed document") { Taps.withText(rows(list.get()), number) != null }
        Taps.rowOf(rows(list.get()), number).findViewById<View>(R.id.Rl_img)!!.performClick()
        list.get().mBinding.tvToExamine.performClick()
        StandInSession.waitUntil("the audit") { docs[0].get("auditorState").asString == "1" }
        StandInSession.waitUntil("the audited row") { Taps.withText(rows(list.get()), "已审核") != null }
        StandInSession.freshTaps()
        Taps.rowOf(rows(list.get()), number).findViewById<View>(R.id.Rl_img)!!.performClick()
        list.get().mBinding.tvDeApproval.performClick()
        StandInSession.waitUntil("the counter-audit") { docs[0].get("auditorState").asString == "0" }

        StandInSession.waitUntil("the unaudited row") { Taps.withText(rows(list.get()), "未审核") != null }
        Taps.menu(rows(list.get()), number, "编辑")
        val edit = Taps.next<ActivityEditAdvancePaymentOrderDetails>(list.get())
        StandInSession.waitUntil("the document on the edit form") { edit.mBinding.tvNoMsg.text.toString() == number }
        text(edit, R.id.tv_reason_for_payment_value, "预付钢材款")
        StandInSession.freshTaps()
        edit.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the edit") { docs.single().get("orderAbstract").asString == "预付钢材款" }

        list.pause().resume()
        StandInSession.waitUntil("the listed document") { Taps.withText(rows(list.get()), number) != null }
        Taps.menu(rows(list.get()), number, "删除")
        Taps.confirm()
        StandInSession.waitUntil("the deletion") { docs.isEmpty() }
    }

    @Test
    fun advancePaymentWithoutTradingUnitIsRefused() {
        val form = open(ActivityAddAdvancePaymentOrderDetails::class.java).get()
        form.mBinding.tvSave.performClick()
        assertTrue(session.waitFor { session.shows("往来单位不能为空") })
        assertTrue(docs.isEmpty())
    }

    @Test
    fun advanceReceiptIsSavedAndListed() {
        val list = open(ActivityAdvanceReceiptOrder::class.java)
        val form = addOn<ActivityAddAdvanceReceiptOrderDetails>(list.get())
        Taps.pick(form, form.mBinding.tvCorrespondentUnitValue, "东方建材")
        text(form, R.id.tv_amount_received_advance_value, "800")
        fillCommon(form, R.id.tv_payee_value, "预收货款")
        form.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the stored advance receipt") { docs.size == 1 && form.isFinishing }
        assertEquals(listOf("3", "0", "东方建材"), listOf("orderCatg", "auditorState", "transUnitName").map { docs[0].get(it).asString })
        list.pause().resume()
        StandInSession.waitUntil("the listed document") { Taps.withText(rows(list.get()), docs[0].get("orderNumber").asString) != null }
    }

    /** Picks the unit's open stock document on [form]'s source-document picker and returns the picker's row for it. */
    private fun pickDocument(form: Activity, add: View, number: String): SelectInventoryDocumentBean {
        add.performClick()
        val request = shadowOf(form).peekNextStartedActivityForResult()
        val picker = Taps.next<ActivitySelectInventoryDocument>(form, true)
        @Suppress("UNCHECKED_CAST")
        val rows = picker.mBinding.recyclerView.adapter as BaseQuickAdapter<SelectInventoryDocumentBean, *>
        StandInSession.waitUntil("the open document") { Taps.withText(picker.mBinding.recyclerView, number) != null }
        Taps.rowOf(picker.mBinding.recyclerView, number).findViewById<View>(R.id.Rl_img)!!.performClick()
        val row = rows.data.single()
        picker.mBinding.tvCommit.performClick()
        Taps.answer(form, request, picker)
        return row
    }

    @Test
    fun paymentSettlesThePickedPurchaseDocument() {
        stockDocument("1", unitId("华东钢铁"), "RK-001", "500")
        val form = addOn<ActivityAddPaymentOrderDetails>(open(ActivityPaymentOrder::class.java).get())
        Taps.pick(form, form.mBinding.tvCorrespondentUnitValue, "华东钢铁")
        assertEquals(0, BigDecimal("500").compareTo(pickDocument(form, form.mBinding.ivPurchaseAdd, "RK-001").inventoryAmount))
        text(form, R.id.tv_this_payment_value, "200")
        fillCommon(form, R.id.tv_drawee_value, "付货款")
        form.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the stored payment") { docs.size == 1 && form.isFinishing }
        assertEquals("2", docs[0].get("orderCatg").asString)

        // the next payment to the supplier finds the document open for what is left
        val next = addOn<ActivityAddPaymentOrderDetails>(open(ActivityPaymentOrder::class.java).get())
        Taps.pick(next, next.mBinding.tvCorrespondentUnitValue, "华东钢铁")
        assertEquals(0, BigDecimal("300").compareTo(pickDocument(next, next.mBinding.ivPurchaseAdd, "RK-001").inventoryAmount))
    }

    @Test
    fun receiptSettlesThePickedSalesDocument() {
        stockDocument("2", unitId("东方建材"), "CK-001", "900")
        val form = addOn<ActivityAddReceiptOrderDetails>(open(ActivityReceiptOrder::class.java).get())
        Taps.pick(form, form.mBinding!!.tvCorrespondentUnitValue, "东方建材")
        pickDocument(form, form.mBinding!!.ivPurchaseAdd, "CK-001")
        text(form, R.id.tv_this_receipt_value, "900")
        fillCommon(form, R.id.tv_drawee_value, "收货款")
        form.mBinding!!.tvSave.performClick()
        StandInSession.waitUntil("the stored receipt") { docs.size == 1 && form.isFinishing }
        assertEquals("1", docs[0].get("orderCatg").asString)
        val settled = docs[0].getAsJsonArray("cwZwclPayReceDocsList")[0].asJsonObject
        assertEquals("CK-001", settled.get("invoiceNumber").asString)
    }

    /** The list's page holds the documents of its category whose prDate lies in the range, each known by its prOrderId. */
    @Test
    fun pageKeepsToTheCategoryAndTheDateRange() {
        val app = com.example.admin.kotlindatabinding.modules.mvvm.response.AdvancePaymentOrderResponse()
        for ((catg, date) in listOf("4" to "2026-01-10", "4" to "2026-03-10", "2" to "2026-01-12")) {
            val doc = PaymentOrderListItemBean().apply { orderCatg = catg; prDate = date; orderNumber = "$catg-$date"; transUnitName = "华东钢铁" }
            val body = com.google.gson.Gson().toJson(listOf(doc)).toRequestBody("application/json".toMediaType())
            assertEquals(1, app.savePaymentOrderDetails(body).blockingFirst().code)
        }
        val page = app.getAdvancePaymentOrderListData("1", "10", "4", "2026-01-01", "2026-01-31", "", "", "", "", "", "").blockingFirst().data!!
        assertEquals(listOf("4-2026-01-10"), page.records.map { it.orderNumber })
        assertEquals(docs.first { it.get("orderNumber").asString == "4-2026-01-10" }.get("prOrderId").asString, page.records[0].prOrderId)
    }

}
