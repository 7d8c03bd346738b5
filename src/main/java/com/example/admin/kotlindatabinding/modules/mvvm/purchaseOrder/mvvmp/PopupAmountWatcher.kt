/*
 * Links the quantity to the amount in the same way as AddPopupAmountWatcher. The product of
 * quantity and unit price, at scale 2, is written into amount, guarded by the shared details.flag.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils

/**
 *  数量金额联动
 */
internal class PopupAmountWatcher(
    private val unitPrice: EditText,
    private val details: ActivityEditPurchaseOrderDetails,
    private val amount: TextView
) : TextWatcher {
    override fun beforeTextChanged(
        charSequence: CharSequence,
        i: Int,
        i1: Int,
        i2: Int
    ) {

    }

    override fun onTextChanged(
        charSequence: CharSequence,
        i: Int,
        i1: Int,
        i2: Int
    ) {
    }

    override fun afterTextChanged(editable: Editable) {
        if (editable.toString().isNotEmpty()&&unitPrice.text.toString()
                .isNotEmpty()
        ) {
            // Another linked watcher is writing right now, so this update is skipped to avoid a
            // feedback loop.
            if (details.flag) {
                return
            }
            details.flag=true
            amount.text = BigDecimalUtils.mul(
                editable.toString(),unitPrice.text.toString(),2)
            details.flag=false
        }
        else {
            // When either field is empty, details.edNumber is reset to "0". That setText fires
            // edNumber's own watchers again. If this watcher is attached to edNumber and a price
            // is filled in, the second pass writes the amount for quantity 0.
            details. edNumber.setText("0")
        }

    }

}
