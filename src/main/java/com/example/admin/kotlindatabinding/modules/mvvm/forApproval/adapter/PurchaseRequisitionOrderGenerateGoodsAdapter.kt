/*
 * Binds editable goods rows for generating a purchase order. Each row keeps its price, quantity
 * and amount on the bound PurchaseOrderentryList and reads its ceiling from maxList at the same
 * layout position. convert fills the read-only texts, wires an expand toggle, and builds one
 * TextWatcher for the price field and one for the quantity field; each watcher is attached only
 * while its field has focus. Price edits recompute the amount inline. Quantity edits clamp to the
 * ceiling and then call computerAmount. Both paths write the amount back to the item and refresh
 * the same row's amount and remaining cells.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.stripTrailingZeros
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.InputMaxNumber
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderentryList

import java.math.BigDecimal
import java.math.RoundingMode

class PurchaseRequisitionOrderGenerateGoodsAdapter(layoutResId: Int, maxList: ArrayList<InputMaxNumber>) : BaseQuickAdapter<PurchaseOrderentryList, BaseViewHolder>(layoutResId) {

    /**
     * Every lookup below indexes this list by layoutPosition, so it must hold at least one entry
     * per row, in the same order as the adapter data, or binding and editing throw
     * IndexOutOfBoundsException.
     */
    var maxList: ArrayList<InputMaxNumber> = maxList

    override fun convert(helper: BaseViewHolder, item: PurchaseOrderentryList) {
        // A null price shows an empty field rather than the text "null"; otherwise the price is
        // shown in plain notation without trailing zeros, e.g. 12.50 becomes 12.5.
        if (item.unitPrice!=null){
            helper.setText(R.id.edit_space_number_value, item.unitPrice!!.stripTrailingZeros().toPlainString())
        } else {
            helper.setText(R.id.edit_space_number_value, "")
        }
        // On bind the remaining cell shows the full ceiling, not the ceiling minus the current
        // quantity; the subtraction only happens once a watcher runs.
        helper.setText(R.id.tv_product_name, item.goodsName.emptyString())
                .setText(R.id.tv_commodity_code_value, item.goodsCode.emptyString())
                .setText(R.id.tv_space_value, item.specs.emptyString())
                .setText(R.id.tv_brand_color_value, item.commColor.emptyString())
                .setText(R.id.tv_brand_value, item.commBrand.emptyString())
                .setText(R.id.tv_unit_value, item.unit.emptyString())
                //剩余数量
                .setText(R.id.tv_residue_number_value, maxList[helper.layoutPosition].maxQuantity.toPlainString().stripTrailingZeros())
        //金额
        if (item.goodsAmount!=null){
            helper.setText(R.id.tv_amount_value, item.goodsAmount.stripTrailingZeros())
        } else {
            helper.setText(R.id.tv_amount_value, "")
        }
        helper.setText(R.id.tv_remark_value, item.entryRemark.emptyString())
                .setGone(R.id.ll_item, item.showStatus)
        if (item.showStatus) {
            helper.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_sub)
        } else {
            helper.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_add)
        }
        // The click flips the flag on the item and updates only this holder's views, without
        // notifying the adapter.
        helper.getView<View>(R.id.iv_item_show).setOnClickListener {
            if (item.showStatus) {
                item.showStatus = false
                helper.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_add).setGone(R.id.ll_item, false)
            } else {
                item.showStatus = true
                helper.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_sub).setGone(R.id.ll_item, true)
            }
        }
        val editSpace = helper.getView<EditText>(R.id.edit_space_number_value)
        CursorUtils.setDecimal(editSpace, 8)
        // A new watcher is created on every bind and captures this item and helper, so it must
        // only run while this holder still shows this item.
        val watcherSpace = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // When the price is cleared, the amount becomes 0 and the remaining cell shows max
                // minus quantity.
                if (s == null || s.toString().length == 0) {
                    item.unitPrice = null
                    item.goodsAmount = "0"
                    helper.setText(R.id.tv_amount_value, item.goodsAmount.stripTrailingZeros())
                    // An empty quantity counts as zero here, so with a ceiling of 10 and no
                    // quantity the remaining cell shows 10.
                    val clearedQuantity = if (TextUtils.isEmpty(item.goodsQuantity)) BigDecimal.ZERO else BigDecimal(item.goodsQuantity)
                    helper.setText(R.id.tv_residue_number_value, maxList[helper.layoutPosition].maxQuantity.subtract(clearedQuantity).toPlainString().stripTrailingZeros())
                    return
                }else{
                    item.unitPrice = BigDecimal(s.toString())
                    // 数量为空时按0计算
                    val quantity = if (TextUtils.isEmpty(item.goodsQuantity)) BigDecimal.ZERO else BigDecimal(item.goodsQuantity)
                    // The amount is quantity times price, rounded HALF_UP to 14 decimals and
                    // stored as a plain string; e.g. quantity 2 and price 1.5 give
                    // 3.00000000000000, and the cell shows it through stripTrailingZeros.
                    item.goodsAmount = quantity.multiply(item.unitPrice)
                            .setScale(14, RoundingMode.HALF_UP).toPlainString()
                    // Remaining is the ceiling minus the stored quantity, e.g. a ceiling of 10 and
                    // a quantity of 4 show 6.
                    val surplus = maxList[helper.layoutPosition].maxQuantity.subtract(quantity).toPlainString()
                    helper.setText(R.id.tv_amount_value, item.goodsAmount.stripTrailingZeros())
                    helper.setText(R.id.tv_residue_number_value, surplus.stripTrailingZeros())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
        // Attaching on focus and detaching on blur means that, while the field lacks focus, no
        // watcher is attached, so the setText calls made during binding do not feed a watcher.
        editSpace.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    editSpace.addTextChangedListener(watcherSpace)
                } else {
                    editSpace.removeTextChangedListener(watcherSpace)
                }
            }
        })
        val editNumber = helper.getView<EditText>(R.id.edit_number_value)
        CursorUtils.setDecimal(editNumber, 6)
        helper.setText(R.id.edit_number_value, item.goodsQuantity.stripTrailingZeros())
        val watcherNumber = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                println("item=$item")
                // Clearing the quantity stores an empty string, sets the amount to 0 and shows the
                // full ceiling as remaining; the early return keeps the empty text from reaching
                // BigDecimal parsing below.
                if (s.toString().length == 0) {
                        item.goodsQuantity = ""
                        item.goodsAmount = "0"
                        helper.setText(R.id.tv_amount_value, item.goodsAmount.stripTrailingZeros())
                        helper.setText(R.id.tv_residue_number_value, maxList[helper.layoutPosition].maxQuantity.toPlainString().stripTrailingZeros())
                    return
                }
                val maxQuantity = maxList[helper.layoutPosition].maxQuantity
                println("B=" + maxQuantity.toPlainString())
                // 超过剩余数量时回填为最大值
                if (BigDecimal(s.toString()).compareTo(maxQuantity) == 1) {
                    editNumber.setText(maxQuantity.toPlainString().stripTrailingZeros())
                } else {
                    item.goodsQuantity = s.toString()
                }
                // This runs after both branches; after a clamp it repeats the nested pass's
                // calculation with the same clamped quantity.
                computerAmount(helper, item)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        }
        editNumber.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    editNumber.addTextChangedListener(watcherNumber)
                } else {
                    editNumber.removeTextChangedListener(watcherNumber)
                }
            }
        })

    }

    /**
     * Recomputes amount and remaining from the quantity already stored on the item, so
     * goodsQuantity must be non-empty numeric text when this is called; the quantity watcher
     * ensures this by returning early on empty input.
     */
    internal fun computerAmount(helper: BaseViewHolder, item: PurchaseOrderentryList) {
        var space = BigDecimal.ZERO
        // A price whose stripped text is empty counts as zero, so a quantity with no price yields
        // an amount of 0.00000000000000.
        if (!TextUtils.isEmpty(item.unitPrice.stripTrailingZeros())) {
            space = item.unitPrice
        }
        // This uses the same 14-decimal HALF_UP rounding as the price watcher, so both edit paths
        // store amounts in one format.
        item.goodsAmount = BigDecimal(item.goodsQuantity).multiply(space).setScale(14, RoundingMode.HALF_UP).toPlainString()
        val surplus = maxList[helper.layoutPosition].maxQuantity.subtract(BigDecimal(item.goodsQuantity)).toPlainString()
        helper.setText(R.id.tv_amount_value, item.goodsAmount.stripTrailingZeros())
        helper.setText(R.id.tv_residue_number_value, surplus.stripTrailingZeros())
    }

}
