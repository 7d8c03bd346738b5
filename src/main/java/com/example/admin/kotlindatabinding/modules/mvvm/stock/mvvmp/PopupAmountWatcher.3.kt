package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

class PopupAmountWatcher(
    private val edNumber: EditText,
    private val activityEditBusinessSalesDetails: ActivityEditBusinessSalesDetails,
    private val edAmountSellingPrice: EditText
) : TextWatcher {
    /**
     * Writes this field's value times edNumber, at 2 decimals, into edAmountSellingPrice. For
     * example, 2.5 × 4 gives 10.00.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val amountSellingPrice = s.toString()
        val number = edNumber.text.toString()
        if (amountSellingPrice.isNotEmpty()) {
            if (number.isNotEmpty()) {
                // A lone "." or "-" is not a number yet, so it is skipped. flag blocks re-entry
                // from setText.
                if (activityEditBusinessSalesDetails.flag || amountSellingPrice=="."||amountSellingPrice=="-") return
                activityEditBusinessSalesDetails.flag = true
                edAmountSellingPrice.setText(
                    BigDecimalUtils.mul(
                        amountSellingPrice,
                        number,
                        2
                    )
                )
                activityEditBusinessSalesDetails.flag = false
                return
            }
        }
        // If either input is empty, the amount is cleared.
        edAmountSellingPrice.setText("")
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
