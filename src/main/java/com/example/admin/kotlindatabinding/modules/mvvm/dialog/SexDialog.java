package com.example.admin.kotlindatabinding.modules.mvvm.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.dialog.BaseCustomDialog;

/**
 * Bottom-anchored dialog that offers two choices and a cancel button, and can be dismissed by the
 * user. Tapping tv_boy reports 0 and tapping tv_female reports 1 through the listener given at
 * construction. Tapping tv_esc only dismisses, without a callback. The listener must be non-null
 * whenever a choice is tapped.
 */
public class SexDialog extends BaseCustomDialog implements View.OnClickListener {
    private OnItemSelectSexListener onItemSelectSexListener;
    private TextView tvBoy, tvFemale, tvEsc;

    public SexDialog(Context context, OnItemSelectSexListener onItemSelectSexListener) {
        super(context);
        this.onItemSelectSexListener = onItemSelectSexListener;
    }

    @Override
    public int showGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sex;
    }

    @Override
    public void initView() {
        tvBoy = findViewById(R.id.tv_boy);
        tvFemale = findViewById(R.id.tv_female);
        tvEsc = findViewById(R.id.tv_esc);

        tvBoy.setOnClickListener(this);
        tvFemale.setOnClickListener(this);
        tvEsc.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_boy:
                // For this choice the dialog is dismissed before the callback runs. For the other
                // choice it is dismissed after.
                dismiss();
                onItemSelectSexListener.onSex(0);
                break;
            case R.id.tv_female:
                onItemSelectSexListener.onSex(1);
                dismiss();
                break;
            case R.id.tv_esc:
                dismiss();
                break;
        }
    }

    /**
     * Receives 0 for the tv_boy choice and 1 for the tv_female choice.
     */
    public interface OnItemSelectSexListener {
        void onSex(int sex);
    }
}
