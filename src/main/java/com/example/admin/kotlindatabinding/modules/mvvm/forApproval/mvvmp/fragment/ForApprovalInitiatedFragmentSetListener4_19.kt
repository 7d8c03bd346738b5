/*
 * Starts ActivityEditDimissionApplicationForm for one row when the callback fires. returnMsg
 * forwards the captured row's id and stores the callback text under mBillDefinedSelectFieldsId.
 * The captured fragment launches the form, so it must still be attached when the callback arrives.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditDimissionApplicationForm
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class ForApprovalInitiatedFragmentSetListener4_19(private val fragment : ForApprovalInitiatedFragment ,private val bean : WxTasksPageListBean)  : ICallbackMsg {
   override fun returnMsg(msg: String, stayStatus: String) {
        val mIntent : Intent = Intent(fragment.context ,ActivityEditDimissionApplicationForm ::class.java)
        mIntent.putExtra("id" ,bean.id.toString())
        mIntent.putExtra("mBillDefinedSelectFieldsId" ,msg)
        fragment.startActivity(mIntent)
    }}
