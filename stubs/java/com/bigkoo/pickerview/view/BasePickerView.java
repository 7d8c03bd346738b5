/*
 * Stand-in for Android-PickerView's view.BasePickerView (com.contrarywind:Android-PickerView, not
 * served): shows a picker's content in a dialog. Without a custom layout the content is a bar with
 * cancel, title and confirm above the wheels; a custom layout is inflated and handed to the
 * CustomListener, and the wheels go into its view with id timepicker (or optionspicker), else at
 * its end.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

public class BasePickerView {
    protected Context context;
    protected PickerOptions mPickerOptions;
    protected ViewGroup contentContainer;
    protected View clickView;
    private Dialog mDialog;
    private OnDismissListener onDismissListener;

    public BasePickerView(Context context) {
        this.context = context;
    }

    /** Lays out the content around the given wheels and makes the dialog that shows it. */
    protected void initViews(LinearLayout wheels, int containerId, View.OnClickListener onConfirm) {
        contentContainer = new FrameLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setBackgroundColor(mPickerOptions.bgColorWheel);
        if (mPickerOptions.layoutRes == 0) {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(createTopBar(onConfirm));
            root.addView(wheels);
            contentContainer.addView(root);
        } else {
            View custom = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            View holder = custom.findViewById(containerId);
            if (holder instanceof ViewGroup) {
                ((ViewGroup) holder).addView(wheels);
            } else if (custom instanceof ViewGroup) {
                ((ViewGroup) custom).addView(wheels);
            }
            if (mPickerOptions.customListener != null) mPickerOptions.customListener.customLayout(custom);
        }
        // This stub always shows the content in a Dialog. The library does so only when isDialog
        // is set; otherwise it adds the content over the activity's decor view, and getDialog then
        // returns null.
        mDialog = new Dialog(context);
        mDialog.setContentView(contentContainer);
        mDialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        mDialog.setOnDismissListener(dialog -> {
            if (onDismissListener != null) onDismissListener.onDismiss(BasePickerView.this);
        });
    }

    private View createTopBar(View.OnClickListener onConfirm) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(mPickerOptions.bgColorTitle);
        TextView cancel = barText(mPickerOptions.textContentCancel, mPickerOptions.textColorCancel);
        cancel.setId(com.example.admin.kotlindatabinding.R.id.btnCancel);
        cancel.setOnClickListener(v -> {
            if (mPickerOptions.cancelListener != null) mPickerOptions.cancelListener.onClick(v);
            dismiss();
        });
        TextView title = barText(mPickerOptions.textContentTitle, mPickerOptions.textColorTitle);
        title.setTextSize(mPickerOptions.textSizeTitle);
        TextView confirm = barText(mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm);
        confirm.setId(com.example.admin.kotlindatabinding.R.id.btnSubmit);
        confirm.setOnClickListener(onConfirm);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        return bar;
    }

    private TextView barText(String text, int color) {
        TextView view = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(color);
        return view;
    }

    public void show() {
        mDialog.show();
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }
}
