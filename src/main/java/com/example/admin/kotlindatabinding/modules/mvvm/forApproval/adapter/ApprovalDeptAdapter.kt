/*
 * Binds each DeptData row by writing its name into tv_dept_name, so the layout passed in must
 * contain that view.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DeptData

class ApprovalDeptAdapter(layoutResId: Int) :
    BaseQuickAdapter<DeptData, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: DeptData) {
        helper.setText(R.id.tv_dept_name, item.name)
    }
}
