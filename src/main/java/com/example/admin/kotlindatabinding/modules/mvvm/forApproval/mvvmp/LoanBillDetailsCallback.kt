/*
 * Handles the returnMsg callback for one approval task by logging the received message, then
 * opening the loan bill details activity with the task id and that message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class LoanBillDetailsCallback(
    private val activity: ActivityForApproval,
    private val bean:WxTasksPageListBean
):ICallbackMsg{

    override fun returnMsg(msg: String, stayStatus: String) {
        // Logs the message before navigation; the log text reads as a status that was fetched.
        LogUtils.d("获取到开启状态：$msg")
        val intent = Intent(activity, ActivityLoanBillTechnologicalProcessDetails::class.java)
        // Sent as a String extra, whatever type id has.
        intent.putExtra("id", "${bean.id}")
        // stayStatus is not forwarded here.
        intent.putExtra("revocationStatus", msg)
        activity.startActivity(intent)
    }
}
