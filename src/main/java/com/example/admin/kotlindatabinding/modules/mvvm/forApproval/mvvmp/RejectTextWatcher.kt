/*
 * Updates a counter label with the current text length over 50 each time the text changes; the
 * other callbacks do nothing.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

 class RejectTextWatcher(private val tvNumber: TextView) : TextWatcher{
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // For example, ten characters show "10/50".
        val length = s.toString().length
        tvNumber.text = "$length/50"
    }

    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
