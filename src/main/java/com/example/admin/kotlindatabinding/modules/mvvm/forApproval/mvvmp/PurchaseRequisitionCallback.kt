/*
 * Unlike the other detail callbacks, it opens no screen directly: it saves the returned message on
 * the activity, then asks the view model to load the purchase requisition details for the task.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import androidx.lifecycle.LifecycleOwner
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class PurchaseRequisitionCallback(
    private val activity: ActivityForApproval,
    private val bean:WxTasksPageListBean
):ICallbackMsg{

    override fun returnMsg(msg: String, stayStatus: String) {
        // Saved first, so the activity already holds the status when the details result comes
        // back.
        activity.mRevocationStatus = msg
        // stayStatus is unused; the id is passed as a String.
        activity.mViewModel.getPurchaseRequisitionDetails(
            this.activity as LifecycleOwner,
            "${bean.id}",)
    }
}
