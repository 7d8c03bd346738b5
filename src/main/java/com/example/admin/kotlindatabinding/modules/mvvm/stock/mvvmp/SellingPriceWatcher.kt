package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

class SellingPriceWatcher(
    private val edNumber: EditText,
    private val activity: ActivityAddBusinessSalesDetails,
) :
    TextWatcher {
    /**
     * Derives the unit selling price as total ÷ quantity at the activity's price precision, e.g.
     * "10" ÷ "4" with 2 digits gives "2.50".
     */
    override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
        val amountTotalPrise = p0.toString()
        val quantity = edNumber.text.toString()

        if (amountTotalPrise.isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
            // The flag keeps the write to edSellingPrice from looping back through its watcher;
            // "." and "-" are partial input and are skipped.
            if (!activity.flag && amountTotalPrise != "." && amountTotalPrise != "-") {
                activity.flag = true
                val amountSellingPrise = BigDecimalUtils.div(amountTotalPrise, quantity, activity.priceDigits)
                activity.edSellingPrice.setText(amountSellingPrise)
                activity.flag = false
            }
        } else {
            // Cleared only while quantity is still filled in.
            if (activity.edSellingPrice.text.toString()
                    .isNotEmpty() && quantity.isNotEmpty()
            ) {
                activity.edSellingPrice.setText("")
            }
        }

    }

    override fun afterTextChanged(p0: Editable) {
    }

    override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
    }
}
