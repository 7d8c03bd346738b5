/*
 * Shows a non-cancelable consent dialog with three paragraphs of agreement and privacy text. In
 * each paragraph the bracketed document titles are tappable links that open the user agreement or
 * the privacy policy page through an ACTION_VIEW intent. Both buttons dismiss the dialog and then
 * report the choice to the ButtonCallblackInterface registered with setHandler; with no handler
 * set they only dismiss.
 */
package com.example.admin.kotlindatabinding.common.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.BaseDialog;
import com.example.admin.kotlindatabinding.common.base.MyDialogFragment;

public final class ShowPermissionsMessageDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        private FragmentActivity mActivity;
        private final TextView mTitleView;
        private TextView tvContext;
        private TextView tvContext1;
        private TextView tvBottom;
        private TextView tvCancel;
        private TextView tvCommit;
        private boolean mAutoDismiss = true;
        private ButtonCallblackInterface buttonCallblackInterface;

        /**
         * Page opened by every link on the user agreement title; ySZCUrl below is opened by every
         * link on the privacy policy title.
         */
        private String userUrl = "https://www.sample.example/用户使用协议.htm";
        private String ySZCUrl = "https://www.sample.example/隐私及信息保护政策.htm";

        public Builder(FragmentActivity mActivity) {
            super(mActivity);
            setContentView(R.layout.dialog_show_permissions_message);
            setAnimStyle(R.style.IOSAnimStyle);
            // Not cancelable, so back presses and outside taps do nothing and the dialog closes
            // only through the two buttons.
            setCancelable(false);
            this.mActivity = mActivity;
            mTitleView = findViewById(R.id.tv_message_title);
            tvContext = findViewById(R.id.tv_context);
            tvContext1 = findViewById(R.id.tv_context1);
            tvBottom = findViewById(R.id.tv_bottom);
            tvCancel = findViewById(R.id.tv_cancel);
            tvCommit = findViewById(R.id.tv_commit);

            initTvContext();
            initTvContext2();
            initTvBottomText();

            // Dismiss runs before the callback, and a null handler is skipped; the commit button
            // below follows the same order.
            tvCancel.setOnClickListener(v -> {
                dismiss();
                if (buttonCallblackInterface != null) {
                    buttonCallblackInterface.cancelOnClickListener();
                }
            });
            tvCommit.setOnClickListener(v -> {
                dismiss();
                if (buttonCallblackInterface != null) {
                    buttonCallblackInterface.commitOnClickListener();
                }
            });
        }


        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        private void initTvContext() {
            // The leading four spaces act as a paragraph indent, as in the other two texts.
            String tips = "    " + mActivity.getResources().getString(R.string.app_name);
            String tips2 = tips + "是一款由示例星辰软件有限公司提供服务的企业经营管理软件，注册地为：示例省示例市示例区示例路1号，您需要注册成为示例云用户后方可使用本软件的企业经营管理服务。\n    关于用户注册的相关注意事项，您可查阅《用户使用协议》。";

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(tips2);
            // Offsets are counted from the end, so the app name's length does not matter: the last
            // nine characters are 《用户使用协议》 plus the closing 。, so length-9 to length-1 covers the
            // eight-character title and leaves the full stop out.
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(userUrl);
                    intent.setData(content_url);
                    mActivity.startActivity(intent);
                }
            }, tips2.length() - 9, tips2.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContext.setText(spannableStringBuilder);
            // Same range as the clickable span, colouring the link text blue.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), tips2.length() - 9, tips2.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod routes taps to the ClickableSpan; without it the link text shows
            // but does not respond.
            tvContext.setMovementMethod(LinkMovementMethod.getInstance());

        }

        private void initTvContext2() {
            String tips = "    基于以下特定功能或服务的必要性需要收集、使用您的个人信息、或者我们推出的新功能需要收集、使用您的个人信息的，我们会向您明确说明并按法律要求征得您的同意。为保障用户(以下简称“您”)的相关权利，我们将通过本《隐私政策摘要》向您简要、直观的介绍我们如何收集、处理及保护您的个人信息。如您希望了解更为详细的内容，请查阅示例云《隐私及信息保护政策》。";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(tips);
            // Fixed offsets tied to the exact text: counting from 0 with the four leading spaces,
            // 163 is where 《 starts and 174 is just past 》, so the span covers the 11-character
            // 《隐私及信息保护政策》. Any edit earlier in the text shifts what these offsets cover.
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(ySZCUrl);
                    intent.setData(content_url);
                    mActivity.startActivity(intent);
                }
            }, 163, 174, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContext1.setText(spannableStringBuilder);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2a8cff")), 163, 174, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContext1.setMovementMethod(LinkMovementMethod.getInstance());
        }

        private void initTvBottomText() {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("    如您同意《用户使用协议》和《隐私及信息保护政策》，请点击同意，开始使用我们的产品和服务！");
            // Both spans open the same pages as the paragraph links above.
            ClickableSpan userSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(userUrl);
                    intent.setData(content_url);
                    mActivity.startActivity(intent);
                }
            };
            ClickableSpan shazushiySpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(ySZCUrl);
                    intent.setData(content_url);
                    mActivity.startActivity(intent);
                }
            };
            // After the four spaces and 如您同意, 8 to 16 covers 《用户使用协议》 and 17 to 28 covers
            // 《隐私及信息保护政策》, leaving the 和 at index 16 unlinked.
            spannableStringBuilder.setSpan(userSpan, 8, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(shazushiySpan, 17, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvBottom.setText(spannableStringBuilder);
            // Two separate colour span objects are needed, because setting the same span object
            // again moves it instead of adding a second range.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF2a8cff"));
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#FF2a8cff"));
            spannableStringBuilder.setSpan(foregroundColorSpan, 8, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(foregroundColorSpan2, 17, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvBottom.setMovementMethod(LinkMovementMethod.getInstance());
        }

        @Override
        public Builder setCancelable(boolean cancel) {
            return super.setCancelable(cancel);
        }


        @Override
        public BaseDialog create() {
            return super.create();
        }

        @Override
        public void onClick(View v) {

        }

        /**
         * Until this is set, both buttons only dismiss.
         */
        public void setHandler(ButtonCallblackInterface buttonCallblackInterface) {
            this.buttonCallblackInterface = buttonCallblackInterface;
        }

        // 点击回调
        public interface ButtonCallblackInterface {
            /**
             * Called after dismiss when tv_commit is tapped; cancelOnClickListener is the
             * tv_cancel counterpart.
             */
            void commitOnClickListener();

            void cancelOnClickListener();
        }
    }

}
