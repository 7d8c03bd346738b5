/*
 * Turns a status message received through ICallbackMsg into navigation: it opens the card
 * replacement details screen from the owning fragment for the captured list row, carrying that
 * row's id and the message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent

import com.blankj.utilcode.util.LogUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityCardReplacementApplicationTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class CardReplacementCallback(
    private val fragment: ForApprovalIgotItFragment,
    private val bean: WxTasksPageListBean
) : ICallbackMsg {
    override fun returnMsg(msg: String, stayStatus: String) {
        // The received message is written to the debug log before the screen is opened.
        LogUtils.d("获取到开启状态：$msg")
        val intent =
            Intent(fragment.context, ActivityCardReplacementApplicationTechnologicalProcessDetails::class.java)
        // The id is passed as its string form, so the details screen must read "id" as a String
        // extra.
        intent.putExtra("id", bean.id.toString())
        intent.putExtra("revocationStatus", msg)
        fragment.startActivity(intent)
    }
}
