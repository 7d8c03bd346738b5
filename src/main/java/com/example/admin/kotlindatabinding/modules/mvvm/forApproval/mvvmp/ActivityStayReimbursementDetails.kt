package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityStayReimbursementDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalReimbursementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.ExamineStayReimbursement
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayReimbursementData
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayReimbursementPay
import com.lxj.xpopup.XPopup

/**
 * 报销暂存单（待付报销单）详情：查看、撤回、审批、录入付款金额
 * 打开方：ActivityStayReimbursement、TodoListFragment、审批中心各页签，extras "id"、"revocationStatus"
 */
class ActivityStayReimbursementDetails :
    BaseFeatureActivity<ActivityStayReimbursementDetailsBinding, ForApprovalReimbursementPresenter>() {

    private var id = ""
    private var revocationStatus = ""
    lateinit var reimbursementListDataBean: StayReimbursementData

    override fun initViewModel(): ForApprovalReimbursementPresenter =
        ViewModelProvider(this)[ForApprovalReimbursementPresenter::class.java]

    override fun getLayoutRes(): Int = R.layout.activity_stay_reimbursement_details

    override fun setTitle(): Int = R.string.stay_reimbursement_details_title

    override fun initView() {
        super.initView()
        mBinding.setFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun initData() {
        super.initData()
        id = intent.getStringExtra("id").toString()
        revocationStatus = intent.getStringExtra("revocationStatus").toString()
        mViewModel.getStayReimbursementData(this, id)
    }

    override fun getData() {
        super.getData()
        mViewModel.getMStayReimbursementDetail().observe(this) {
            if (it.code == 1 && it.data != null) {
                reimbursementListDataBean = it.data!!
                showDetails(reimbursementListDataBean)
            }
        }
        // 撤回、审批、付款成功后关闭页面
        mViewModel.mReimbursementWithdrawReview.observe(this) { if (it.code == 1) finish() }
        mViewModel.getExamineStayReimbursementResult().observe(this) { if (it.code == 1) finish() }
        mViewModel.getMStayReimbursementPaymentAmount().observe(this) { if (it.code == 1) finish() }
    }

    private fun showDetails(bean: StayReimbursementData) {
        mBinding.tvCodeValue.text = bean.stayReiCode
        mBinding.tvApplicantValue.text = bean.claimantName
        mBinding.tvAmountValue.text = bean.stayReiAmount.orEmpty()
        mBinding.tvPayAmountValue.text = bean.remainingAmount
        mBinding.tvTimeValue.text = bean.createTime
        mBinding.tvReasonsBorrowingValue.text = bean.reiMatter
        mBinding.tvRemarkValue.text = bean.reiRemark
        mBinding.tvCollectionAccountValue.text = bean.colAccountName
        mBinding.tvCollectionAccountNumber.text = bean.shroffAccountNumber.orEmpty()
        mBinding.tvCollectionAccountType.text = bean.getTypeName()
        mBinding.LLyout.visibility = View.GONE
        mBinding.tvBtn0.visibility = View.GONE
        mBinding.tvBtn1.visibility = View.GONE
        mBinding.tvBtn2.visibility = View.GONE
        mBinding.layoutMoney.visibility = View.GONE
        val userId = AppSPUtils.getUserId()
        val approvers = bean.ybxStayReimbursementApprovers.orEmpty()
        val myTurn = approvers.any { it.approverId == userId && it.completeFlag == "0" }
        when {
            // 申请人在无人审批前可撤回
            bean.belongsUserId == userId && revocationStatus == "1" && approvers.none { it.completeFlag == "1" } -> {
                mBinding.LLyout.visibility = View.VISIBLE
                mBinding.tvBtn0.visibility = View.VISIBLE
                mBinding.tvBtn0.text = "撤回"
                mBinding.tvBtn0.setOnClickListener {
                    MessageDialog.Builder(this).setTitle("温馨提示").setMessage("确定撤回该条报销暂存单")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(ResetButtonListener(this)).show()
                }
            }
            myTurn -> {
                mBinding.LLyout.visibility = View.VISIBLE
                mBinding.tvBtn1.visibility = View.VISIBLE
                mBinding.tvBtn2.visibility = View.VISIBLE
                mBinding.tvBtn1.setOnClickListener { examine("2") }
                mBinding.tvBtn2.setOnClickListener { examine("1") }
            }
            // 待付：录入付款金额
            bean.stayReiStatus == "2" && bean.belongsUserId != userId -> {
                mBinding.layoutMoney.visibility = View.VISIBLE
                mBinding.LLyout.visibility = View.VISIBLE
                mBinding.tvBtn2.visibility = View.VISIBLE
                mBinding.tvBtn2.text = "付款"
                mBinding.tvBtn2.setOnClickListener { pay() }
            }
        }
    }

    /** passStatus "1" 同意，"2" 驳回 */
    private fun examine(passStatus: String) {
        XPopup.Builder(this).asInputConfirm(if (passStatus == "1") "同意" else "驳回", "", "", "请输入审批意见") { comment ->
            mViewModel.examineStayReimbursement(
                this, ExamineStayReimbursement(
                    reimbursementListDataBean.stayReiId, null, "2", comment, AppSPUtils.getUserId(),
                    reimbursementListDataBean.customProcessId, passStatus,
                    reimbursementListDataBean.procInsId, null, null
                )
            )
        }.show()
    }

    private fun pay() {
        val money = mBinding.inputMoney.text.toString().trim()
        if (money.isEmpty()) {
            ToastUtils.showShort("请输入付款金额")
            return
        }
        mViewModel.updateStayReimbursementPaymentAmount(
            this, StayReimbursementPay(
                reimbursementListDataBean.shroffAccountNumber.orEmpty(), reimbursementListDataBean.colAccountName,
                reimbursementListDataBean.payAccountId, money, reimbursementListDataBean.stayReiId, arrayListOf()
            )
        )
    }
}
