/*
 * Activity shown as a dialog: it loads the tips layout, sets its window to full width and content
 * height, centres it, and finishes when the confirm view is tapped. The window calls come after
 * setContentView.
 */
package com.example.admin.kotlindatabinding.common.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.admin.kotlindatabinding.R;

public class ActivityUserTipsDialog extends Activity {

    private AppCompatTextView tvInputConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_tips);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);

        tvInputConfirm = findViewById(R.id.tv_input_confirm);
        tvInputConfirm.setOnClickListener(v -> finish());
    }
}
