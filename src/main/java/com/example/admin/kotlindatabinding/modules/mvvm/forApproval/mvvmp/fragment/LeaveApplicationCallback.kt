/*
 * Opens the leave application details screen once the status message arrives, using the fragment's
 * context and starting the Activity through the fragment, with the captured row's id and the
 * message attached.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent

import com.blankj.utilcode.util.LogUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityLeaveApplicationFormTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class LeaveApplicationCallback(private val fragment: ForApprovalIgotItFragment, private val bean: WxTasksPageListBean) :
    ICallbackMsg {
    override fun returnMsg(msg: String, stayStatus: String) {
        // Only msg is logged; the stayStatus argument plays no part in the navigation.
        LogUtils.d("获取到开启状态：$msg")
        val intent =
            Intent(fragment.context, ActivityLeaveApplicationFormTechnologicalProcessDetails::class.java)
        // The id is sent as text, so the receiving screen must read this extra as a String.
        intent.putExtra("id", bean.id.toString())
        intent.putExtra("revocationStatus", msg)
        fragment.startActivity(intent)
    }
}
