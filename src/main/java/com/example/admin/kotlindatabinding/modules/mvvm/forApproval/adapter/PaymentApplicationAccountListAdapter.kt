/*
 * Binds payment-account rows whose amount field writes back into the bound item while edit mode is
 * on.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxPaymentPayAccountsData

/**
 * 付款账户列表：可编辑时选择账户（account_name）、填写金额、删除（layout_delete）
 */
class PaymentApplicationAccountListAdapter(layoutResId: Int) :
    BaseQuickAdapter<YbxPaymentPayAccountsData, BaseViewHolder>(layoutResId) {

    /**
     * Read only at bind time. Rows already on screen keep their old state until they are bound
     * again.
     */
    private var showEdit = false

    fun setShowEdit(showEdit: Boolean) {
        this.showEdit = showEdit
    }

    override fun convert(helper: BaseViewHolder, item: YbxPaymentPayAccountsData) {
        helper.setText(R.id.account_name, item.payAccountName)
            .setGone(R.id.layout_delete, showEdit)
        val etAmount = helper.getView<EditText>(R.id.et_account_amount)
        (etAmount.tag as? TextWatcher)?.let { etAmount.removeTextChangedListener(it) }
        etAmount.setText(item.paymentAccount)
        etAmount.isEnabled = showEdit
        if (showEdit) {
            helper.addOnClickListener(R.id.account_name)
                .addOnClickListener(R.id.layout_delete)
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Copies every keystroke into the item: typing 1 then 2 leaves paymentAccount
                    // as "12". A null Editable is stored as empty text.
                    item.paymentAccount = s?.toString() ?: ""
                }
            }
            etAmount.addTextChangedListener(watcher)
            etAmount.tag = watcher
        }
    }
}
