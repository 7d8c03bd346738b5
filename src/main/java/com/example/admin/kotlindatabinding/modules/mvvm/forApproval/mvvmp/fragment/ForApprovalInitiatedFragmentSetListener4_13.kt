/*
 * Starts ActivityEditCardReplacementApplicationForm for one row when the callback fires. The
 * fragment and row bean are fixed at construction. returnMsg passes the row id as a string and
 * stores the callback text under the key mBillDefinedSelectFieldsId.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditCardReplacementApplicationForm
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class ForApprovalInitiatedFragmentSetListener4_13(private val fragment : ForApprovalInitiatedFragment ,private val bean : WxTasksPageListBean)  : ICallbackMsg {
   override fun returnMsg(msg: String, stayStatus: String) {
        val mIntent : Intent = Intent(fragment.context ,ActivityEditCardReplacementApplicationForm ::class.java)
        mIntent.putExtra("id" ,bean.id.toString())
        mIntent.putExtra("mBillDefinedSelectFieldsId" ,msg)
        // This launches through the fragment, so the fragment must still be attached to an
        // activity when the callback arrives.
        fragment.startActivity(mIntent)
    }}
