package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

class PopupUnitPriceTextWatcher(private val edNumber: EditText, private val details: ActivityEditBusinessDetails) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    /**
     * s divided by edNumber, rounded to details.priceDigits, goes into edtUnitPrice.
     */
    override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
        val edNumberStr = edNumber.text.toString()
        val edUnitPriceStr = s.toString()
        if (edNumberStr.isNotEmpty() && edUnitPriceStr.isNotEmpty()) {
            if (!details.flag) {
                // Skip a bare sign or point that is not yet a value.
                if (edUnitPriceStr == "-" || edUnitPriceStr == ".") {
                    return
                }
                // flag must be reset after setText, or every later edit in the popup is ignored.
                details.flag = true
                val strPrice = BigDecimalUtils.div(edUnitPriceStr, edNumberStr, details.priceDigits)
                details.edtUnitPrice.setText(strPrice)
                details.flag = false
            }
        } else if (details.edtUnitPrice.text.toString().isNotEmpty() && edNumberStr.isNotEmpty()) {
            details.edtUnitPrice.setText("")
        }
    }

    override fun afterTextChanged(editable: Editable) {

    }
}
