/*
 * Keeps the popup amount view equal to the edited value times the unit price, computed by
 * BigDecimalUtils.mul with 2 as the last argument. It shares details.flag with the other price
 * watcher, so writing the amount cannot re-enter either watcher.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

class PopupPriceWatcher(
    private val edUnitPrice: EditText, private val details: ActivityAddPurchaseOrderDetails,
    private val edAmount: TextView
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * Called after each change, and it does nothing unless both this field and the unit price
     * field are non-empty.
     */
    override fun afterTextChanged(s: Editable) {
        if (s.toString().isNotEmpty() && edUnitPrice.text.toString().isNotEmpty()) {
            // skip while the amount is already being updated
            if (details.flag) {
                return
            }
            // The flag is set before the write to edAmount, because that write can fire other
            // watchers on the same screen.
            details.flag = true
            edAmount.text = BigDecimalUtils.mul(
                s.toString(),
                edUnitPrice.text.toString(), 2
            )
            // Clearing the flag lets the next real edit recompute the amount, but an exception
            // from mul would leave it set.
            details.flag = false
        }
    }

}
