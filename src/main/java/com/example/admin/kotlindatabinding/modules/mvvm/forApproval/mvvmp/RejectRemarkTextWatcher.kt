/*
 * Keeps a length counter for the reject remark: every text change writes the current character
 * count plus "/50" into tvNumber, so 7 characters show as "7/50".
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class RejectRemarkTextWatcher(val tvNumber: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // If s is null, toString gives "null" and the counter reads 4/50.
        val content = s.toString()
        val zipCodeStr = StringBuilder()
        zipCodeStr.append(content.length)
        zipCodeStr.append("/50")
        tvNumber.text = zipCodeStr.toString()
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
