package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

/**
 * Fills the unit price from this field's text and the number.
 */
class AddPopupUnitPriceWatcher(private val edNumber:EditText,private val details:ActivityAddStorageDetails,private val edtUnitPrice:EditText): TextWatcher{
    override fun afterTextChanged(s: Editable) {
        if (s.toString().length > 0) {
            // Nothing happens while the number field is empty.
            if (edNumber.text.toString().length > 0) {
                // The guard flag stops the unit-price write from starting the watchers' chain of
                // updates again.
                if(details.flag){
                    return
                }
                details.flag=true
                edtUnitPrice.setText(
                    BigDecimalUtils.div(
                        s.toString(),
                        edNumber.text.toString(),
                        2
                    )
                )
                details.flag=false
            }
        } else if (edtUnitPrice.text.toString().length > 0 && edNumber.text.toString().length > 0) {
            edtUnitPrice.setText("")
        }

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

}
