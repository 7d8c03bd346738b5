/*
 * Adapter for a list of DeptData names. The last row is drawn in the disabled colour and every
 * other row in the blue colour.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DeptData

class ApprovalParentAdapter(layoutResId: Int) :
    BaseQuickAdapter<DeptData, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: DeptData) {
        // Marks only the final position. With three items, positions 0 and 1 are blue and position
        // 2 is disabled.
        val textColor =
            if (helper.layoutPosition == data.size - 1) {
                R.color.colorButtonDisable
            } else {
                R.color.color3695ff
            }
        helper.setText(R.id.dept_name, item.name)
            .setTextColor(R.id.dept_name, ContextCompat.getColor(mContext, textColor))
    }
}
