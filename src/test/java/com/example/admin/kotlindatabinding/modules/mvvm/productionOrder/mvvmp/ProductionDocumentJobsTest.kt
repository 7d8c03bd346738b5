package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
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

    @Test
    fun acceptanceCertificatesAreListed() {
        session.post("account/cw-zwcl-acceptance-sheet/save", """{"acceptanceSheetCode":"YS-1","checkCmptCode":"C01","checkCmptName":"螺栓","auditorState":"0"}""")
        val activity = open(ActivityAcceptanceCertificate::class.java)
        assertEquals("YS-1", firstRowText(activity.mBinding.recyclerView, R.id.tv_order_number))
    }

    @Test
    fun outsourcingDocumentsAreListed() {
        session.post("account/cw-zwcl-outsourcing-order/save", """{"outsourcingOrderCode":"WW-1","checkCmptCode":"C02","checkCmptName":"法兰","auditorState":"0"}""")
        val activity = open(ActivityOutsourcingDocument::class.java)
        assertEquals("WW-1", firstRowText(activity.mBinding.recyclerView, R.id.tv_order_number))
    }

    @Test
    fun manufacturedGoodsSummaryListsTheProcessedGoods() {
        session.post("account/cw-zwcl-processing-order/save", """{"taskNumber":"JG-5","checkCmptCode":"C03","checkCmptName":"管片","specs":"1.2m","auditorState":"1"}""")
        val activity = open(ActivitySummaryManufactureGoods::class.java)
        assertEquals("C03 管片", firstRowText(activity.mBinding.recyclerView, R.id.tv_goods_txt))
    }

    @Test
    fun deliveryVideosAreListed() {
        session.post("account/cw-shanghun-bill-uploads/save", """{"projectName":"西区二号楼","uploadName":"王五","uploadDate":"2024-05-02","uploadAddr":"${session.server.baseUrl()}upms/file/note-1.jpg"}""")
        val activity = open(ActivityCommercialConcreteDeliveryVideo::class.java, "type" to "0")
        assertEquals("西区二号楼", firstRowText(activity.mBinding.recyclerView, R.id.tv_project_name))
    }

    @Test
    fun dailyReportChartsTheAcceptedQuantitiesAndListsTheSheets() {
        session.post("account/cw-zwcl-acceptance-sheet/save", """{"acceptanceSheetCode":"YS-2","taskDate":"2024-05-02","accSheetQuantity":"10","qualifiedQuantity":"8","unqualifiedQuantity":"2"}""")
        session.post("account/cw-zwcl-acceptance-sheet/save", """{"acceptanceSheetCode":"YS-3","taskDate":"2024-05-02","accSheetQuantity":"10","qualifiedQuantity":"9","unqualifiedQuantity":"1"}""")
        val activity = open(ActivityDailyProductionReport::class.java)
        assertEquals("YS-2", firstRowText(activity.mBinding.recyclerView, R.id.tv_order_number))
        StandInSession.waitUntil("the chart") { activity.mBinding.lcLineChart.visibility == android.view.View.VISIBLE }
    }
}
