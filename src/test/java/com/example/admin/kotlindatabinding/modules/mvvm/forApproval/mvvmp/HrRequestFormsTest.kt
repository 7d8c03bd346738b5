/*
 * Drives the resignation and regularization screens under Robolectric against a LoggedInBackend
 * rebuilt for each test. Each form is filled through its binding, with date pickers confirmed on
 * their opening date and options picked from dialogs by their text. After submit, the backend's
 * recorded requests are polled with await and checked field by field. Resignation is run twice,
 * first as the seeded admin, who is refused, then as zhangsan. Regularization goes on from the
 * stored request to its review screen and approval.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.DimissionApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.RegularizationApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.RegularizationApplicationFormInitiateViewDataFragment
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
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

/** Jobs: a resignation and a regularization request, each submitted from its first tab and stored in review; the regularization shows in 已发起 with its summary and is approved. */
@RunWith(RobolectricTestRunner::class)
class HrRequestFormsTest {

    /**
     * Rebuilt before every test, so single() on a record list can only match this test's request.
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

    /**
     * Passes the form's billDefinedSelectFieldsId, an empty name and revocationStatus "0". This
     * file uses "11" for resignation and "12" for regularization.
     */
    private fun formIntent(activity: Class<*>, id: String) = Intent().setClassName("com.example.admin.kotlindatabinding", activity.name)
        .putExtra("billDefinedSelectFieldsId", id).putExtra("billDefinedSelectFieldsName", "").putExtra("revocationStatus", "0")

    /**
     * Searches depth first, children in index order, and returns the first TextView whose whole
     * text equals the given text. It returns null when none does.
     */
    private fun viewWithText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    /** Confirms the date picker the screen opened, on the date it opened at (today). */
    private fun confirmLatestDatePicker() {
        // Takes the most recently shown dialog, so it must run straight after the tap that opens
        // the picker.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_commit)!!.performClick()
    }

    /** Opens the resignation form, waits for the user's record (whether a manager), fills it in and sends it. */
    private fun resign() {
        StandInSession.freshTaps()
        val activity = Robolectric.buildActivity(ActivityDimissionApplicationForm::class.java,
            formIntent(ActivityDimissionApplicationForm::class.java, "11")).setup().get()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<DimissionApplicationFormInitiateSubmissionFragment>().first()
        val binding = form.getMBinding()
        backend.await("the user's record") { form.getMViewModel().getMLoginUserData().value != null }

        binding.rlDimissionType.performClick()
        // Picks the option by its label. The request then stores dimissionReason "3" for it.
        viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "发展原因")!!.performClick()
        binding.rlEndTime.performClick()
        // The end date stays at today; it is stored as today's date plus 23:59:59.
        confirmLatestDatePicker()
        binding.tvCompanyValue.setText("more training")
        binding.tvSubmit.performClick()
    }

    /** 离职申请单: the manager (the seed user) is told to hand over first and nothing is sent; the staff member's request is stored in review. */
    @Test
    fun resignationIsRefusedToTheManagerAndStoredForStaff() {
        resign()
        backend.await("the refusal") { backend.shows("请先移交超级管理员") }
        assertEquals(0, backend.server.records("baoxiao/ybx-dimission").size)

        backend.logIn("zhangsan", "zhangsan123")
        resign()
        backend.await("the stored request") { backend.server.records("baoxiao/ybx-dimission").isNotEmpty() }

        val stored = backend.server.records("baoxiao/ybx-dimission").single()
        // Formatted in the default time zone, the same day the picker opened on.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        assertEquals("3", stored.get("dimissionStatus").asString)
        assertEquals("3", stored.get("dimissionReason").asString)
        assertEquals("$today 23:59:59", stored.get("finallyTime").asString)
        // createBy is zhangsan's name 张三, and inTime comes from the seeded user record rather than
        // from the form.
        assertEquals("张三" to "2024-03-01 08:00:00", stored.get("createBy").asString to stored.get("inTime").asString)
        assertEquals("more training", stored.get("componySuggest").asString)
    }

    /** 转正申请: sent from its first tab, then opened from its second and approved with 同意. */
    @Test
    fun submittedRegularizationIsApprovedFromItsReview() {
        val activity = Robolectric.buildActivity(ActivityRegularizationApplicationForm::class.java,
            formIntent(ActivityRegularizationApplicationForm::class.java, "12")).setup().get()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<RegularizationApplicationFormInitiateSubmissionFragment>().first()
        val binding = form.getMBinding()
        val mine = activity.supportFragmentManager.fragments.filterIsInstance<RegularizationApplicationFormInitiateViewDataFragment>().first()
        // Waits for the 已发起 list's first page before filling the form.
        backend.await("my list's first page") { mine.getMViewModel().returnRegularizationApplicationFormListData().value != null }

        binding.rlEndTime.performClick()
        confirmLatestDatePicker()
        binding.editWorkContent.setText("shipped the billing module")
        binding.editCompanySuggestion.setText("none")
        binding.tvSubmit.performClick()
        backend.await("the stored request") { backend.server.records("baoxiao/ybx-regular").isNotEmpty() }

        val stored = backend.server.records("baoxiao/ybx-regular").single()
        assertEquals("3", stored.get("regularStatus").asString)
        assertEquals("shipped the billing module", stored.get("regularSummary").asString)
        assertEquals("none", stored.get("componySuggest").asString)
        // The record's own id is copied into regularId.
        assertEquals(stored.get("id").asString, stored.get("regularId").asString)
        // 办公's 已发起 gives its summary as its matter
        assertEquals("描述：因shipped the billing module发起了转正申请", initiatedDescription())

        // Switches to the second tab, whose list row 0 is the request just sent.
        activity.viewData()
        PlantScreens.row(mine.getMBinding().recyclerView, 0).performClick()
        // The review is built from the intent the row tap started, so it receives the same extras
        // the app passes.
        val review = Robolectric.buildActivity(ActivityRegularizationApplicationFormTechnologicalProcessDetails::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Waits for the review to load its actions, since the approve button's text is set only
        // once the request is fetched.
        backend.await("the approve button") { review.mBinding.tvBtn2.text.toString() == "同意" }
        assertEquals("shipped the billing module", review.mBinding.tvWorkContent.text.toString())
        agree(review, "同意转正")
        // Approval moves regularStatus from "3" to "2".
        backend.await("the approved request") { backend.server.records("baoxiao/ybx-regular").single().get("regularStatus").asString == "2" }
    }
}
