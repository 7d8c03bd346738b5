package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Approval and office: the screens the module menu and the approval lists open, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApprovalOfficeTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
        // as the menu leaves it before opening 办公 / 统计 / 通讯录: approval book bound, approval urls on
        AppSPUtils.setApprovalBooksId("1")
        AppSPUtils.setEnableApprovalUrl(true)
    }

    @After
    fun stop() {
        AppSPUtils.setEnableApprovalUrl(false)
        session.stop()
    }

    /** 统计: with nothing reimbursed yet, the cost and schedule charts give way to the no-data message. */
    @Test
    fun statisticsWithoutDataShowNoDataMessage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityForApprovalStatistics::class.java)
        val activity = Robolectric.buildActivity(ActivityForApprovalStatistics::class.java, intent).setup().get()
        val empty = activity.mBinding.emptyView2
        val tips = empty.findViewById<TextView>(R.id.tv_Tips)!!
        StandInSession.waitUntil("the cost statistics reply") { tips.text.toString() == activity.getString(R.string.request_data_null) }
        assertEquals(View.VISIBLE, empty.visibility)
    }

    /** 统计: a reimbursement sent this month counts in the total and in the reimbursements sent, none yet approved. */
    @Test
    fun statisticsCountTheReimbursementsSent() {
        session.post("baoxiao/ybx-reimbursement/commintYbxReimbursement",
            """{"reiMatter":"差旅","reiAmount":"120","billDefinedSelectFieldsId":"1","ybxReiLists":[{"expTypeId":"1","reiListAmount":"120"}]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityForApprovalStatistics::class.java)
        val activity = Robolectric.buildActivity(ActivityForApprovalStatistics::class.java, intent).setup().get()
        StandInSession.waitUntil("the reimbursements sent") { activity.mBinding.tvReimbursementValue.text.toString() == "120.00" }
        assertEquals("0.00", activity.mBinding.tvApprovedValue.text.toString())
        assertEquals("120.00", activity.mBinding.tvZjValue.text.toString())
    }

    /** 报销暂存单: the seeded draft opens with its number, claimant and matter; its owner may withdraw it. */
    @Test
    fun stayReimbursementDraftShowsStoredFieldsAndOffersWithdraw() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityStayReimbursementDetails::class.java)
            .putExtra("id", "1").putExtra("revocationStatus", "1")
        val activity = Robolectric.buildActivity(ActivityStayReimbursementDetails::class.java, intent).setup().get()
        StandInSession.waitUntil("the draft") { activity.mBinding.tvCodeValue.text.toString() == "DZ20240501001" }
        assertEquals("Admin", activity.mBinding.tvApplicantValue.text.toString())
        assertEquals("差旅", activity.mBinding.tvReasonsBorrowingValue.text.toString())
        assertEquals("撤回", activity.mBinding.tvBtn0.text.toString())
        assertEquals(View.VISIBLE, activity.mBinding.tvBtn0.visibility)
    }
}
