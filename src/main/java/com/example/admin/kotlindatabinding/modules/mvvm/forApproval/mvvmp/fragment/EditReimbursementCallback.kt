/*
 * Opens ActivityEditReimbursementDetails when returnMsg fires, handing over the bean's id and the
 * received message; unlike the custom-document callback, it sends no title extra.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditReimbursementDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

/**
 * 跳转到报销单详情页面的回调
 */
class EditReimbursementCallback(
    private val fragment: ForApprovalInitiatedFragment,
    private val bean: WxTasksPageListBean
) : ICallbackMsg {
    override fun returnMsg(msg: String, stayStatus: String) {
        val intent = Intent(fragment.context, ActivityEditReimbursementDetails::class.java)
        // Both extras are strings, and msg is passed on unchanged as the selected field id.
        intent.putExtra("id", bean.id.toString())
        intent.putExtra("mBillDefinedSelectFieldsId", msg)
        fragment.startActivity(intent)
    }

}
