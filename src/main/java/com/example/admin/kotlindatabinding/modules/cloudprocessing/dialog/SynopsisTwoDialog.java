/*
 * Centered, cancelable dialog that shows the second synopsis layout and loads no data; the only
 * thing it wires up is the confirm view, which closes it.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog;

import android.content.Context;
import android.view.Gravity;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.dialog.BaseCustomDialog;

public class SynopsisTwoDialog extends BaseCustomDialog {


    public SynopsisTwoDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // The layout needs a view with id tv_input_confirm; if there is none, findViewById returns
        // null and this call throws.
        findViewById(R.id.tv_input_confirm).setOnClickListener(view -> dismiss());
    }

    @Override
    public void initData() {

    }

    @Override
    public int showGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_synopsis_two;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

}
