/*
 * Selectable version of the user row. Each checkbox mirrors item.checked, and toggling it writes
 * the new state back to that DeptData. It then calls the optional ChangeCallBack so the owner can
 * react to the changed selection.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import android.widget.CheckBox
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DeptData

class ApprovalUserSelectAdapter(layoutResId: Int) :
    BaseQuickAdapter<DeptData, BaseViewHolder>(layoutResId) {

    /**
     * Stays null until setChangeCallBack is called; toggles still update the item but nobody is
     * notified.
     */
    private var changeCallBack: ChangeCallBack? = null

    fun setChangeCallBack(changeCallBack: ChangeCallBack) {
        this.changeCallBack = changeCallBack
    }

    override fun convert(helper: BaseViewHolder, item: DeptData) {
        // A recycled row still holds the listener bound to its previous item. Clearing it first
        // stops setChecked below from overwriting that item's flag and firing the callback.
        helper.getView<CheckBox>(R.id.checkbox).setOnCheckedChangeListener(null)
        helper.setText(R.id.tv_user_name, item.name)
            .setText(R.id.tv_user_phone, "联系电话:${item.phone.run {
                if (isNullOrBlank()) {
                    ""
                } else {
                    this
                }
            }}")
            .setChecked(
                R.id.checkbox, item.checked
            )

        Glide.with(mContext).load(item.avatar)
            .error(R.mipmap.icon_zpersonnel1).circleCrop().into(helper.getView<ImageView>(R.id.iv_user_avatar))

        // Attached only after the checkbox is set, so only a user toggle reaches this lambda, and
        // it captures the item now bound.
        helper.getView<CheckBox>(R.id.checkbox)
            .setOnCheckedChangeListener { _, isChecked ->
                item.checked = isChecked
                changeCallBack?.change()
            }
    }


    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface ChangeCallBack {
        fun change()
    }
}
