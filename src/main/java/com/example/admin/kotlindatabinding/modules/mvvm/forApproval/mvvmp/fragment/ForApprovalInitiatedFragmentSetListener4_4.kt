/*
 * Starts ActivityLoanBillTechnologicalProcessDetails for one row when the callback fires.
 * returnMsg logs the received text, then puts the row id and that text, keyed revocationStatus,
 * into the Intent. The captured fragment launches the screen.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityLoanBillTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class ForApprovalInitiatedFragmentSetListener4_4(private val fragment : ForApprovalInitiatedFragment ,private val bean : WxTasksPageListBean)  : ICallbackMsg {
   override fun returnMsg(msg: String, stayStatus: String) {
       LogUtils.d("获取到开启状态："+msg)
        val mIntent : Intent = Intent(fragment.context ,ActivityLoanBillTechnologicalProcessDetails ::class.java)
        mIntent.putExtra("id" ,bean.id.toString())
        mIntent.putExtra("revocationStatus" ,msg)
        fragment.startActivity(mIntent)
    }}
