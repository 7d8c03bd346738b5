/*
 * On receiving the status message, starts the loan bill details Activity from the owning fragment
 * for the captured row, sending its id and the message as extras.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent

import com.blankj.utilcode.util.LogUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityLoanBillTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class LoanBillCallback(
    private val fragment: ForApprovalIgotItFragment,
    private val bean: WxTasksPageListBean
) : ICallbackMsg {
    override fun returnMsg(msg: String, stayStatus: String) {
        // Records the incoming status at debug level before navigating.
        LogUtils.d("获取到开启状态：$msg")
        val intent = Intent(fragment.context, ActivityLoanBillTechnologicalProcessDetails::class.java)
        // Both extras are Strings: the id via toString() and the message unchanged under
        // "revocationStatus", and the details screen must read them under these exact keys.
        intent.putExtra("id", bean.id.toString())
        intent.putExtra("revocationStatus", msg)
        fragment.startActivity(intent)
    }
}
