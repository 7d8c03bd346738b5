/*
 * Binds each collection account to a selectable row that shows the bank name, account number and
 * type label.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxCollectionAccountListBean

class SelectCollectAcountAdapter(layoutRes: Int) :
    BaseQuickAdapter<YbxCollectionAccountListBean, BaseViewHolder>(layoutRes) {

    /**
     * The type column uses item.getTypeName(), so any change to that label's wording belongs in
     * the bean.
     */
    override fun convert(holder: BaseViewHolder, item: YbxCollectionAccountListBean) {
        holder.setText(R.id.tv_name, item.bankName)
            .setText(R.id.tv_code, item.shroffAccountNumber)
            .setText(R.id.tv_type, item.getTypeName())
    }
}
