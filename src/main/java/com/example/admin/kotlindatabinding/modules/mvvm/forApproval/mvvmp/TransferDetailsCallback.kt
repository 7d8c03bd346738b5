/*
 * Handles the returnMsg callback for one approval task by opening the transfer details activity
 * with the task id and the returned message as extras.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class TransferDetailsCallback(
    private val activity: ActivityForApproval,
    private val bean:WxTasksPageListBean
):ICallbackMsg{

    override fun returnMsg(msg: String, stayStatus: String) {
        val intent = Intent(activity, ActivityTransferApplicationFormTechnologicalProcessDetails::class.java)
        // Sent as a String extra through the template, so the receiving screen must read a String.
        intent.putExtra("id", "${bean.id}")
        // Only msg is passed on; the stayStatus argument is not used.
        intent.putExtra("revocationStatus", msg)
        activity.startActivity(intent)
    }
}
