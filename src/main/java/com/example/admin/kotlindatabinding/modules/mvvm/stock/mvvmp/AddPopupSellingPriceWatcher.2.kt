package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

class AddPopupSellingPriceWatcher(
    val edNumber: EditText,
    private val details: ActivityEditBusinessNewDetails
) : TextWatcher {

    override fun afterTextChanged(p0: Editable) {}
    override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

    /**
     * Selling amount divided by quantity gives the selling unit price at priceDigits scale, e.g.
     * 10 / 4 = 2.5.
     */
    override fun onTextChanged(str: CharSequence, p1: Int, p2: Int, p3: Int) {
        val number = edNumber.text.toString()
        val count = str.toString()
        // The selling price is cleared only while a quantity is present. With no quantity it is
        // left as it is.
        if (count.isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
            if (!details.flag && count != "." && count != "-") {
                details.flag = true
                val mul =
                    BigDecimalUtils.div(count, number, details.priceDigits)
                details.edSellingPrice.setText(mul)
                details.flag = false
            }
        } else {
            //销售金额为空 销售单价置空
            if (details.edSellingPrice.text.toString().isNotEmpty() && number.isNotEmpty())
                details.edSellingPrice.setText("")
        }
    }
}
