package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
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

/** Manual voucher entry (凭证 > 手动录入): two lines with summary, subject and amount are saved as one voucher. */
// a tall screen, so the form's lines are laid out below its header fields
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class VoucherEntryTest {

    private lateinit var session: StandInSession

    @Before
    fun setUp() {
        session = StandInSession()
    }

    @After
    fun tearDown() = session.stop()

    private fun open(): Activity_InputVouchers {
        val activity = Robolectric.buildActivity(Activity_InputVouchers::class.java,
            Intent(RuntimeEnvironment.getApplication(), Activity_InputVouchers::class.java)).setup().get()
        // the voucher number comes from the stand-in: the first of this period
        assertTrue(session.waitFor { activity.findViewById<TextView>(R.id.tv_number)!!.text.toString() == "1" })
        return activity
    }

    private fun row(activity: Activity, i: Int): View {
        val l = activity.findViewById<RecyclerView>(R.id.refreshView)!!
        return l.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Picks a summary and a subject for line [i] as the two picker screens answer. */
    private fun fillLine(activity: Activity, i: Int, summary: String, code: String, subject: String, subId: String) {
        row(activity, i).findViewById<View>(R.id.Rl_abstract)!!.performClick()
        val abstractPick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Activity_Abstract::class.java.name, abstractPick.intent.component!!.className)
        shadowOf(activity).receiveResult(abstractPick.intent, Activity.RESULT_OK, Intent().putExtra("Abstract_value", summary))
        row(activity, i).findViewById<View>(R.id.Rl_subject)!!.performClick()
        val subjectPick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(subjectPick.intent, Activity.RESULT_OK, Intent()
            .putExtra("Subject_subName", subject).putExtra("Subject_subNameId", code).putExtra("subId", subId)
            .putExtra("currencySymbol", "人民币").putExtra("calculationUnit", ""))
        StandInSession.await { true }
    }

    @Test
    fun balancedVoucherIsStored() {
        val activity = open()
        fillLine(activity, 0, "收到货款", "1002", "银行存款", "12")
        fillLine(activity, 1, "收到货款", "6001", "主营业务收入", "60")
        row(activity, 0).findViewById<EditText>(R.id.et_money)!!.setText("1130")
        // the second line goes to the credit side and takes the first line's amount
        row(activity, 1).findViewById<View>(R.id.id_switch)!!.performClick()
        StandInSession.await { true }

        activity.onClickSave()

        assertTrue(session.waitFor { session.server.records("account/certificate").size == 1 })
        val voucher = session.server.records("account/certificate")[0]
        assertEquals("记", voucher.get("certificateWord").asString)
        assertEquals(1, voucher.get("certificateNum").asInt)
        val lines = voucher.getAsJsonArray("cwZwclCertificateEntryList")
        assertEquals(listOf("1002", "6001"), lines.map { it.asJsonObject.get("subCode").asString })
        assertEquals(1130.0, lines[0].asJsonObject.get("debit").asDouble, 0.0)
        assertEquals(1130.0, lines[1].asJsonObject.get("credit").asDouble, 0.0)
        assertTrue(session.waitFor { session.shows(activity.getString(R.string.input_vouchers_success)) })
    }

    @Test
    fun entryRulesRefuseUnbalancedAndIncompleteVouchers() {
        val activity = open()
        // no amount at all
        activity.onClickSave()
        assertTrue(session.shows("请输入金额"))

        // debit without a matching credit
        fillLine(activity, 0, "付房租", "6602", "管理费用", "66")
        fillLine(activity, 1, "付房租", "1002", "银行存款", "12")
        row(activity, 0).findViewById<EditText>(R.id.et_money)!!.setText("300")
        activity.onClickSave()
        assertTrue(session.shows("请保持借贷平衡"))
        // the footer sums each side to two decimals
        row(activity, 1).findViewById<EditText>(R.id.et_money)!!.setText("4.5")
        assertEquals("304.50", activity.findViewById<TextView>(R.id.et_debitAmount)!!.text.toString())
        assertEquals("0", activity.findViewById<TextView>(R.id.et_creditAmount)!!.text.toString())

        // balanced, but the second line has no summary
        val other = open()
        fillLine(other, 0, "付房租", "6602", "管理费用", "66")
        row(other, 0).findViewById<EditText>(R.id.et_money)!!.setText("300")
        row(other, 1).findViewById<View>(R.id.id_switch)!!.performClick()
        StandInSession.await { true }
        other.onClickSave()
        assertTrue(session.shows(other.getString(R.string.input_vouchers_abstract)))
        assertEquals(0, session.server.records("account/certificate").size)
    }
}
