/*
 * Enforces a maximum length on an EditText once registered as its TextWatcher. beforeTextChanged
 * keeps the text it is handed. afterTextChanged reads the cursor and, when that text is longer
 * than maxLength, shows a toast and removes the character before the cursor.
 */
package com.example.admin.kotlindatabinding.common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;

/**
 *  这个类是为了限制输入字符串最大长度的
 * 参数1 编辑view
 * 参数2 限制自定义 最大长度
 */
public class MyEditTextWatcherMaxLength implements TextWatcher {
    private EditText inputEditor;
    private CharSequence temp;//监听前的文本
    private int editStart = 0;//光标开始位置
    private int editEnd = 0;//光标结束位置
    private int maxLength;

    public MyEditTextWatcherMaxLength(EditText editText, int maxLength) {
        this.inputEditor = editText;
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

        if (temp.length() > maxLength) {
            ToastUtils.showLong( "你输入的字数已经超过了255限制！");
            // Deletes from editStart - 1 to editEnd, undoing the last typed character. It then
            // resets the text and puts the cursor back at editStart.
            s.delete(editStart - 1, editEnd);
            int tempSelection = editStart;
            inputEditor.setText(s);
            inputEditor.setSelection(tempSelection);
        }
    }
}
