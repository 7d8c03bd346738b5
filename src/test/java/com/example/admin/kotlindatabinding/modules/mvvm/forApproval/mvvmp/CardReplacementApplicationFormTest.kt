/*
 * Drives the missed-punch form through LoggedInBackend and checks what lands under
 * "baoxiao/ybx-replace-card" on its server. The first test saves two shift times, then picks a
 * time in the date dialog and the second shift in the shift dialog. It submits the form, checks
 * the stored fields, and approves the request through reviewFromPending and agree. The second test
 * saves a draft, reopens it on the edit screen by its replaceCardId, changes the reason and saves
 * again. Each test calls single() on the records, so each expects exactly one record there.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.databinding.CardReplacementApplicationFormInitiateSubmissionFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.CardReplacementApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.testing.LoggedInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job: a missed punch on a day with two shifts, its shift and end of day picked in the shift dialog, submitted and approved from 办公's 待处理. */
@RunWith(RobolectricTestRunner::class)
class CardReplacementApplicationFormTest {

    private lateinit var backend: LoggedInBackend

    @Before
    fun login() {
        backend = LoggedInBackend()
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun missedEndOfSecondShiftIsStoredInReviewAndApproved() {
        // There are two shifts, sorted 1 and 2, so the shift dialog should list two rows, and
        // index 1 is the shift sorted second.
        backend.post("baoxiao/ybx-shift-time/save", """{"shiftTimeId":"51","shiftSort":"1","startTime":"09:00","endTime":"12:00"}""")
        backend.post("baoxiao/ybx-shift-time/save", """{"shiftTimeId":"52","shiftSort":"2","startTime":"13:00","endTime":"18:00"}""")
        val binding = missedPunchForm()

        // Tapping the time row opens a date dialog, and tv_commit accepts its preset value. The
        // test never fixes the time, so it reads the chosen value back as picked.
        binding.rlCardReplacementTime.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_commit)!!.performClick()
        val picked = binding.tvCardReplacementTimeValue.text.toString()
        // The shift dialog follows the time pick. The wait polls until the latest dialog is the
        // one holding rv_view.
        backend.await("the shift dialog") { ShadowDialog.getLatestDialog().findViewById<View>(R.id.rv_view) != null }
        val shifts = ShadowDialog.getLatestDialog()
        val rows = shifts.findViewById<RecyclerView>(R.id.rv_view)!!
        // Waits until both rows are laid out before tapping index 1, which would not exist yet if
        // the dialog were still empty.
        backend.await("both shifts listed") { rows.childCount == 2 }
        rows.getChildAt(1).findViewById<View>(R.id.ll_punch_card)!!.performClick()
        shifts.findViewById<View>(R.id.tv_message_confirm)!!.performClick()

        binding.tvReasonsCardReplacementValue.setText("forgot to punch out")
        binding.tvSubmit.performClick()
        backend.await("the stored request") { backend.server.records("baoxiao/ybx-replace-card").isNotEmpty() }

        val stored = backend.server.records("baoxiao/ybx-replace-card").single()
        // A submitted request stores cardStatus "3". A saved draft stores "1", and an approved
        // request "2", as the other assertions show.
        assertEquals("3", stored.get("cardStatus").asString)
        // The picked value has no seconds; the stored time appends ":00", so "2024-05-06 08:30"
        // becomes "2024-05-06 08:30:00".
        assertEquals("$picked:00", stored.get("replaceCardTime").asString)
        // "2": the end of the shift, of the shift sorted second
        assertEquals("2", stored.get("replaceStatus").asString)
        assertEquals("2", stored.get("replaceSort").asString)
        assertEquals("forgot to punch out", stored.get("replaceReason").asString)
        // "7" is the billDefinedSelectFieldsId extra that missedPunchForm opens the form with.
        assertEquals("7", stored.get("billDefinedSelectFieldsId").asString)
        // replaceCardId equals the record's id. This is the id that savedDraftIsEditedInPlace
        // passes to the edit screen.
        assertEquals(stored.get("id").asString, stored.get("replaceCardId").asString)

        // With the defaults, reviewFromPending uses the 同意 button, tab 1 (待处理) and book "1".
        val review = reviewFromPending(ActivityCardReplacementApplicationTechnologicalProcessDetails::class.java, "补卡申请单")
        assertEquals("forgot to punch out", review.mBinding!!.tvReasonsForCardReplacementValue.text.toString())
        agree(review, "同意补卡")
        backend.await("the approved request") { backend.server.records("baoxiao/ybx-replace-card").single().get("cardStatus").asString == "2" }
    }

    @Test
    fun savedDraftIsEditedInPlace() {
        // The time and reason are written straight into the fields, so no dialog is used.
        val binding = missedPunchForm("2024-05-06 08:30", "badge reader down")
        binding.tvSave.performClick()
        backend.await("the stored draft") { backend.server.records("baoxiao/ybx-replace-card").isNotEmpty() }
        val draft = backend.server.records("baoxiao/ybx-replace-card").single()
        assertEquals("1", draft.get("cardStatus").asString)

        // as the "my submitted" tab opens a draft
        val edit = Robolectric.buildActivity(ActivityEditCardReplacementApplicationForm::class.java, Intent()
            .setClassName("com.example.admin.kotlindatabinding", ActivityEditCardReplacementApplicationForm::class.java.name)
            .putExtra("id", draft.get("replaceCardId").asString).putExtra("mBillDefinedSelectFieldsId", "7")).setup().get()
        // The edit screen loads the draft asynchronously, so this waits for its reason before
        // reading the time.
        backend.await("the draft shown") { edit.mBinding.tvReasonsCardReplacementValue.text.toString() == "badge reader down" }
        assertEquals("2024-05-06 08:30", edit.mBinding.tvCardReplacementTimeValue.text.toString())
        edit.mBinding.tvReasonsCardReplacementValue.setText("badge reader was down")
        Thread.sleep(600) // the form drops a tap within 500 ms of the last (the draft's save)
        edit.mBinding.tvSave.performClick()
        backend.await("the edit stored") { backend.server.records("baoxiao/ybx-replace-card").single().get("replaceReason").asString == "badge reader was down" }

        val stored = backend.server.records("baoxiao/ybx-replace-card").single()
        // The same id, together with single(), shows that the save updated the draft rather than
        // adding a second record.
        assertEquals(draft.get("id").asString, stored.get("id").asString)
        assertEquals("2024-05-06 08:30:00", stored.get("replaceCardTime").asString)
        assertEquals("1", stored.get("cardStatus").asString)
    }
}

/** The missed-punch form's page, as the form grid of the approval centre opens it for the card replacement route, with [time] and [reason] written in. */
internal fun missedPunchForm(time: String = "", reason: String = ""): CardReplacementApplicationFormInitiateSubmissionFragmentBinding {
    // The intent carries the extras the form grid passes: fields id "7", the form's name and
    // revocationStatus "0".
    val intent = Intent().setClassName("com.example.admin.kotlindatabinding", ActivityCardReplacementApplicationForm::class.java.name)
        .putExtra("billDefinedSelectFieldsId", "7").putExtra("billDefinedSelectFieldsName", "补卡申请单").putExtra("revocationStatus", "0")
    val activity = Robolectric.buildActivity(ActivityCardReplacementApplicationForm::class.java, intent).setup().get()
    // Takes the first submission fragment of this type and writes into its binding. The time goes
    // in as plain text and the reason through setText; with the empty defaults, both fields stay
    // blank.
    return activity.supportFragmentManager.fragments.filterIsInstance<CardReplacementApplicationFormInitiateSubmissionFragment>().first().getMBinding().apply {
        tvCardReplacementTimeValue.text = time
        tvReasonsCardReplacementValue.setText(reason)
    }
}
