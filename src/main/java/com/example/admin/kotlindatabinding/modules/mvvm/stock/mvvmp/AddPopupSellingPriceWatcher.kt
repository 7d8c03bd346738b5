package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

class AddPopupSellingPriceWatcher(private val edNumber: EditText, private val activity: ActivityAddBusinessSalesDetails) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(p0: CharSequence, i: Int, i1: Int, i2: Int) {
        val SP = p0.toString()
        val str = edNumber.text.toString()
        if (p0.isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
            //反推零售价
            if (!activity.flag && SP != "." && SP != "-") {
                activity.flag = true
                // Selling price = this field ÷ quantity at priceDigits places, e.g. 9 ÷ 3 → 3.
                val multiply = BigDecimalUtils.div(SP, str, activity.priceDigits)
                activity.edSellingPrice.setText(multiply)
                activity.flag = false
            }
        } else if (activity.edSellingPrice.text.toString().isNotEmpty() && str.isNotEmpty()) {
            activity.edSellingPrice.setText("")
        }
    }

    override fun afterTextChanged(p0: Editable) {
    }
}
