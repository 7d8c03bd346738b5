/*
 * Handles the returnMsg callback for one approval-list task by opening the card replacement
 * details activity, passing along the task id and the returned message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class CardReplacementDetailsCallback(
    private val activity: ActivityForApproval,
    private val bean:WxTasksPageListBean
):ICallbackMsg{

    override fun returnMsg(msg: String, stayStatus: String) {
        val intent = Intent(activity,
            ActivityCardReplacementApplicationTechnologicalProcessDetails::class.java)
        // The string template turns the id into a String whatever its declared type, so the
        // details screen must read it as a String extra.
        intent.putExtra("id", "${bean.id}")
        // The message is forwarded as revocationStatus; the stayStatus argument is not used by
        // this callback.
        intent.putExtra("revocationStatus", msg)
        activity.startActivity(intent)
    }
}
