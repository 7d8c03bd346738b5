package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.databinding.ReimbursementInitiateSubmissionFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxCollectionAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.CustomDocumentInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.LoanBillInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.PaymentApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.PaymentApplicationFormInitiateViewDataFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.PurchaseRequisitionInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.PurchaseRequisitionInitiateViewDataFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.ReimbursementInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ProductionScreens
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.ActivityPurchaseOrder
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.enterPurchaseOrder
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.StockScreens
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.Taps
import com.example.admin.kotlindatabinding.testing.LoggedInBackend
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.google.gson.Gson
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

/** Jobs: a payment request, a reimbursement of two expense rows, a requisition of picked goods ordered in part, one with a row deleted, a requisition bound to a purchase order, a custom document. */
@RunWith(RobolectricTestRunner::class)
class ExpenseAndRequisitionFormsTest {

    private lateinit var backend: LoggedInBackend

    @Before
    fun login() {
        backend = LoggedInBackend()
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** The intent the approval centre's form grid builds (the reimbursement route adds stayStatus). */
    private fun formIntent(activity: Class<*>, id: String, name: String) = Intent().setClassName("com.example.admin.kotlindatabinding", activity.name)
        .putExtra("billDefinedSelectFieldsId", id).putExtra("billDefinedSelectFieldsName", name).putExtra("revocationStatus", "0")

    /** 付款申请单: sent from its form, listed on its second tab, then opened from 办公's 待处理 with its values, approved with 同意 and paid by the cashier. */
    @Test
    fun submittedPaymentIsListedAndApprovedFromItsReview() {
        val activity = Robolectric.buildActivity(ActivityPaymentApplicationForm::class.java,
            formIntent(ActivityPaymentApplicationForm::class.java, "3", "付款申请单")).setup().get()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<PaymentApplicationFormInitiateSubmissionFragment>().first()
        val binding = form.getMBinding()
        val mine = activity.supportFragmentManager.fragments.filterIsInstance<PaymentApplicationFormInitiateViewDataFragment>().first()
        // the user's seeded collection account is the default payee, then the user the applicant; the second tab's
        // first page, asked for when it first resumes, is in too (a late one would empty the list after the submit)
        backend.await("the default payee, the applicant and my list") { binding.tvPayeeValue.text.toString() == "Admin" && binding.tvApplicantValue.text.toString() == "Admin"
            && mine.getMViewModel().returnPaymentApplicationFormListData().value != null }

        binding.rlCollectionAccount.performClick()
        assertEquals(ActivityApprovalOptionBox::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        form.onActivityResult(1044, Activity.RESULT_OK, Intent().putExtra("userId", "1").putExtra("fullName", "Admin"))
        binding.tvPaymentReasonValue.setText("May deliveries")
        binding.tvAmountPayableValue.setText("500")
        binding.tvAmountValue.setText("450")
        binding.tvSubmit.performClick()
        backend.await("the stored request") { backend.server.records("baoxiao/ybx-payment").isNotEmpty() }

        val stored = backend.server.records("baoxiao/ybx-payment").single()
        assertEquals("3", stored.get("payStatus").asString)
        assertEquals("450", stored.get("payAmount").asString)
        assertEquals("500", stored.get("paramMoney").asString)
        assertEquals("Admin", stored.get("payee").asString)
        assertEquals("1", stored.get("colAccountId").asString)
        assertEquals("1", stored.get("claimantId").asString)
        assertEquals("3", stored.get("billDefinedSelectFieldsId").asString)

        // the second tab lists it among my requests
        activity.viewData()
        backend.await("the request in my list") { mine.getMBinding().recyclerView.adapter?.itemCount == 1 }

        val review = reviewFromPending(ActivityPaymentApplicationFormTechnologicalProcessDetails::class.java, "付款申请单")
        assertEquals(listOf("付款事由", "May deliveries", "￥450", "￥500"), listOf(review.mBinding.tvReasonsBorrowing, review.mBinding.tvReasonsBorrowingValue,
            review.mBinding.tvApplicationAmountValue, review.mBinding.tvAmountPayableValue).map { it.text.toString() })
        agree(review, "同意付款")
        backend.await("the approved request") { backend.server.records("baoxiao/ybx-payment").single().get("payStatus").asString == "2" }

        // the cashier pays it from 基本户, picked on its account row's list: it is 已完成 with that account
        val paid = paidByTheCashier(backend, ActivityPaymentApplicationFormTechnologicalProcessDetails::class.java, "付款申请单") { pay ->
            // the account row's 删除 shows; the only row stays
            val delete = PlantScreens.row(pay.mBinding.rvAccountList, 0).findViewById<View>(R.id.layout_delete)!!
            assertTrue(delete.isShown && Taps.withText(delete, "删除") != null)
            delete.performClick()
            assertTrue(backend.shows("至少保留一个付款账户"))
            PlantScreens.row(pay.mBinding.rvAccountList, 0).findViewById<View>(R.id.account_name)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            Taps.withText(ShadowDialog.getLatestDialog().window!!.decorView, "基本户")!!.performClick()
        }
        assertEquals("已完成", paid.mBinding.tvState.text.toString())
        assertEquals(listOf("基本户"), PlantScreens.rowTexts(paid.mBinding.rvAccountList, 1, R.id.account_name))
    }

    /** 付款申请单 saved as a draft, opened from its second tab in the editor and saved again unchanged: it keeps its amount beside its payable amount. */
    @Test
    fun paymentDraftSavedAgainInTheEditorKeepsItsAmount() {
        val activity = Robolectric.buildActivity(ActivityPaymentApplicationForm::class.java,
            formIntent(ActivityPaymentApplicationForm::class.java, "3", "付款申请单")).setup().get()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<PaymentApplicationFormInitiateSubmissionFragment>().first()
        val binding = form.getMBinding()
        val mine = activity.supportFragmentManager.fragments.filterIsInstance<PaymentApplicationFormInitiateViewDataFragment>().first()
        backend.await("the default payee, the applicant and my list") { binding.tvPayeeValue.text.toString() == "Admin" && binding.tvApplicantValue.text.toString() == "Admin"
            && mine.getMViewModel().returnPaymentApplicationFormListData().value != null }
        form.onActivityResult(1044, Activity.RESULT_OK, Intent().putExtra("userId", "1").putExtra("fullName", "Admin"))
        binding.tvPaymentReasonValue.setText("May deliveries")
        binding.tvAmountPayableValue.setText("500")
        binding.tvAmountValue.setText("450")
        binding.tvSave.performClick()
        backend.await("the stored draft") { backend.server.records("baoxiao/ybx-payment").isNotEmpty() }
        val payment = { backend.server.records("baoxiao/ybx-payment").single() }
        assertEquals(listOf("6", "450", "500"), listOf("payStatus", "payAmount", "paramMoney").map { payment().get(it).asString })

        activity.viewData()
        backend.await("the draft in my list") { mine.getMBinding().recyclerView.adapter?.itemCount == 1 }
        PlantScreens.row(mine.getMBinding().recyclerView, 0).performClick()
        val edit = PlantScreens.started(activity) as ActivityEditPaymentApplicationForm
        backend.await("the draft in the editor") { edit.mBinding.tvPaymentReasonValue.text.toString() == "May deliveries" }
        assertEquals(listOf("450.00", "500.00"), listOf(edit.mBinding.tvAmountValue, edit.mBinding.tvAmountPayableValue).map { it.text.toString() })
        StandInSession.freshTaps()
        edit.mBinding.tvSave.performClick()
        backend.await("the draft saved again") { edit.isFinishing }
        assertEquals(listOf("450.00", "500.00"), listOf("payAmount", "paramMoney").map { payment().get(it).asString })
    }

    /** 报销单 of two expense rows, writing off two of the user's loans (made on 借款单, approved and paid) picked on 冲借款, which shows what is left of each and not a rejected loan; its review shows each write-off's date; approved, the first's write-off is taken off it; paid by the cashier. */
    @Test
    fun reimbursementOfTwoRowsIsStoredWithTheirTotal() {
        inOffice("1") // the approval book whose 待处理 the review is opened from
        val status = { id: String -> backend.server.records("baoxiao/ybx-borrow").single { it.get("borId").asString == id }.get("borStatus").asString }
        // a loan its approver rejects, then five approved from 待处理 and paid by the cashier from 基本户
        val rejected = loan("60")
        val reject = reviewFromPending(ActivityLoanBillTechnologicalProcessDetails::class.java, "借款单")
        StandInSession.freshTaps()
        reject.mBinding.tvBtn1.performClick()
        popup<EditText>(R.id.et_context).setText("no budget")
        popup<View>(R.id.tv_yes).performClick()
        backend.await("the rejected loan") { status(rejected) == "5" }
        val loans = listOf("5000", "10", "20", "30", "40").map { loan(it) }
        for (n in 1..5) {
            agree(reviewFromPending(ActivityLoanBillTechnologicalProcessDetails::class.java, "借款单"), "同意借款")
            backend.await("$n approved loans") { loans.count { status(it) == "2" } == n }
        }
        backend.logIn("zhangsan", "zhangsan123")
        repeat(5) { pay(backend, ActivityLoanBillTechnologicalProcessDetails::class.java, "借款单", "1") { StockScreens.pick(it, it.mBinding.rlPaymentAccount, "基本户") } }
        backend.logIn("admin", "admin123")
        assertEquals(List(5) { "1" }, loans.map(status))
        val activity = Robolectric.buildActivity(ActivityReimbursement::class.java,
            formIntent(ActivityReimbursement::class.java, "1", "报销单").putExtra("stayStatus", "0")).setup().get()
        val binding = fillReimbursement(activity, "client visit", "taxi", "2000")
        assertEquals("￥2080.00000000", binding.tvAmountValue.text.toString())
        // all of each loan is left; 2000 typed on the first's row, 7 on the last's (scrolled to, the rows between shown on the way)
        assertEquals(listOf("5000.00", "10.00", "20.00", "30.00", "40.00"), offsetLoans(activity, mapOf(0 to "2000", 4 to "7")))
        assertEquals("核销总额：￥2007.00", binding.tvTotalWrittenOff.text.toString())
        binding.tvSubmit.performClick()
        backend.await("the stored request") { backend.server.records("baoxiao/ybx-reimbursement").isNotEmpty() }

        val stored = backend.server.records("baoxiao/ybx-reimbursement").single()
        assertEquals("3", stored.get("reiStatus").asString)
        assertEquals("2080.00000000", stored.get("reiAmount").asString)
        assertEquals("client visit", stored.get("reiMatter").asString)
        val lines = stored.getAsJsonArray("ybxReiLists")
        assertEquals(listOf("差旅费" to "2000", "办公费" to "80"), lines.map {
            it.asJsonObject.get("expenseName").asString to it.asJsonObject.get("reiListAmount").asString })
        assertEquals("taxi", lines[0].asJsonObject.get("reiListRemark").asString)
        assertEquals("1", stored.get("billDefinedSelectFieldsId").asString)
        assertEquals(listOf(loans[0] to "2000.00", loans[4] to "7.00"), stored.getAsJsonArray("ybxBalanceReimbursements").map {
            it.asJsonObject.get("borId").asString to it.asJsonObject.get("verificationAmount").asString })

        // its review shows each write-off with the day it was made; approved, the next reimbursement's 冲借款 shows each loan less its write-off
        val review = reviewFromPending(ActivityReimbursementTechnologicalProcessDetails::class.java, "报销单")
        assertEquals(List(2) { java.time.LocalDate.now().toString() }, PlantScreens.rowTexts(review.mBinding.rvOffsetLoan, 2, R.id.tv_time))
        agree(review, "同意报销")
        backend.await("the approved request") { backend.server.records("baoxiao/ybx-reimbursement").single().get("reiStatus").asString == "2" }
        val next = Robolectric.buildActivity(ActivityReimbursement::class.java,
            formIntent(ActivityReimbursement::class.java, "1", "报销单").putExtra("stayStatus", "0")).setup().get()
        assertEquals(listOf("3000.00", "10.00", "20.00", "30.00", "33.00"), offsetLoans(next, emptyMap()))

        // the cashier pays it from 基本户: it is 已完成 with that account
        val paid = paidByTheCashier(backend, ActivityReimbursementTechnologicalProcessDetails::class.java, "报销单") {
            StockScreens.pick(it, it.mBinding.rlPaymentAccount, "基本户")
        }
        assertEquals(listOf("已完成", "基本户"), listOf(paid.mBinding.tvState, paid.mBinding.tvPaymentAccountValue).map { it.text.toString() })
    }

    /** 借款单 sent without opening the payee picker goes out with the user's default collection account. */
    @Test
    fun loanSentWithoutPickingThePayeeTakesTheDefaultAccount() {
        val activity = Robolectric.buildActivity(ActivityLoanBill::class.java, formIntent(ActivityLoanBill::class.java, "2", "借款单")).setup().get()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<LoanBillInitiateSubmissionFragment>().first().getMBinding()
        backend.await("the default payee and the applicant") { form.tvCollectionAccountValue.text.toString() == "Admin" && form.tvApplicantValue.text.toString() == "Admin" }
        form.tvReasonsBorrowingValue.setText("备用金")
        form.tvAmountValue.setText("300")
        StandInSession.freshTaps()
        form.tvSubmit.performClick()
        backend.await("the stored loan") { backend.server.records("baoxiao/ybx-borrow").isNotEmpty() }
        assertEquals("1", backend.server.records("baoxiao/ybx-borrow").single().get("colAccountId").asString)
    }

    /** A loan of [amount] for the user, sent from its form; returns its id. */
    private fun loan(amount: String): String {
        val activity = Robolectric.buildActivity(ActivityLoanBill::class.java, formIntent(ActivityLoanBill::class.java, "2", "借款单")).setup().get()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<LoanBillInitiateSubmissionFragment>().first()
        backend.await("the applicant") { form.getMBinding().tvApplicantValue.text.toString() == "Admin" }
        form.onActivityResult(1043, Activity.RESULT_OK, Intent().putExtra("data", payee))
        form.getMBinding().tvReasonsBorrowingValue.setText("advance $amount")
        form.getMBinding().tvAmountValue.setText(amount)
        val sent = backend.server.records("baoxiao/ybx-borrow").size
        StandInSession.freshTaps()
        form.getMBinding().tvSubmit.performClick()
        backend.await("the stored loan") { backend.server.records("baoxiao/ybx-borrow").size > sent }
        return backend.server.records("baoxiao/ybx-borrow").last().get("borId").asString
    }

    /** 报销单's 冲借款: a paid loan ticked, then the list narrowed by a word of its matter, is still ticked and is written off by the request. */
    @Test
    fun offsetLoanTickedBeforeASearchIsKeptWhenPicked() {
        inOffice("1")
        val id = loan("40")
        agree(reviewFromPending(ActivityLoanBillTechnologicalProcessDetails::class.java, "借款单"), "同意借款")
        backend.await("the approved loan") { backend.server.records("baoxiao/ybx-borrow").single().get("borStatus").asString == "2" }
        backend.logIn("zhangsan", "zhangsan123")
        pay(backend, ActivityLoanBillTechnologicalProcessDetails::class.java, "借款单", "1") { StockScreens.pick(it, it.mBinding.rlPaymentAccount, "基本户") }
        backend.logIn("admin", "admin123")
        val activity = Robolectric.buildActivity(ActivityReimbursement::class.java,
            formIntent(ActivityReimbursement::class.java, "1", "报销单").putExtra("stayStatus", "0")).setup().get()
        val binding = fillReimbursement(activity, "client visit", "taxi")
        offsetLoans(activity, mapOf(0 to "7"), 1, "advance")
        binding.tvSubmit.performClick()
        backend.await("the stored request") { backend.server.records("baoxiao/ybx-reimbursement").isNotEmpty() }
        assertEquals(listOf(id), backend.server.records("baoxiao/ybx-reimbursement").single().getAsJsonArray("ybxBalanceReimbursements")?.map {
            it.asJsonObject.get("borId").asString })
    }

    /** On [activity]'s 冲借款 picker of [count] loans, ticks each row of [typed] and types its amount, after scrolling to it, then types [search] if given; returns what each row showed left. */
    private fun offsetLoans(activity: ActivityReimbursement, typed: Map<Int, String>, count: Int = 5, search: String? = null): List<String> {
        val form = activity.supportFragmentManager.fragments.filterIsInstance<ReimbursementInitiateSubmissionFragment>().first()
        form.getMBinding().vOffsetLoan.performClick()
        form.getMBinding().rlOffsetLoan.performClick()
        val picker = Robolectric.buildActivity(ActivityOffsetLoanOptionBox::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        val rows = picker.mBinding.recyclerView
        backend.await("the loans") { rows.adapter!!.itemCount > 0 && backend.server.quietFor(300) }
        assertEquals(count, rows.adapter!!.itemCount) // the paid loans alone
        val left = (0 until count).map { i ->
            val row = ProductionScreens.item(rows, i)
            typed[i]?.let { row.findViewById<View>(R.id.Rl_img)!!.performClick(); row.findViewById<EditText>(R.id.tv_write_off_amount_value)!!.setText(it) }
            row.findViewById<TextView>(R.id.tv_remaining_amount_value)!!.text.toString()
        }
        search?.let {
            val shown = { (rows.adapter as BaseQuickAdapter<*, *>).data.firstOrNull() }
            val before = shown()
            picker.mBinding.etNumber.setText(it)
            backend.await("the narrowed loans") { shown() !== before && backend.server.quietFor(300) }
        }
        if (typed.isNotEmpty()) {
            picker.mBinding.tvCommit.performClick()
            form.onActivityResult(1046, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        }
        return left
    }

    /** 报销暂存单, opened as 办公's tile opens it on this month: a reimbursement saved from its form is listed, the seeded 2024 draft is not. */
    @Test
    fun reimbursementSavedFromItsFormIsAmongTheMonthsDrafts() {
        val form = Robolectric.buildActivity(ActivityReimbursement::class.java,
            formIntent(ActivityReimbursement::class.java, "1", "报销单").putExtra("stayStatus", "0")).setup().get()
        fillReimbursement(form, "client visit", "taxi").tvSave.performClick()
        backend.await("the saved draft") { backend.server.records("baoxiao/ybx-reimbursement").isNotEmpty() }
        val code = backend.server.records("baoxiao/ybx-reimbursement").single().get("reiCode").asString

        val drafts = Robolectric.buildActivity(ActivityStayReimbursement::class.java,
            formIntent(ActivityStayReimbursement::class.java, "13", "报销暂存单")).setup().get()
        // the draft's row as the screen lays it out (the empty view shows until the month's drafts are in)
        val rows = drafts.mBinding.recyclerView
        backend.await("the draft's row on screen") {
            rows.childCount == 1 && rows.getChildAt(0).findViewById<TextView>(R.id.tv_code)?.text.toString() == "单据编码：$code"
        }
        // and opens in its details
        rows.getChildAt(0).performClick()
        val details = Robolectric.buildActivity(ActivityStayReimbursementDetails::class.java, shadowOf(drafts).nextStartedActivity).setup().get()
        backend.await("the draft's details") { details.mBinding.tvCodeValue.text.toString() == code }
    }

    /** 采购申请单 of goods picked in its goods picker (the bound finance book's goods types), listed on its second tab; approved, it opens
     *  from there with what is left to order, part of which its order button makes into a purchase order of that book. */
    @Test
    fun requisitionOfPickedGoodsIsListedAndOnceApprovedShowsWhatIsLeftToOrder() {
        inOffice()
        val controller = Robolectric.buildActivity(ActivityPurchaseRequisition::class.java,
            formIntent(ActivityPurchaseRequisition::class.java, "5", "采购申请单")).setup()
        val activity = controller.get()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<PurchaseRequisitionInitiateSubmissionFragment>().first()
        val binding = form.getMBinding()
        backend.await("the applicant") { binding.tvApplicantValue.text.toString() == "Admin" }
        form.onActivityResult(1047, Activity.RESULT_OK, Intent().putExtra("userId", "1").putExtra("fullName", "Admin"))

        binding.ivAddDetailed.performClick()
        val opened = shadowOf(activity).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(ActivityPurchaseRequisitionSelectAddCommodity::class.java, opened).setup().get()
        val goods = picker.mBinding.recyclerView
        // the types of the bound book's industry, the first one picked, and its goods
        backend.await("the goods of the first type") { (goods.originAdapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        assertEquals("原材料", picker.mBinding.btn1.text.toString())
        val first = PlantScreens.row(goods, 0)
        first.findViewById<View>(R.id.Rl_img)!!.performClick()
        first.findViewById<EditText>(R.id.ed_number)!!.setText("20")
        picker.mBinding.tvCommit.performClick()
        form.onActivityResult(330, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        binding.tvSubmit.performClick()
        backend.await("the stored requisition") { backend.server.records("baoxiao/ybx-purchase").isNotEmpty() }

        val stored = backend.server.records("baoxiao/ybx-purchase").single()
        assertEquals("3", stored.get("purchaseStatus").asString)
        assertEquals("1", stored.get("applicationType").asString)
        val line = stored.getAsJsonArray("purchaseOrderentryList").single().asJsonObject
        assertEquals("螺纹钢" to "20", line.get("goodsName").asString to line.get("goodsQuantity").asString)

        activity.viewData()
        val mine = activity.supportFragmentManager.fragments.filterIsInstance<PurchaseRequisitionInitiateViewDataFragment>().first()
        backend.await("the requisition in my list") { mine.getMBinding().recyclerView.adapter?.itemCount == 1 }

        // approved on the review its row opens, it opens again from 我的申请 with all its goods left to order, and offers their order
        PlantScreens.row(mine.getMBinding().recyclerView, 0).performClick()
        val review = PlantScreens.started(activity) as ActivityPurchaseRequisitionTechnologicalProcessDetails
        backend.await("the approve button") { review.mBinding.tvBtn2.text.toString() == "同意" }
        agree(review, "同意采购")
        backend.await("the approved requisition") { backend.server.records("baoxiao/ybx-purchase").single().get("purchaseStatus").asString == "2" }
        PlantScreens.row(mine.getMBinding().recyclerView, 0).performClick()
        val approved = PlantScreens.started(activity) as ActivityPurchaseRequisitionTechnologicalProcessDetails
        backend.await("the quantity left to order and the order button") { approved.mBinding.tvResidueQuantityValue.text.toString() == "20" && approved.mBinding.tvBtn3.isShown }

        // 12 of them ordered from the approval book's supplier
        approved.mBinding.tvBtn3.performClick()
        val order = PlantScreens.started(approved) as ActivityPurchaseRequisitionGenerateOrder
        Taps.pick(order, PlantScreens.row(order.mBinding.rvRecord, 0).findViewById(R.id.layout_supplier)!!, "武汉钢材供应公司")
        PlantScreens.row(order.mBinding.rvRecord, 0).findViewById<View>(R.id.img_goods)!!.performClick()
        val goodsRequest = shadowOf(order).peekNextStartedActivityForResult()
        val orderGoods = Taps.next<ActivityPurchaseRequisitionGenerateOrderGoods>(order, true)
        val goodsLine = PlantScreens.row(orderGoods.mBinding.rvRecord, 0)
        // a cleared price counts as none: the amount stays 0 when the quantity is typed, and is their product once a price is
        val amounts = listOf(R.id.edit_space_number_value to "3.5", R.id.edit_space_number_value to "", R.id.edit_number_value to "12",
            R.id.edit_space_number_value to "3.5").map { (field, typed) ->
            goodsLine.findViewById<EditText>(field)!!.apply { requestFocus(); setText(typed) }
            goodsLine.findViewById<TextView>(R.id.tv_amount_value)!!.text.toString()
        }
        assertEquals(listOf("0", "0", "0", "42"), amounts)
        StandInSession.freshTaps()
        orderGoods.mBinding.tvAddItem.performClick()
        Taps.answer(order, goodsRequest, orderGoods)
        order.mBinding.tvSave.performClick()
        backend.await("the purchase order") { order.isFinishing }
        val purchaseOrder = backend.server.records("account/cw-zwcl-purchase-order").single()
        assertEquals(listOf("武汉钢材供应公司", "Admin", "1", "0", "12", "42.00"),
            listOf("supplierName", "purchaserName", "auditorState", "orderFormState", "quantityTotal", "amountTotal").map { purchaseOrder.get(it).asString })
        val ordered = purchaseOrder.getAsJsonArray("purchaseOrderEntry").single().asJsonObject
        assertEquals("螺纹钢" to "12", ordered.get("goodsName").asString to ordered.get("goodsQuantity").asString)

        // 我的申请 lists it still, with 8 left to order and the order under 采购订单
        controller.pause().resume()
        PlantScreens.row(mine.getMBinding().recyclerView, 0).performClick()
        val after = PlantScreens.started(activity) as ActivityPurchaseRequisitionTechnologicalProcessDetails
        backend.await("what is left to order") { after.mBinding.tvResidueQuantityValue.text.toString() == "8" }
        assertEquals(listOf(purchaseOrder.get("orderNumber").asString), PlantScreens.rowTexts(after.mBinding.rvOrderNumber, 1, R.id.tv_order_number))
        // its row shows the number alone, and opens the order with its number and supplier
        val orderRow = PlantScreens.row(after.mBinding.rvOrderNumber, 0)
        assertTrue(listOf(R.id.et_context, R.id.tv_delete, R.id.tv_yes).none { orderRow.findViewById<View>(it)?.isShown == true })
        orderRow.performClick()
        val orderDetails = PlantScreens.started(after) as ActivityPurchaseOrderDetailsForApproval
        backend.await("the order's details") { orderDetails.mBinding.tvTitle.text.toString() == purchaseOrder.get("orderNumber").asString
            && orderDetails.mBinding.tvSupplierName.text.toString() == "武汉钢材供应公司" }
        assertEquals(1, StockScreens.rows(mine.getMBinding().recyclerView))

        // and 采购订单 lists the order
        AppSPUtils.setEnableApprovalUrl(false)
        val orders = Robolectric.buildActivity(ActivityPurchaseOrder::class.java).setup().get().findViewById<RecyclerView>(R.id.recyclerView)!!
        backend.await("the order in 采购订单") { StockScreens.layOut(orders); Taps.withText(orders, purchaseOrder.get("orderNumber").asString) != null }
    }

    /** 采购申请单 bound on 绑定 to a purchase order made in 采购订单 of the account book the approval book is bound to, picked from its picker. */
    @Test
    fun requisitionBoundToAPurchaseOrderIsStoredInReview() {
        PowerBean.accountCwzwclpurchaseorderAdd = true
        Taps.addSupplier(backend.session, "华东钢铁")
        val number = enterPurchaseOrder(backend.server, Robolectric.buildActivity(ActivityPurchaseOrder::class.java).setup().get(), 0, "10")
        val order = backend.server.records("account/cw-zwcl-purchase-order").single()

        inOffice()
        val activity = Robolectric.buildActivity(ActivityPurchaseRequisition::class.java,
            formIntent(ActivityPurchaseRequisition::class.java, "5", "采购申请单")).setup().get()
        // the title bar's "绑定" opens the screen where a requisition is bound to a purchase order
        val bindWord = activity.mBinding.includeTitle.tvSave
        assertTrue(bindWord.isShown)
        bindWord.performClick()
        val bindIntent = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityPurchaseRequisitionBindPurchaseOrder::class.java.name, bindIntent.component!!.className)
        val bind = Robolectric.buildActivity(ActivityPurchaseRequisitionBindPurchaseOrder::class.java, bindIntent).setup().get()

        Taps.pick(bind, bind.mBinding.rlPurchaseOrder, number)
        assertEquals(number, bind.mBinding.tvPurchaseOrderValue.text.toString())
        StandInSession.freshTaps()
        bind.mBinding.tvSubmit.performClick()
        backend.await("the stored requisition") { backend.server.records("baoxiao/ybx-purchase").isNotEmpty() }

        val stored = backend.server.records("baoxiao/ybx-purchase").single()
        assertEquals("3", stored.get("purchaseStatus").asString)
        assertEquals(order.get("purchaseOrderId").asString, stored.get("purchaseOrderId").asString)
        assertEquals(number, stored.get("orderNumber").asString)
        assertEquals("2", stored.get("applicationType").asString)
        assertEquals("5", stored.get("billDefinedSelectFieldsId").asString)

        // the form opened again lists it in 我的申请, and its details show the bound order under 采购订单
        val again = Robolectric.buildActivity(ActivityPurchaseRequisition::class.java,
            formIntent(ActivityPurchaseRequisition::class.java, "5", "采购申请单")).setup().get()
        again.viewData()
        val mine = again.supportFragmentManager.fragments.filterIsInstance<PurchaseRequisitionInitiateViewDataFragment>().first()
        PlantScreens.row(mine.getMBinding().recyclerView, 0).performClick()
        val details = PlantScreens.started(again) as ActivityPurchaseRequisitionTechnologicalProcessDetails
        assertEquals(listOf(number), PlantScreens.rowTexts(details.mBinding.rvOrderNumber, 1, R.id.tv_order_number))
    }

    /** 出差申请: built from its fields and sent, then opened from 办公's 待处理 with each field under its title and approved: 已完成. */
    @Test
    fun customDocumentIsBuiltFromItsFieldsAndApprovedFromItsReview() {
        // the fields the seed sets up for 出差申请 (template 6)
        val activity = Robolectric.buildActivity(ActivityCustomDocument::class.java,
            formIntent(ActivityCustomDocument::class.java, "6", "出差申请")).setup().get()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<CustomDocumentInitiateSubmissionFragment>().first()
        val fields = form.getMBinding().llView
        backend.await("the document's two fields and its applicant") { fields.childCount == 2 && form.getMBinding().tvApplicantValue.text.toString() == "Admin" }

        fields.getChildAt(0).findViewById<EditText>(R.id.tv_txt_value)!!.setText("Shanghai")
        fields.getChildAt(1).findViewById<EditText>(R.id.tv_txt_value)!!.setText("3000")
        form.getMBinding().tvSubmit.performClick()
        backend.await("the stored document") { backend.server.records("baoxiao/bill-defined").isNotEmpty() }

        val stored = backend.server.records("baoxiao/bill-defined").single()
        assertEquals("3", stored.get("billDefinedStatus").asString)
        assertEquals("6", stored.get("billDefinedSelectFieldsId").asString)
        assertEquals(listOf("目的地" to "Shanghai", "预算" to "3000"), stored.getAsJsonArray("definedFieldsDataList").map {
            it.asJsonObject.get("headline").asString to it.asJsonObject.get("arguments").asString })
        // 办公's 已发起 describes it by its applicant
        assertEquals("描述：Admin发起了出差申请", initiatedDescription())

        val review = reviewFromPending(ActivityCustomDocumentTechnologicalProcessDetails::class.java, "出差申请")
        val shown = review.mBinding.llView.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_txt)!!.text.toString() to
            rows.getChildAt(it).findViewById<TextView>(R.id.tv_txt_value)!!.text.toString() } }
        assertEquals(listOf("目的地" to "Shanghai", "预算" to "3000"), shown.takeLast(2))
        agree(review, "同意出差")
        // its process names no cashier: approved, it is done, and 已处理 opens it 已完成
        backend.await("the approved document") { backend.server.records("baoxiao/bill-defined").single().get("billDefinedStatus").asString == "1" }
        val approved = reviewFromPending(ActivityCustomDocumentTechnologicalProcessDetails::class.java, "出差申请", null, 2)
        backend.await("its state") { approved.mBinding.tvState.text.toString() == "已完成" }
    }

    /** 办公 → 采购申请单 of four goods, counted and priced in its goods picker, the first then deleted: each row left keeps its quantity × price. */
    @Test
    fun requisitionRowsLeftAfterADeleteKeepTheirAmounts() {
        val activity = fromOffice("采购申请单") as ActivityPurchaseRequisition
        val binding = activity.supportFragmentManager.fragments.filterIsInstance<PurchaseRequisitionInitiateSubmissionFragment>().first().getMBinding()
        backend.await("the applicant") { binding.tvApplicantValue.text.toString() == "Admin" }
        Taps.pick(activity, binding.rlBuyer, "Admin")
        binding.ivAddDetailed.performClick()
        val request = shadowOf(activity).peekNextStartedActivityForResult()
        val picker = Taps.next<ActivityPurchaseRequisitionSelectAddCommodity>(activity, true)
        backend.await("the seed's goods") { StockScreens.rows(picker.mBinding.recyclerView) >= 4 }
        for ((i, typed) in listOf("5" to "101", "6" to "202", "7" to "303", "8" to "404").withIndex()) {
            val row = PlantScreens.row(picker.mBinding.recyclerView, i)
            row.findViewById<View>(R.id.Rl_img)!!.performClick()
            row.findViewById<EditText>(R.id.ed_number)!!.apply { requestFocus(); setText(typed.first) }
            row.findViewById<EditText>(R.id.tv_purchase_price)!!.apply { requestFocus(); setText(typed.second) }
        }
        picker.mBinding.tvCommit.performClick()
        Taps.answer(activity, request, picker)
        backend.await("the four rows") { binding.recyclerView.childCount == 4 }
        // 删除 on the first row, scrolled to
        val delete = binding.recyclerView.getChildAt(0).findViewById<View>(R.id.iv_delete)!!
        delete.requestRectangleOnScreen(Rect(0, 0, delete.width, delete.height), true)
        backend.await("the first row's 删除 on screen") { delete.getGlobalVisibleRect(Rect()) }
        delete.performClick()
        StandInSession.freshTaps()
        binding.tvSubmit.performClick()
        backend.await("the stored requisition") { backend.server.records("baoxiao/ybx-purchase").isNotEmpty() }

        val stored = backend.server.records("baoxiao/ybx-purchase").single()
        val amounts = listOf("水泥" to "1212", "预制构件" to "2121", "砂" to "3232")
        assertEquals(amounts, stored.getAsJsonArray("purchaseOrderentryList").map { it.asJsonObject.get("goodsName").asString to it.asJsonObject.get("goodsAmount").asBigDecimal.stripTrailingZeros().toPlainString() })
        assertEquals("6565", stored.get("amountTotal").asBigDecimal.stripTrailingZeros().toPlainString())
        // and its details, opened from 我的申请
        activity.viewData()
        val mine = activity.supportFragmentManager.fragments.filterIsInstance<PurchaseRequisitionInitiateViewDataFragment>().first()
        PlantScreens.row(mine.getMBinding().recyclerView, 0).performClick()
        val details = (PlantScreens.started(activity) as ActivityPurchaseRequisitionTechnologicalProcessDetails).mBinding
        backend.await("the details") { details.tvTotalAmountValue.text.isNotEmpty() }
        assertEquals("￥6565", details.tvTotalAmountValue.text.toString())
        assertEquals(amounts.map { it.second }, PlantScreens.rowTexts(details.rvGoodsView, 3, R.id.tv_amount_value))
    }
}

/** As the menu's 办公 leaves the app: the approval book bound to book 1 (seed approvalBooks), or [book], its requests in approval mode. */
private fun inOffice(book: String = "2") {
    AppSPUtils.setApprovalBooksId(book)
    AppSPUtils.setEnableApprovalUrl(true)
}

/** Lays the rows out at their full height (the form's fields above them fill the test screen). */
internal fun layOut(list: View) {
    list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    list.layout(0, 0, list.measuredWidth, list.measuredHeight)
}

/** The user's seeded collection account, as its picker hands it back. */
private val payee = Gson().fromJson("""{"colAccountId":1,"payee":"Admin","shroffAccountNumber":"6222020000000001",
    "openingBankInformation":"工商银行武汉分行","collectionType":"1"}""", YbxCollectionAccountListBean::class.java)

/** Fills the reimbursement form the activity shows: the payee and applicant, [matter], two rows of the seeded expense types ([first], 120.50 unless given, and 80), the first with [remark]. */
internal fun fillReimbursement(activity: ActivityReimbursement, matter: String, remark: String, first: String = "120.50"): ReimbursementInitiateSubmissionFragmentBinding {
    val form = activity.supportFragmentManager.fragments.filterIsInstance<ReimbursementInitiateSubmissionFragment>().first()
    val binding = form.getMBinding()
    // the default payee comes first, then the user as the applicant
    StandInSession.waitUntil("the applicant") { binding.tvApplicantValue.text.toString() == "Admin" }
    form.onActivityResult(1043, Activity.RESULT_OK, Intent().putExtra("data", payee))
    form.onActivityResult(1044, Activity.RESULT_OK, Intent().putExtra("userId", "1").putExtra("fullName", "Admin"))
    binding.tvReasonsBorrowingValue.setText(matter)
    binding.ivAddDetailed.performClick()

    val rows: RecyclerView = binding.rvDetailed
    StandInSession.waitUntil("two expense rows") { layOut(rows); rows.childCount == 2 }
    for (i in 0..1) {
        rows.getChildAt(i).findViewById<View>(R.id.tv_add_expense_type)!!.performClick()
        pickSeededExpenseType(shadowOf(activity).nextStartedActivityForResult.intent, form, i)
        StandInSession.waitUntil("the rows bound again") { layOut(rows); rows.childCount == 2 }
    }
    rows.getChildAt(0).findViewById<EditText>(R.id.et_amount_value)!!.setText(first)
    rows.getChildAt(0).findViewById<EditText>(R.id.tv_remark_value)!!.setText(remark)
    rows.getChildAt(1).findViewById<EditText>(R.id.et_amount_value)!!.setText("80")
    return binding
}

/** On the expense type picker a row opened, picks the seeded type at [index] (差旅费, 办公费) and hands the picker's answer to the form. */
internal fun pickSeededExpenseType(opened: Intent, form: Fragment, index: Int) {
    assertEquals(ActivityExpenseTypeMoreOptionBox::class.java.name, opened.component!!.className)
    val picker = Robolectric.buildActivity(ActivityExpenseTypeMoreOptionBox::class.java, opened).setup().get()
    val types = picker.mBinding.recyclerView
    StandInSession.waitUntil("the seeded expense types") { layOut(types); types.childCount == 2 }
    types.getChildAt(index).performClick()
    picker.mBinding.tvCommit.performClick()
    form.onActivityResult(1056, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
}
