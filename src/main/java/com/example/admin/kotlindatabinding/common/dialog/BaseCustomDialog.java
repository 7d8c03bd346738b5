/*
 * Base for dialogs whose subclasses supply the layout, gravity and cancel flag. onCreate applies
 * them in order: content view, cancel rules, transparent window sized by gravity, then initView
 * and initData, so views exist before subclasses look them up.
 */
package com.example.admin.kotlindatabinding.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.example.admin.kotlindatabinding.R;

/**
 * 自定义布局对话框：子类给出布局、位置、能否取消，在 initView/initData 中绑定视图与数据。
 * 底部显示时宽度铺满屏幕。
 */
public abstract class BaseCustomDialog extends Dialog {

    public BaseCustomDialog(Context context) {
        super(context, R.style.BaseDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // isCancelable is asked twice, so back-press and outside-touch cancelling follow the same
        // subclass answer.
        setCancelable(isCancelable());
        setCanceledOnTouchOutside(isCancelable());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = showGravity();
            // Bottom gravity stretches the width to MATCH_PARENT; any other gravity wraps content,
            // and height always wraps.
            params.width = showGravity() == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract boolean isCancelable();

    public abstract int showGravity();
}
