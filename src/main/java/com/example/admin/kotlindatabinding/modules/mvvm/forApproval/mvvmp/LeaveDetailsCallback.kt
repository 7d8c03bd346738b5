/*
 * Handles the returnMsg callback for one approval task by opening the leave details activity with
 * the task id and returned message as extras.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class LeaveDetailsCallback(
    private val activity: ActivityForApproval,
    private val bean:WxTasksPageListBean
):ICallbackMsg{

    override fun returnMsg(msg: String, stayStatus: String) {
        val intent = Intent(activity, ActivityLeaveApplicationFormTechnologicalProcessDetails::class.java)
        // Passed as a String extra because of the template, whatever type id has.
        intent.putExtra("id", "${bean.id}")
        // Only msg is forwarded; stayStatus goes unused.
        intent.putExtra("revocationStatus", msg)
        activity.startActivity(intent)
    }
}
