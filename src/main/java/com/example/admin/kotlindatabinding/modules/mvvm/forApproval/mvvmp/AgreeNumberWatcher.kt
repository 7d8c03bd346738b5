/*
 * Shows the live length of the watched text in tvNumber against a fixed 50, so 12 characters read
 * "12/50"; only onTextChanged does anything.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * 意见监听
 */
class AgreeNumberWatcher(val tvNumber: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val textlength: Int = s.toString().length
        tvNumber.text = "$textlength/50"
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
