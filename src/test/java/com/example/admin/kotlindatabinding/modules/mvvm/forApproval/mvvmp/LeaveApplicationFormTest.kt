/*
 * Robolectric tests drive the leave form end to end against the `LoggedInBackend`, whose server
 * keeps each stored request under "baoxiao/ybx-leave-request". Each test opens
 * `ActivityLeaveApplicationForm` with the grid's extras and takes the submission fragment's
 * binding. It then sets the fields directly and polls with `backend.await` before asserting on the
 * stored JSON. The first test goes from submit to the list, then to a rejection on the review
 * screen, then to a resend from the editor. The second test saves a half-day draft twice. Both
 * tests read the stored request through `leave()`, which expects exactly one record.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.LeaveApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.LeaveApplicationFormInitiateViewDataFragment
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens
import com.example.admin.kotlindatabinding.testing.LoggedInBackend
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job: a leave request filled in on the first tab is submitted, stored in review and listed on the second tab; rejected, it opens from that tab in the editor and is sent again with another reason, keeping its days. */
@RunWith(RobolectricTestRunner::class)
class LeaveApplicationFormTest {

    /**
     * Created before each test and stopped after it, so no test sees another's stored requests;
     * every wait, record lookup and message check goes through it.
     */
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
    fun submittedLeaveRequestIsStoredInReview() {
        // as the form grid of the approval centre opens it for the "leaveRequest" route
        val intent = Intent().putExtra("billDefinedSelectFieldsId", "8")
            .putExtra("billDefinedSelectFieldsName", "请假申请单").putExtra("revocationStatus", "0")
        // `setClassName` changes this same `Intent` and returns it, so `intent` keeps its
        // component and can open the form a second time later.
        val activity = Robolectric.buildActivity(ActivityLeaveApplicationForm::class.java,
            intent.setClassName("com.example.admin.kotlindatabinding", ActivityLeaveApplicationForm::class.java.name)).setup().get()
        // `first()` throws if setup() ends without the submission fragment attached.
        val form = activity.supportFragmentManager.fragments.filterIsInstance<LeaveApplicationFormInitiateSubmissionFragment>().first()
        val binding = form.getMBinding()

        // the leave type (the seeded 年假) comes back from the option box it opens
        binding.rlLeaveType.performClick()
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ActivityApprovalOptionBox::class.java.name, opened.intent.component!!.className)
        // Robolectric does not run the started box, so the box's result is handed to
        // `onActivityResult` by hand.
        form.onActivityResult(1043, Activity.RESULT_OK, Intent().putExtra("name", "年假").putExtra("id", "1")
            .putExtra("other", "1").putExtra("accountingMethod", "1"))

        // The dates are written straight into the views rather than picked, so
        // `calculationDuration2` has to be called by hand; 2024-05-06 to 2024-05-07 counts as 2
        // whole days.
        binding.tvStartTimeValue.text = "2024-05-06"
        binding.tvEndTimeValue.text = "2024-05-07"
        form.calculationDuration2()
        backend.await("the leave length") { binding.tvHoursValue.text.toString() == "2" }

        binding.tvReasonsLeaveValue.setText("family visit")
        binding.tvSubmit.performClick()
        // The record and the success message are awaited separately, so the test does not depend
        // on which of them comes first.
        backend.await("the stored request") { backend.server.records("baoxiao/ybx-leave-request").isNotEmpty() }
        backend.await("the submit's message") { backend.shows("提交成功") }

        // `single()` fails on zero or two records, so a doubled submit would fail here.
        val stored = backend.server.records("baoxiao/ybx-leave-request").single()
        // Submitted requests get status "3"; after the rejection below the status becomes "5".
        assertEquals("3", stored.get("leaveStatus").asString)
        assertEquals("年假", stored.get("leaveTypeName").asString)
        assertEquals("family visit", stored.get("reasons").asString)
        // Whole days are widened to the first and last second of the day: 00:00:00 on the start
        // date and 23:59:59 on the end date.
        assertEquals("2024-05-06 00:00:00", stored.get("startTime").asString)
        assertEquals("2024-05-07 23:59:59", stored.get("endTime").asString)
        assertEquals("2", stored.get("mins").asString)
        // The request carries the "8" from the intent's extras.
        assertEquals("8", stored.get("billDefinedSelectFieldsId").asString)
        assertEquals("2(天)", stored.get("duration").asString)

        // the second tab lists it with its code, start and end
        activity.viewData()
        // The second tab's list must be found after `viewData()`, once that tab's fragment exists.
        val list = activity.supportFragmentManager.fragments.filterIsInstance<LeaveApplicationFormInitiateViewDataFragment>().first().getMBinding().recyclerView
        backend.await("the request in my list") {
            // A `RecyclerView` only creates rows when it is laid out, so each poll measures (1080
            // wide, at most 4000 tall) and lays out again until the loaded row appears.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            list.childCount == 1
        }
        val row = list.getChildAt(0)
        // Each row label carries a prefix before its value; the code comes from the server's
        // stored `leaveCode`.
        assertEquals("单据编码：" + stored.get("leaveCode").asString, row.findViewById<TextView>(R.id.tv_code).text.toString())
        assertEquals("开始时间：2024-05-06 00:00:00", row.findViewById<TextView>(R.id.tv_start_time).text.toString())
        assertEquals("结束时间：2024-05-07 23:59:59", row.findViewById<TextView>(R.id.tv_end_time).text.toString())

        // the approver rejects it on its review screen, opened as the pending tab opens it
        val review = Robolectric.buildActivity(ActivityLeaveApplicationFormTechnologicalProcessDetails::class.java, Intent(activity,
            ActivityLeaveApplicationFormTechnologicalProcessDetails::class.java).putExtra("id", stored.get("leaveId").asString).putExtra("revocationStatus", "0")).setup().get()
        // The button only reads "驳回" once the review screen has loaded the request, so the tap
        // waits for it.
        backend.await("the reject button") { review.mBinding.tvBtn1.text.toString() == "驳回" }
        StandInSession.freshTaps()
        review.mBinding.tvBtn1.performClick()
        // The rejection reason is typed into the popup and confirmed before the status is polled.
        popup<EditText>(R.id.et_context).setText("时间冲突")
        popup<View>(R.id.tv_yes).performClick()
        backend.await("the rejected request") { leave().get("leaveStatus").asString == "5" }

        // the form opened again from the grid: its second tab opens the rejected request in the editor, which shows its days;
        // it gets another reason only and is sent again with the days and length it had
        val again = Robolectric.buildActivity(ActivityLeaveApplicationForm::class.java, intent).setup().get()
        again.viewData()
        // Row 0 is the only request, the rejected one.
        PlantScreens.row(again.supportFragmentManager.fragments.filterIsInstance<LeaveApplicationFormInitiateViewDataFragment>().first().getMBinding().recyclerView, 0).performClick()
        val edit = PlantScreens.started(again) as ActivityEditLeaveApplicationForm
        // The editor loads the stored request, so "2" shows without any recalculation; the dates
        // are checked after that has arrived.
        backend.await("the stored length") { edit.mBinding.tvHoursValue.text.toString() == "2" }
        assertEquals(listOf("2024-05-06", "2024-05-07"), listOf(edit.mBinding.tvStartTimeValue.text.toString(), edit.mBinding.tvEndTimeValue.text.toString()))
        edit.mBinding.tvReasonsLeaveValue.setText("moving house")
        StandInSession.freshTaps()
        edit.mBinding.tvSubmit.performClick()
        // A finishing editor is the sign that the send returned.
        backend.await("the request sent again") { edit.isFinishing }
        // All five fields are compared in one list, so a failure shows every difference at once.
        assertEquals(listOf("3", "moving house", "2024-05-06 00:00:00", "2024-05-07 23:59:59", "2(天)"),
            listOf("leaveStatus", "reasons", "startTime", "endTime", "duration").map { leave().get(it).asString })
    }

    @Test
    fun halfDayDraftSavedAgainInTheEditorKeepsItsAfternoons() {
        val intent = Intent().putExtra("billDefinedSelectFieldsId", "8")
            .putExtra("billDefinedSelectFieldsName", "请假申请单").putExtra("revocationStatus", "0")
        val activity = Robolectric.buildActivity(ActivityLeaveApplicationForm::class.java,
            intent.setClassName("com.example.admin.kotlindatabinding", ActivityLeaveApplicationForm::class.java.name)).setup().get()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<LeaveApplicationFormInitiateSubmissionFragment>().first()
        val binding = form.getMBinding()
        // a half-day type (unit "2"), from afternoon to afternoon, saved as a draft
        form.onActivityResult(1043, Activity.RESULT_OK, Intent().putExtra("name", "事假").putExtra("id", "2")
            .putExtra("other", "2").putExtra("accountingMethod", "1"))
        binding.tvStartTimeValue.text = "2024-05-06"
        binding.tvEndTimeValue.text = "2024-05-07"
        // Afternoon on both ends: the start moves to 12:00 of 05-06 (half a day) and the end keeps
        // all of 05-07 (a whole day), so the total is 0.5 + 1 = 1.5.
        binding.tvStartAfternoon.performClick()
        binding.tvEndAfternoon.performClick()
        backend.await("the leave length") { binding.tvHoursValue.text.toString() == "1.5" }
        binding.tvReasonsLeaveValue.setText("errand")
        // `tvSave` stores the request as a draft instead of submitting it.
        binding.tvSave.performClick()
        backend.await("the stored draft") { backend.server.records("baoxiao/ybx-leave-request").isNotEmpty() }
        // The half-day start shows in the stored start time "12:00:00", while the end stays at
        // 23:59:59.
        assertEquals(listOf("2024-05-06 12:00:00", "2024-05-07 23:59:59"), listOf("startTime", "endTime").map { leave().get(it).asString })

        // opened from the second tab in the editor and saved again unchanged, it keeps its afternoons
        activity.viewData()
        PlantScreens.row(activity.supportFragmentManager.fragments.filterIsInstance<LeaveApplicationFormInitiateViewDataFragment>().first().getMBinding().recyclerView, 0).performClick()
        val edit = PlantScreens.started(activity) as ActivityEditLeaveApplicationForm
        backend.await("the stored length") { edit.mBinding.tvHoursValue.text.toString() == "1.5" }
        StandInSession.freshTaps()
        // The draft is saved without changes; the assertion below fails if reloading in the editor
        // reset the start to 00:00:00.
        edit.mBinding.tvSave.performClick()
        backend.await("the draft saved again") { edit.isFinishing }
        assertEquals(listOf("2024-05-06 12:00:00", "2024-05-07 23:59:59"), listOf("startTime", "endTime").map { leave().get(it).asString })
    }

    /**
     * `single()` throws unless exactly one leave request is stored, so each test may create only
     * one.
     */
    private fun leave() = backend.server.records("baoxiao/ybx-leave-request").single()
}
