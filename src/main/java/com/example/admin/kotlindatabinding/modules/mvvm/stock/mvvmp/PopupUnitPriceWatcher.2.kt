package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

/**
 * 金额改变 根据数量计算单价
 */
class PopupUnitPriceWatcher(val edNumber: EditText, private val details: ActivityEditBusinessNewDetails) : TextWatcher {

    override fun afterTextChanged(p0: Editable) {}
    override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

    /**
     * Stock amount divided by quantity gives the stock unit price at priceDigits scale, e.g. 10 /
     * 4 = 2.5.
     */
    override fun onTextChanged(str: CharSequence, p1: Int, p2: Int, p3: Int) {
        val number = edNumber.text.toString()//数量
        val count = str.toString()
        if (count.isNotEmpty() && number.isNotEmpty()) {
            if (!details.flag && count != "." && count != "-") {
                // Any watcher on edtUnitPrice that checks flag skips this programmatic change.
                details.flag = true
                val mul =
                    BigDecimalUtils.div(count, number, details.priceDigits)//库存单价
                details.edtUnitPrice.setText(mul)
                details.flag = false
            }
        } else {
            //金额为空 单价置空
            if (details.edtUnitPrice.text.toString().isNotEmpty() && number.isNotEmpty())
                details.edtUnitPrice.setText("")
        }
    }
}
