package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

/**
 * Recomputes the amount in onTextChanged from this field and the number field.
 */
class PopupNumberWatcher(private val edNumber:EditText,private val details:ActivityAddStorageDetails,private val edAmount:EditText) : TextWatcher{
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        // Either input being empty clears the amount.
        if (s.toString().length > 0 && edNumber.text.toString().length > 0) {
            // Shared guard flag. It keeps setText on the amount from feeding back into the other
            // watchers.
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
