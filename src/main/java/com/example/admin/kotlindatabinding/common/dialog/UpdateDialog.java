/*
 * Shows an update prompt with a version name, change log, an update button and an optional close
 * button. The update button opens the download link through an ACTION_VIEW intent without closing
 * the dialog, while close dismisses it.
 */
package com.example.admin.kotlindatabinding.common.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.MyDialogFragment;

/**
 *    desc   : 升级对话框：显示新版本与更新内容，点击更新用浏览器下载安装包
 */
public final class UpdateDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private final TextView mNameView;
        private final TextView mContentView;
        private final TextView mUpdateView;
        private final TextView mCloseView;

        private String mDownloadUrl;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_update);
            setAnimStyle(R.style.IOSAnimStyle);

            mNameView = findViewById(R.id.tv_update_name);
            mContentView = findViewById(R.id.tv_update_content);
            mUpdateView = findViewById(R.id.tv_update_update);
            mCloseView = findViewById(R.id.tv_update_close);

            mUpdateView.setOnClickListener(this);
            mCloseView.setOnClickListener(this);
        }

        public Builder setVersionName(CharSequence name) {
            mNameView.setText(name);
            return this;
        }

        public Builder setUpdateLog(CharSequence text) {
            mContentView.setText(text);
            // Only null hides the log; an empty string keeps the view visible.
            mContentView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }

        /**
         * 强制更新时不能关闭对话框
         */
        public Builder setForceUpdate(boolean force) {
            // Forcing hides close and turns off back and outside-touch cancelling; call it before
            // show, since create and the fragment read the cancel flag only once.
            mCloseView.setVisibility(force ? View.GONE : View.VISIBLE);
            setCancelable(!force);
            return this;
        }

        public Builder setDownloadUrl(String url) {
            mDownloadUrl = url;
            return this;
        }

        @Override
        public void onClick(View v) {
            if (v == mCloseView) {
                dismiss();
            } else if (v == mUpdateView && mDownloadUrl != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mDownloadUrl));
                // NEW_TASK lets the start succeed from a non-Activity context as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        }
    }
}
