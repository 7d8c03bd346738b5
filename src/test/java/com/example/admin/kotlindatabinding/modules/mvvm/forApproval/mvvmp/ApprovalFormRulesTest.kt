package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeUsersBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.LeaveApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.OvertimeApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.testing.LoggedInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The checks the request forms run before anything is sent, and the times they send for half days. */
@RunWith(RobolectricTestRunner::class)
class ApprovalFormRulesTest {

    private lateinit var backend: LoggedInBackend

    @Before
    fun login() {
        backend = LoggedInBackend()
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun leaveForm(): LeaveApplicationFormInitiateSubmissionFragment {
        val intent = Intent().setClassName("com.example.admin.kotlindatabinding", ActivityLeaveApplicationForm::class.java.name)
            .putExtra("billDefinedSelectFieldsId", "7").putExtra("billDefinedSelectFieldsName", "").putExtra("revocationStatus", "0")
        val activity = Robolectric.buildActivity(ActivityLeaveApplicationForm::class.java, intent).setup().get()
        return activity.supportFragmentManager.fragments.filterIsInstance<LeaveApplicationFormInitiateSubmissionFragment>().first()
    }

    private fun overtimeForm(): OvertimeApplicationFormInitiateSubmissionFragment {
        val intent = Intent().setClassName("com.example.admin.kotlindatabinding", ActivityOvertimeApplicationForm::class.java.name)
            .putExtra("billDefinedSelectFieldsId", "8").putExtra("billDefinedSelectFieldsName", "").putExtra("revocationStatus", "0")
        val activity = Robolectric.buildActivity(ActivityOvertimeApplicationForm::class.java, intent).setup().get()
        return activity.supportFragmentManager.fragments.filterIsInstance<OvertimeApplicationFormInitiateSubmissionFragment>().first()
    }

    /** The text of the toast last shown (ToastUtils shows it in a view of its own). */
    private fun latestToast(): String {
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast()
        return ShadowToast.getTextOfLatestToast()?.toString() ?: textIn(toast.view!!)
    }

    private fun textIn(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).map { textIn(view.getChildAt(it)) }.firstOrNull { it.isNotEmpty() } ?: ""
        else -> ""
    }

    @Test
    fun emptyOrIllegalFieldsAreRefusedWithTheirMessage() {
        val leave = leaveForm()
        leave.getMBinding().tvSubmit.performClick()
        assertEquals("请假类型不能为空", latestToast())

        val overtime = overtimeForm()
        overtime.getMBinding().tvSubmit.performClick()
        assertEquals("加班人不能为空", latestToast())
        overtime.onActivityResult(1044, Activity.RESULT_OK, Intent().putExtra("names", "Admin")
            .putExtra("data", arrayListOf(OvertimeUsersBean("1", "Admin"))))
        overtime.getMBinding().tvReasonsCardReplacementValue.setText("50% & more")
        overtime.getMBinding().tvSubmit.performClick()
        assertEquals("加班事由不能包含非法字符", latestToast())
        overtime.getMBinding().tvReasonsCardReplacementValue.setText("release")
        overtime.getMBinding().tvSubmit.performClick()
        assertEquals("开始时间不能为空", latestToast())
        assertTrue(backend.server.records("baoxiao/ybx-overtime").isEmpty())
    }

    @Test
    fun halfDayLeaveIsSentFromNoonToTheEndOfTheMorning() {
        val leave = leaveForm()
        val binding = leave.getMBinding()
        // unit "2": half days
        leave.onActivityResult(1043, Activity.RESULT_OK, Intent().putExtra("name", "事假").putExtra("id", "12")
            .putExtra("other", "2").putExtra("accountingMethod", "1"))
        binding.tvStartTimeValue.text = "2024-05-06"
        binding.tvEndTimeValue.text = "2024-05-07"
        binding.tvStartAfternoon.performClick()
        binding.tvEndMorning.performClick()
        backend.await("the leave length") { binding.tvHoursValue.text.toString() == "1" }
        binding.tvReasonsLeaveValue.setText("errand")
        binding.tvSave.performClick()
        backend.await("the stored draft") { backend.server.records("baoxiao/ybx-leave-request").isNotEmpty() }

        val stored = backend.server.records("baoxiao/ybx-leave-request").single()
        assertEquals("2024-05-06 12:00:00", stored.get("startTime").asString)
        assertEquals("2024-05-07 11:59:59", stored.get("endTime").asString)
        // a save keeps it as a draft, without the template id that only a submit carries
        assertEquals("1", stored.get("leaveStatus").asString)
        assertTrue(!stored.has("billDefinedSelectFieldsId") || stored.get("billDefinedSelectFieldsId").isJsonNull)
    }
}
