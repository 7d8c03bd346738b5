package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

class AddPopupUnitPriceWatcher(private val edNumber: EditText, private val activity: ActivityAddBusinessSalesDetails) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(p0: CharSequence, i: Int, i1: Int, i2: Int) {
        //反推成本价
        val str = edNumber.text.toString()
        val amount = p0.toString()
        if (amount.isNotEmpty() && str.isNotEmpty()) {
            //防止循环调用
            if (!activity.flag && amount != "." && amount != "-") {
                activity.flag = true
                // Unit price = this field ÷ quantity at priceDigits places, e.g. 10 ÷ 4 → 2.5.
                val multiply = BigDecimalUtils.div(amount, str, activity.priceDigits)
                activity.edtUnitPrice.setText(multiply)
                activity.flag = false
            }
        } else if (activity.edtUnitPrice.text.toString().isNotEmpty() && str.isNotEmpty()) {
            activity.edtUnitPrice.setText("")
        }
    }

    override fun afterTextChanged(p0: Editable) {

    }
}
