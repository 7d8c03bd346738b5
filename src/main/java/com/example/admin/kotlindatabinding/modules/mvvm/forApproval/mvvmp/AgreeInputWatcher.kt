/*
 * Keeps a counter TextView showing the watched text's current length against 50, such as "12/50",
 * on every change.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class AgreeInputWatcher(private val tvNumber: TextView): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null s would count as 4, because toString gives "null".
        val num: Int = s.toString().length
        tvNumber.text = "$num/50"
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
