/*
 * Handles the returnMsg callback for one approval task by logging the message and opening the
 * reimbursement details activity with the task id, the message and the stayStatus value.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class ReimbursementDetailsCallback(
    private val activity: ActivityForApproval,
    private val bean:WxTasksPageListBean
):ICallbackMsg{

    override fun returnMsg(msg: String, stayStatus: String) {
        // Logs the received message before navigating.
        LogUtils.d("获取到开启状态：$msg")
        val intent = Intent(activity, ActivityReimbursementTechnologicalProcessDetails::class.java)
        intent.putExtra("id", "${bean.id}")
        intent.putExtra("revocationStatus", msg)
        // The only details callback here that forwards stayStatus, so the reimbursement screen is
        // the one that receives it.
        intent.putExtra("stayStatus", stayStatus)
        activity.startActivity(intent)
    }
}
