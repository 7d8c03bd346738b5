package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

class AddPopupSellingAmountWatcher(private val edNumber: EditText, private val activity: ActivityAddBusinessSalesDetails, private val edAmountSellingPrice: EditText) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(p0: CharSequence, i: Int, i1: Int, i2: Int) {
        val amount = p0.toString()
        val str = edNumber.text.toString()
        if (amount.isNotEmpty() && str.isNotEmpty()) {
            if (!activity.flag && amount != "." && amount != "-") {
                activity.flag = true
                // Selling amount = this field × quantity to 2 decimals. The flag stops the
                // selling-amount watcher from computing this field back.
                val multiply = BigDecimalUtils.mul(amount, str, 2)
                edAmountSellingPrice.setText(multiply)
                activity.flag = false
            }
        } else {
            // If either side is empty, the selling amount is cleared.
            edAmountSellingPrice.setText("")
        }
    }

    override fun afterTextChanged(p0: Editable) {
    }
}
