/*
 * Shows the remark length as a counter: each text change writes the character count of the current
 * text followed by "/50" into tvNumber, e.g. 12 characters give "12/50".
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class AgreeRemarkTextWatcher(val tvNumber: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null s turns into the string "null" here, which would show as 4/50.
        val content = s.toString()
        val zipCodeStr = StringBuilder()
        zipCodeStr.append(content.length)
        zipCodeStr.append("/50")
        tvNumber.text = zipCodeStr.toString()
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
