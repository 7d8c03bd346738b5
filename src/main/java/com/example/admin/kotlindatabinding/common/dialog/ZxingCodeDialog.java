/*
 * Builds a dialog with a title, a bitmap image, a cancel button and a download button, on top of
 * MyDialogFragment.Builder. The constructor inflates the layout, sets the animation style and
 * wires both buttons to this builder. The chainable setters fill the views before create() is
 * called. On a click, the builder first dismisses the dialog when auto-dismiss is on, then, if a
 * listener is set, calls onConfirm or onCancel with the dialog.
 */
package com.example.admin.kotlindatabinding.common.dialog;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.BaseDialog;
import com.example.admin.kotlindatabinding.common.base.MyDialogFragment;

public final class ZxingCodeDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        /**
         * Defaults to true, so each button press closes the dialog unless setAutoDismiss(false) is
         * called.
         */
        private boolean mAutoDismiss = true;
        private final TextView mTitleView;
        private final ImageView ivImg;
        private final TextView mCancelView;
        private final View mLineView;
        private final TextView mConfirmView;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_zxing_code);
            setAnimStyle(R.style.IOSAnimStyle);

            mTitleView = findViewById(R.id.tv_message_title);
            ivImg = findViewById(R.id.iv_img);

            mCancelView = findViewById(R.id.tv_message_cancel);
            mLineView = findViewById(R.id.v_message_line);
            mConfirmView = findViewById(R.id.tv_download);




            mCancelView.setOnClickListener(this);
            mConfirmView.setOnClickListener(this);

        }



        /**
         * The resource-id variants resolve the string and delegate to the CharSequence setters.
         */
        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }


        public Builder setImage(Bitmap bitmap) {
            ivImg.setImageBitmap(bitmap);
            return this;
        }

        public Builder setCancel(@StringRes int id) {
            return setCancel(getString(id));
        }

        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            // The divider line is hidden when the cancel text is null or empty and shown
            // otherwise.
            mLineView.setVisibility(text == null || "".equals(text.toString()) ?
                    View.GONE : View.VISIBLE);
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

        private OnListener mListener;

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialog create() {
            return super.create();
        }

        @Override
        public void onClick(View v) {
            // Dismissal comes before the listener call, so a listener always runs after the dialog
            // has been asked to close.
            if (mAutoDismiss) {
                dismiss();
            }

            // Without a listener, a click only dismisses the dialog, or does nothing at all when
            // auto-dismiss is off.
            if (mListener == null) {
                return;
            }

            // Views are matched by reference, so a click on any view other than these two buttons
            // reaches no callback.
            if (v == mConfirmView) {
                mListener.onConfirm(getDialog());
                return;
            }

            if (v == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }


    /**
     * Both callbacks receive the dialog from getDialog(), so the listener can act on it after a
     * button press.
     */
    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }
}
