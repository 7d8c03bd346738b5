/*
 * Opens each request form with the extras the approval centre passes and takes the form's
 * submission fragment from the fragment manager. It then clicks submit or save with fields empty,
 * illegal or out of range. Each refusal is read from the latest toast, and afterwards the server
 * must hold no record at the form's path. One test follows a half-day leave into the stored
 * draft's start and end times, and others cover the payment amount capped by the amount payable
 * and the shift choice on a missed punch. A logged-in backend is created before each test and
 * stopped after it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxCollectionAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.CardReplacementApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.CustomDocumentInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.DailyDaperInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.DimissionApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.LeaveApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.LoanBillInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.OvertimeApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.PaymentApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.RegularizationApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.ReimbursementInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.TransferApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.google.gson.Gson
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The checks the request forms run before anything is sent, and the times they send for half days. */
@RunWith(RobolectricTestRunner::class)
class ApprovalFormRulesTest {

    /**
     * Created in login and stopped in stop, so each test starts from a fresh server and login.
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

    private fun leaveForm(): LeaveApplicationFormInitiateSubmissionFragment {
        // The class name is set under the app's package so the intent resolves to the leave
        // activity; template 8 is the leave form.
        val intent = Intent().setClassName("com.example.admin.kotlindatabinding", ActivityLeaveApplicationForm::class.java.name)
            .putExtra("billDefinedSelectFieldsId", "8").putExtra("billDefinedSelectFieldsName", "").putExtra("revocationStatus", "0")
        val activity = Robolectric.buildActivity(ActivityLeaveApplicationForm::class.java, intent).setup().get()
        // first throws if the activity holds no leave submission fragment.
        return activity.supportFragmentManager.fragments.filterIsInstance<LeaveApplicationFormInitiateSubmissionFragment>().first()
    }

    private fun overtimeForm(): OvertimeApplicationFormInitiateSubmissionFragment {
        val intent = Intent().setClassName("com.example.admin.kotlindatabinding", ActivityOvertimeApplicationForm::class.java.name)
            .putExtra("billDefinedSelectFieldsId", "9").putExtra("billDefinedSelectFieldsName", "").putExtra("revocationStatus", "0")
        val activity = Robolectric.buildActivity(ActivityOvertimeApplicationForm::class.java, intent).setup().get()
        return activity.supportFragmentManager.fragments.filterIsInstance<OvertimeApplicationFormInitiateSubmissionFragment>().first()
    }

    /** A form screen as the approval centre's form grid opens it (the reimbursement route adds stayStatus). */
    private fun <A : FragmentActivity> open(type: Class<A>, id: String): A {
        // stayStatus goes into every form opened here, not just the reimbursement form.
        val intent = Intent().setClassName("com.example.admin.kotlindatabinding", type.name).putExtra("billDefinedSelectFieldsId", id)
            .putExtra("billDefinedSelectFieldsName", "").putExtra("revocationStatus", "0").putExtra("stayStatus", "0")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * first throws NoSuchElementException when no fragment of type F is attached.
     */
    private inline fun <reified F> FragmentActivity.form(): F = supportFragmentManager.fragments.filterIsInstance<F>().first()

    /** The text of the toast last shown (ToastUtils shows it in a view of its own). */
    private fun latestToast(): String {
        // Running the looper first lets a toast posted by the click be shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast()
        // Robolectric has no plain text for a toast built on a custom view, so the text is taken
        // from inside its view; the !! fails if no toast was shown.
        return ShadowToast.getTextOfLatestToast()?.toString() ?: textIn(toast.view!!)
    }

    /**
     * Returns the first non-empty text found depth first, so empty labels ahead of the message are
     * skipped.
     */
    private fun textIn(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).map { textIn(view.getChildAt(it)) }.firstOrNull { it.isNotEmpty() } ?: ""
        else -> ""
    }

    @Test
    fun emptyOrIllegalFieldsAreRefusedWithTheirMessage() {
        val leave = leaveForm()
        leave.getMBinding().tvSubmit.performClick()
        // With nothing filled in, the leave type is the first check.
        assertEquals("请假类型不能为空", latestToast())

        val overtime = overtimeForm()
        // the worker is the user, from the user list
        backend.await("the worker") { overtime.getMBinding().tvOvertimeWorkersValue.text.isNotEmpty() }
        overtime.getMBinding().tvSubmit.performClick()
        assertEquals("加班事由不能为空", latestToast())
        overtime.getMBinding().tvReasonsCardReplacementValue.setText("50% & more")
        overtime.getMBinding().tvSubmit.performClick()
        // The reason 50% & more gets past the empty check but fails the illegal-character check.
        assertEquals("加班事由不能包含非法字符", latestToast())
        overtime.getMBinding().tvReasonsCardReplacementValue.setText("release")
        overtime.getMBinding().tvSubmit.performClick()
        // Once the reason passes, the next refusal is about the missing start time.
        assertEquals("开始时间不能为空", latestToast())
        // None of the refused submits stored an overtime record.
        assertTrue(backend.server.records("baoxiao/ybx-overtime").isEmpty())
    }

    @Test
    fun halfDayLeaveIsSentFromNoonToTheEndOfTheMorning() {
        val leave = leaveForm()
        val binding = leave.getMBinding()
        // unit "2": half days
        leave.onActivityResult(1043, Activity.RESULT_OK, Intent().putExtra("name", "事假").putExtra("id", "12")
            .putExtra("other", "2").putExtra("accountingMethod", "1"))
        // The dates are written straight into the views in place of the date picker.
        binding.tvStartTimeValue.text = "2024-05-06"
        binding.tvEndTimeValue.text = "2024-05-07"
        binding.tvStartAfternoon.performClick()
        binding.tvEndMorning.performClick()
        // Afternoon of the 6th to morning of the 7th is two half days, shown as a length of 1.
        backend.await("the leave length") { binding.tvHoursValue.text.toString() == "1" }
        binding.tvReasonsLeaveValue.setText("errand")
        binding.tvSave.performClick()
        backend.await("the stored draft") { backend.server.records("baoxiao/ybx-leave-request").isNotEmpty() }

        val stored = backend.server.records("baoxiao/ybx-leave-request").single()
        // The afternoon half starts at 12:00:00 and the morning half ends at 11:59:59, so the sent
        // times fall inside the chosen days.
        assertEquals("2024-05-06 12:00:00", stored.get("startTime").asString)
        assertEquals("2024-05-07 11:59:59", stored.get("endTime").asString)
        // a save keeps it as a draft, without the template id that only a submit carries
        assertEquals("1", stored.get("leaveStatus").asString)
        assertTrue(!stored.has("billDefinedSelectFieldsId") || stored.get("billDefinedSelectFieldsId").isJsonNull)
    }

    @Test
    fun expenseAndOtherFormsRefuseMissingOrIllegalFieldsWithTheirMessage() {
        // The payee is built with Gson in the shape the account picker returns, so it can be
        // passed as the data extra.
        val payee = Gson().fromJson("""{"colAccountId":41,"payee":"North Supplies","collectionType":"1"}""", YbxCollectionAccountListBean::class.java)
        val payment = open(ActivityPaymentApplicationForm::class.java, "3").form<PaymentApplicationFormInitiateSubmissionFragment>()
        // The checks wait for the applicant because it loads asynchronously.
        backend.await("the payment form's applicant") { payment.getMBinding().tvApplicantValue.text.toString() == "Admin" }
        payment.getMBinding().tvSubmit.performClick()
        assertEquals("付款事由不能为空", latestToast())
        payment.getMBinding().tvPaymentReasonValue.setText("May deliveries")
        payment.getMBinding().tvSubmit.performClick()
        // After the reason is filled in, the empty amount is refused next.
        assertEquals("金额不能为空", latestToast())

        val reimbursement = open(ActivityReimbursement::class.java, "1").form<ReimbursementInitiateSubmissionFragment>()
        backend.await("the reimbursement's applicant") { reimbursement.getMBinding().tvApplicantValue.text.toString() == "Admin" }
        // Both picker results are passed straight to onActivityResult, so only the expense rows
        // are left to fill.
        reimbursement.onActivityResult(1043, Activity.RESULT_OK, Intent().putExtra("data", payee))
        reimbursement.onActivityResult(1044, Activity.RESULT_OK, Intent().putExtra("userId", "1").putExtra("fullName", "Admin"))
        reimbursement.getMBinding().tvReasonsBorrowingValue.setText("client visit")
        reimbursement.getMBinding().tvSubmit.performClick()
        // A reason alone is not enough: the expense row still has no type.
        assertEquals("请选择费用类型", latestToast())
        val rows: RecyclerView = reimbursement.getMBinding().rvDetailed
        StandInSession.waitUntil("the expense row") { layOut(rows); rows.childCount == 1 }
        rows.getChildAt(0).findViewById<View>(R.id.tv_add_expense_type)!!.performClick()
        pickSeededExpenseType(shadowOf(reimbursement.requireActivity()).nextStartedActivityForResult.intent, reimbursement, 0)
        reimbursement.getMBinding().tvSubmit.performClick()
        // With the type picked, the missing amount is reported next.
        assertEquals("请输入金额", latestToast())
        // The type pick rebinds the row, so the test waits for it and reads the row again instead
        // of reusing the old child.
        StandInSession.waitUntil("the expense row bound again") { layOut(rows); rows.childCount == 1 }
        rows.getChildAt(0).findViewById<EditText>(R.id.et_amount_value)!!.setText("100")
        // A tax of 100 on an amount of 100 is refused, since the tax must stay below the amount.
        rows.getChildAt(0).findViewById<EditText>(R.id.tv_tax_amount_value)!!.setText("100")
        reimbursement.getMBinding().tvSubmit.performClick()
        assertEquals("税额不可大于等于金额", latestToast())

        val card = open(ActivityCardReplacementApplicationForm::class.java, "7").form<CardReplacementApplicationFormInitiateSubmissionFragment>()
        // A 2099 punch time is refused as later than now; the 2024 time gets past that check to
        // the reason check.
        card.getMBinding().tvCardReplacementTimeValue.text = "2099-01-01 08:00"
        card.getMBinding().tvSubmit.performClick()
        assertEquals("补卡时间不可大于当前时间", latestToast())
        card.getMBinding().tvCardReplacementTimeValue.text = "2024-05-06 08:00"
        card.getMBinding().tvSubmit.performClick()
        assertEquals("补卡事由不能为空", latestToast())

        // Template 5 opens the purchase-order binding screen, whose only check here is the empty
        // order.
        val bind = open(ActivityPurchaseRequisitionBindPurchaseOrder::class.java, "5")
        bind.mBinding.tvSubmit.performClick()
        assertEquals("采购订单不能为空", latestToast())

        // the seeded 出差申请 (template 6): 目的地 is required
        val custom = open(ActivityCustomDocument::class.java, "6").form<CustomDocumentInitiateSubmissionFragment>()
        // The seeded 出差申请 template builds two field views; the test waits for both before
        // submitting.
        backend.await("the document's fields") { custom.getMBinding().llView.childCount == 2 }
        custom.getMBinding().tvSubmit.performClick()
        assertEquals("目的地不能为空", latestToast())

        // Each path is its own failure message, so a stored record shows which form let a submit
        // through.
        for (path in listOf("baoxiao/ybx-payment", "baoxiao/ybx-reimbursement", "baoxiao/ybx-replace-card", "baoxiao/ybx-purchase", "baoxiao/bill-defined")) {
            assertTrue(path, backend.server.records(path).isEmpty())
        }
    }

    @Test
    fun fundsAndStaffFormsRefuseTheirFirstEmptyRequiredField() {
        val transfer = open(ActivityTransferApplicationForm::class.java, "4").form<TransferApplicationFormInitiateSubmissionFragment>().getMBinding()
        backend.await("the transfer's applicant") { transfer.tvApplicantValue.text.toString() == "Admin" }
        transfer.tvSubmit.performClick()
        assertEquals("转账事由不能为空", latestToast())
        val loan = open(ActivityLoanBill::class.java, "2").form<LoanBillInitiateSubmissionFragment>().getMBinding()
        backend.await("the loan's applicant") { loan.tvApplicantValue.text.toString() == "Admin" }
        loan.tvSubmit.performClick()
        assertEquals("借款事由不能为空", latestToast())
        // a staff member's resignation (a manager's is refused before its fields are read), once the form has the user's record
        backend.logIn("zhangsan", "zhangsan123")
        val dimission = open(ActivityDimissionApplicationForm::class.java, "11").form<DimissionApplicationFormInitiateSubmissionFragment>()
        // Submitting before the user's record arrives would refuse for another reason, so the test
        // waits for the LiveData value.
        backend.await("the user's record") { dimission.getMViewModel().getMLoginUserData().value != null }
        dimission.getMBinding().tvSubmit.performClick()
        assertEquals("最后工作日时间不能为空", latestToast())
        open(ActivityRegularizationApplicationForm::class.java, "12").form<RegularizationApplicationFormInitiateSubmissionFragment>().getMBinding().tvSubmit.performClick()
        assertEquals("请选择转正日期", latestToast())
        // Template 10 is the daily paper form; its completed-work field is checked first.
        open(ActivityDailyPaper::class.java, "10").form<DailyDaperInitiateSubmissionFragment>().getMBinding().tvSubmit.performClick()
        assertEquals("完成工作不能为空", latestToast())
        for (path in listOf("baoxiao/ybx-transfer-accounts", "baoxiao/ybx-borrow", "baoxiao/ybx-dimission", "baoxiao/ybx-regular", "baoxiao/ybx-daily-paper")) {
            assertTrue(path, backend.server.records(path).isEmpty())
        }
    }

    @Test
    fun paymentAmountFollowsTheAmountPayableAndStaysWithinIt() {
        val binding = open(ActivityPaymentApplicationForm::class.java, "3").form<PaymentApplicationFormInitiateSubmissionFragment>().getMBinding()
        // Entering the amount payable copies it into the amount.
        binding.tvAmountPayableValue.setText("500")
        assertEquals("500", binding.tvAmountValue.text.toString())
        binding.tvAmountValue.setText("800")
        // An amount of 800 above the 500 payable is cut back to 500, while 300 stays as entered.
        assertEquals("500", binding.tvAmountValue.text.toString())
        binding.tvAmountValue.setText("300")
        assertEquals("300", binding.tvAmountValue.text.toString())
    }

    @Test
    fun missedPunchOnADayOfTwoShiftsWantsAShiftPicked() {
        // Two shifts are posted first, so the chosen day has two shifts and a shift must be
        // picked.
        backend.post("baoxiao/ybx-shift-time/save", """{"shiftTimeId":"51","shiftSort":"1","startTime":"09:00","endTime":"12:00"}""")
        backend.post("baoxiao/ybx-shift-time/save", """{"shiftTimeId":"52","shiftSort":"2","startTime":"13:00","endTime":"18:00"}""")
        val card = open(ActivityCardReplacementApplicationForm::class.java, "7").form<CardReplacementApplicationFormInitiateSubmissionFragment>()
        card.getMBinding().rlCardReplacementTime.performClick()
        // Confirming the time picker starts the shift load, so the test waits for the dialog that
        // shows the list.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_commit)!!.performClick()
        backend.await("the shift dialog") { ShadowDialog.getLatestDialog().findViewById<View>(R.id.rv_view) != null }
        val shifts = ShadowDialog.getLatestDialog()
        // the on/off-duty choice of a one-shift day gives way to the shift list
        assertEquals(View.GONE, card.getMBinding().rlWorkingCondition.visibility)
        shifts.findViewById<View>(R.id.tv_message_confirm)!!.performClick()
        assertEquals("请选择补卡班次", latestToast())
        // Confirming with no shift picked shows the message and leaves the dialog open.
        assertTrue(shifts.isShowing)
    }
}
