package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

class AddPopupUnitPriceTextWatcher(
        private val edNumber: EditText,
        private val details: ActivityEditBusinessDetails
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    /**
     * Unit price is s divided by edNumber at details.priceDigits places, e.g. 10 and a number of 4
     * give 2.5.
     */
    override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
        val edNumberStr = edNumber.text.toString()
        val edUnitPriceStr = s.toString()

        if (edNumberStr.isNotEmpty() && edUnitPriceStr.isNotEmpty()) {
            if (!details.flag) {
                // A lone sign or point is not a number yet.
                if (edUnitPriceStr == "-" || edUnitPriceStr == ".") {
                    return
                }
                // Raised so the setText on edtUnitPrice below does not start the other watchers'
                // recalculation.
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
