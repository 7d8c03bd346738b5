/* Stand-in for com.hjq.base.BaseDialog (the hjq base library, no published coordinate): the dialog type the app's dialogs and their listeners pass around. */
package com.hjq.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class BaseDialog extends AppCompatDialog {
    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
