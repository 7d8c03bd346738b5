/*
 * Starts ActivityEditLeaveApplicationForm for one row when the callback fires. returnMsg forwards
 * the captured row's id and the callback text, keyed mBillDefinedSelectFieldsId. The form is
 * launched from the captured fragment, which must still be attached at that moment.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditLeaveApplicationForm
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class ForApprovalInitiatedFragmentSetListener4_15(private val fragment : ForApprovalInitiatedFragment ,private val bean : WxTasksPageListBean)  : ICallbackMsg {
   override fun returnMsg(msg: String, stayStatus: String) {
        val mIntent : Intent = Intent(fragment.context ,ActivityEditLeaveApplicationForm ::class.java)
        mIntent.putExtra("id" ,bean.id.toString())
        mIntent.putExtra("mBillDefinedSelectFieldsId" ,msg)
        fragment.startActivity(mIntent)
    }}
