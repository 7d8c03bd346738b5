/*
 * Shows a live character count for an EditText and enforces a maximum length once registered as
 * its TextWatcher. beforeTextChanged keeps the text it is handed. afterTextChanged writes the
 * count to the given TextView and, past maxLength, shows a toast and removes the character before
 * the cursor.
 */
package com.example.admin.kotlindatabinding.common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

public class MyTextWatcher implements TextWatcher {
    private EditText inputEditor;
    private TextView censusCount;
    private CharSequence temp;//监听前的文本
    private int editStart = 0;//光标开始位置
    private int editEnd = 0;//光标结束位置
    private int maxLength;

    public MyTextWatcher(EditText editText, TextView textView, int maxLength) {
        this.inputEditor = editText;
        this.censusCount = textView;
        this.maxLength = maxLength;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 编辑框的字符数改变之前的监听事件(需要编辑的文本, 编辑的开始位置, 需要编辑的长度, 改变的长度);
        temp = s;
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override
    public void afterTextChanged(Editable s) {
        // 编辑框的字符修数改变之后的监听事件

        //获取光标位置
        editStart = inputEditor.getSelectionStart();
        editEnd = inputEditor.getSelectionEnd();
        // The counter reads length over limit, for example 12/200. It updates on every change,
        // before the limit check runs.
        censusCount.setText(temp.length() + "/" + maxLength);
        if (temp.length() > maxLength) {
            ToastUtils.showLong( "你输入的字数已经超过了限制！");
            s.delete(editStart - 1, editEnd);
            int tempSelection = editStart;
            inputEditor.setText(s);
            inputEditor.setSelection(tempSelection);
        }
    }
}
