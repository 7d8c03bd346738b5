/*
 * Opens the custom document details screen from the owning fragment when the status message
 * arrives, passing a title, the row's id and the message as Intent extras.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent

import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityCustomDocumentTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class CustomDocumentCallback(private val fragment: ForApprovalIgotItFragment, private val bean: WxTasksPageListBean) :
    ICallbackMsg {
    override fun returnMsg(msg: String, stayStatus: String) {
        val intent =
            Intent(fragment.context, ActivityCustomDocumentTechnologicalProcessDetails::class.java)
        // The heading shown is "查看" followed by the row's fieldsName, so one details screen serves
        // every custom document type.
        intent.putExtra("title", "查看" + bean.fieldsName)
        intent.putExtra("id", bean.id.toString())
        // The message is forwarded unchanged under the "revocationStatus" key.
        intent.putExtra("revocationStatus", msg)
        fragment.startActivity(intent)
    }
}
