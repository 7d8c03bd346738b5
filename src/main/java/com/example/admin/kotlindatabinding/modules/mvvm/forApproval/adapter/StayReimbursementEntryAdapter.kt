/*
 * Binds each StayReiEntryList row: account title, amount and remaining amount as text, plus an
 * attachment count. Taps on the picture area are reported through the adapter's child click
 * listener.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayReiEntryList

class StayReimbursementEntryAdapter(layoutRes: Int) :
    BaseQuickAdapter<StayReiEntryList, BaseViewHolder>(layoutRes) {
    override fun convert(helper: BaseViewHolder, item: StayReiEntryList) {
        // A null or empty attachment list shows "0"; otherwise isNullOrEmpty smart-casts the list
        // to non-null so its size can be read.
        helper.setText(R.id.tv_account, item.accountTitle)
            .setText(R.id.tv_payment, item.stayReiAmount)
            .setText(R.id.tv_blance, item.remainingAmount)
            .setText(
                R.id.tv_picture,
                if (item.ybxStayReiEntryAttachmentList.isNullOrEmpty()) "0" else
                    item.ybxStayReiEntryAttachmentList.size.toString()
            )
            .addOnClickListener(R.id.layout_picture)
    }

}
