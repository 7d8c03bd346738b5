/*
 * Builds a message dialog with optional title, message, and cancel and confirm buttons on the
 * fragment-hosted dialog builder. Setters fill the views directly, create refuses an empty
 * message, and onClick dismisses when asked, then forwards the pressed button to the listener.
 */
package com.example.admin.kotlindatabinding.common.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.BaseDialog;
import com.example.admin.kotlindatabinding.common.base.MyDialogFragment;

/**
 *    desc   : 消息对话框（标题、内容、取消、确定）
 */
public final class MessageDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private final TextView mTitleView;
        private final TextView mMessageView;
        private final TextView mCancelView;
        private final View mLineView;
        private final TextView mConfirmView;

        /**
         * Defaults to true; when false, neither button closes the dialog and the listener is
         * responsible for it.
         */
        private boolean mAutoDismiss = true;

        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);

            // Content view is set before the lookups because findViewById throws without it.
            setContentView(R.layout.dialog_message);
            setAnimStyle(R.style.IOSAnimStyle);

            mTitleView = findViewById(R.id.tv_message_title);
            mMessageView = findViewById(R.id.tv_message_message);
            mCancelView = findViewById(R.id.tv_message_cancel);
            mLineView = findViewById(R.id.v_message_line);
            mConfirmView = findViewById(R.id.tv_message_confirm);

            mCancelView.setOnClickListener(this);
            mConfirmView.setOnClickListener(this);
        }

        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            // An empty or null title removes the title view from the layout rather than leaving a
            // blank line.
            mTitleView.setVisibility(text == null || "".equals(text.toString()) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setMessage(@StringRes int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            // Plain text only; MessageLinkeDialog uses the same layout when part of the text needs
            // colour.
            mMessageView.setText(text);
            return this;
        }

        public Builder setCancel(@StringRes int id) {
            return setCancel(getString(id));
        }

        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            // Empty or null cancel text hides both the button and its divider line, leaving a
            // single confirm button.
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
        public BaseDialog create() {
            // Checked on every create, and show goes through create, so showing without message
            // text throws IllegalArgumentException.
            if ("".equals(mMessageView.getText().toString())) {
                throw new IllegalArgumentException("Dialog message not null");
            }
            return super.create();
        }

        @Override
        public void onClick(View v) {
            // Closing happens before the listener call; getDialog keeps returning the cached
            // dialog, so the callback still gets it.
            if (mAutoDismiss) {
                dismiss();
            }

            if (mListener == null) {
                return;
            }

            // Views are compared by identity, so only the two wired buttons reach the listener.
            if (v == mConfirmView) {
                mListener.onConfirm(getDialog());
            } else if (v == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        /**
         * 点击确定时触发
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消时触发
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
