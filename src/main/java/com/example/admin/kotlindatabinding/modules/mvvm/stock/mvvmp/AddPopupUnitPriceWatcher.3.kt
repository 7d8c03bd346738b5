package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

class AddPopupUnitPriceWatcher(val edNumber: EditText, private val details: ActivityEditBusinessNewDetails) : TextWatcher {

    override fun afterTextChanged(p0: Editable) {}
    override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

    /**
     * Amount divided by quantity gives the unit price, with details.priceDigits passed as the
     * scale. For example, amount 10 and quantity 4 give 2.5.
     */
    override fun onTextChanged(str: CharSequence, p1: Int, p2: Int, p3: Int) {
        val number = edNumber.text.toString()
        val count = str.toString()
        // An empty quantity never divides. An empty amount clears the unit price only while a
        // quantity is present.
        if (count.isNotEmpty() && number.isNotEmpty()) {
            if (!details.flag && count != "." && count != "-") {
                details.flag = true
                val mul =
                    BigDecimalUtils.div(count, number, details.priceDigits)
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
