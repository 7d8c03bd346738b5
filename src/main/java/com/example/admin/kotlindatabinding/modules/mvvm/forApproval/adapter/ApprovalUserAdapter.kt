/*
 * Binds one DeptData per row: the name, the phone number after its label, and a circle-cropped
 * avatar loaded with Glide.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DeptData

class ApprovalUserAdapter(layoutResId: Int) :
    BaseQuickAdapter<DeptData, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: DeptData) {
        // A null or blank phone becomes an empty string, so the row shows just the label instead
        // of the text null.
        helper.setText(R.id.tv_user_name, item.name)
            .setText(R.id.tv_user_phone, "联系电话:${item.phone.run {
                if (isNullOrBlank()) {
                    ""
                } else {
                    this
                }
            }}")

        // If the avatar fails to load, icon_zpersonnel1 is shown in its place.
        Glide.with(mContext).load(item.avatar)
            .error(R.mipmap.icon_zpersonnel1).circleCrop().into(helper.getView<ImageView>(R.id.iv_user_avatar))
    }
}
