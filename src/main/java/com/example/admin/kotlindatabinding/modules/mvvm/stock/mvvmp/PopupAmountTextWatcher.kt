package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

class PopupAmountTextWatcher(private val edNumber: EditText, private val details: ActivityEditBusinessDetails, private val edAmount: EditText) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    /**
     * Same product as the add popup: s times edNumber, written into edAmount.
     */
    override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
        val edNumberStr = edNumber.text.toString()
        val edAmountStr = s.toString()
        if (edNumberStr.isNotEmpty() && edAmountStr.isNotEmpty()) {
            if (!details.flag) {
                // Partial input such as "-" or "." is skipped until a digit follows.
                if (edAmountStr == "-" || edAmountStr == ".") {
                    return
                }
                // Guards against the watchers on edAmount recomputing and writing back into this
                // field.
                details.flag = true
                val strPrice = BigDecimalUtils.mul(edAmountStr, edNumberStr, 2)
                edAmount.setText(strPrice)
                details.flag = false
            }
        } else {
            // Clearing does not check flag.
            edAmount.setText("")
        }
    }

    override fun afterTextChanged(editable: Editable) {

    }

}
