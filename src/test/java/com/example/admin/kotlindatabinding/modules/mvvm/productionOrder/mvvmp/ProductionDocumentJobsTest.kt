/*
 * Checks acceptance sheets, the daily report, outsourcing documents, the manufactured-goods
 * summary and delivery videos as a user meets them. Most tests first set up records through
 * ProductionScreens, either with an audited report or with an order entered and audited on its own
 * screens. They then set the PowerBean flags for the actions they use, drive taps and typed
 * values, and assert on both the records the session's server holds and the text the detail
 * screens show. Screens started from a list are taken with ProductionScreens.next, and lists are
 * shown again with pause().resume() after a save. Each save or audit tap is preceded by freshTaps
 * so that the double-tap guard does not swallow it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.example.admin.kotlindatabinding.testing.StartChain
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/** Production documents and reports as the menu opens them: each list shows the record the stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class ProductionDocumentJobsTest {

    /**
     * Holds the server these tests read records from; a new one is made before each test, and the
     * old one is stopped after it.
     */
    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
    }

    @After
    fun stop() {
        session.stop()
    }

    /**
     * Waits until the adapter has at least one item, then measures and lays out the list at
     * 1000×2000. A RecyclerView has no child views until it is laid out, so without this step
     * getChildAt(0) would return null.
     */
    private fun firstRowText(list: RecyclerView, id: Int): String {
        StandInSession.waitUntil("the list") { list.adapter!!.itemCount > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list.getChildAt(0).findViewById<TextView>(id).text.toString()
    }

    /**
     * Reads what the session's server stores under a collection path. The tests compare these
     * records with what the screens show.
     */
    private fun records(collection: String) = session.server.records(collection)

    @Test
    fun acceptanceSheetOfAnAuditedReportIsListedOpenedAndAudited() {
        ProductionScreens.auditedReport(session.server)
        val sheet = records("account/cw-zwcl-acceptance-sheet").single()
        // The audit flag is set before the list opens, so the list is built with the audit action
        // allowed.
        PowerBean.account_cwzwclacceptancesheet_toExamine = true
        val list = ProductionScreens.open(ActivityAcceptanceCertificate::class.java).get()
        ProductionScreens.tap(list.mBinding.recyclerView, sheet.get("acceptanceSheetCode").asString)
        val details = ProductionScreens.next<ActivityAcceptanceCertificateDetails>(list)
        // The title is filled after the load, so the test polls it before reading the other
        // fields.
        StandInSession.waitUntil("the sheet's details") { details.mBinding.tvTitle.text.toString() == sheet.get("acceptanceSheetCode").asString }
        assertEquals("产品入库", details.mBinding.tvWarehousingTypeName.text.toString())
        // The acceptance quantity 12.00 is the qualified 10 plus the unqualified 2.
        assertEquals(listOf("单据类型：基本生产", "合格数量：10.00", "不合格数量：2.00", "验收数量：12.00"),
            listOf(details.mBinding.tvTimeTxt, details.mBinding.tvQualifiedQuantity, details.mBinding.tvUnqualifiedNumber, details.mBinding.tvCompletedQuantity).map(ProductionScreens::withWord))
        assertEquals("商品名称：SP003 预制构件", details.mBinding.tvTradeName.text.toString())

        // Tapping the row's Rl_img ticks the sheet, which gives the audit button at the list's
        // foot a sheet to act on.
        ProductionScreens.row(list.mBinding.recyclerView).findViewById<View>(R.id.Rl_img)!!.performClick()
        StandInSession.freshTaps()
        list.mBinding.tvToExamine.performClick()
        // The sheet object read before the tap is polled here, so the audit has to show up on that
        // same record; auditorState "2" marks it as audited.
        StandInSession.waitUntil("the audited sheet") { sheet.get("auditorState").asString == "2" }
    }

    @Test
    fun dailyReportListsAndChartsTheAcceptanceSheets() {
        ProductionScreens.auditedReport(session.server)
        val activity = ProductionScreens.open(ActivityDailyProductionReport::class.java).get()
        // The report's first row carries the code of the only acceptance sheet that auditedReport
        // created.
        assertEquals(records("account/cw-zwcl-acceptance-sheet").single().get("acceptanceSheetCode").asString,
            firstRowText(activity.mBinding.recyclerView, R.id.tv_order_number))
        // The chart is hidden until its data arrives, so the test waits for it to become visible.
        StandInSession.waitUntil("the chart") { activity.mBinding.lcLineChart.visibility == View.VISIBLE }
    }

    /** Enters and audits a processing order, then opens 新增 on the outsourcing list and picks a worker and that order. */
    private fun newOutsourcingDocumentForAnOrder(): Triple<ActivityController<ActivityOutsourcingDocument>, String, ActivityAddOutsourcingDocumentDetails> {
        // The order is entered under the plan label PC-01-…, and audit = true leaves it audited.
        // Its task number is read back from the only processing order stored.
        ProductionScreens.enterOrder(ProductionScreens.open(ActivityProcessingOrder::class.java).get(), "PC-01-预制构件-预制构件-加工车间", audit = true)
        val task = records("account/cw-zwcl-processing-order").single().get("taskNumber").asString
        PowerBean.account_cwzwcloutsourcingorder_add = true
        val screen = ProductionScreens.open(ActivityOutsourcingDocument::class.java)
        // executeFunction plays the list's 新增 action, which starts the add screen taken on the
        // next line.
        screen.get().executeFunction()
        val add = ProductionScreens.next<ActivityAddOutsourcingDocumentDetails>(screen.get())
        // The number is filled asynchronously, so the test waits for it before any picking starts.
        StandInSession.waitUntil("the document number") { add.mBinding.tvNoMsg.text.isNotEmpty() }
        ProductionScreens.pickWorker(add, add.mBinding.rlPersonCharge)
        ProductionScreens.pick(add, add.mBinding.rlProcessingOrderNo) { ProductionScreens.tap(it.findViewById(R.id.recyclerView)!!, task) }
        // The list's controller is returned so callers can pause() and resume() it to show the
        // saved document.
        return Triple(screen, task, add)
    }

    @Test
    fun outsourcingDocumentIsSavedAgainstAnOrderListedAndOpened() {
        val (screen, task, add) = newOutsourcingDocumentForAnOrder()
        assertEquals("预制构件", add.mBinding.tvTradeNameValue.text.toString())
        // expenses lowered below the deduction: the deduction is cut to them, and paid and unpaid follow the payable of 0
        for ((field, value) in listOf(add.mBinding.tvOutsourcingExpensesValue to "100", add.mBinding.tvSubcontractingDeductionValue to "80",
                add.mBinding.tvPaidValue to "10", add.mBinding.tvOutsourcingExpensesValue to "50")) field.setText(value)
        // With expenses 100 and a deduction of 80, the payable is 20 and 10 of it is paid.
        // Lowering the expenses to 50 cuts the deduction to 50, the payable becomes 50 − 50 =
        // 0.00, and paid drops from 10 to 0.00 with 0 unpaid.
        assertEquals(listOf("50", "0.00", "0.00", "0"), listOf(add.mBinding.tvSubcontractingDeductionValue, add.mBinding.tvActualPayableValue,
            add.mBinding.tvPaidValue, add.mBinding.tvUnpaidAmountValue).map { it.text.toString() })
        // The fields are typed in list order, so each change is computed from the values typed
        // before it. Setting expenses back to 100 before the deduction of 0 gives a payable of
        // 100, of which 40 is paid.
        for ((field, value) in listOf(add.mBinding.tvQualifiedQuantityValue to "5", add.mBinding.tvUnqualifiedNumberValue to "0",
                add.mBinding.tvOutsourcingExpensesValue to "100", add.mBinding.tvSubcontractingDeductionValue to "0",
                add.mBinding.tvPaidValue to "40", add.mBinding.tvFreightValue to "10")) field.setText(value)
        StandInSession.freshTaps()
        add.mBinding.tvSave.performClick()
        // A finishing add screen is the sign that the save went through and the record was stored.
        StandInSession.waitUntil("the saved document") { add.isFinishing }
        val document = records("account/cw-zwcl-outsourcing-order").single()
        assertEquals(task, document.get("taskNumber").asString)
        assertEquals("张三", document.get("preparedBy").asString)

        // Pausing and resuming the list brings the saved document into its rows so it can be
        // tapped by code.
        screen.pause().resume()
        val code = document.get("outsourcingOrderCode").asString
        ProductionScreens.tap(screen.get().mBinding.recyclerView, code)
        val details = ProductionScreens.next<ActivityOutsourcingDocumentDetails>(screen.get())
        assertEquals(code, details.mBinding.tvTitle.text.toString())
        assertEquals("商品：SP003 预制构件", details.mBinding.tvTradeName.text.toString())
        assertEquals(listOf("负责人：张三", "加工单号：$task", "合格数量：5.00", "不合格数量：0.00"), listOf(details.mBinding.tvPersonChargeValue,
            details.mBinding.tvProcessingOrderNoValue, details.mBinding.tvQualifiedQuantity, details.mBinding.tvUnqualifiedNumber).map(ProductionScreens::withWord))

        // 编辑 from the row's swipe menu: a new deduction gives a new payable, and unpaid follows it
        PowerBean.account_cwzwcloutsourcingorder_edit = true
        // Opening row 0's swipe menu and idling 500 ms lets the menu's 编辑 item lay out before it
        // is tapped.
        screen.get().mBinding.recyclerView.smoothOpenRightMenu(0)
        StartChain.idle(500)
        ProductionScreens.tap(screen.get().mBinding.recyclerView, "编辑")
        val edit = ProductionScreens.next<ActivityEditOutsourcingDocumentDetails>(screen.get())
        edit.mBinding.tvSubcontractingDeductionValue.setText("30")
        // The payable is expenses 100 − deduction 30 = 70.00. The paid 40 typed at the add screen
        // stays at 40.00, so the unpaid amount is 70 − 40 = 30.00; the freight of 10 does not
        // enter the payable.
        assertEquals(listOf("70.00", "40.00", "30.00"), listOf(edit.mBinding.tvActualPayableValue, edit.mBinding.tvPaidValue,
            edit.mBinding.tvUnpaidAmountValue).map { it.text.toString() })
    }

    @Test
    fun aDeductionTypedAboveTheExpensesLeavesPaidToBeSaved() {
        val (_, _, add) = newOutsourcingDocumentForAnOrder()
        // a deduction of 200 on expenses of 100 is cut to 100, and the paid 10 follows the payable of 0
        for ((field, value) in listOf(add.mBinding.tvQualifiedQuantityValue to "5", add.mBinding.tvUnqualifiedNumberValue to "0",
                add.mBinding.tvOutsourcingExpensesValue to "100", add.mBinding.tvSubcontractingDeductionValue to "20",
                add.mBinding.tvPaidValue to "10", add.mBinding.tvFreightValue to "10", add.mBinding.tvSubcontractingDeductionValue to "200")) field.setText(value)
        StandInSession.freshTaps()
        add.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the saved document") { add.isFinishing }
        val document = records("account/cw-zwcl-outsourcing-order").single()
        // The stored record keeps the cut deduction of 100 and the paid amount of 0.00, not the
        // typed 200 and 10.
        assertEquals(listOf("100", "0.00"), listOf("outsourcingDeduction", "paid").map { document.get(it).asString })
    }

    @Test
    fun manufacturedGoodsSummaryShowsTheGoodsInProduction() {
        ProductionScreens.enterOrder(ProductionScreens.open(ActivityProcessingOrder::class.java).get(), "PC-01-预制构件-预制构件-加工车间", audit = true)
        val activity = ProductionScreens.open(ActivitySummaryManufactureGoods::class.java).get()
        // firstRowText lays out the list, which is what makes getChildAt(0) on the next line
        // return a row.
        assertEquals("SP003 预制构件", firstRowText(activity.mBinding.recyclerView, R.id.tv_goods_txt))
        assertEquals("100.00", activity.mBinding.recyclerView.getChildAt(0).findViewById<TextView>(R.id.tv_in_production_value).text.toString())
    }

    @Test
    fun deliveryVideoIsSavedForAPickedProjectAndListed() {
        // The screen is built directly with the extra type "0" instead of through
        // ProductionScreens.open, and its controller is kept for the pause() and resume() at the
        // end.
        val screen = Robolectric.buildActivity(ActivityCommercialConcreteDeliveryVideo::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityCommercialConcreteDeliveryVideo::class.java).putExtra("type", "0")).setup()
        screen.get().executeFunction()
        val add = ProductionScreens.next<ActivityAddCommercialConcreteDeliveryVideo>(screen.get())
        // The first row of the project picker is 滨海花园二期, as the next assertion checks.
        PlantScreens.pick(add, add.mBinding.tvProjectValue, 0)
        assertEquals("滨海花园二期", add.mBinding.tvProjectValue.text.toString())

        // a short video picked from the album
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        PlantScreens.row(add.mBinding.recyclerView, 0).findViewById<View>(R.id.fiv)!!.performClick()
        StandInSession.waitUntil("the album and camera") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_album)!!.performClick()
        // A 64 KiB file of zero bytes with an .mp4 name serves as the chosen video.
        val video = File.createTempFile("delivery", ".mp4").apply { writeBytes(ByteArray(64 * 1024)) }
        // Both path and compressPath point at the same file, and the media is marked as compressed
        // with a video mime type.
        val media = LocalMedia().apply { path = video.path; compressPath = video.path; isCompressed = true; mimeType = "video/mp4" }
        // putIntentResult packs the media list the way the selector returns it, and the result
        // answers the request that the album tap started.
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        StandInSession.freshTaps()
        add.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the saved video") { add.isFinishing }
        // The success message is checked after the screen finishes, because the two are awaited
        // separately.
        StandInSession.waitUntil("the save's message") { session.shows("保存成功") }
        assertEquals("滨海花园二期", records("account/cw-shanghun-bill-uploads").single().get("projectName").asString)

        screen.pause().resume()
        // The resumed list shows the saved video's project in its first row.
        assertEquals("滨海花园二期", firstRowText(screen.get().mBinding.recyclerView, R.id.tv_project_name))
    }
}
