/*
 * Opens ActivityEditTransferApplicationForm for the selected WxTasksPageListBean row when the
 * callback returns. It passes the row id as a string together with the returned message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent

import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditTransferApplicationForm
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class EditTransferCallback(
    private val fragment: ForApprovalInitiatedFragment,
    private val bean: WxTasksPageListBean
) : ICallbackMsg {
    override fun returnMsg(msg: String, stayStatus: String) {
        val intent = Intent(fragment.context, ActivityEditTransferApplicationForm::class.java)
        intent.putExtra("id", bean.id.toString())
        // The callback message is forwarded unchanged as the selected bill field id for the edit
        // form.
        intent.putExtra("mBillDefinedSelectFieldsId", msg)
        fragment.startActivity(intent)
    }
}
