/*
 * Stand-in for XPopup's impl.ConfirmPopupView (com.lxj:xpopup, not served): a title, a message and
 * cancel / confirm buttons; the buttons call their listeners and dismiss the popup.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    protected CharSequence title;
    protected CharSequence content;
    protected CharSequence cancelText;
    protected CharSequence confirmText;
    protected boolean isHideCancel;
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;
    protected TextView tv_title;
    protected TextView tv_content;
    protected TextView tv_cancel;
    protected TextView tv_confirm;
    protected LinearLayout body;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setHideCancel(boolean isHideCancel) {
        this.isHideCancel = isHideCancel;
        return this;
    }

    protected TextView text(CharSequence value, float sizeSp) {
        TextView view = new TextView(getContext());
        int pad = dp(12);
        view.setPadding(pad, pad, pad, pad);
        view.setTextSize(sizeSp);
        view.setText(value);
        return view;
    }

    protected int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected View createImplView() {
        body = new LinearLayout(getContext());
        body.setOrientation(LinearLayout.VERTICAL);
        // A square white background; XPopup rounds the corners by PopupInfo.borderRadius and uses
        // dark colours for the dark theme.
        body.setBackgroundColor(Color.WHITE);
        body.setMinimumWidth(dp(280));
        tv_title = text(title, 18);
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        tv_content = text(content, 15);
        tv_content.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        body.addView(tv_title);
        body.addView(tv_content);
        addContent(body);
        LinearLayout buttons = new LinearLayout(getContext());
        tv_cancel = text(TextUtils.isEmpty(cancelText) ? "取消" : cancelText, 16);
        tv_cancel.setGravity(Gravity.CENTER);
        tv_cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        tv_cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        tv_confirm = text(TextUtils.isEmpty(confirmText) ? "确定" : confirmText, 16);
        tv_confirm.setGravity(Gravity.CENTER);
        tv_confirm.setTextColor(XPopup.getPrimaryColor());
        tv_confirm.setOnClickListener(v -> onConfirm());
        buttons.addView(tv_cancel, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(tv_confirm, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        body.addView(buttons);
        return body;
    }

    /** Where a subclass adds its own views between the message and the buttons. */
    protected void addContent(LinearLayout body) {
    }

    protected void onConfirm() {
        if (confirmListener != null) confirmListener.onConfirm();
        dismiss();
    }
}
