package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

//单位进价
class UnitPriceWatcher(
    private val edNumber: EditText,
    private val activity: ActivityAddBusinessSalesDetails,
) :
    TextWatcher {
    /**
     * Reads the units-per-case field on each keystroke in this field, so the result always uses
     * both current texts.
     */
    override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
        val unitsPerCase = edNumber.text.toString()
        val purchasePrice = p0.toString()

        if (purchasePrice.isNotEmpty() && unitsPerCase.isNotEmpty()) {
            // The shared flag stops the setText below from re-triggering the other watchers; a
            // lone "." or "-" is skipped because it is not a number yet.
            if (!activity.flag && purchasePrice != "." && purchasePrice != "-") {
                activity.flag = true
                val amountSellingPrise = BigDecimalUtils.div(purchasePrice, unitsPerCase, activity.priceDigits)
                activity.edtUnitPrice.setText(amountSellingPrise)
                activity.flag = false
            }
        } else {
            if (activity.edtUnitPrice.text.toString()
                    .isNotEmpty() && unitsPerCase.isNotEmpty()
            ) {
                // Cleared only while the units field has text, so an empty units field leaves the
                // unit price untouched.
                activity.edtUnitPrice.setText("")
            }
        }

    }

    override fun afterTextChanged(p0: Editable) {
    }

    override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
    }

}
