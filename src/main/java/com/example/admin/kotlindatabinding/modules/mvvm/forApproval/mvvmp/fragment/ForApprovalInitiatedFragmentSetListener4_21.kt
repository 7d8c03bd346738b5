/*
 * Starts ActivityStayReimbursementDetails for one row when the callback fires. returnMsg passes
 * the row id and the callback text, keyed revocationStatus, to the new screen.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityStayReimbursementDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class ForApprovalInitiatedFragmentSetListener4_21(private val fragment : ForApprovalInitiatedFragment ,private val bean : WxTasksPageListBean)  : ICallbackMsg {
   override fun returnMsg(msg: String, stayStatus: String) {
        // The Intent is built from the fragment's host activity rather than its context. The
        // fragment itself still performs the launch, so it must be attached at that moment.
        val mIntent : Intent = Intent(fragment.activity, ActivityStayReimbursementDetails ::class.java)
       mIntent.putExtra("id" ,bean.id.toString())
       mIntent.putExtra("revocationStatus" ,msg)
        fragment.startActivity(mIntent)
    }}
