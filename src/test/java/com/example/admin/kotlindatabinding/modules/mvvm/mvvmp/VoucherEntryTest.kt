package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.VoucherSteps.Line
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
import org.robolectric.annotation.Config

/** Manual voucher entry (凭证 > 手动录入): lines with a summary, a subject of the seed's chart and an amount are saved as one voucher; a line picks a summary saved in 摘要. */
// a tall screen, so all of the form's lines are laid out
@Config(qualifiers = "h3000dp")
@RunWith(RobolectricTestRunner::class)
class VoucherEntryTest {

    private lateinit var session: StandInSession

    @Before
    fun setUp() {
        session = StandInSession()
    }

    @After
    fun tearDown() = session.stop()

    @Test
    fun balancedVoucherIsStored() {
        val entry = VoucherSteps.enter(session, Line("收到货款", "1002", "1130"), Line("收到货款", "6001", "1000", credit = true),
            Line("收到货款", "2221", "130", credit = true))

        assertTrue(session.waitFor { session.server.records("account/certificate").size == 1 })
        val voucher = session.server.records("account/certificate")[0]
        assertEquals("记", voucher.get("certificateWord").asString)
        assertEquals(1, voucher.get("certificateNum").asInt)
        val lines = voucher.getAsJsonArray("cwZwclCertificateEntryList").map { it.asJsonObject }
        assertEquals(listOf("1002", "6001", "2221"), lines.map { it.get("subCode").asString })
        assertEquals(listOf("银行存款", "主营业务收入", "应交税费"), lines.map { it.get("subName").asString })
        assertEquals(listOf(1130.0, 0.0, 0.0), lines.map { it.get("debit").asDouble })
        assertEquals(listOf(0.0, 1000.0, 130.0), lines.map { it.get("credit").asDouble })
        assertTrue(session.waitFor { session.shows(entry.getString(R.string.input_vouchers_success)) })
        // the next voucher of the period takes the next number
        val next = VoucherSteps.open(session)
        assertEquals("2", next.findViewById<TextView>(R.id.tv_number)!!.text.toString())

        // its first line takes a summary saved in 摘要: two added there are listed, one is edited, the other deleted
        VoucherSteps.row(next, 0).findViewById<View>(R.id.Rl_abstract)!!.performClick()
        val pick = shadowOf(next).nextStartedActivityForResult
        val summaries = Robolectric.buildActivity(Activity_Abstract::class.java, pick.intent).setup().get()
        val list = summaries.findViewById<RecyclerView>(R.id.refreshView)!!
        fun listed() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_name)?.text?.toString() }
        fun row(summary: String) = list.getChildAt(listed().indexOf(summary))
        fun tap(view: View) {
            assertTrue(view.isShown)
            view.performClick()
        }
        /** Types [text] in the popup the last tap opened (when it asks for one) and taps its button. */
        fun popup(text: String?) {
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            if (text != null) popup.findViewById<EditText>(R.id.ed_content)!!.setText(text)
            tap(popup.findViewById(R.id.tv_delete)!!)
        }
        // the list's first answer (none saved yet)
        assertTrue(session.waitFor { session.server.quietFor(300) })
        for ((i, summary) in listOf("收到货款", "支付房租").withIndex()) {
            tap(summaries.findViewById(R.id.Iv_add)!!)
            popup(summary)
            assertTrue(session.waitFor { listed().size == i + 1 })
        }
        assertEquals(listOf("收到货款", "支付房租"), listed())
        tap(row("收到货款").findViewById(R.id.tv_up)!!)
        popup("收到投资款")
        assertTrue(session.waitFor { listed() == listOf("收到投资款", "支付房租") })
        tap(row("支付房租").findViewById(R.id.tv_delete)!!)
        popup(null)
        assertTrue(session.waitFor { listed() == listOf("收到投资款") })
        val kept = session.server.records("account/certificateDescription").single()
        assertEquals("收到投资款", kept.get("description").asString)
        tap(row("收到投资款"))
        shadowOf(next).receiveResult(pick.intent, shadowOf(summaries).resultCode, shadowOf(summaries).resultIntent)
        assertEquals("收到投资款", VoucherSteps.row(next, 0).findViewById<TextView>(R.id.tv_abstract)!!.text.toString())
    }

    @Test
    fun entryRulesRefuseUnbalancedAndIncompleteVouchers() {
        val entry = VoucherSteps.open(session)
        // no amount at all
        entry.onClickSave()
        assertTrue(session.shows("请输入金额"))

        // debit without a matching credit
        VoucherSteps.fill(session, entry, 0, Line("付房租", "6602", "300"))
        VoucherSteps.fill(session, entry, 1, Line("付房租", "1002", "4.5"))
        entry.onClickSave()
        assertTrue(session.shows("请保持借贷平衡"))
        // the footer sums each side to two decimals
        assertEquals("304.50", entry.findViewById<TextView>(R.id.et_debitAmount)!!.text.toString())
        assertEquals("0", entry.findViewById<TextView>(R.id.et_creditAmount)!!.text.toString())

        // balanced, but the second line has no summary
        val other = VoucherSteps.open(session)
        VoucherSteps.fill(session, other, 0, Line("付房租", "6602", "300"))
        VoucherSteps.row(other, 1).findViewById<android.view.View>(R.id.id_switch)!!.performClick()
        StandInSession.await { true }
        other.onClickSave()
        assertTrue(session.shows(other.getString(R.string.input_vouchers_abstract)))
        assertEquals(0, session.server.records("account/certificate").size)
    }
}
