/*
 * Centered, cancelable dialog that shows the user tips layout, with a confirm view that closes it.
 * initData does not load data here. Instead it sets the window type to a normal application
 * window.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.dialog.BaseCustomDialog;

/**
 * 用户说明
 */
public class UserTipsDialog extends BaseCustomDialog {



    public UserTipsDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // The layout needs a view with id tv_input_confirm; if there is none, findViewById returns
        // null and this call throws.
        findViewById(R.id.tv_input_confirm).setOnClickListener(view -> dismiss());
    }

    @Override
    public void initData() {
        // Keeps the window an ordinary application window attached to the host screen.
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION);
    }

    @Override
    public int showGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_tips;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

}
