/*
 * Handles the returnMsg callback for one approval task by opening the payment details activity,
 * with the task id and the returned message as extras.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class PaymentDetailsCallback(
    private val activity: ActivityForApproval,
    private val bean:WxTasksPageListBean
):ICallbackMsg{

    override fun returnMsg(msg: String, stayStatus: String) {
        val intent = Intent(activity, ActivityPaymentApplicationFormTechnologicalProcessDetails::class.java)
        // The template makes the id a String extra, whatever type id has.
        intent.putExtra("id", "${bean.id}")
        // stayStatus is dropped; only msg is forwarded.
        intent.putExtra("revocationStatus", msg)
        activity.startActivity(intent)
    }
}
