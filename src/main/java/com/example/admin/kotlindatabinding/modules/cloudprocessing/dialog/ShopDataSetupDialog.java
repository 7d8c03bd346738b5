/*
 * Shows a bottom quantity stepper for goods, starting at one. The number field is made
 * unfocusable, so it changes only through the minus and plus buttons. Each of those updates sum,
 * the field and an HTML summary line together, and close dismisses. No listener is involved, so
 * the count lives only in sum.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.dialog.BaseCustomDialog;

public class ShopDataSetupDialog extends BaseCustomDialog implements View.OnClickListener {

    private TextView tv_reduce, tv_add,tv_all_number,tv_close;
    private EditText ed_number ;
    private Context mContext ;
    /**
     * sum is the current quantity and the source from which the field and summary are built. The
     * reduce branch keeps it from going below 1.
     */
    private int sum = 1 ;

    public ShopDataSetupDialog(Context context) {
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

        ed_number.setFocusable(false);
        tv_reduce.setOnClickListener(this);
        tv_add.setOnClickListener(this);
        tv_close.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // initData shows a total of 1 to match sum's starting value. The count sits in its own
        // coloured font tag, which Html.fromHtml renders into styled text.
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
                // At 1, minus refuses with a toast instead of going to 0. For example, 2 goes to
                // 1, and a further tap only shows the toast.
                if (sum == 1){
                    ToastUtils.showShort("最少保留一件商品");
                }else {
                    sum-- ;
                    ed_number.setText(String.valueOf(sum));
                    String s = "<font>共</font><font color='#19AA8D'>" + sum + "</font><font>件</font>" ;
                    tv_all_number.setText(Html.fromHtml(s));
                }
                break;
            case R.id.tv_add:
                // Plus has no upper bound. Each tap adds one and rebuilds both the field and the
                // summary.
                sum++ ;
                ed_number.setText(String.valueOf(sum));
                String s1 = "<font>共</font><font color='#19AA8D'>" + sum + "</font><font>件</font>" ;
                tv_all_number.setText(Html.fromHtml(s1));
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

}
