package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.content.Intent
import android.widget.GridView
import android.widget.TextView
import android.webkit.WebView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.ReportFormBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.fragment.BossDataTodayFragment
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
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

/** Subsidiary ledger, reports and the boss dashboard, read from vouchers saved at the stand-in. */
@RunWith(RobolectricTestRunner::class)
class FinanceReportsTest {

    private lateinit var session: StandInSession
    private val today = SimpleDateFormat("yyyy-MM-dd").format(Date())

    @Before
    fun setUp() {
        session = StandInSession()
    }

    @After
    fun tearDown() = session.stop()

    private fun voucher(num: Int, date: String, vararg lines: Triple<String, String, String>) {
        val entries = lines.joinToString(",") { (code, debit, credit) ->
            """{"subCode":"$code","description":"摘要$num","debit":$debit,"credit":$credit}"""
        }
        session.post("account/certificate/saveCertificate",
            """{"certificateWord":"记","certificateNum":$num,"generationTime":"$date","cwZwclCertificateEntryList":[$entries]}""")
    }

    @Test
    fun subsidiaryLedgerListsTheSubjectsLinesAndBalance() {
        voucher(1, "2024-04-20", Triple("1001", "500.00", "0"), Triple("6001", "0", "500.00"))
        voucher(2, "$today", Triple("1001", "200.00", "0"), Triple("6001", "0", "200.00"))
        voucher(3, "$today", Triple("6602", "50.00", "0"), Triple("1001", "0", "50.00"))
        // as the boss dashboard's detail list (ActivityCorporateTax) opens it
        val intent = Intent(RuntimeEnvironment.getApplication(), Activity_Subsidiary_Ledger_List::class.java)
            .putExtra("subCode", "1001").putExtra("subName", "库存现金").putExtra("difference", "0").putExtra("isData", "0")
        val activity = Robolectric.buildActivity(Activity_Subsidiary_Ledger_List::class.java, intent).setup().get()

        val binding = activity.getMBinding()
        assertTrue(session.waitFor { binding.tvMoneyEnd.text.toString() == "650.00" })
        assertEquals("借", binding.tvBite1.text.toString())
        assertEquals("500.00", binding.tvMoneyStart.text.toString())
        assertEquals("1001库存现金", binding.tvSubject.text.toString())
        // this month: its header and its two lines
        assertEquals(3, binding.recyclerview.adapter!!.itemCount)
    }

    @Test
    fun reportTypeOpensItsReport() {
        val types = arrayListOf(
            ReportFormBean().apply { name = "资产负债表"; type = "balance" },
            ReportFormBean().apply { name = "利润表"; type = "incomeStatement" })
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityReportFormType::class.java)
            .putExtra("sysdictid", "1").putExtra("list", types as Serializable)
        val activity = Robolectric.buildActivity(ActivityReportFormType::class.java, intent).setup().get()
        val grid = activity.findViewById<GridView>(R.id.gridview)!!
        assertEquals(2, grid.adapter.count)

        grid.performItemClick(grid.adapter.getView(1, null, grid), 1, 1)
        val report = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityReportForm::class.java.name, report.component!!.className)
        assertEquals("incomeStatement", report.getStringExtra("index"))
        val form = Robolectric.buildActivity(ActivityReportForm::class.java, report).setup().get()
        val url = shadowOf(form.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertTrue(url, url.contains("rep/incomeStatement"))
    }

    @Test
    fun bossDashboardShowsTodaysFigures() {
        voucher(1, today, Triple("1002", "1130.00", "0"), Triple("6001", "0", "1000.00"), Triple("2221", "0", "130.00"))
        voucher(2, today, Triple("6401", "600.00", "0"), Triple("1002", "0", "600.00"))
        voucher(3, today, Triple("6602", "100.00", "0"), Triple("1001", "0", "100.00"))
        voucher(4, "2020-01-05", Triple("6001", "0", "999.00"), Triple("1001", "999.00", "0"))

        val activity = Robolectric.buildActivity(Activity_Bossdata::class.java,
            Intent(RuntimeEnvironment.getApplication(), Activity_Bossdata::class.java)).setup().get()
        val todayTab = activity.supportFragmentManager.fragments.first { it is BossDataTodayFragment }.requireView()
        fun shown(id: Int) = todayTab.findViewById<TextView>(id)!!.text.toString()

        // the figures come in three replies: wait for all of them
        session.waitFor { shown(R.id.tv_operating_income).isNotEmpty() && shown(R.id.tv_remaining_amount).isNotEmpty() && shown(R.id.tv_day_tax).isNotEmpty() }
        assertEquals("￥1000.00", shown(R.id.tv_operating_income))
        assertEquals("￥300.00", shown(R.id.tv_profit))
        assertEquals("430.00", shown(R.id.tv_remaining_amount))
        assertEquals("130.00", shown(R.id.tv_day_tax))
    }
}
