/*
 * Builds a text input dialog on top of the fragment-hosted dialog builder. The constructor
 * inflates the fixed layout, finds the title, input, cancel, divider and confirm views, and wires
 * both buttons to onClick. onClick optionally dismisses, then reports the typed text or a cancel
 * to the listener.
 */
package com.example.admin.kotlindatabinding.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.BaseDialog;
import com.example.admin.kotlindatabinding.common.base.MyDialogFragment;

/**
 *    desc   : 输入对话框（标题、输入框、取消、确定）
 */
public final class InputDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private final TextView mTitleView;
        private final EditText mInputView;
        private final TextView mCancelView;
        private final View mLineView;
        private final TextView mConfirmView;

        /**
         * Defaults to true; when false, neither button closes the dialog and the listener must do
         * so.
         */
        private boolean mAutoDismiss = true;

        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);

            // Must come before the findViewById calls below, which throw while no content view is
            // set.
            setContentView(R.layout.dialog_input);
            setAnimStyle(R.style.IOSAnimStyle);

            mTitleView = findViewById(R.id.tv_input_title);
            mInputView = findViewById(R.id.et_input_message);
            mCancelView = findViewById(R.id.tv_input_cancel);
            mLineView = findViewById(R.id.v_input_line);
            mConfirmView = findViewById(R.id.tv_input_confirm);

            mCancelView.setOnClickListener(this);
            mConfirmView.setOnClickListener(this);
        }

        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setHint(@StringRes int id) {
            return setHint(getString(id));
        }

        public Builder setHint(CharSequence text) {
            mInputView.setHint(text);
            return this;
        }

        public Builder setContent(@StringRes int id) {
            return setContent(getString(id));
        }

        public Builder setContent(CharSequence text) {
            mInputView.setText(text);
            // Puts the cursor after the last character so typing continues the preset text; for
            // content abc it lands at position 3.
            if (text != null) mInputView.setSelection(mInputView.getText().length());
            return this;
        }

        public Builder setCancel(@StringRes int id) {
            return setCancel(getString(id));
        }

        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            // An empty or null cancel label hides the cancel button and its divider, leaving
            // confirm alone.
            boolean empty = text == null || "".equals(text.toString());
            mCancelView.setVisibility(empty ? View.GONE : View.VISIBLE);
            mLineView.setVisibility(empty ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setConfirm(@StringRes int id) {
            return setConfirm(getString(id));
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // Dismiss runs before the listener, yet getDialog still returns the cached dialog, so
            // the callback receives it even while it is closing.
            if (mAutoDismiss) {
                dismiss();
            }

            // Without a listener a click only dismisses, or does nothing when auto dismiss is off.
            if (mListener == null) {
                return;
            }

            if (v == mConfirmView) {
                // The text is read at click time, so edits made after setContent are included.
                mListener.onConfirm(getDialog(), mInputView.getText().toString());
            } else if (v == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        /**
         * 点击确定时触发，content 为输入的内容
         */
        void onConfirm(BaseDialog dialog, String content);

        /**
         * 点击取消时触发
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
