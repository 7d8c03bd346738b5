/*
 * Stores the returned message as the fragment's selected bill field id, then asks the view model
 * to load purchase requisition details for this row's id.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class BillFieldsCallback(private val fragment: ForApprovalInitiatedFragment, private val bean: WxTasksPageListBean) :
    ICallbackMsg {
    override fun returnMsg(msg: String, stayStatus: String) {
        // Set before the request is issued, so the fragment field already holds the new id when
        // the load starts.
        fragment.mBillDefinedSelectFieldsId = msg
        fragment.mViewModel.getPurchaseRequisitionDetails(fragment,bean.id.toString())
    }

}
