/*
 * Handles a revocation result for a purchase requisition by storing the message on the fragment
 * and asking the view model to reload that requisition's details.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

/**
 * 采购申请单撤销监听
 */
class RefreshPurchaseRequisitionCallback(
    private val fragment: ForApprovalInitiatedFragment,
    private val bean: WxTasksPageListBean
) : ICallbackMsg {
    override fun returnMsg(msg: String, stayStatus: String) {
        // This is set first, so the status already holds msg when getPurchaseRequisitionDetails
        // runs.
        fragment.mRevocationStatus = msg
        fragment.mViewModel.getPurchaseRequisitionDetails(fragment, bean.id.toString())
    }

}
