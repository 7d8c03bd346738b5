/*
 * Writes the amount whenever the watched field or the unit price has changed and both contain
 * text. It passes the two texts and a scale of 2 to BigDecimalUtils.mul. Emptying either field
 * clears the amount. details.flag stops the setText calls of the sibling watchers from starting
 * this one again.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

class PopupPriceWatcher(private val edtUnitPrice:EditText,private val details:ActivityAddStorageDetails,private val edAmount:EditText) : TextWatcher{
    override fun afterTextChanged(s: Editable) {

        if (s.toString().length > 0 && edtUnitPrice.text.toString().length > 0) {
            // A set flag means a watcher is already writing a field, so this nested callback must
            // not write again.
            if(details.flag){
                return
            }
            details.flag=true
            edAmount.setText(BigDecimalUtils.mul(s.toString(), edtUnitPrice.text.toString(), 2))
            details.flag=false
        } else {
            edAmount.setText("")
        }

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
}
