package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class AgreeTextWatcher : TextWatcher {
    private var tvNumber: TextView? = null

    constructor(tvNumber: TextView) : super() {
        this.tvNumber = tvNumber
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * Shows the length against a limit of 50. For example, typing 12 characters gives "12/50".
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val length: Int = s.toString().length
        tvNumber?.text = "" + length + "/50"
    }

    override fun afterTextChanged(s: Editable?) {}
}
