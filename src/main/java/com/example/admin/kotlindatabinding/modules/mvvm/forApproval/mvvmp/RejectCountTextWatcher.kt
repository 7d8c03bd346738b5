/*
 * Shows a live character count for the reject input as "length/50" in the given TextView,
 * recomputed on each change; for example, 7 typed characters show "7/50".
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * 拒绝输入框内容监听
 */
class RejectCountTextWatcher(val tvNumber: TextView) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val length = s.toString().length
        tvNumber.text = "$length/${50}"
    }

}
