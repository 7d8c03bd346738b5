/*
 * Lists people with their department, average work hours and attendance day count. Each bean field
 * maps directly to one text view.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WorkTimePersonBean

class WorkTimePersonListAdapter(layoutResId: Int) : BaseQuickAdapter<WorkTimePersonBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: WorkTimePersonBean) {

        // The chained setters all act on the same holder. The hours and days values are wrapped in
        // fixed Chinese unit text.
        helper.setText(R.id.tv_user_name, item.userName)
            .setText(R.id.tv_dept_name, item.deptName)
            .setText(R.id.tv_work_time, "${item.average}小时")
            .setText(R.id.tv_work_day, "出勤${item.dayNum}天")
    }
}
