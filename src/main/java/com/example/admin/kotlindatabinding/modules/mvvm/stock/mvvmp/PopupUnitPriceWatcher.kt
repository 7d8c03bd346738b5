/*
 * Works out the unit price from the watched field and edNumber. When both have text, it puts
 * BigDecimalUtils.div(watched, edNumber, 2) into edtUnitPrice, guarded by the shared details.flag.
 * If the watched field has text but edNumber is empty, nothing changes.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

class PopupUnitPriceWatcher(private val edNumber:EditText,private val details:ActivityAddStorageDetails,private val edtUnitPrice:EditText) : TextWatcher{
    override fun afterTextChanged(s: Editable) {
        if (s.toString().length > 0) {
            if (edNumber.text.toString().length > 0) {
                // Returns while another watcher's setText is still in progress, so writing the
                // unit price does not start a loop.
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
