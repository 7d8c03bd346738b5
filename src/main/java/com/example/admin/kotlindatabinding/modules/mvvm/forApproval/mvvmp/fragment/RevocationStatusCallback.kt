/*
 * Starts no Activity itself: it saves the received message on the fragment, then has the
 * fragment's view model load purchase requisition details for the row's id.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class RevocationStatusCallback(
    private val fragment: ForApprovalIgotItFragment,
    private val bean: WxTasksPageListBean
) : ICallbackMsg {
    override fun returnMsg(msg: String, stayStatus: String) {
        // This is assigned before the request starts, so code that reads mRevocationStatus while
        // handling the loaded details sees this message.
        fragment.mRevocationStatus = msg
        fragment.mViewModel.getPurchaseRequisitionDetails(fragment, bean.id.toString())
    }
}
