/*
 * Handles the returnMsg callback for one task by opening the custom document details activity,
 * with a title built from the task's field name, the task id and the returned message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class CustomDocumentDetailsCallback(
    private val activity: ActivityForApproval,
    private val bean:WxTasksPageListBean
):ICallbackMsg{

    override fun returnMsg(msg: String, stayStatus: String) {
        val intent = Intent(activity, ActivityCustomDocumentTechnologicalProcessDetails::class.java)
        // The title is the bean's fieldsName with "查看" in front of it.
        intent.putExtra("title", "查看${bean.fieldsName}")
        // Sent as a String extra because of the template, whatever type id has.
        intent.putExtra("id", "${bean.id}")
        // stayStatus is ignored; only msg is passed on.
        intent.putExtra("revocationStatus", msg)
        activity.startActivity(intent)
    }
}
