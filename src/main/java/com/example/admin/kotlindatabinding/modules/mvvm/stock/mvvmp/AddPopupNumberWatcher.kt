package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils

class AddPopupNumberWatcher(private val edNumber: EditText, private val activity: ActivityAddBusinessSalesDetails, private val edAmountSellingPrice: EditText) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        CursorUtils.setCursor(edNumber)
    }

    override fun onTextChanged(p0: CharSequence, i: Int, i1: Int, i2: Int) {
        if (p0!!.toString().isNotEmpty()) {
            // The shared flag stops the amounts set below from re-triggering their own watchers. A
            // lone sign or point is not yet a number, so nothing is computed.
            if (!activity.flag && p0.toString() != "-" && p0.toString() != ".") {
                activity.flag = true
                val str = activity.edtUnitPrice.text.toString()
                val str1 = p0.toString()
                if (str.isNotEmpty()) {
                    // Amount = unit price × quantity to 2 decimals, e.g. 2.5 × 4 → 10.
                    val multiply = BigDecimalUtils.mul(str, str1, 2)
                    activity.edAmount.setText(multiply)
                }
                //计算零售金额
                val etSP = activity.edSellingPrice.text.toString()
                if (etSP.isNotEmpty()) {
                    val etSA = BigDecimalUtils.mul(etSP, str1, 2)
                    edAmountSellingPrice.setText(etSA)
                }
                activity.flag = false
            }
        } else {
            // An emptied quantity clears both amounts, even while the flag is set.
            activity.edAmount.setText("")
            edAmountSellingPrice.setText("")
        }
    }

    override fun afterTextChanged(p0: Editable) {
    }
}
