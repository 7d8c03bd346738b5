/*
 * Uses the same bottom stepper layout as ShopDataSetupDialog and starts its summary at one. Its
 * minus and plus buttons do not change the count: each opens Activity_select_batch from the
 * dialog's context, and close dismisses. sum stays at 1 and the field is unfocusable, so the count
 * shown here does not change.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.dialog.BaseCustomDialog;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse.Activity_select_batch;

public class ShopDataSetupGroupDialog extends BaseCustomDialog implements View.OnClickListener {

    private TextView tv_reduce, tv_add,tv_all_number,tv_close;
    private EditText ed_number ;
    private Context mContext ;
    private int sum = 1 ;

    public ShopDataSetupGroupDialog(Context context) {
        super(context);
        mContext = context ;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_shop_data_setup_dialog;
    }

    @Override
    public void initView() {
        tv_reduce = findViewById(R.id.tv_reduce);
        tv_add = findViewById(R.id.tv_add);
        ed_number = findViewById(R.id.ed_number);
        tv_all_number = findViewById(R.id.tv_all_number);
        tv_close = findViewById(R.id.tv_close);

        // The number field cannot take focus, so the count cannot be typed.
        ed_number.setFocusable(false);
        tv_reduce.setOnClickListener(this);
        tv_add.setOnClickListener(this);
        tv_close.setOnClickListener(this);
    }

    @Override
    public void initData() {
        String s = "<font>共</font><font color='#19AA8D'>" + 1 + "</font><font>件</font>" ;
        tv_all_number.setText(Html.fromHtml(s));
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public int showGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_reduce:
                // Both step buttons start the same activity with a plain Intent and do not dismiss
                // the dialog.
                mContext.startActivity(new Intent(mContext, Activity_select_batch.class)) ;
                break;
            case R.id.tv_add:
                mContext.startActivity(new Intent(mContext, Activity_select_batch.class)) ;
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

}
