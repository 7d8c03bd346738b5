/*
 * Routes the received status message to the overtime application details screen, which is started
 * from the fragment with the captured row's id and that message as Intent extras.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent

import com.blankj.utilcode.util.LogUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityOvertimeApplicationTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class OvertimeApplicationCallback(
    private val fragment: ForApprovalIgotItFragment,
    private val bean: WxTasksPageListBean
) : ICallbackMsg {
    override fun returnMsg(msg: String, stayStatus: String) {
        // The message is logged at debug level; stayStatus is not read.
        LogUtils.d("获取到开启状态：$msg")
        val intent =
            Intent(fragment.context, ActivityOvertimeApplicationTechnologicalProcessDetails::class.java)
        // The id travels as a String, so the details Activity must read "id" as a String extra
        // rather than as a number.
        intent.putExtra("id", bean.id.toString())
        intent.putExtra("revocationStatus", msg)
        fragment.startActivity(intent)
    }
}
