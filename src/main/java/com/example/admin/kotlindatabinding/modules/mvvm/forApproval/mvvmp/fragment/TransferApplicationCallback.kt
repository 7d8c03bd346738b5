/*
 * Opens the transfer application details screen once the status message arrives, starting it
 * through the fragment with the captured row's id and the message as String extras.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent

import com.blankj.utilcode.util.LogUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityTransferApplicationFormTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class TransferApplicationCallback(
    private val fragment: ForApprovalIgotItFragment,
    private val bean: WxTasksPageListBean
) : ICallbackMsg {
    override fun returnMsg(msg: String, stayStatus: String) {
        // The status is logged at debug level; stayStatus is ignored.
        LogUtils.d("获取到开启状态：$msg")
        val intent =
            Intent(fragment.context, ActivityTransferApplicationFormTechnologicalProcessDetails::class.java)
        intent.putExtra("id", bean.id.toString())
        // The message is forwarded unchanged, so the details screen gets the same status value
        // this callback received.
        intent.putExtra("revocationStatus", msg)
        fragment.startActivity(intent)
    }
}
