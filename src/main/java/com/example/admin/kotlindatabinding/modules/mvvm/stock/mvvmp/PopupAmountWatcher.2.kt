package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

/**
 * 根据数量计算入库金额和销售金额
 */
class PopupAmountWatcher(val edNumber: EditText, private val details: ActivityEditBusinessNewDetails, private val edAmount: EditText) : TextWatcher {

    override fun afterTextChanged(p0: Editable) {}
    override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

    /**
     * Reacts to the quantity field rather than the typed text. It refreshes both the stock amount
     * and the selling amount from their unit prices.
     */
    override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
        val number = edNumber.text.toString()//库存数量
        val unitPrice = details.edtUnitPrice.text.toString()//入库单价
        if (number.isNotEmpty()) {
            if (!details.flag && number != "-" && number != ".") {
                // flag stays set across both setText calls, so watchers on those fields that check
                // it skip these writes.
                details.flag = true
                // Each amount is written only when its unit price is filled, e.g. quantity 4 at
                // 2.5 gives 10.
                if (unitPrice.isNotEmpty()) {
                    val mul =
                        BigDecimalUtils.mul(unitPrice, number, 2)
                    edAmount.setText(mul)
                }
                val saleUnitPrice = details.edSellingPrice.text.toString()//销售单价
                if (saleUnitPrice.isNotEmpty()) {
                    val mul =
                        BigDecimalUtils.mul(saleUnitPrice, number, 2)
                    details.edAmountSellingPrice.setText(mul)
                }
                details.flag = false
            }
        } else {
            edAmount.setText("")
            details.edAmountSellingPrice.setText("")
        }
    }
}
