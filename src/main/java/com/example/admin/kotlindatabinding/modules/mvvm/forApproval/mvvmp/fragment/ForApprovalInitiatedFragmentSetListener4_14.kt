/*
 * Starts ActivityCardReplacementApplicationTechnologicalProcessDetails for one row when the
 * callback fires. returnMsg first logs the received text at debug level. It then sends the row id
 * and that same text, keyed revocationStatus, to the screen, which the captured fragment launches.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityCardReplacementApplicationTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

class ForApprovalInitiatedFragmentSetListener4_14(private val fragment : ForApprovalInitiatedFragment ,private val bean : WxTasksPageListBean)  : ICallbackMsg {
   override fun returnMsg(msg: String, stayStatus: String) {
        LogUtils.d("获取到开启状态："+msg)
        val mIntent : Intent = Intent(fragment.context ,ActivityCardReplacementApplicationTechnologicalProcessDetails ::class.java)
        mIntent.putExtra("id" ,bean.id.toString())
        // The key here is revocationStatus; the edit-form listeners store the callback text under
        // mBillDefinedSelectFieldsId instead.
        mIntent.putExtra("revocationStatus" ,msg)
        fragment.startActivity(mIntent)
    }}
