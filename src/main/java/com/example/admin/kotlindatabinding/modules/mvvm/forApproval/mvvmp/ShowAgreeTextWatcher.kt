/*
 * Shows a live character count for the approve input as "count/50" in tvNumber, updated on every
 * text change. The 50 is only displayed; nothing in this watcher limits how long the text can get.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

///*********************************************************** 点通过 ************************************************************/
class ShowAgreeTextWatcher(private val tvNumber: TextView) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val statuslines = s.toString()
        //显示字数
        tvNumber.text = "${statuslines.length}/50"
    }

}
