/*
 * Shows each role with a checkbox and writes every toggle straight back into the bound item's
 * isChecked.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.UserDataBean
import com.example.admin.kotlindatabinding.common.ui.emptyString

class UserRoleTreeAdapter constructor(layoutRes: Int) :
    BaseQuickAdapter<UserDataBean.RoleListBean, BaseViewHolder>(layoutRes) {

    override fun convert(holder: BaseViewHolder, item: UserDataBean.RoleListBean) {

        // The listener is removed before setChecked. Otherwise, on a recycled holder, the old
        // listener would fire and write this item's state into the previously bound item.
        holder.getView<CheckBox>(R.id.checkbox).setOnCheckedChangeListener(null)
        holder.setText(R.id.tv_name, item.roleName.emptyString())
            .setChecked(R.id.checkbox, item.isChecked)

        //  check事件
        holder.getView<CheckBox>(R.id.checkbox).setOnCheckedChangeListener { _, isChecked ->
            item.isChecked = isChecked
        }
    }
}
