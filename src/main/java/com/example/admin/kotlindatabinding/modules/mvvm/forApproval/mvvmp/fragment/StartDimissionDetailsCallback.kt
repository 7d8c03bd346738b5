/*
 * Implements ICallbackMsg so that, when a status reply arrives for a resignation task, the
 * fragment opens the resignation process details screen for the task held in bean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent

import com.blankj.utilcode.util.LogUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityDimissionApplicationFormTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

/**
 * desc   :离职申请
 */

class StartDimissionDetailsCallback(private val fragment: ForApprovalIgotItFragment, private val bean: WxTasksPageListBean) : ICallbackMsg {
    /**
     * msg is the fetched status: it is logged, then passed on as the revocationStatus extra.
     */
    override fun returnMsg(msg: String, stayStatus: String) {
        LogUtils.d("获取到开启状态："+msg)
        val intent = Intent(fragment.context, ActivityDimissionApplicationFormTechnologicalProcessDetails::class.java)
        // The id is stored as a String extra, so the details screen has to read it back as a
        // string.
        intent.putExtra("id", bean.id.toString())
        intent.putExtra("revocationStatus", msg)
        fragment.startActivity(intent)
    }
}
