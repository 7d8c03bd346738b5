/*
 * Handles the returnMsg callback for one approval task by opening the dimission details activity
 * with the task id and the returned message as extras.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class DimissionDetailsCallback(
    private val activity: ActivityForApproval,
    private val bean:WxTasksPageListBean
):ICallbackMsg{

    override fun returnMsg(msg: String, stayStatus: String) {
        val intent = Intent(activity, ActivityDimissionApplicationFormTechnologicalProcessDetails::class.java)
        // The template makes the id a String extra, so the receiver must read it as a String.
        intent.putExtra("id", "${bean.id}")
        // stayStatus is not forwarded by this callback.
        intent.putExtra("revocationStatus", msg)
        activity.startActivity(intent)
    }
}
