/*
 * Drives the subsidiary ledger, the report menu and the boss dashboard under Robolectric against a
 * StandInSession, whose server stores the vouchers each test enters. Vouchers go in either through
 * VoucherSteps.enter or by posting JSON straight to the save endpoint. Each test then waits on the
 * server's record count or on shown text before asserting. Screens are chained by reading each
 * activity's next started intent and building the target activity from it, so every step depends
 * on the tap before it having started something. A new session is made before each test and
 * stopped after it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.cloudprocessing.fragment.BossDataTodayFragment
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.VoucherSteps.Line
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.adapter.MenuPermissionsListAdapter
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.example.admin.kotlindatabinding.testing.StartChain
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
import org.robolectric.annotation.Config
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date

/** Subsidiary ledger (明细账), reports (报表) and the boss dashboard (老板看板), read from the entered vouchers. */
@Config(qualifiers = "h3000dp")
@RunWith(RobolectricTestRunner::class)
class FinanceReportsTest {

    private lateinit var session: StandInSession
    /**
     * Formatted as yyyy-MM-dd so it can serve as generationTime for the posted vouchers that must
     * fall in the current month.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd").format(Date())

    @Before
    fun setUp() {
        session = StandInSession()
    }

    @After
    fun tearDown() = session.stop()

    /** Two vouchers of today: a sale paid into the bank (with its tax) and rent paid from the bank. */
    private fun enterVouchers() {
        // Sale voucher: the bank (1002) is debited 1130, balanced by 1000 credited to income
        // (6001) and 130 to tax (2221), so both sides total 1130.
        VoucherSteps.enter(session, Line("收到货款", "1002", "1130"), Line("收到货款", "6001", "1000", credit = true),
            Line("收到货款", "2221", "130", credit = true))
        // Waiting for the first stored record before the second entry means the sale is saved
        // first; the ledger test relies on the sale being 记-1 and the rent 记-2.
        assertTrue(session.waitFor { session.server.records("account/certificate").size == 1 })
        VoucherSteps.enter(session, Line("付房租", "6602", "300"), Line("付房租", "1002", "300", credit = true))
        assertTrue(session.waitFor { session.server.records("account/certificate").size == 2 })
    }

    @Test
    fun ledgerOfASubjectFromTheChartShowsItsLines() {
        enterVouchers()
        val subjects = Robolectric.buildActivity(Activity_Subsidiary_Ledger_Subject::class.java,
            Intent(RuntimeEnvironment.getApplication(), Activity_Subsidiary_Ledger_Subject::class.java)).setup().get()
        val tree = subjects.findViewById<ListView>(R.id.listview)!!
        // Looks only at rows currently laid out (childCount), not the whole adapter, and returns
        // the first row's text view containing the code, or null.
        fun subject(code: String) = (0 until tree.childCount).map { tree.getChildAt(it).findViewById<TextView>(R.id.tv)!! }
            .firstOrNull { it.text.contains(code) }
        // the first category of the chart: 资产
        assertTrue(session.waitFor { subject("1002") != null })
        // Before any search the list holds five entries.
        assertEquals(5, tree.adapter.count)
        // 搜索 finds the subjects by code or by name
        for ((typed, code) in listOf("1001" to "1001", "银行" to "1002")) {
            subjects.findViewById<EditText>(R.id.et_content)!!.setText(typed)
            subjects.findViewById<View>(R.id.iftvFeature)!!.performClick()
            assertTrue(typed, session.waitFor { tree.adapter.count == 1 && subject(code) != null })
        }
        subject("1002")!!.performClick()

        // Tapping the subject row started the ledger, and that intent is consumed here to build
        // it.
        val ledger = Robolectric.buildActivity(Activity_Subsidiary_Ledger_List::class.java, shadowOf(subjects).nextStartedActivity).setup().get()
        val binding = ledger.getMBinding()
        // The end balance is 830.00: 1130 debited to the bank by the sale minus 300 credited by
        // the rent. That leaves it on the debit side, 借.
        assertTrue(session.waitFor { binding.tvMoneyEnd.text.toString() == "830.00" })
        assertEquals("借", binding.tvBite2.text.toString())
        assertEquals("1002银行存款", binding.tvSubject.text.toString())
        // the month's header, then each line on its own side
        val lines = StartChain.texts(binding.recyclerview)
        assertTrue(lines.toString(), lines.containsAll(listOf("借：1130", "贷：300", "收到货款", "记-1", "付房租", "记-2")))
        // Keeping only the bare side words shows exactly one 借 and then one 贷, the sale's line and
        // the rent's line in that order.
        assertEquals(listOf("借", "贷"), lines.filter { it == "借" || it == "贷" })

        // a line opens its voucher, each of whose lines shows its amount on its own side
        val rows = binding.recyclerview
        StandInSession.freshTaps()
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { StartChain.texts(it).contains("记-1") }.performClick()
        val page = Robolectric.buildActivity(ReportForm::class.java, shadowOf(ledger).nextStartedActivity).setup().get()
        assertTrue(session.waitFor { StartChain.texts(page).contains("凭证字:记-1号") })
        // Each side shows its word followed by the amount's yuan-and-cents digits, so 1130 reads
        // 借方113000 and the opposite side stays bare.
        assertEquals(listOf("借方113000", "贷方"), VoucherSteps.sides(page, "银行存款"))
        assertEquals(listOf("借方", "贷方100000"), VoucherSteps.sides(page, "主营业务收入"))
        assertEquals(listOf("借方", "贷方13000"), VoucherSteps.sides(page, "应交税费"))
    }

    @Test
    fun ledgerCarriesTheOpeningBalanceOfEarlierMonths() {
        // vouchers the web side entered: one of an earlier month and two of this month
        fun voucher(num: Int, date: String, vararg lines: Triple<String, String, String>) = session.post("account/certificate/saveCertificate",
            """{"certificateWord":"记","certificateNum":$num,"generationTime":"$date","cwZwclCertificateEntryList":[""" +
                lines.joinToString(",") { (code, debit, credit) -> """{"subCode":"$code","description":"摘要$num","debit":$debit,"credit":$credit}""" } + "]}")
        // The helper posts to the save endpoint with each triple as subject code, debit and
        // credit, and gives each line the description 摘要 plus the voucher number. This voucher is
        // dated in an earlier month, so its 500 cash debit only forms the opening balance.
        voucher(1, "2024-04-20", Triple("1001", "500.00", "0"), Triple("6001", "0", "500.00"))
        voucher(2, today, Triple("1001", "200.00", "0"), Triple("6001", "0", "200.00"))
        voucher(3, today, Triple("6602", "50.00", "0"), Triple("1001", "0", "50.00"))
        // as the boss dashboard's detail list (ActivityCorporateTax) opens it
        val intent = Intent(RuntimeEnvironment.getApplication(), Activity_Subsidiary_Ledger_List::class.java)
            .putExtra("subCode", "1001").putExtra("subName", "库存现金").putExtra("difference", "0").putExtra("isData", "0")
        val binding = Robolectric.buildActivity(Activity_Subsidiary_Ledger_List::class.java, intent).setup().get().getMBinding()

        // The end balance is 650.00: the opening 500, plus 200 debited today, minus 50 credited
        // today. tvMoneyStart shows just the earlier month's 500, on the debit side.
        assertTrue(session.waitFor { binding.tvMoneyEnd.text.toString() == "650.00" })
        assertEquals("借", binding.tvBite1.text.toString())
        assertEquals("500.00", binding.tvMoneyStart.text.toString())
        // this month: its header and its two lines
        assertEquals(3, binding.recyclerview.adapter!!.itemCount)

        // the start and then the end period, each confirmed in the period picker, reload the month
        for (field in listOf(binding.tvTimeLeft, binding.tvTimeRight)) {
            field.performClick()
            StartChain.shownDialog()!!.findViewById<View>(R.id.btnSubmit)!!.performClick()
            // The server must also have been quiet for 300, besides the three items. This makes
            // the wait cover the reload's reply, not just the list still shown from before the
            // tap.
            assertTrue(session.waitFor { binding.recyclerview.adapter!!.itemCount == 3 && session.server.quietFor(300) })
        }
        assertEquals(3, binding.recyclerview.adapter!!.itemCount)
    }

    @Test
    fun reportTypesOfTheMenuOpenTheirPages() {
        val menu = Robolectric.buildActivity(Activity_SetOfBooks::class.java,
            Intent(RuntimeEnvironment.getApplication(), Activity_SetOfBooks::class.java).putExtra("name", "Demo Company")).setup().get()
        val finance = menu.findViewById<RecyclerView>(R.id.rv_finance)!!
        assertTrue(StartChain.await { finance.childCount > 0 })
        // Names come from the adapter's data, and the tap goes to the laid-out child at the same
        // index as 报表.
        val names = (finance.adapter as MenuPermissionsListAdapter).data.map { it.name }
        finance.getChildAt(names.indexOf("报表")).performClick()
        StartChain.await(2) { shadowOf(menu).peekNextStartedActivity() != null }
        val types = Robolectric.buildActivity(ActivityReportFormType::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        val grid = types.findViewById<GridView>(R.id.gridview)!!
        assertEquals(listOf("资产负债表", "收入支出总表", "现金流量表"),
            (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid).findViewById<TextView>(R.id.tv_item)!!.text.toString() })

        // Position and id 2 pick the third type, 现金流量表, which leads to the cashFlowStatement route
        // checked below.
        grid.performItemClick(grid.adapter.getView(2, null, grid), 2, 2)
        val report = Robolectric.buildActivity(ActivityReportForm::class.java, shadowOf(types).nextStartedActivity).setup().get()
        val url = shadowOf(report.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // The page is a WebView loading a hash route on the server's base URL; the trailing slash
        // is trimmed so the join has one slash.
        assertEquals(session.server.baseUrl().trimEnd('/') + "/#/app/webView/rep/cashFlowStatement?", url)
        assertTrue(URL(url).readText().contains("<html>"))
    }

    @Test
    fun bossDashboardFollowsTheEnteredVouchers() {
        enterVouchers()
        val activity = Robolectric.buildActivity(Activity_Bossdata::class.java,
            Intent(RuntimeEnvironment.getApplication(), Activity_Bossdata::class.java)).setup().get()
        // The today tab is found among the activity's fragments by type; requireView throws if its
        // view has not been created.
        val todayTab = activity.supportFragmentManager.fragments.first { it is BossDataTodayFragment }.requireView()
        fun shown(id: Int) = todayTab.findViewById<TextView>(id)!!.text.toString()

        // the figures come in three replies: wait for all of them
        session.waitFor { shown(R.id.tv_operating_income).isNotEmpty() && shown(R.id.tv_remaining_amount).isNotEmpty() && shown(R.id.tv_day_tax).isNotEmpty() }
        // Income of 1000 is the credit to 6001, the fee of 300 is the rent debited to 6602, and
        // the profit is 1000 − 300 = 700.
        assertEquals("￥1000.00", shown(R.id.tv_operating_income))
        assertEquals("￥300.00", shown(R.id.tv_fee))
        assertEquals("￥700.00", shown(R.id.tv_profit))
        // 830.00 is the bank balance after both vouchers, and 130.00 is the tax credited to 2221.
        assertEquals("830.00", shown(R.id.tv_remaining_amount))
        assertEquals("130.00", shown(R.id.tv_day_tax))

        // the fund income and expenditure open their details: each cash subject's part of the total
        fun details(id: Int): List<String> {
            // Each tap starts ActivityCorporateTax, whose intent is consumed here to build the
            // detail page.
            todayTab.findViewById<View>(id)!!.performClick()
            val detail = Robolectric.buildActivity(ActivityCorporateTax::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            val rows = detail.getMBinding().refreshView
            // Waits for both cash subjects' rows and for the first row's amount view, so the texts
            // read are the loaded ones.
            assertTrue(session.waitFor { rows.childCount == 2 && rows.getChildAt(0).findViewById<View>(R.id.tv_money_count) != null })
            return StartChain.texts(rows)
        }
        // Fund income of 1130.00 is the sale's whole bank debit. Cash (1001) never moved, hence
        // its 0.00 in the details.
        assertEquals("1130.00", shown(R.id.tv_capital_expenditure))
        assertEquals(listOf("库存现金", "0.00", "银行存款", "1130.00"), details(R.id.fund_income))
        assertEquals("300.00", shown(R.id.tv_capital_expenditures))
        assertEquals(listOf("库存现金", "0.00", "银行存款", "300.00"), details(R.id.capital_expenditure))
    }
}
