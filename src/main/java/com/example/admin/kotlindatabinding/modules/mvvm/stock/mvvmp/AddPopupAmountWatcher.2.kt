package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

class AddPopupAmountWatcher(val edNumber: EditText, val details: ActivityEditBusinessNewDetails) : TextWatcher {

    override fun afterTextChanged(p0: Editable) {}
    override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
    }

    /**
     * Typed value times quantity gives the amount, e.g. 4 × 2.5 = 10. If either side is empty, the
     * amount is cleared.
     */
    override fun onTextChanged(str: CharSequence, p1: Int, p2: Int, p3: Int) {
        val editable = str.toString()
        val number = edNumber.text.toString()
        if (editable.isNotEmpty() && number.isNotEmpty()) {
            // flag stops the watchers from re-triggering each other when setText fires them. A
            // lone "-" or "." is skipped until more is typed.
            if (!details.flag && editable != "-" && editable != ".") {
                details.flag = true
                val mul =
                    BigDecimalUtils.mul(number, editable, 2)
                details. edAmout.setText(mul)
                details. flag = false
            }
        } else {
            details.edAmout.setText("")
        }
    }
}
