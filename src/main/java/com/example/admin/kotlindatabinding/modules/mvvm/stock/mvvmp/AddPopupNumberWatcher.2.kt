package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

/**
 * Unlike the price watchers, this one does its work in onTextChanged.
 */
class AddPopupNumberWatcher(private val edNumber:EditText,private val details:ActivityAddStorageDetails,private val edAmount:EditText) : TextWatcher{
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // An empty field on either side clears the amount.
        if (s.toString().length > 0 && edNumber.text.toString().length > 0) {
            // Shares the activity's flag, so nested setText calls from other watchers return here
            // at once.
            if(details.flag){
                return
            }
            details.flag=true
            edAmount.setText(BigDecimalUtils.mul(s.toString(), edNumber.text.toString(), 2))
            details.flag=false
        } else edAmount.setText("")

    }

    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

}
