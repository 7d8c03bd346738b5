package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.ui.CallBlackChangeListener
import com.example.admin.kotlindatabinding.databinding.PurchaseRequisitionInitiateSubmissionFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPurchaseRequisitionPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment

/**
 * First page of the requisition pager. Its layout holds no fields: a requisition is filled in on
 * the bind screen that the title bar's button opens.
 */
class PurchaseRequisitionInitiateSubmissionFragment :
    BaseFragment<PurchaseRequisitionInitiateSubmissionFragmentBinding, ForApprovalPurchaseRequisitionPresenter>() {
    var mActivity = FragmentActivity()
    var mBillDefinedSelectFieldsId = ""
    var mBillDefinedSelectFieldsName = ""

    override fun initViewModel(): ForApprovalPurchaseRequisitionPresenter {
        return ViewModelProvider(this).get(ForApprovalPurchaseRequisitionPresenter::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {}
    override fun getLayoutRes(): Int {
        return R.layout.purchase_requisition_initiate_submission_fragment
    }

    fun getInstant(
        activity: FragmentActivity,
        billDefinedSelectFieldsId: String,
        billDefinedSelectFieldsName: String
    ) {
        this.mActivity = activity
        this.mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        this.mBillDefinedSelectFieldsName = billDefinedSelectFieldsName
    }

    override fun initView() {}

    override fun initData() {}

    private lateinit var callBlack: CallBlackChangeListener
    fun setCallBalack(cb: CallBlackChangeListener) {
        callBlack = cb
    }
}
