package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

/*按输入值除以数量计算出售单价*/
class AddPopupSellingPriceWatcher(
    private val edNumber: EditText,
    private val activityEditBusinessSalesDetails: ActivityEditBusinessSalesDetails,
    private val edSellingPrice: EditText
) :
    TextWatcher {
    /**
     * Selling unit price is this field's value divided by edNumber at priceDigits places. For
     * example, 30 over 4 with 2 digits gives 7.50.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val sellingPrice = s.toString()
        val number = edNumber.text.toString()
        if (sellingPrice.isNotEmpty()) {
            if (edNumber.text.toString().isNotEmpty()) {
                // Skipped while another watcher is writing (flag), or when the input is only "."
                // or "-", which is not a number yet.
                if (activityEditBusinessSalesDetails.flag || sellingPrice=="."||sellingPrice=="-") return
                activityEditBusinessSalesDetails.flag = true
                edSellingPrice.setText(
                    BigDecimalUtils.div(
                        sellingPrice,
                        number,
                        activityEditBusinessSalesDetails.priceDigits
                    )
                )
                activityEditBusinessSalesDetails.flag = false
                return
            }
        }
        //出售单价和数量都有值时
        if (edSellingPrice.text.toString().isNotEmpty()) {
            // Only reached with this field empty and edNumber filled. Every case with both filled
            // returns earlier.
            if (number.isNotEmpty()) {
                //清空出售单价
                edSellingPrice.setText("")
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
