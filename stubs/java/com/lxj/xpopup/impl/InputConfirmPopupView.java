/* Stand-in for XPopup's impl.InputConfirmPopupView (com.lxj:xpopup, not served): a confirm popup with a text field whose text goes to the OnInputConfirmListener. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    public CharSequence inputContent;
    public CharSequence hint;
    protected OnInputConfirmListener inputConfirmListener;
    protected EditText et_input;

    public InputConfirmPopupView(Context context) {
        super(context);
    }

    public InputConfirmPopupView setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.inputConfirmListener = inputConfirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public EditText getEditText() {
        return et_input;
    }

    @Override
    protected void addContent(LinearLayout body) {
        et_input = new EditText(getContext());
        et_input.setHint(hint);
        if (inputContent != null) et_input.setText(inputContent);
        body.addView(et_input);
    }

    @Override
    protected void onConfirm() {
        if (inputConfirmListener != null) inputConfirmListener.onConfirm(et_input.getText().toString().trim());
        dismiss();
    }
}
