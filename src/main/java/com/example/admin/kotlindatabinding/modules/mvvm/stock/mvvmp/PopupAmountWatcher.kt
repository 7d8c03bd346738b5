package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

class PopupAmountWatcher(private val edNumber: EditText, private val activity: ActivityAddBusinessSalesDetails) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    /**
     * Amount = this field × quantity to 2 decimals. While the flag is set, the amount watcher does
     * not compute back. If either side is empty, edAmount is cleared, even under the flag.
     */
    override fun onTextChanged(p0: CharSequence, i: Int, i1: Int, i2: Int) {
        //计算金额
        val str = edNumber.text.toString()
        val amount = p0.toString()
        if (amount.isNotEmpty()&& str.isNotEmpty()){
            //防止循环调用
            if (!activity.flag && amount != "." && amount != "-") {
                activity.flag = true
                val multiply = BigDecimalUtils.mul(amount, str, 2)
                activity.edAmount.setText(multiply)
                activity.flag=false
            }
        }else{
            activity.edAmount.setText("")
        }
    }

    override fun afterTextChanged(p0: Editable) = Unit

}
