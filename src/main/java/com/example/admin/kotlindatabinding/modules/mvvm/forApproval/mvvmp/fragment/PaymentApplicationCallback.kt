/*
 * When the callback fires, opens the payment application details screen for the captured list row
 * from the owning fragment, passing the row's id and the received message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent

import com.blankj.utilcode.util.LogUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityPaymentApplicationFormTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class PaymentApplicationCallback(
    private val fragment: ForApprovalIgotItFragment,
    private val bean: WxTasksPageListBean
) : ICallbackMsg {
    override fun returnMsg(msg: String, stayStatus: String) {
        // The incoming status message is logged before the Intent is built.
        LogUtils.d("获取到开启状态：$msg")
        val intent =
            Intent(fragment.context, ActivityPaymentApplicationFormTechnologicalProcessDetails::class.java)
        // The key names "id" and "revocationStatus" must match the ones the payment details
        // Activity reads, and both values are Strings.
        intent.putExtra("id", bean.id.toString())
        intent.putExtra("revocationStatus", msg)
        fragment.startActivity(intent)
    }
}
