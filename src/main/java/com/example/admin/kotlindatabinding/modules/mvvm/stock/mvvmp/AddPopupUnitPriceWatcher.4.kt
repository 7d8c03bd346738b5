package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

/*按输入值除以数量计算单价*/
class AddPopupUnitPriceWatcher(
    private val edNumber: EditText,
    activityEditBusinessSalesDetails: ActivityEditBusinessSalesDetails
) :
    TextWatcher {
    private val mActivityEditBusinessSalesDetails = activityEditBusinessSalesDetails

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Unit price is this field's text divided by edNumber, rounded to priceDigits places. For
     * example, 100 over 4 gives 25.
     */
    override fun afterTextChanged(s: Editable) {
        val unitPrice = s.toString()
        if (unitPrice.isNotEmpty()) {
            if (edNumber.text.toString().isNotEmpty()) {
                // flag is shared across the watchers. The setText below fires watchers again, and
                // this guard stops that re-entry until flag is cleared.
                if (mActivityEditBusinessSalesDetails.flag) return
                mActivityEditBusinessSalesDetails.flag = true
                mActivityEditBusinessSalesDetails.edUnitPrice.setText(
                    BigDecimalUtils.div(
                        s.toString(), edNumber.text.toString(),
                        mActivityEditBusinessSalesDetails.priceDigits
                    )
                )
                mActivityEditBusinessSalesDetails.flag = false
                return
            }
        }
        //单价和数量都有值时，清空单价
        if (mActivityEditBusinessSalesDetails.edUnitPrice.text.toString().isNotEmpty()) {
            // Only reached with this field empty and edNumber filled, so a unit price computed
            // from earlier input is cleared.
            if (edNumber.text.toString().isNotEmpty()) {
                mActivityEditBusinessSalesDetails.edUnitPrice.setText("")
            }
        }
    }
}
