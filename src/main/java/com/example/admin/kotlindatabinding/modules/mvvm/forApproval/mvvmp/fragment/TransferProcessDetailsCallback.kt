/*
 * When the callback returns, it logs the status and opens the transfer application process details
 * screen. The row id and the returned status are passed along.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent

import com.blankj.utilcode.util.LogUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityTransferApplicationFormTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class TransferProcessDetailsCallback(
    val fragment: ForApprovalInitiatedFragment,
    val bean: WxTasksPageListBean
) : ICallbackMsg {
    override fun returnMsg(msg: String, stayStatus: String) {
        LogUtils.d("获取到开启状态：$msg")
        val intent = Intent(fragment.context, ActivityTransferApplicationFormTechnologicalProcessDetails::class.java)
        intent.putExtra("id", bean.id.toString())
        // The message is passed through unchanged as "revocationStatus" next to the string form of
        // the row id.
        intent.putExtra("revocationStatus", msg)
        fragment.startActivity(intent)
    }
}
