/*
 * Builds the same message dialog layout but colours one character range of the message. setMessage
 * wraps the text in a SpannableString with a foreground colour span, create rejects an empty
 * message, and every button click dismisses before notifying the listener.
 */
package com.example.admin.kotlindatabinding.common.dialog;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.BaseDialog;
import com.example.admin.kotlindatabinding.common.base.MyDialogFragment;

/**
 *    desc   : 消息对话框（标题、内容、取消、确定），内容中 start..end 一段用强调色显示
 */
public final class MessageLinkeDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private final TextView mTitleView;
        private final TextView mMessageView;
        private final TextView mCancelView;
        private final View mLineView;
        private final TextView mConfirmView;

        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);

            // Reuses the message dialog's layout and view ids, so it looks the same as
            // MessageDialog.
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

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            // An empty or null title hides the title view.
            mTitleView.setVisibility(text == null || "".equals(text.toString()) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setMessage(CharSequence text, int start, int end) {
            SpannableString span = new SpannableString(text);
            // start is inclusive and end exclusive; for Read the terms, start 9 and end 14 colour
            // terms. Indices outside the text, or end before start, make setSpan throw
            // IndexOutOfBoundsException. EXCLUSIVE_EXCLUSIVE keeps the span from growing over text
            // inserted at its edges.
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mMessageView.setText(span);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            // Empty or null cancel text hides the button and its divider line.
            boolean empty = text == null || "".equals(text.toString());
            mCancelView.setVisibility(empty ? View.GONE : View.VISIBLE);
            mLineView.setVisibility(empty ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialog create() {
            // Throws when the message text is empty, and show reaches this through create.
            if ("".equals(mMessageView.getText().toString())) {
                throw new IllegalArgumentException("Dialog message not null");
            }
            return super.create();
        }

        @Override
        public void onClick(View v) {
            // There is no auto dismiss switch here: each click closes the dialog first.
            dismiss();

            if (mListener == null) {
                return;
            }

            // Buttons are matched by reference; the listener gets the cached dialog even after it
            // was dismissed.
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
