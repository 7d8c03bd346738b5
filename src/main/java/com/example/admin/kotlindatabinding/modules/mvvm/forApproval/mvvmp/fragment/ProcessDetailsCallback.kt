/*
 * When the callback fires, it logs the returned status and opens the payment application process
 * details screen. The row id and the status are passed as extras.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent

import com.blankj.utilcode.util.LogUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityPaymentApplicationFormTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class ProcessDetailsCallback(
    val fragment: ForApprovalInitiatedFragment,
    val bean: WxTasksPageListBean
) : ICallbackMsg {
    override fun returnMsg(msg: String, stayStatus: String) {
        LogUtils.d("获取到开启状态：$msg")
        val intent = Intent(fragment.context, ActivityPaymentApplicationFormTechnologicalProcessDetails::class.java)
        intent.putExtra("id", bean.id.toString())
        // The message from returnMsg is passed through as "revocationStatus", keyed alongside "id"
        // for the details screen.
        intent.putExtra("revocationStatus", msg)
        fragment.startActivity(intent)
    }
}
