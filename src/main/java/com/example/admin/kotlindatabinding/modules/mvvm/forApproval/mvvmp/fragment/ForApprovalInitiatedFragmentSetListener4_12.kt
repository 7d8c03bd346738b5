/*
 * Starts ActivityCustomDocumentTechnologicalProcessDetails for one list row once the ICallbackMsg
 * callback fires. The fragment and the row bean are captured when the listener is built. returnMsg
 * then copies the row id, a title and the callback text into the Intent extras before the fragment
 * launches the screen.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityCustomDocumentTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class ForApprovalInitiatedFragmentSetListener4_12(private val fragment : ForApprovalInitiatedFragment ,private val bean : WxTasksPageListBean)  : ICallbackMsg {
   override fun returnMsg(msg: String, stayStatus: String) {
        val mIntent : Intent = Intent(fragment.context ,ActivityCustomDocumentTechnologicalProcessDetails ::class.java)
        // The title is a fixed prefix followed by the row's fieldsName.
        mIntent.putExtra("title" ,"查看${bean.fieldsName}" )
        mIntent.putExtra("id" ,bean.id.toString())
        mIntent.putExtra("revocationStatus" ,msg)
        fragment.startActivity(mIntent)
    }}
