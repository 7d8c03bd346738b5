/*
 * Keeps an amount field in step with the watched field and the unit price. When both have text, it
 * passes the two texts and a scale of 2 to BigDecimalUtils.mul and writes the result into
 * edAmount. details.flag is shared with the other watchers so that a programmatic setText does not
 * feed back into them.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

class AddPopupPriceWatcher(private val edtUnitPrice:EditText,private val details:ActivityAddStorageDetails,private val edAmount:EditText) :
    TextWatcher {
    override fun afterTextChanged(s: Editable) {
        if (s.toString().length > 0 && edtUnitPrice.text.toString().length > 0) {
            // A set flag means this edit came from a watcher's own setText, so returning here
            // stops an endless update loop.
            if(details.flag){
                return
            }
            details.flag=true
            edAmount.setText(BigDecimalUtils.mul(s.toString(), edtUnitPrice.text.toString(), 2))
            details.flag=false
        } else  edAmount.setText("")


    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
}
