/*
 * Turns a callback message into navigation: when returnMsg fires, it opens
 * ActivityEditCustomDocument from the fragment and passes the bean's id and the received message
 * as intent extras.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditCustomDocument
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

/**
 * 自定义单据详情页面跳转回调
 */
class EditCustomDocumentCallback(
    private val fragment: ForApprovalInitiatedFragment,
    private val bean: WxTasksPageListBean
) : ICallbackMsg {
    override fun returnMsg(msg: String, stayStatus: String) {
        val intent = Intent(
            fragment.context,
            ActivityEditCustomDocument::class.java
        )
        // The title prefixes fieldsName with 编辑, so a fieldsName of X gives the title 编辑X.
        intent.putExtra("title", "编辑${bean.fieldsName}")
        // The id is sent as a string, so the receiving activity must read it as a string extra.
        intent.putExtra("id", bean.id.toString())
        intent.putExtra("mBillDefinedSelectFieldsId", msg)
        fragment.startActivity(intent)
    }

}
