/*
 * Implements ICallbackMsg so that, when the status reply arrives, the fragment opens the
 * pending-reimbursement details screen for the task in bean, passing its id and the returned
 * message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent

import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityStayReimbursementDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

/**
 * desc   :详情页跳转
 */

class StartStayReimbursementCallback(private val fragment: ForApprovalIgotItFragment, private val bean: WxTasksPageListBean) : ICallbackMsg {
    override fun returnMsg(msg: String, stayStatus: String) {
       // The Intent is built from the fragment's host activity, and only the id and
       // revocationStatus extras are added, both as strings.
       val intent = Intent(fragment.activity, ActivityStayReimbursementDetails::class.java)
        intent.putExtra("id", bean.id.toString())
        intent.putExtra("revocationStatus", msg)
        fragment.startActivity(intent)
    }
}
