package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

//进货金额
class AmountWatcher(
    private val edNumber: EditText,
    private val activity: ActivityAddBusinessSalesDetails,
    private val edAmountSellingPrice: EditText,
) :
    TextWatcher {

    /**
     * Recomputes the total as price × quantity, rounded to 2 places, e.g. "3.5" × "4" gives
     * "14.00".
     */
    override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
        val stocking = p0.toString()
        val quantity = edNumber.text.toString()

        if (stocking.isNotEmpty() && quantity.isNotEmpty()) {
            // The flag is set around setText so the watcher on the total field skips its own
            // recalculation.
            if (!activity.flag && stocking != "." && stocking != "-") {
                activity.flag = true
                val amountSellingPrise = BigDecimalUtils.mul(stocking, quantity, 2)

                edAmountSellingPrice.setText(amountSellingPrise)
                activity.flag = false
            }
        } else {
            // This runs without the flag, so clearing the total also fires that field's watcher.
            edAmountSellingPrice.setText("")
        }

    }

    override fun afterTextChanged(p0: Editable) {

    }

    override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
    }
}
