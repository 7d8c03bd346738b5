package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Production documents and reports as the menu opens them: each list shows the record the stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class ProductionDocumentJobsTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
    }

    @After
    fun stop() {
        session.stop()
    }

    private fun <T : Activity> open(type: Class<T>, vararg extras: Pair<String, String>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        for ((k, v) in extras) intent.putExtra(k, v)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun firstRowText(list: RecyclerView, id: Int): String {
        StandInSession.waitUntil("the list") { list.adapter!!.itemCount > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list.getChildAt(0).findViewById<TextView>(id).text.toString()
    }

    private fun records(collection: String) = session.server.records(collection)

    @Test
    fun acceptanceSheetOfAnAuditedReportIsListedOpenedAndAudited() {
        ProductionScreens.auditedReport(session.server)
        val sheet = records("account/cw-zwcl-acceptance-sheet").single()
        PowerBean.account_cwzwclacceptancesheet_toExamine = true
        val list = ProductionScreens.open(ActivityAcceptanceCertificate::class.java).get()
        ProductionScreens.tap(list.mBinding.recyclerView, sheet.get("acceptanceSheetCode").asString)
        val details = ProductionScreens.next<ActivityAcceptanceCertificateDetails>(list)
        StandInSession.waitUntil("the sheet's details") { details.mBinding.tvTitle.text.toString() == sheet.get("acceptanceSheetCode").asString }
        assertEquals("产品入库", details.mBinding.tvWarehousingTypeName.text.toString())
        assertEquals("基本生产", details.mBinding.tvTimeTxt.text.toString())

        ProductionScreens.row(list.mBinding.recyclerView).findViewById<View>(R.id.Rl_img)!!.performClick()
        StandInSession.freshTaps()
        list.mBinding.tvToExamine.performClick()
        StandInSession.waitUntil("the audited sheet") { sheet.get("auditorState").asString == "2" }
    }

    @Test
    fun dailyReportListsAndChartsTheAcceptanceSheets() {
        ProductionScreens.auditedReport(session.server)
        val activity = ProductionScreens.open(ActivityDailyProductionReport::class.java).get()
        assertEquals(records("account/cw-zwcl-acceptance-sheet").single().get("acceptanceSheetCode").asString,
            firstRowText(activity.mBinding.recyclerView, R.id.tv_order_number))
        StandInSession.waitUntil("the chart") { activity.mBinding.lcLineChart.visibility == View.VISIBLE }
    }

    @Test
    fun outsourcingDocumentIsSavedAgainstAnOrderListedAndOpened() {
        ProductionScreens.enterOrder(ProductionScreens.open(ActivityProcessingOrder::class.java).get(), "PC-01-预制构件-预制构件-加工车间", audit = true)
        val task = records("account/cw-zwcl-processing-order").single().get("taskNumber").asString
        PowerBean.account_cwzwcloutsourcingorder_add = true
        val screen = ProductionScreens.open(ActivityOutsourcingDocument::class.java)
        screen.get().executeFunction()
        val add = ProductionScreens.next<ActivityAddOutsourcingDocumentDetails>(screen.get())
        StandInSession.waitUntil("the document number") { add.mBinding.tvNoMsg.text.isNotEmpty() }
        ProductionScreens.pickWorker(add, add.mBinding.rlPersonCharge)
        ProductionScreens.pick(add, add.mBinding.rlProcessingOrderNo) { ProductionScreens.tap(it.findViewById(R.id.recyclerView)!!, task) }
        for ((field, value) in listOf(add.mBinding.tvQualifiedQuantityValue to "5", add.mBinding.tvUnqualifiedNumberValue to "0",
                add.mBinding.tvOutsourcingExpensesValue to "100", add.mBinding.tvSubcontractingDeductionValue to "0",
                add.mBinding.tvPaidValue to "40", add.mBinding.tvFreightValue to "10")) field.setText(value)
        StandInSession.freshTaps()
        add.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the saved document") { add.isFinishing }
        val document = records("account/cw-zwcl-outsourcing-order").single()
        assertEquals(task, document.get("taskNumber").asString)
        assertEquals("张三", document.get("preparedBy").asString)

        screen.pause().resume()
        val code = document.get("outsourcingOrderCode").asString
        ProductionScreens.tap(screen.get().mBinding.recyclerView, code)
        val details = ProductionScreens.next<ActivityOutsourcingDocumentDetails>(screen.get())
        assertEquals(code, details.mBinding.tvTitle.text.toString())
    }

    @Test
    fun manufacturedGoodsSummaryShowsTheGoodsInProduction() {
        ProductionScreens.enterOrder(ProductionScreens.open(ActivityProcessingOrder::class.java).get(), "PC-01-预制构件-预制构件-加工车间", audit = true)
        val activity = ProductionScreens.open(ActivitySummaryManufactureGoods::class.java).get()
        assertEquals("SP003 预制构件", firstRowText(activity.mBinding.recyclerView, R.id.tv_goods_txt))
        assertEquals("100.00", activity.mBinding.recyclerView.getChildAt(0).findViewById<TextView>(R.id.tv_in_production_value).text.toString())
    }

    @Test
    fun deliveryVideosAreListed() {
        session.post("account/cw-shanghun-bill-uploads/save", """{"projectName":"西区二号楼","uploadName":"王五","uploadDate":"2024-05-02","uploadAddr":"${session.server.baseUrl()}upms/file/note-1.jpg"}""")
        val activity = open(ActivityCommercialConcreteDeliveryVideo::class.java, "type" to "0")
        assertEquals("西区二号楼", firstRowText(activity.mBinding.recyclerView, R.id.tv_project_name))
    }
}
