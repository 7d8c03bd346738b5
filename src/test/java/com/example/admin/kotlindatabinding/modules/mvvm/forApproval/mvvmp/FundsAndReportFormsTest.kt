/*
 * Drives the app's transfer, loan, reimbursement and daily-report screens under Robolectric
 * against a LoggedInBackend that is rebuilt before each test and stopped after it. Each test fills
 * a form through its data binding, taps submit and then polls the backend's recorded requests with
 * await. It then reopens the stored item in a review or details screen, acting as a different user
 * with logIn where a step needs one. A request's status code is asserted after each step: 3 once
 * sent, 2 once approved and, for the loan, 1 once paid. All records are read with single(), so
 * each test needs a backend holding only its own requests.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.DailyDaperInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.DailyRaperInitiateViewDataFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.LoanBillInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.ReimbursementInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.TransferApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.StockScreens
import com.example.admin.kotlindatabinding.testing.StandInSession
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

/** Jobs: a transfer and a loan request, each submitted with payee and applicant from their option boxes, and a daily report with its copied people. */
@RunWith(RobolectricTestRunner::class)
class FundsAndReportFormsTest {

    /**
     * Assigned fresh in login for every test, so record lists start empty and single() can demand
     * exactly one stored request.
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
     * Targets the activity by class name inside the app package and passes the form's
     * billDefinedSelectFieldsId, an empty name and revocationStatus "0". This file uses "4" for
     * the transfer and "10" for the daily report.
     */
    private fun formIntent(activity: Class<*>, id: String) = Intent().setClassName("com.example.admin.kotlindatabinding", activity.name)
        .putExtra("billDefinedSelectFieldsId", id).putExtra("billDefinedSelectFieldsName", "").putExtra("revocationStatus", "0")

    /** 转账申请单: sent from its form, then opened from 办公's 待处理 with its values, approved with 同意 and paid by the cashier. */
    @Test
    fun submittedTransferIsApprovedFromItsReview() {
        // setup() takes the activity through its create, start and resume steps, so its fragments
        // exist by the next line.
        val activity = Robolectric.buildActivity(ActivityTransferApplicationForm::class.java,
            formIntent(ActivityTransferApplicationForm::class.java, "4")).setup().get()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<TransferApplicationFormInitiateSubmissionFragment>().first()
        val binding = form.getMBinding()
        // the default account comes first, then the user as the applicant
        backend.await("the applicant") { binding.tvApplicantValue.text.toString() == "Admin" }

        binding.rlCollectionAccount.performClick()
        // Only checks that tapping the account row starts ActivityApprovalOptionBox for a result.
        // The picker is never run: its answers are handed straight to the fragment below.
        assertEquals(ActivityApprovalOptionBox::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        form.onActivityResult(1043, Activity.RESULT_OK, Intent().putExtra("id", "1").putExtra("name", "基本户").putExtra("number", "4200000000000001"))
        form.onActivityResult(1044, Activity.RESULT_OK, Intent().putExtra("userId", "1").putExtra("fullName", "Admin"))
        binding.tvReasonsBorrowingValue.setText("move float")
        binding.tvAmountValue.setText("1200.50")
        binding.tvSubmit.performClick()
        // Polls until the backend has seen the transfer POST, since submitting is asynchronous and
        // the record is not there right after the click.
        backend.await("the stored request") { backend.server.records("baoxiao/ybx-transfer-accounts").isNotEmpty() }

        val stored = backend.server.records("baoxiao/ybx-transfer-accounts").single()
        assertEquals("3", stored.get("traAccountsStatus").asString)
        assertEquals("1200.50", stored.get("traAccountsAmount").asString)
        assertEquals("1", stored.get("inputAccountId").asString)
        assertEquals("1", stored.get("claimantId").asString)
        assertEquals("move float", stored.get("traAccountsReason").asString)

        val review = reviewFromPending(ActivityTransferApplicationFormTechnologicalProcessDetails::class.java, "转账申请单")
        // The amount was typed as "1200.50" and is stored as typed, but the review shows "1200.5":
        // the trailing zero is lost once the value is read back.
        assertEquals(listOf("move float", "1200.5", "基本户"), listOf(review.mBinding.tvReasonsBorrowingValue, review.mBinding.tvAmountValue,
            review.mBinding.tvCollectionAccountValue).map { it.text.toString() })
        agree(review, "同意转账")
        // Approving moves traAccountsStatus from "3" (as sent) to "2".
        backend.await("the approved request") { backend.server.records("baoxiao/ybx-transfer-accounts").single().get("traAccountsStatus").asString == "2" }

        // the cashier pays it out of 一般户, picked as its 转出 account: it is 已完成 with that account
        val paid = paidByTheCashier(backend, ActivityTransferApplicationFormTechnologicalProcessDetails::class.java, "转账申请单") {
            StockScreens.pick(it, it.mBinding.rlTransferOutAccount, "一般户")
        }
        // 已完成 shows with the account picked inside the cashier's block, not the 基本户 collection
        // account.
        assertEquals(listOf("已完成", "一般户"), listOf(paid.mBinding.tvState, paid.mBinding.tvTransferOutAccountValue).map { it.text.toString() })
    }

    /**
     * 借款单 of 3000 from 办公, for the picked payee, approved from 待处理; the cashier the seed's process names pays it from his
     * 待处理 (付款 asks for an account first), and it is 已完成 with that account, its flow showing each step done. Its claimant adds 还款 of 500,
     * 待审核金额 until the cashier confirms it: 2500 is left, which a new 报销单's 冲借款 offers.
     */
    @Test
    fun submittedLoanIsStoredInReviewForThePickedPayee() {
        val activity = fromOffice("借款单") as ActivityLoanBill
        val form = activity.supportFragmentManager.fragments.filterIsInstance<LoanBillInitiateSubmissionFragment>().first()
        val binding = form.getMBinding()
        // the default payee comes first, then the user as the applicant
        backend.await("the applicant") { binding.tvApplicantValue.text.toString() == "Admin" }

        // the user's seeded collection account and the user, picked on their pickers
        StockScreens.pick(activity, binding.rlCollectionAccount, "Admin")
        StockScreens.pick(activity, binding.rlApplicant, "Admin")
        binding.tvReasonsBorrowingValue.setText("travel advance")
        binding.tvAmountValue.setText("3000")
        binding.tvSubmit.performClick()
        backend.await("the stored request") { backend.server.records("baoxiao/ybx-borrow").isNotEmpty() }

        // A lambda, not a value, so each assertion re-reads the record after the approval and
        // payment have changed it.
        val stored = { backend.server.records("baoxiao/ybx-borrow").single() }
        assertEquals("3", stored().get("borStatus").asString)
        // "2" comes from the 借款单 entry opened from 办公, not from formIntent.
        assertEquals("2", stored().get("billDefinedSelectFieldsId").asString)
        assertEquals("1", stored().get("colAccountId").asString)
        assertEquals("3000", stored().get("borAmount").asString)
        assertEquals("travel advance", stored().get("borMatter").asString)
        // The record's own id is echoed into borId.
        assertEquals(stored().get("id").asString, stored().get("borId").asString)

        agree(reviewFromPending(ActivityLoanBillTechnologicalProcessDetails::class.java, "借款单", book = "2"), "同意借款")
        backend.await("the approved request") { stored().get("borStatus").asString == "2" }

        // 付款 with no account picked asks for one
        val paid = paidByTheCashier(backend, ActivityLoanBillTechnologicalProcessDetails::class.java, "借款单", "2") {
            // Both the pay button and the payment-account row must be visible to the cashier
            // before anything is picked.
            assertTrue(it.mBinding.tvBtn2.isShown && it.mBinding.rlPaymentAccount.isShown)
            it.mBinding.tvBtn2.performClick()
            assertTrue(backend.shows("请选择付款账户"))
            StockScreens.pick(it, it.mBinding.rlPaymentAccount, "基本户")
        }
        // After payment borStatus is "1" and payAccountId is "1", the id of the picked 基本户
        // account.
        assertEquals("1" to "1", stored().get("borStatus").asString to stored().get("payAccountId").asString)
        backend.await("the account it was paid from and what is left of it") {
            // Nothing has been repaid yet, so the remaining amount still equals the full 3000.
            paid.mBinding.tvPaymentAccountValue.text.toString() == "基本户" && paid.mBinding.tvRemainingLoanAmountValue.text.toString() == "￥3000.00"
        }
        assertEquals("已完成", paid.mBinding.tvState.text.toString())
        // its 查看流程: the submitter's step, its approver's with the comment and the cashier's 付款, each done
        assertEquals(listOf("Admin提交" to true, "Admin审批(备注:同意借款)" to true, "张三付款" to true), flowSteps(paid))
        assertTrue(paid.mBinding.tvBtn2.isShown && paid.mBinding.tvBtn2.text.toString() == "还款")
        // On a paid loan the same button reads 还款, so this tap opens the repayment popup instead
        // of paying.
        paid.mBinding.tvBtn2.performClick()
        popup<EditText>(R.id.tv_amount_value).setText("500")
        popup<View>(R.id.tv_yes).performClick()
        backend.await("the repayment") { backend.server.records("baoxiao/ybx-balance-reimbursement").isNotEmpty() }

        // The flow names 张三 as the cashier, so the repayment is confirmed after logging in as
        // zhangsan.
        backend.logIn("zhangsan", "zhangsan123")
        val confirm = reviewFromPending(ActivityLoanBillTechnologicalProcessDetails::class.java, "借款单", null, 2, "2")
        val repayments = confirm.mBinding.repaymentRecyclerView
        // Looks the row's button up at every call, because the recycler view can rebind its rows
        // after the list reloads.
        val commit = { PlantScreens.row(repayments, 0).findViewById<View>(R.id.btn_commit)!! }
        backend.await("the repayment's 审核 for the cashier") { commit().isShown }
        val reviewed = { listOf(confirm.mBinding.tvAmountReviewed, confirm.mBinding.tvAmountReviewedValue).map { it.text.toString() } }
        // Until confirmed, the 500 repayment is held as 待审核金额 and not yet taken off the loan.
        assertEquals(listOf("待审核金额", "￥500.00"), reviewed())
        commit().performClick()
        StockScreens.pick(confirm, popup(R.id.tv_account_name), "基本户")
        popup<View>(R.id.tv_yes).performClick()
        backend.await("the confirmed repayment") { PlantScreens.rowText(repayments, 0, R.id.tv_status_value) == "已审核" }
        assertEquals(listOf("还款", "500.00", "基本户"), listOf(R.id.tv_business_type_value, R.id.tv_amount_value, R.id.tv_repayment_account_value)
            .map { PlantScreens.rowText(repayments, 0, it) })
        // Once confirmed, 3000 − 500 leaves ￥2500.00, and the pending amount drops to ￥0.00 below.
        assertEquals("￥2500.00", confirm.mBinding.tvRemainingLoanAmountValue.text.toString())
        assertEquals(listOf("待审核金额", "￥0.00"), reviewed())

        // Logs back in as the claimant, because only their own loans are expected in the offset
        // picker.
        backend.logIn("admin", "admin123")
        val reimbursement = fromOffice("报销单") as ActivityReimbursement
        val offset = reimbursement.supportFragmentManager.fragments.filterIsInstance<ReimbursementInitiateSubmissionFragment>().first().getMBinding()
        // The offset switch is tapped before its picker row, and the picker started from that row
        // is then read.
        offset.vOffsetLoan.performClick()
        offset.rlOffsetLoan.performClick()
        val loans = StockScreens.next(reimbursement) as ActivityOffsetLoanOptionBox
        // The picker shows 2500.00, the same balance left after the confirmed repayment.
        assertEquals("2500.00", PlantScreens.rowText(loans.mBinding.recyclerView, 0, R.id.tv_remaining_amount_value))
    }

    /** 借款单: an amount typed key by key, begun with a 0 and run past ten integer digits, keeps its digits in the order typed, less the eleventh. */
    @Test
    fun loanAmountTypedKeyByKeyKeepsItsDigitsInOrder() {
        val activity = fromOffice("借款单") as ActivityLoanBill
        val binding = activity.supportFragmentManager.fragments.filterIsInstance<LoanBillInitiateSubmissionFragment>().first().getMBinding()
        backend.await("the applicant") { binding.tvApplicantValue.text.toString() == "Admin" }
        StockScreens.pick(activity, binding.rlCollectionAccount, "Admin")
        StockScreens.pick(activity, binding.rlApplicant, "Admin")
        binding.tvReasonsBorrowingValue.setText("equipment")
        // Each character is inserted at the cursor, as a keyboard would. Of "056789012345", the
        // leading 0 is dropped and the ten digits 5678901234 are kept. The eleventh digit, 5, is
        // refused.
        binding.tvAmountValue.apply { requestFocus(); "056789012345".forEach { text.insert(selectionStart, it.toString()) } }
        assertEquals("5678901234", binding.tvAmountValue.text.toString())
        binding.tvSubmit.performClick()
        backend.await("the stored request") { backend.server.records("baoxiao/ybx-borrow").isNotEmpty() }
        // The stored amount matches the text box, so the limit applied while typing is what gets
        // sent.
        assertEquals("5678901234", backend.server.records("baoxiao/ybx-borrow").single().get("borAmount").asString)
    }

    /** 日报: sent to the people it is copied to (the org's users), keeping its own status; the next report's form lists them too; its details keep its comments. */
    @Test
    fun submittedDailyReportKeepsItsOwnStatusAndItsCopiedPeople() {
        val copied = { form: DailyDaperInitiateSubmissionFragment -> PlantScreens.rowTexts(form.getMBinding().rvSentPerson, 2, R.id.tv_name) }
        val form = dailyReport()
        assertEquals(listOf("Admin", "张三"), copied(form))
        val binding = form.getMBinding()

        binding.etFinishWork.setText("closed May invoices")
        binding.etTomorrowPlan.setText("bank reconciliation")
        binding.tvSubmit.performClick()
        backend.await("the stored report") { backend.server.records("baoxiao/ybx-daily-paper").isNotEmpty() }

        val stored = backend.server.records("baoxiao/ybx-daily-paper").single()
        // A daily report is stored with dailyStatus "2" right away, not the "3" the other requests
        // get when sent.
        assertEquals("2", stored.get("dailyStatus").asString)
        assertEquals("closed May invoices", stored.get("completeTask").asString)
        assertEquals("bank reconciliation", stored.get("workTomorrow").asString)
        // The copied users are sent in list order, ids "1" and "2", matching Admin and 张三 shown
        // above.
        assertEquals(listOf("1", "2"), stored.getAsJsonArray("ybxDailyCopieds").map { it.asJsonObject.get("userId").asString })
        // Opens a second, fresh form to check that the copied people are listed again for the next
        // report.
        assertEquals(listOf("Admin", "张三"), copied(dailyReport()))

        // its details, opened from 我的申请: two comments sent there show; one deleted leaves the other
        val paper = form.requireActivity() as ActivityDailyPaper
        paper.mBinding.llViewData.performClick()
        PlantScreens.row(paper.supportFragmentManager.fragments.filterIsInstance<DailyRaperInitiateViewDataFragment>().first().getMBinding().recyclerView, 0).performClick()
        val details = PlantScreens.started(paper) as ActivityDailyDaperDetails
        // "共0条" shows that the details have loaded and the report has no comments yet.
        backend.await("the report's details") { details.mBinding.tvCount.text.toString() == "共0条" }
        for (comment in listOf("add the totals", "well done")) {
            StandInSession.freshTaps()
            details.mBinding.etCommentData.setText(comment)
            details.mBinding.tvCommentSubmit.performClick()
            // A comment is taken as sent once the input box is cleared and the backend passes
            // quietFor(300). The next one is typed only after that.
            backend.await("the comment sent") { details.mBinding.etCommentData.text.isEmpty() && backend.server.quietFor(300) }
        }
        assertEquals("共2条", details.mBinding.tvCount.text.toString())
        assertEquals(listOf("add the totals", "well done"), PlantScreens.rowTexts(details.mBinding.rvComment, 2, R.id.tv_context))
        StandInSession.freshTaps()
        // Deletes the first comment, "add the totals", which then needs confirming in a popup.
        PlantScreens.row(details.mBinding.rvComment, 0).findViewById<View>(R.id.iv_delete)!!.performClick()
        popup<View>(R.id.tv_message_confirm).performClick()
        backend.await("the comment deleted") { details.mBinding.tvCount.text.toString() == "共1条" }
        assertEquals(listOf("well done"), PlantScreens.rowTexts(details.mBinding.rvComment, 1, R.id.tv_context))
    }

    /**
     * Builds a new ActivityDailyPaper on id "10" and returns its first submission fragment, so
     * each call yields a separate form.
     */
    private fun dailyReport() = Robolectric.buildActivity(ActivityDailyPaper::class.java, formIntent(ActivityDailyPaper::class.java, "10")).setup().get()
        .supportFragmentManager.fragments.filterIsInstance<DailyDaperInitiateSubmissionFragment>().first()
}
