/*
 * Implements ICallbackMsg for an expense-reimbursement task: when the status reply arrives, it
 * opens the reimbursement process details screen with the task's id and both returned status
 * values.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent

import com.blankj.utilcode.util.LogUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityReimbursementTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

/**
 * desc   :针对报销明示申请
 */

class StartReimbursementDetailsCallback(private val fragment: ForApprovalIgotItFragment, private val bean: WxTasksPageListBean) : ICallbackMsg {

    /**
     * msg is logged and becomes the revocationStatus extra, while stayStatus is passed under its
     * own key.
     */
    override fun returnMsg(msg: String, stayStatus: String) {
        LogUtils.d("获取到开启状态："+msg)
        val intent = Intent(fragment.context, ActivityReimbursementTechnologicalProcessDetails::class.java)
        // bean.id is converted to a String before being stored, so the target screen must read a
        // string extra.
        intent.putExtra("id", bean.id.toString())
        intent.putExtra("revocationStatus", msg)
        intent.putExtra("stayStatus",stayStatus)
        fragment.startActivity(intent)
    }
}
