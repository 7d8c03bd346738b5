/*
 * Shows a live character count for the return input as "count/50" in tvNumber, refreshed on every
 * text change. The 50 is display text only; this watcher does not cap the input length.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

///*********************************************************** 点退回 ************************************************************/
class ShowRejectTextWatcher(private val tvNumber: TextView) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val statuslines = s.toString()

        tvNumber.text = "${statuslines.length}/50"
    }

}
