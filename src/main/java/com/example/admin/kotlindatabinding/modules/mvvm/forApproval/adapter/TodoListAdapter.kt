/*
 * Binds one approval task to a list row: a status badge whose label and colour depend on the task
 * type, an avatar or initial, a description, an optional amount and a date. The type picks one of
 * three status-code tables, so the same status code can read differently in different rows. Every
 * view that may be hidden is reset first, because BaseQuickAdapter reuses view holders between
 * rows.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import de.hdodenhof.circleimageview.CircleImageView
import java.math.BigDecimal

class TodoListAdapter constructor(layoutResId: Int) : BaseQuickAdapter<WxTasksPageListBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: WxTasksPageListBean) {

        // Types above 6 use the third table. Type must parse as an integer here, or toInt throws.
        // For example, type "7" with status "2" gets the third table's label and a green badge.
        if (item.type != null && item.type!!.toInt() > 6) {
            helper.setText(R.id.tv_state, getStatusMsg3(item.status ?: ""))
            if (item.status == "2") {
                helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2)
            } else {
                helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow)
            }
        } else {

            // Type "5" uses the purchase-order table. All other types of 6 or less, including "6",
            // fall through to the general table. There, only status "1" is green, not "2".
            if (item.type == "5") {
                helper.setText(R.id.tv_state, getPurchaseOrderStatus(item.status ?: ""))
                if (item.status == "2") {
                    helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2)
                } else {
                    helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow)
                }
            } else {
                helper.setText(R.id.tv_state, getStatusMsg(item.status ?: ""))
                if (item.status == "1") {
                    helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2)
                } else {
                    helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow)
                }
            }
        }

        // Hide both the photo and the initial before choosing one, so a recycled row never shows
        // both.
        helper.setVisible(R.id.iv_log, false)
        helper.setVisible(R.id.user_head, false)
        val avatar = item.avatar
        if (avatar != null && avatar.isNotEmpty()) {
            helper.setVisible(R.id.user_head, true)
            val userHead = helper.getView<CircleImageView>(R.id.user_head)
            Glide.with(mContext).load(avatar).placeholder(R.mipmap.icon_photo).into(userHead)
        } else {
            // With no avatar, show the first character of claimantName instead. The text is
            // cleared first so a recycled row keeps no old letter when the name is empty.
            helper.setVisible(R.id.iv_log, true)
            helper.setText(R.id.iv_log, "")
            if (item.claimantName != null && item.claimantName!!.isNotEmpty()) {
                val logText = item.claimantName!!.substring(0, 1)
                helper.setText(R.id.iv_log, logText)
            }
        }

        helper.setText(R.id.tv_user_name, item.claimantName.emptyString())

        // For types "5" and "6" the description names the claimant. Other types cite the matter.
        // Both keep only the first two characters of fieldsName.
        if (item.type == "5" || item.type == "6") {
            helper.setText(R.id.tv_msg, "描述：" + item.claimantName.emptyString() + "发起了" + item.fieldsName?.take(2).emptyString() + "申请")
        } else {
            helper.setText(R.id.tv_msg, "描述：因" + item.matter.emptyString() + "发起了" + item.fieldsName?.take(2).emptyString() + "申请")
        }

        // Hidden by default and shown only when an amount exists. The else branch still sets text,
        // but the view stays gone. BigDecimal throws if amount is not numeric.
        helper.setGone(R.id.tv_amount_value, false)
        if (item.amount != null && item.amount!!.isNotEmpty()) {
            helper.setGone(R.id.tv_amount_value, true)
            helper.setText(
                R.id.tv_amount_value,
                "金额：￥" + NumberFormatUtils.formatToNumber(BigDecimal(item.amount))
            )
        } else {
            helper.setText(
                R.id.tv_amount_value,
                "金额：￥${item.amount.emptyString()}"
            )
        }

        val createTime = item.createTime

        // Keeps only the first 10 characters of createTime, such as the date part of a date-time
        // string. Shorter or null values leave just the label.
        helper.setText(
            R.id.tv_time,
            "日期：" + if (createTime != null && createTime.length >= 10) {
                createTime.substring(0, 10)
            } else {
                ""
            }
        )
    }

    /**
     * An empty status maps to the "all" label. Any unlisted code yields an empty string. The three
     * tables differ only in codes "1" and "2", and this one alone has "6" and "7".
     */
    private fun getStatusMsg(status: String): String {
        return when (status) {
            "1" -> "已完成"
            "2" -> "待支付"
            "3" -> "审核中"
            "4" -> "已作废"
            "5" -> "已驳回"
            "6" -> "待提交"
            "7" -> "待付已完成"
            "" -> "全部"
            else -> ""
        }
    }

    private fun getPurchaseOrderStatus(status: String): String {
        return when (status) {
            "1" -> "未审核"
            "2" -> "已审核"
            "3" -> "审核中"
            "4" -> "已作废"
            "5" -> "已驳回"
            "" -> "全部"
            else -> ""
        }
    }

    private fun getStatusMsg3(status: String): String {
        return when (status) {
            "1" -> "待提交"
            "2" -> "已审核"
            "3" -> "审核中"
            "4" -> "已作废"
            "5" -> "已驳回"
            "" -> "全部"
            else -> ""
        }
    }

    interface IOnClickListener<T> {
        fun onClickListener(view: View, position: Int, t: T);
    }
}
