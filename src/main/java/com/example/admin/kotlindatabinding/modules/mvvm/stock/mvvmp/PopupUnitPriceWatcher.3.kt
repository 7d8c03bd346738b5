package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

class PopupUnitPriceWatcher(
    private val edNumber: EditText,
    private val activityEditBusinessSalesDetails: ActivityEditBusinessSalesDetails
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Unit price is this field's text divided by edNumber at priceDigits places. For example, 100
     * over 4 gives 25.
     */
    override fun afterTextChanged(s: Editable) {
        val unitPrice = s.toString()
        if (unitPrice.isNotEmpty()) {
            if (edNumber.text.toString().isNotEmpty()) {
                // flag keeps the setText below from re-entering the shared watchers. It is reset
                // right after.
                if (activityEditBusinessSalesDetails.flag) return
                activityEditBusinessSalesDetails.flag = true
                activityEditBusinessSalesDetails.edUnitPrice.setText(
                    BigDecimalUtils.div(
                        s.toString(), edNumber.text.toString(),
                        activityEditBusinessSalesDetails.priceDigits
                    )
                )
                activityEditBusinessSalesDetails.flag = false
                return
            }
        }
        // Only reached with this field empty and edNumber filled, so a stale unit price is
        // removed.
        if (activityEditBusinessSalesDetails.edUnitPrice.text.toString()
                .isNotEmpty()
        ) {
            //单价和数量都有值时
            if (edNumber.text.toString().isNotEmpty()) {
                //清空单价
                activityEditBusinessSalesDetails.edUnitPrice.setText("")
            }
        }
    }

}
