/*
 * Builds a simple message dialog with a title, a message text and a close icon, shown with the
 * IOSAnimStyle animation. The constructor inflates the layout and finds the views, and the setters
 * fill them in chained calls. create refuses to build a dialog whose message is still blank, so
 * setMessage must run first.
 */
package com.example.admin.kotlindatabinding.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.BaseDialog;
import com.example.admin.kotlindatabinding.common.base.MyDialogFragment;

/**
 * <pre>
 *     desc   : 消息对话框
 * </pre>
 */
public final class ShowMessageDialog {
    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private final TextView mMessageView;
        private final ImageView ivClose;
        private final TextView mTitleView;
        private boolean mAutoDismiss = true;


        public Builder(FragmentActivity context) {
            super(context);
            setContentView(R.layout.dialog_show_message);
            setAnimStyle(R.style.IOSAnimStyle);

            mTitleView = (TextView) findViewById(R.id.tv_message_title);
            mMessageView = (TextView) findViewById(R.id.tv_message_message);
            ivClose = findViewById(R.id.iv_close);

            // The close icon dismisses regardless of the auto-dismiss flag.
            ivClose.setOnClickListener(view -> dismiss());
        }

        public Builder setTitle(int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        /**
         * Resolves the string resource and delegates to the CharSequence overload, the same way
         * setTitle does.
         */
        public Builder setMessage(int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        @Override
        public Builder setCancelable(boolean cancelable) {
            return super.setCancelable(cancelable);
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        @Override
        public BaseDialog create() {
            // Throws IllegalArgumentException when the message text is empty, for example when
            // setMessage was never called or was given an empty string.
            if ("".equals(mMessageView.getText().toString())) {
                throw new IllegalArgumentException("Dialog message not null");
            }

            return super.create();
        }

        /**
         * Dismisses only while mAutoDismiss is true, which is its default.
         */
        @Override
        public void onClick(View v) {
            if (mAutoDismiss) {
                dismiss();
            }
        }

    }
}
