/*
 * Binds each push message record to a list row, filling in the title, body text and creation time
 * plus an unread marker.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.push.PushMessageList

/**
 * 推送记录 Adapter
 */
class PushMessageRecordAdapter(layoutResId: Int) : BaseQuickAdapter<PushMessageList, BaseViewHolder>(layoutResId) {
    /**
     * The unread icon shows only when messageStatus equals "1"; any other value, including null,
     * hides it.
     */
    override fun convert(holder: BaseViewHolder, item: PushMessageList) {
        holder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_content, item.text)
                .setText(R.id.tv_time, item.createTime)
                .setVisible(R.id.iv_unread, TextUtils.equals(item.messageStatus, "1"))
    }
}
