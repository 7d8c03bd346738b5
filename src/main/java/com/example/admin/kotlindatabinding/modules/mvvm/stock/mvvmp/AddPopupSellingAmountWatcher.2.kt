package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

class AddPopupSellingAmountWatcher(
    val edNumber: EditText,
    private val details: ActivityEditBusinessNewDetails
) : TextWatcher {

    override fun afterTextChanged(p0: Editable) {}
    override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
    }

    /**
     * Selling unit price times quantity fills the selling amount, e.g. 2.5 × 4 = 10. An empty
     * price or quantity clears it.
     */
    override fun onTextChanged(str: CharSequence, p1: Int, p2: Int, p3: Int) {
        val editable = str.toString()
        val number = edNumber.text.toString()
        if (editable.isNotEmpty() && number.isNotEmpty()) {
            // Same flag guard as the other watchers: it blocks the echo from setText, and a lone
            // "." or "-" waits for more input.
            if (!details.flag && editable != "." && editable != "-") {
                details.flag = true
                val mul =
                    BigDecimalUtils.mul(editable, number, 2)
                details.edAmountSellingPrice.setText(mul)
                details.flag = false
            }
        } else {
            details.edAmountSellingPrice.setText("")
        }
    }
}
