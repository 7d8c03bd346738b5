/*
 * Exercises advance payments, advance receipts, payments and receipts from their list screens.
 * start adds one supplier and one customer through their screens, so every form can pick a trading
 * partner. Forms are filled through the Taps helpers and saved. The tests then check the stored
 * paymentReceivedOrder records, which docs re-reads on each access. openAuditEdit runs the shared
 * steps on a listed document: open, audit, counter-audit, edit and, if asked, delete. Payments and
 * receipts first need a stock document from stockDocument, whose open amount they settle. The last
 * test calls the list response directly, without any screen.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ProductionScreens
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.SalesDocuments
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.example.admin.kotlindatabinding.testing.StandInSession
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.Shadows.shadowOf
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Settlement documents from their lists as the module menu opens them, on the seed's book (audited, not
 * approved; cashier templates on): two documents of each kind are filled on their form with the trading partner, payer,
 * cash subject and cashier template picked from the pickers and saved; one is listed, opened, audited, counter-audited
 * and edited, an advance payment is deleted; payments and receipts settle a stock document picked from the unit's open ones.
 */
@RunWith(RobolectricTestRunner::class)
class SettlementListsTest {

    /**
     * Made new in start for each test and stopped in stop.
     */
    private lateinit var session: StandInSession
    /**
     * A getter, so every use reads the server's current records; a count taken earlier does not
     * change with it.
     */
    private val docs get() = session.server.records("account/paymentReceivedOrder")

    @Before
    fun start() {
        session = StandInSession()
        // Set before any screen is built: the book's audit setting is "0" and cashier templates
        // are on ("1").
        AppSPUtils.put("audit_status", "0")
        AppSPUtils.put("cashierEnable", "1")
        // Grants every add, audit, counter-audit, edit and delete permission the four document
        // kinds check, so no button is hidden by a missing permission.
        PowerBean.advanceSingleAdd = true; PowerBean.advanceSingleAudit = true; PowerBean.advanceSingleUnAudit = true
        PowerBean.dvanceSingleEdit = true; PowerBean.advanceSingleDel = true
        PowerBean.addPaymentOrder = true; PowerBean.advanceReceivedAdd = true; PowerBean.addReceivedOrder = true
        PowerBean.advanceReceivedAudit = true; PowerBean.advanceReceivedUnAudit = true; PowerBean.advanceReceivedEdit = true
        PowerBean.auditPaymentOrder = true; PowerBean.unAuditPaymentOrder = true; PowerBean.updatePaymentOrder = true
        PowerBean.auditReceivedOrder = true; PowerBean.unAuditReceivedOrder = true; PowerBean.updateReceivedOrder = true
        // the trading partners, added on the supplier and customer screens
        Taps.addSupplier(session, "华东钢铁")
        // Both partners are added on their own screens, so their records exist before any unitId
        // lookup or pick.
        SalesDocuments.addCustomer(session, "东方建材")
    }

    @After
    fun stop() = session.stop()

    /**
     * Returns the controller, not the activity, so tests can pause and resume the list to make it
     * reload.
     */
    private fun <T : Activity> open(screen: Class<T>) =
        Robolectric.buildActivity(screen, Intent(RuntimeEnvironment.getApplication(), screen)).setup()

    private fun text(form: Activity, id: Int, value: String) = form.findViewById<EditText>(id)!!.setText(value)

    /** A stock document as the inventory forms keep it: inbound (1) from a supplier or outbound (2) to a customer, dated today. */
    private fun stockDocument(catg: String, unitId: String, number: String, amount: String) = session.post("account/CwZwclInventoryApp/save",
        """{"invoiceCatg":"$catg","invoiceNumber":"$number","invoiceDate":"${LocalDate.now()}","checkCmptId":"$unitId","checkCmptName":"x",
            "entryList":[{"checkCmptName":"螺纹钢","invoiceAmount":"1","invoiceQuantity":"$amount"}]}""")

    /**
     * The partner's assistId is looked up by name in the customer details; first throws if start
     * has not added that partner.
     */
    private fun unitId(name: String) = session.server.records("account/cw-zwcl-customer-details").first { it.get("checkCmptName").asString == name }.get("assistId").asString

    private fun rows(list: Activity) = list.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!

    /**
     * single fails if no stored document, or more than one, has this number.
     */
    private fun doc(number: String) = docs.single { it.get("orderNumber").asString == number }

    /** A 1 KB png in a temp file, as the album hands a picked photo back. */
    private fun albumPhoto(name: String) = File.createTempFile(name, ".png").apply { writeBytes(ByteArray(1024)) }
        .let { LocalMedia().apply { path = it.path; compressPath = it.path; isCompressed = true; mimeType = "image/png" } }

    /** Taps cell [position] of [screen]'s photo grid, chooses 相册 in the popup that shows, and has the album return [photos]. */
    private fun pickFromAlbum(screen: Activity, grid: RecyclerView, position: Int, photos: List<LocalMedia>) {
        // The shadow application gives access to the latest popup window, which is where the album
        // and camera choice appears.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        ProductionScreens.item(grid, position).findViewById<View>(R.id.fiv)!!.performClick()
        StandInSession.waitUntil("the album and camera") { app.latestPopupWindow?.isShowing == true }
        app.latestPopupWindow.contentView.findViewById<View>(R.id.tv_album)!!.performClick()
        // Answers the album request the form just started: RESULT_OK with the photos wrapped by
        // PictureSelector, as the album would return them.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(ArrayList(photos)))
    }

    /** The 应付金额 (应收金额) of the second row of [list], reloaded and scrolled to it, before the list goes back to its top. */
    private fun secondPayable(list: org.robolectric.android.controller.ActivityController<out Activity>): String {
        // Pausing and resuming makes the list reload, so the row shows the amount after the latest
        // save.
        list.pause().resume()
        // Scrolling back to the top afterwards keeps later row lookups from starting in the middle
        // of the list.
        return ProductionScreens.item(rows(list.get()), 1).findViewById<android.widget.TextView>(R.id.tv_actual_payable)!!.text.toString().also { rows(list.get()).scrollToPosition(0) }
    }

    /**
     * On [list] the document [number] is opened on its details screen, audited and counter-audited, edited on its edit
     * screen (the reason, stored on the same record) and, with [delete], deleted.
     */
    private fun openAuditEdit(list: org.robolectric.android.controller.ActivityController<out Activity>, number: String, delete: Boolean = false) {
        val screen = list.get()
        // Reloads the list so that a document saved from a form is listed before its row is looked
        // for.
        list.pause().resume()
        StandInSession.waitUntil("the listed document") { Taps.withText(rows(screen), number) != null }
        StandInSession.freshTaps()
        StockScreens.row(rows(screen), number).performClick()
        // Taps.next returns the details screen the row tap started; it must show the document's
        // number before the list is used again.
        val details = Taps.next<Activity>(screen)
        StandInSession.waitUntil("the document's details") { Taps.withText(details.window.decorView, number) != null }

        StandInSession.freshTaps()
        // Rl_img on the row is tapped first, then tv_to_examine on the list, which audits that
        // document. auditorState "1" means audited, "0" unaudited.
        Taps.rowOf(rows(screen), number).findViewById<View>(R.id.Rl_img)!!.performClick()
        screen.findViewById<View>(R.id.tv_to_examine)!!.performClick()
        StandInSession.waitUntil("the audit") { doc(number).get("auditorState").asString == "1" }
        // The stored state changes before the row does, so the list is also waited on until the
        // row reads 已审核.
        StandInSession.waitUntil("the audited row") { Taps.withText(Taps.rowOf(rows(screen), number), "已审核") != null }
        StandInSession.freshTaps()
        Taps.rowOf(rows(screen), number).findViewById<View>(R.id.Rl_img)!!.performClick()
        screen.findViewById<View>(R.id.tv_de_approval)!!.performClick()
        StandInSession.waitUntil("the counter-audit") { doc(number).get("auditorState").asString == "0" }

        // The count is taken before editing, so the edit check can tell an update from a new
        // record.
        val count = docs.size
        StandInSession.waitUntil("the unaudited row") { Taps.withText(Taps.rowOf(rows(screen), number), "未审核") != null }
        Taps.menu(rows(screen), number, "编辑")
        val edit = Taps.next<Activity>(screen)
        StandInSession.waitUntil("the document on the edit form") { edit.findViewById<android.widget.TextView>(R.id.tv_no_msg)!!.text.toString() == number }
        Taps.loaded(edit)
        text(edit, R.id.tv_reason_for_payment_value, "改：$number")
        StandInSession.freshTaps()
        edit.findViewById<View>(R.id.tv_save)!!.performClick()
        // An unchanged count together with the new reason shows the edit updated the same record.
        StandInSession.waitUntil("the edit") { docs.size == count && doc(number).get("orderAbstract").asString == "改：$number" }
        StandInSession.waitUntil("the edit's message") { session.shows("修改成功") }
        if (!delete) return

        list.pause().resume()
        StandInSession.waitUntil("the listed document") { Taps.withText(rows(screen), number) != null }
        Taps.menu(rows(screen), number, "删除")
        Taps.confirm()
        // Exactly one record fewer, and none with this number, shows that only this document was
        // deleted.
        StandInSession.waitUntil("the deletion") { docs.size == count - 1 && docs.none { it.get("orderNumber").asString == number } }
        StandInSession.waitUntil("the deletion's message") { session.shows("成功删除") }
    }

    @Test
    fun advancePaymentsAreSavedListedAuditedEditedAndOneDeleted() {
        val list = open(ActivityAdvancePaymentOrder::class.java)
        // Two advance payments, 300 and 500, are saved one after another from the same list.
        for ((i, amount) in listOf("300", "500").withIndex()) {
            StandInSession.freshTaps()
            val form = Taps.addOn<ActivityAddAdvancePaymentOrderDetails>(list.get())
            Taps.pick(form, form.mBinding.tvCorrespondentUnitValue, "华东钢铁")
            text(form, R.id.tv_application_amount_value, amount)
            text(form, R.id.tv_paid_in_amount_value, amount)
            Taps.fillCommon(form, R.id.tv_drawee_value, "预付货款")
            form.mBinding.tvSave.performClick()
            // The first pass waits for 1 record and the second for 2, each with its form
            // finishing, so every save is counted separately.
            StandInSession.waitUntil("the stored advance payment") { docs.size == i + 1 && form.isFinishing }
        }
        StandInSession.waitUntil("the save's message") { session.shows("保存成功") }
        assertEquals(2, docs.size)
        // The first stored advance payment has category "4", is unaudited ("0"), is made to 华东钢铁
        // and has purpose "1".
        assertEquals(listOf("4", "0", "华东钢铁", "1"), listOf("orderCatg", "auditorState", "transUnitName", "prPurpose").map { docs[0].get(it).asString })
        openAuditEdit(list, docs[0].get("orderNumber").asString, delete = true)
    }

    @Test
    fun advancePaymentWithoutTradingUnitIsRefused() {
        // Opened directly with no partner picked, so the save must stop on the missing trading
        // unit.
        val form = Taps.loaded(open(ActivityAddAdvancePaymentOrderDetails::class.java).get())
        form.mBinding.tvSave.performClick()
        assertTrue(session.waitFor { session.shows("往来单位不能为空") })
        // Nothing reached the server: the refusal happened on the form.
        assertTrue(docs.isEmpty())
    }

    @Test
    fun advanceReceiptsAreSavedListedAuditedAndEdited() {
        val list = open(ActivityAdvanceReceiptOrder::class.java)
        for ((i, amount) in listOf("800", "200").withIndex()) {
            StandInSession.freshTaps()
            val form = Taps.addOn<ActivityAddAdvanceReceiptOrderDetails>(list.get())
            Taps.pick(form, form.mBinding.tvCorrespondentUnitValue, "东方建材")
            text(form, R.id.tv_amount_received_advance_value, amount)
            Taps.fillCommon(form, R.id.tv_payee_value, "预收货款", "预收货款")
            form.mBinding.tvSave.performClick()
            StandInSession.waitUntil("the stored advance receipt") { docs.size == i + 1 && form.isFinishing }
        }
        // Advance receipts are stored with category "3", unaudited and from 东方建材.
        assertEquals(listOf("3", "0", "东方建材"), listOf("orderCatg", "auditorState", "transUnitName").map { docs[0].get(it).asString })
        openAuditEdit(list, docs[0].get("orderNumber").asString)
    }

    @Test
    fun paymentsSettleThePickedPurchaseDocument() {
        stockDocument("1", unitId("华东钢铁"), "RK-001", "500")
        val list = open(ActivityPaymentOrder::class.java)
        // each payment finds the document open for what the stored payments left, and 已付金额 their total
        for ((i, t) in listOf(Triple("500", "200", "0.00"), Triple("300", "300", "200.00")).withIndex()) {
            val (open, amount, paid) = t
            StandInSession.freshTaps()
            val form = Taps.addOn<ActivityAddPaymentOrderDetails>(list.get())
            Taps.pick(form, form.mBinding.tvCorrespondentUnitValue, "华东钢铁")
            assertEquals(paid, form.mBinding.tvPaidAmountValue.text.toString())
            // compareTo is used rather than equals, so BigDecimal 500 matches even with a
            // different scale, such as 500.00.
            assertEquals(0, BigDecimal(open).compareTo(Taps.pickDocument(form, form.mBinding.ivPurchaseAdd, "RK-001").inventoryAmount))
            text(form, R.id.tv_this_payment_value, amount)
            Taps.fillCommon(form, R.id.tv_drawee_value, "付货款")
            form.mBinding.tvSave.performClick()
            StandInSession.waitUntil("the stored payment") { docs.size == i + 1 && form.isFinishing }
        }
        // Both payments are stored with category "2", unlike the advance payments' "4".
        assertEquals(listOf("2", "2"), docs.map { it.get("orderCatg").asString })
        // The second listed payment's payable reads ￥200, without decimals, unlike the receipts'
        // ￥400.00.
        assertEquals("应付金额：￥200", secondPayable(list))
        openAuditEdit(list, docs[0].get("orderNumber").asString)
    }

    @Test
    fun attachmentDeletedOnAPaymentsEditFormIsNotSavedAgain() {
        stockDocument("1", unitId("华东钢铁"), "RK-001", "500")
        val list = open(ActivityPaymentOrder::class.java)
        val form = Taps.addOn<ActivityAddPaymentOrderDetails>(list.get())
        Taps.pick(form, form.mBinding.tvCorrespondentUnitValue, "华东钢铁")
        Taps.pickDocument(form, form.mBinding.ivPurchaseAdd, "RK-001")
        text(form, R.id.tv_this_payment_value, "200")
        Taps.fillCommon(form, R.id.tv_drawee_value, "付货款")
        // a bill photo picked from the album
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        pickFromAlbum(form, form.mBinding.rvFj, 0, listOf(albumPhoto("bill")))
        StandInSession.freshTaps()
        form.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the stored payment with its photo") { docs.size == 1 && form.isFinishing }
        val number = docs[0].get("orderNumber").asString
        // The payment was stored with the one photo as its only attachment.
        assertEquals(1, doc(number).getAsJsonArray("accessoryList").size())

        // the photo deleted on the edit form is not saved with the payment again
        list.pause().resume()
        StandInSession.waitUntil("the listed payment") { Taps.withText(rows(list.get()), number) != null }
        Taps.menu(rows(list.get()), number, "编辑")
        val edit = Taps.next<ActivityEditPaymentOrderDetails>(list.get())
        StandInSession.waitUntil("the payment on the edit form") { edit.findViewById<android.widget.TextView>(R.id.tv_no_msg)!!.text.toString() == number }
        Taps.loaded(edit)
        // The photo's delete icon on the edit form asks for confirmation, which Taps.confirm
        // gives.
        ProductionScreens.item(edit.findViewById(R.id.rv_fj)!!, 0).findViewById<View>(R.id.iv_del)!!.performClick()
        Taps.confirm()
        StandInSession.freshTaps()
        edit.findViewById<View>(R.id.tv_save)!!.performClick()
        StandInSession.waitUntil("the edit's message") { session.shows("修改成功") }
        // After the edit, the stored payment has no attachments left.
        assertEquals(0, doc(number).getAsJsonArray("accessoryList").size())
    }

    @Test
    fun photoLeftOutInTheAlbumOnAnAdvanceReceiptsEditFormIsNotSavedAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val list = open(ActivityAdvanceReceiptOrder::class.java)
        val form = Taps.addOn<ActivityAddAdvanceReceiptOrderDetails>(list.get())
        Taps.pick(form, form.mBinding.tvCorrespondentUnitValue, "东方建材")
        text(form, R.id.tv_amount_received_advance_value, "800")
        Taps.fillCommon(form, R.id.tv_payee_value, "预收货款", "预收货款")
        // two receipt photos picked from the album
        pickFromAlbum(form, form.mBinding.rvFj, 0, (0..1).map { albumPhoto("receipt$it") })
        StandInSession.freshTaps()
        form.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the stored advance receipt with its photos") { docs.size == 1 && form.isFinishing }
        val number = docs[0].get("orderNumber").asString
        // The second stored photo's upload address is the one expected to survive the edit.
        val kept = doc(number).getAsJsonArray("accessoryList")[1].asJsonObject.get("uploadAddr").asString

        // on the edit form the first photo is deselected in the album, the second kept
        list.pause().resume()
        StandInSession.waitUntil("the listed advance receipt") { Taps.withText(rows(list.get()), number) != null }
        Taps.menu(rows(list.get()), number, "编辑")
        val edit = Taps.next<ActivityEditAdvanceReceiptOrderDetails>(list.get())
        // The edit form is ready once its selectList holds both stored photos.
        StandInSession.waitUntil("the advance receipt on the edit form") { edit.selectList.size == 2 }
        Taps.loaded(edit)
        StandInSession.freshTaps()
        // Cell 2 follows the two photos. The album returns only the second photo, so the first
        // counts as deselected.
        pickFromAlbum(edit, edit.findViewById(R.id.rv_fj)!!, 2, listOf(edit.selectList[1]))
        StandInSession.freshTaps()
        edit.findViewById<View>(R.id.tv_save)!!.performClick()
        StandInSession.waitUntil("the edit's message") { session.shows("修改成功") }
        // Only the kept photo's address is stored after the edit, so the deselected photo was not
        // saved again.
        assertEquals(listOf(kept), doc(number).getAsJsonArray("accessoryList").map { it.asJsonObject.get("uploadAddr").asString })
    }

    @Test
    fun receiptsSettleThePickedSalesDocument() {
        stockDocument("2", unitId("东方建材"), "CK-001", "900")
        val list = open(ActivityReceiptOrder::class.java)
        // The stock document is 900. The first receipt sees 900 open and 0.00 received, and takes
        // 400. The second sees 900 - 400 = 500 open and 400.00 received, and takes the remaining
        // 500.
        for ((i, t) in listOf(Triple("900", "400", "0.00"), Triple("500", "500", "400.00")).withIndex()) {
            val (open, amount, received) = t
            StandInSession.freshTaps()
            val form = Taps.addOn<ActivityAddReceiptOrderDetails>(list.get())
            Taps.pick(form, form.mBinding!!.tvCorrespondentUnitValue, "东方建材")
            assertEquals(received, form.mBinding!!.tvPaidAmountValue.text.toString())
            assertEquals(0, BigDecimal(open).compareTo(Taps.pickDocument(form, form.mBinding!!.ivPurchaseAdd, "CK-001").inventoryAmount))
            text(form, R.id.tv_this_receipt_value, amount)
            Taps.fillCommon(form, R.id.tv_drawee_value, "收货款", "预收货款")
            form.mBinding!!.tvSave.performClick()
            StandInSession.waitUntil("the stored receipt") { docs.size == i + 1 && form.isFinishing }
        }
        // Receipts are stored with category "1".
        assertEquals(listOf("1", "1"), docs.map { it.get("orderCatg").asString })
        // The first receipt is linked to the stock document it settled, CK-001, through
        // cwZwclPayReceDocsList.
        assertEquals("CK-001", docs[0].getAsJsonArray("cwZwclPayReceDocsList")[0].asJsonObject.get("invoiceNumber").asString)
        assertEquals("应收金额：￥400.00", secondPayable(list))
        openAuditEdit(list, docs[0].get("orderNumber").asString)
    }

    /** A discount typed and cleared again leaves the payable at the document's open amount. */
    @Test
    fun clearedDiscountGivesThePayableBack() {
        // The picked document has 500 open, so the payable starts at 500.
        stockDocument("1", unitId("华东钢铁"), "RK-001", "500")
        val form = Taps.addOn<ActivityAddPaymentOrderDetails>(open(ActivityPaymentOrder::class.java).get())
        Taps.pick(form, form.mBinding.tvCorrespondentUnitValue, "华东钢铁")
        Taps.pickDocument(form, form.mBinding.ivPurchaseAdd, "RK-001")
        text(form, R.id.tv_this_discountAmount_value, "100")
        // A discount of 100 lowers the payable to 500 - 100 = 400.00.
        assertEquals("400.00", form.mBinding.tvPayableThisTimeValue.text.toString())
        text(form, R.id.tv_this_discountAmount_value, "")
        // Clearing the discount restores the full 500.00, not the 400.00 that the discount left.
        assertEquals("500.00", form.mBinding.tvPayableThisTimeValue.text.toString())
    }

    /** The list's page holds the documents of its category whose prDate lies in the range, each known by its prOrderId. */
    @Test
    fun pageKeepsToTheCategoryAndTheDateRange() {
        // Calls the response class directly; its saves land in the same paymentReceivedOrder
        // records that docs reads.
        val app = com.example.admin.kotlindatabinding.modules.mvvm.response.AdvancePaymentOrderResponse()
        // Three documents: two of category "4" in different months, and one of category "2" in the
        // queried month.
        for ((catg, date) in listOf("4" to "2026-01-10", "4" to "2026-03-10", "2" to "2026-01-12")) {
            val doc = PaymentOrderListItemBean().apply { orderCatg = catg; prDate = date; orderNumber = "$catg-$date"; transUnitName = "华东钢铁" }
            val body = com.google.gson.Gson().toJson(listOf(doc)).toRequestBody("application/json".toMediaType())
            // A code of 1 is expected for each save.
            assertEquals(1, app.savePaymentOrderDetails(body).blockingFirst().code)
        }
        // Page "1" of size "10", category "4", and a range covering one month; the remaining
        // filters are left empty.
        val page = app.getAdvancePaymentOrderListData("1", "10", "4", "2026-01-01", "2026-01-31", "", "", "", "", "", "").blockingFirst().data!!
        // Only the category-4 document inside the range is returned. The other category-4 document
        // falls outside the range, and the category-2 one has the wrong category.
        assertEquals(listOf("4-2026-01-10"), page.records.map { it.orderNumber })
        // The page's prOrderId must match the stored record's, so the page returns the stored
        // document itself.
        assertEquals(docs.first { it.get("orderNumber").asString == "4-2026-01-10" }.get("prOrderId").asString, page.records[0].prOrderId)
    }

}
