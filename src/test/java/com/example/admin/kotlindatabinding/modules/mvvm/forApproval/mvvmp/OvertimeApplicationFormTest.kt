package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeUsersBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.OvertimeApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.testing.LoggedInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job: an overtime request for a chosen worker is submitted and stored in review with its hours, then approved from 办公's 待处理. */
@RunWith(RobolectricTestRunner::class)
class OvertimeApplicationFormTest {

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
    fun submittedOvertimeIsStoredInReviewAndApproved() {
        val intent = Intent().setClassName("com.example.admin.kotlindatabinding", ActivityOvertimeApplicationForm::class.java.name)
            .putExtra("billDefinedSelectFieldsId", "9").putExtra("billDefinedSelectFieldsName", "加班申请单").putExtra("revocationStatus", "0")
        val activity = Robolectric.buildActivity(ActivityOvertimeApplicationForm::class.java, intent).setup().get()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<OvertimeApplicationFormInitiateSubmissionFragment>().first()
        val binding = form.getMBinding()

        // the user is the worker at first; the worker comes back from the people box it opens
        backend.await("the user as the worker") { binding.tvOvertimeWorkersValue.text.toString() == "Admin" }
        binding.rlOvertimeWorkers.performClick()
        assertEquals(ActivityApprovalMoreOptionBox::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        form.onActivityResult(1044, Activity.RESULT_OK, Intent().putExtra("names", "Admin")
            .putExtra("data", arrayListOf(OvertimeUsersBean("1", "Admin"))))

        // what the two time pickers leave behind: the shown times and the hours asked for them
        binding.tvStartTimeValue.text = "2024-05-06 18:00"
        binding.tvEndTimeValue.text = "2024-05-06 21:30"
        form.getMViewModel().getOvertimeHours(activity, "2024-05-06 18:00:00", "2024-05-06 21:30:00", "1")
        backend.await("the overtime hours") { binding.tvHoursValue.text.toString() == "3.5" }

        binding.tvReasonsCardReplacementValue.setText("release night")
        binding.tvSubmit.performClick()
        backend.await("the stored request") { backend.server.records("baoxiao/ybx-overtime").isNotEmpty() }

        val stored = backend.server.records("baoxiao/ybx-overtime").single()
        assertEquals("3", stored.get("overtimeStatus").asString)
        assertEquals("release night", stored.get("overtimeReason").asString)
        assertEquals("2024-05-06 18:00:00", stored.get("overtimeStartTime").asString)
        assertEquals("2024-05-06 21:30:00", stored.get("overtimeEndTime").asString)
        assertEquals("3.5", stored.get("numTime").asString)
        assertEquals("1", stored.getAsJsonArray("overtimeUsers")[0].asJsonObject.get("overtimeUserId").asString)

        val review = reviewFromPending(ActivityOvertimeApplicationTechnologicalProcessDetails::class.java, "加班申请单")
        assertEquals("3.5", review.mBinding.tvHoursValue.text.toString())
        agree(review, "同意加班")
        backend.await("the approved request") { backend.server.records("baoxiao/ybx-overtime").single().get("overtimeStatus").asString == "2" }
    }
}
