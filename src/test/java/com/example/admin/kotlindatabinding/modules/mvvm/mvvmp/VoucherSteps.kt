package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.example.admin.kotlindatabinding.testing.StartChain
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The manual voucher entry (凭证 > 手动录入) as a user fills it: a typed summary, a subject picked from the chart and an amount a line. */
object VoucherSteps {

    /** One voucher line: its summary, the subject's code, the amount and whether it stands on the credit side. */
    class Line(val summary: String, val code: String, val amount: String, val credit: Boolean = false)

    fun open(session: StandInSession): Activity_InputVouchers {
        val entry = Robolectric.buildActivity(Activity_InputVouchers::class.java,
            Intent(RuntimeEnvironment.getApplication(), Activity_InputVouchers::class.java)).setup().get()
        // the voucher number comes from the stand-in
        assertTrue(session.waitFor { entry.findViewById<TextView>(R.id.tv_number)!!.text.isNotEmpty() })
        return entry
    }

    fun row(entry: Activity, i: Int): View {
        val lines = entry.findViewById<RecyclerView>(R.id.refreshView)!!
        // a row added to the list shows on the next frame
        StartChain.await(5) { lines.findViewHolderForAdapterPosition(i) != null }
        return lines.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Fills line [i]: the summary typed on the summary picker, the subject tapped on the subject picker, the amount and its side. */
    fun fill(session: StandInSession, entry: Activity, i: Int, line: Line) {
        row(entry, i).findViewById<View>(R.id.Rl_abstract)!!.performClick()
        val summaryPick = shadowOf(entry).nextStartedActivityForResult
        val summary = Robolectric.buildActivity(Activity_Abstract::class.java, summaryPick.intent).setup().get()
        summary.findViewById<EditText>(R.id.ed_content)!!.setText(line.summary)
        summary.onClickYes()
        shadowOf(entry).receiveResult(summaryPick.intent, shadowOf(summary).resultCode, shadowOf(summary).resultIntent)

        row(entry, i).findViewById<View>(R.id.Rl_subject)!!.performClick()
        val subjectPick = shadowOf(entry).nextStartedActivityForResult
        val subjects = Robolectric.buildActivity(Activity_subject::class.java, subjectPick.intent).setup().get()
        // the chart's categories in order: 资产 1, 负债 2, 权益 4, 成本 5, 损益 6 (a code's first digit)
        val categories = subjects.findViewById<RecyclerView>(R.id.refreshView_title)!!
        val list = subjects.findViewById<RecyclerView>(R.id.refreshView_content)!!
        // the first category's subjects show first
        assertTrue(session.waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_code) != null })
        categories.findViewHolderForAdapterPosition("12456".indexOf(line.code[0]))!!.itemView.performClick()
        fun subject(): View? = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_code)?.text.toString() == line.code }
        assertTrue("subject ${line.code} in the chart", session.waitFor { subject() != null })
        subject()!!.performClick()
        shadowOf(entry).receiveResult(subjectPick.intent, shadowOf(subjects).resultCode, shadowOf(subjects).resultIntent)
        StandInSession.await { true }

        row(entry, i).findViewById<EditText>(R.id.et_money)!!.setText(line.amount)
        if (line.credit) row(entry, i).findViewById<View>(R.id.id_switch)!!.performClick()
        StandInSession.await { true }
    }

    /** The debit and the credit row of the line of [subject] that the voucher page shows, as read: the side's word, then its digit cells (highest first, "" where blank). */
    fun sides(page: Activity, subject: String): List<String> {
        fun lines(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { lines(v.getChildAt(it)) }
            else if (v.id == R.id.tv_subject && (v as TextView).text == subject && v.getGlobalVisibleRect(Rect())) listOf(v.parent as View) else emptyList()
        val line = lines(page.window.decorView).single()
        fun row(side: String) = line.findViewById<View>(page.resources.getIdentifier(side + "01", "id", page.packageName))!!.parent as ViewGroup
        return listOf(row("tv"), row("s")).map { row -> (0 until row.childCount).joinToString("") { (row.getChildAt(it) as TextView).text } }
    }

    /** Enters the lines (the screen starts with two rows; more are added) and saves; returns the entry screen. */
    fun enter(session: StandInSession, vararg lines: Line): Activity_InputVouchers {
        val entry = open(session)
        // rows first: with exactly two rows, a line switched to credit takes the other line's amount
        repeat(lines.size - 2) { entry.findViewById<View>(R.id.Iv_add)!!.performClick() }
        for ((i, line) in lines.withIndex()) fill(session, entry, i, line)
        entry.onClickSave()
        return entry
    }
}
