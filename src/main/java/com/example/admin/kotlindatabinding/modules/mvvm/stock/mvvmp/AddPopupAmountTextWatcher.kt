package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

class AddPopupAmountTextWatcher(
        private val edNumber: EditText,
        private val details: ActivityEditBusinessDetails,
        private val edAmount: EditText
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    /**
     * Multiplies s by edNumber and writes the result into edAmount at the 2 passed to mul.
     */
    override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
        val edNumberStr = edNumber.text.toString()
        val edAmountStr = s.toString()

        if (edNumberStr.isNotEmpty() && edAmountStr.isNotEmpty()) {
            if (!details.flag) {
                // A lone "-" or "." cannot be parsed yet, so wait for more input.
                if (edAmountStr == "-" || edAmountStr == ".") {
                    return
                }
                // flag is shared by the popup watchers; setText re-enters them, and the raised
                // flag stops a recompute loop.
                details.flag = true
                val strPrice = BigDecimalUtils.mul(edAmountStr, edNumberStr, 2)
                edAmount.setText(strPrice)
                details.flag = false
            }
        } else {
            // Either field empty clears edAmount, even while flag is set.
            edAmount.setText("")
        }
    }

    override fun afterTextChanged(editable: Editable) {

    }

}
