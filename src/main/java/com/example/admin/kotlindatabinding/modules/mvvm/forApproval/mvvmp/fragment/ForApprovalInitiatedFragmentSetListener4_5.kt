/*
 * Chooses between two screens for one row when the callback fires. The choice depends on whether
 * the captured bean has a prOrderId. Both branches pass the same extras, the row id and the
 * callback text under mBillDefinedSelectFieldsId, and the captured fragment launches the chosen
 * activity.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditPaymentApplicationForm
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityPaymentApplicationFormDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg

/**
 * Unlike the other listeners here, the bean comes first and the fragment second, so callers must
 * pass arguments in that order.
 */
class ForApprovalInitiatedFragmentSetListener4_5(private val bean : WxTasksPageListBean, private val fragment : ForApprovalInitiatedFragment)  : ICallbackMsg {
    override fun returnMsg(msg: String, stayStatus: String) {
     // Without a linked purchase order the form is still editable; otherwise show its details
     if (bean.prOrderId.isNullOrEmpty()){
           val mIntent = Intent(fragment.context ,ActivityEditPaymentApplicationForm ::class.java)
           mIntent.putExtra("id" ,bean.id.toString())
           mIntent.putExtra("mBillDefinedSelectFieldsId" ,msg)
           fragment.startActivity(mIntent)
      }else{
           val mIntent = Intent(fragment.context ,ActivityPaymentApplicationFormDetails ::class.java)
           mIntent.putExtra("id" ,bean.id.toString())
           mIntent.putExtra("mBillDefinedSelectFieldsId" ,msg)
           // The extras are the same in both branches, so the target activity is the only thing
           // that differs.
           fragment.startActivity(mIntent)
      }
    }}
