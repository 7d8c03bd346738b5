/*
 * Shows a centred notice that reports itself as not cancelable. Its text is a fixed privacy
 * message with a clickable span over part of it, and a single button dismisses the notice.
 * Everything is set up in initView, and initData does nothing.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.dialog.BaseCustomDialog;

public class PrivacyDialog extends BaseCustomDialog {
    private Button btnLoginCommit ;
    private Context context ;
    private TextView textView ;

    public PrivacyDialog(@NonNull Context context) {
        super(context);
        this.context = context ;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_privacy;
    }

    @Override
    public void initView() {
        textView = findViewById(R.id.content) ;

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        String strMsg = "示例财务通重视用户营私并严格遵守相关法律法规的要求，我们对《示例财务通用户隐私政策》进行了更新，请您在向示例财务通提交个人信息活隐私信息之前，阅读、了解并同意本政策和任何补充政策。我们深知个人信息对您的重要性，并会尽全力保护您的个人信息安全可靠" ;
        spannableString.append(strMsg);
        ClickableSpan span = new ClickableSpan() {

            @Override
            public void onClick(View view) {
            }
        };
        // The span covers character indices 29 up to, but not including, 42 of strMsg.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span. These indices
        // must be moved if the message changes.
        spannableString.setSpan(span,29,42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets taps on the text reach a ClickableSpan. Without it the
        // span would not respond to touches.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
        btnLoginCommit = (Button) findViewById(R.id.btn_login_commit);
        btnLoginCommit.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int showGravity() {
        return Gravity.CENTER;
    }
}
