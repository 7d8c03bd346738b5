/*
 * An end-to-end Robolectric test of push records for leave requests, run against a logged-in
 * backend that is created before and stopped after each test. It submits two leave forms through
 * the real form fragment and waits each time until the server holds one more leave record. It then
 * opens the records list and checks the row text and the unread marks, and it reads each message's
 * read state from the server's stored records rather than from the UI. It follows the row to the
 * form it starts, then uses the header action and its confirm dialog to mark every record read.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.databinding.ActivityLeaveApplicationFormTechnologicalDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.LeaveApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.testing.LoggedInBackend
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.example.admin.kotlindatabinding.testing.StartChain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A form put in review makes a push record, which the records list shows, opens and marks read; 一键已读 marks all read. */
@RunWith(RobolectricTestRunner::class)
class PushRecordsTest {

    private lateinit var backend: LoggedInBackend

    @Before
    fun login() {
        // A new backend per test keeps the server records from one test out of the next.
        backend = LoggedInBackend()
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun submittedLeaveRequestsShowInThePushRecordsAndOpenTheirForms() {
        // as the office home opens the forms: approval mode, with the approval book bound to book 1 (seed approvalBooks)
        AppSPUtils.setEnableApprovalUrl(true)
        AppSPUtils.setApprovalBooksId("2")
        submitLeaveRequest("family visit")
        submitLeaveRequest("moving house")
        // Server records are read in stored order, and the first row is expected to point to the
        // first of these.
        val leaves = backend.server.records("baoxiao/ybx-leave-request")

        // the records list, as the push landing opens it (no extras)
        val records = Robolectric.buildActivity(PushRecordsActivity::class.java).setup()
        val list = records.get().findViewById<RecyclerView>(R.id.recyclerview)!!
        // The list fills asynchronously, so the test polls until both rows are shown rather than
        // asserting at once.
        backend.await("the push records") { list.childCount == 2 }
        assertEquals("请假申请单待审批", list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.iv_unread).visibility)

        list.getChildAt(0).performClick()
        // Opening row 0 should set only the first stored message's status to "0" and leave the
        // second at "1"; this ties row order to storage order.
        backend.await("the first record read") { status(0) == "0" }
        assertEquals("1", status(1))
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById<View>(R.id.iv_unread).visibility)
        // The form is started after a delay, so time must advance past it before a started
        // activity can be read.
        StartChain.idle(600) // the record opens its form half a second later
        val opened = shadowOf(records.get()).nextStartedActivity
        assertEquals(ActivityLeaveApplicationFormTechnologicalProcessDetails::class.java.name, opened.component!!.className)
        assertEquals(leaves[0].get("id").asString, opened.getStringExtra("id"))
        val form = Robolectric.buildActivity(ActivityLeaveApplicationFormTechnologicalProcessDetails::class.java, opened).setup().get()
        // The cast through BaseFeatureActivity reaches the binding; "年假" is the leave type that
        // submitLeaveRequest feeds in.
        val binding = (form as BaseFeatureActivity<*, *>).getMBinding() as ActivityLeaveApplicationFormTechnologicalDetailsBinding
        backend.await("the opened form") { binding.tvLeaveTypeValue.text.toString() == "年假" }

        // This brings the list back to the foreground after the form was started over it.
        records.pause().resume() // back on the list
        records.get().findViewById<View>(R.id.iftv_feature_right)!!.performClick()
        val confirm = ArrayList<View>()
        // This collects every view in the dialog whose text contains "确认"; single() fails unless
        // exactly one button matches.
        StartChain.shownDialog()!!.window!!.decorView.findViewsWithText(confirm, "确认", View.FIND_VIEWS_WITH_TEXT)
        confirm.single().performClick()
        backend.await("all records read") { status(1) == "0" }
        backend.await("the list shown again") { list.childCount == 2 && list.getChildAt(1).findViewById<View>(R.id.iv_unread).visibility == View.INVISIBLE }
    }

    /**
     * Returns the i-th stored push message's messageStatus: "1" while unread, "0" once read.
     */
    private fun status(i: Int) = backend.server.records("baoxiao/ybx-app-push-message")[i].get("messageStatus").asString

    /** The leave form's first tab, filled and submitted as in LeaveApplicationFormTest. */
    private fun submitLeaveRequest(reason: String) {
        StandInSession.freshTaps()
        val intent = Intent().setClassName("com.example.admin.kotlindatabinding", ActivityLeaveApplicationForm::class.java.name)
            .putExtra("billDefinedSelectFieldsId", "7").putExtra("billDefinedSelectFieldsName", "请假单").putExtra("revocationStatus", "0")
        val activity = Robolectric.buildActivity(ActivityLeaveApplicationForm::class.java, intent).setup().get()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<LeaveApplicationFormInitiateSubmissionFragment>().first()
        val binding = form.getMBinding()
        // Hands the fragment a leave-type choice directly, as if a picker had returned it.
        form.onActivityResult(1043, Activity.RESULT_OK, Intent().putExtra("name", "年假").putExtra("id", "11")
            .putExtra("other", "1").putExtra("accountingMethod", "1"))
        binding.tvStartTimeValue.text = "2024-05-06"
        binding.tvEndTimeValue.text = "2024-05-07"
        form.calculationDuration2()
        // The length is computed asynchronously from the two dates, so the test waits for the
        // shown value.
        backend.await("the leave length") { binding.tvHoursValue.text.toString() == "2" }
        binding.tvReasonsLeaveValue.setText(reason)
        // Counting beforehand lets the wait below detect exactly one new record, even when earlier
        // requests are already stored.
        val before = backend.server.records("baoxiao/ybx-leave-request").size
        binding.tvSubmit.performClick()
        backend.await("the stored request") { backend.server.records("baoxiao/ybx-leave-request").size == before + 1 }
    }
}
