package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.EditText
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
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

/** Reviewing a document: the leave request's review screen approves or rejects it on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApprovalReviewTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
        AppSPUtils.put("user_id", "1") // as the login screen leaves it
        AppSPUtils.setApprovalBooksId("1")
    }

    @After
    fun stop() = session.stop()

    private var formId = ""

    /** A leave request sent for review as its form page sends it; the seeded 请假单 process names the user as its approver. */
    private fun leaveInReview(signature: String) {
        val reply = session.post("baoxiao/ybx-leave-request/submitLeaveRequest", """{"leaveTypeName":"年假","reasons":"探亲","startTime":"2024-05-06 00:00:00",
            "endTime":"2024-05-07 23:59:59","mins":"2","smallestUnit":"1","signatureStatus":"$signature","version":"0","billDefinedSelectFieldsId":"8"}""")
        formId = com.google.gson.JsonParser.parseString(reply).asJsonObject.get("data").asString
    }

    /** Opens the review screen with the extras the pending tab passes for a leave request (type "8"). */
    private fun review(): ActivityLeaveApplicationFormTechnologicalProcessDetails {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ActivityLeaveApplicationFormTechnologicalProcessDetails::class.java)
            .putExtra("id", formId).putExtra("revocationStatus", "0")
        val activity = Robolectric.buildActivity(ActivityLeaveApplicationFormTechnologicalProcessDetails::class.java, intent).setup().get()
        StandInSession.waitUntil("the approve button") { activity.mBinding.tvBtn2.text.toString() == "同意" }
        return activity
    }

    /** The home's counters as the stand-in answers them to the user. */
    private fun counters(): com.google.gson.JsonObject {
        val c = java.net.URL(session.server.baseUrl() + "baoxiao/ybx-reimbursement/getNumByBookId").openConnection()
        c.setRequestProperty("authorization", AppSPUtils.getToken())
        c.setRequestProperty("BOOKS_ID", "1")
        return com.google.gson.JsonParser.parseString(c.getInputStream().bufferedReader().readText()).asJsonObject.getAsJsonObject("data")
    }

    private fun stored() = session.server.records("baoxiao/ybx-leave-request").single()

    @Test
    fun leaveRequestFromThePendingTabIsApproved() {
        leaveInReview("0")
        val activity = review()
        assertEquals("审核中", activity.mBinding.tvState.text.toString())
        assertEquals("驳回", activity.mBinding.tvBtn1.text.toString())

        activity.mBinding.tvBtn2.performClick()
        popup<EditText>(R.id.et_context).setText("同意休假")
        popup<View>(R.id.tv_yes).performClick()
        StandInSession.waitUntil("the approved form") { stored().get("leaveStatus").asString == "2" }
        StandInSession.waitUntil("the screen closed") { activity.isFinishing }
        assertEquals("1", stored().getAsJsonArray("leaveRequestApproverList")[0].asJsonObject.get("completeFlag").asString)
        // the approval centre's counters follow: nothing pending, one processed
        val counts = counters()
        assertEquals("0", counts.get("pending").asString)
        assertEquals("1", counts.get("approved").asString)
    }

    /** Where a signature is required, agreeing without one is refused and nothing is stored; a reject stores "rejected". */
    @Test
    fun agreeNeedsTheRequiredSignatureAndARejectIsStored() {
        leaveInReview("1")
        val activity = review()
        activity.mBinding.tvBtn2.performClick()
        popup<View>(R.id.tv_yes).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(session.shows("请先进行签字"))
        assertEquals("3", stored().get("leaveStatus").asString)

        popup<View>(R.id.tv_delete).performClick()
        activity.mBinding.tvBtn1.performClick()
        popup<EditText>(R.id.et_context).setText("时间冲突")
        popup<View>(R.id.tv_yes).performClick()
        StandInSession.waitUntil("the rejected form") { stored().get("leaveStatus").asString == "5" }
        StandInSession.waitUntil("the screen closed") { activity.isFinishing }
        assertEquals("时间冲突", stored().get("rejectReason").asString)
        assertEquals("0", counters().get("pending").asString)
    }
}

/** A view of the popup a review screen shows over its window. */
internal fun <T : View> popup(id: Int): T {
    shadowOf(Looper.getMainLooper()).idle()
    val windows = WindowManagerGlobal.getInstance()
    return windows.viewRootNames.mapNotNull { windows.getRootView(it).findViewById<T>(id) }.last()
}
