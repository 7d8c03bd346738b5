/*
 * Starts ActivityReimbursementTechnologicalProcessDetails for one row when the callback fires.
 * returnMsg logs the received text, then passes the row id and both callback values as separate
 * extras. The captured fragment launches the screen.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityReimbursementTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class ForApprovalInitiatedFragmentSetListener4_2(private val fragment : ForApprovalInitiatedFragment ,private val bean : WxTasksPageListBean)  : ICallbackMsg {
   override fun returnMsg(msg: String, stayStatus: String) {
       LogUtils.d("获取到开启状态："+msg)
        val mIntent : Intent = Intent(fragment.context, ActivityReimbursementTechnologicalProcessDetails ::class.java)
        mIntent.putExtra("id" ,bean.id.toString())
        mIntent.putExtra("revocationStatus" ,msg)
        // Among the listeners shown, this is the only one that forwards stayStatus, so the target
        // screen receives both values given to returnMsg.
        mIntent.putExtra("stayStatus" ,stayStatus)
        fragment.startActivity(mIntent)
    }}
