/*
 * Shows a dialog built from the loading layout with a single text line, a transparent window
 * background and no dismissal on outside touches. getInstance keeps one static dialog and reuses
 * it while the same Context is passed. A different Context gets a new dialog.
 */
package com.example.admin.kotlindatabinding.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import com.example.admin.kotlindatabinding.R;

public class PromptDialog extends Dialog {

    private TextView tvTXT;
    private Context context;
    private OnFinishListener onFinishListener;

    /**当前展示的对象*/
    private static  PromptDialog instance;

    public static PromptDialog getInstance(Context ctx){
         if (instance==null||instance.context!=ctx){
             instance=new PromptDialog(ctx);
             instance.context=ctx;
         }
         return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transparent background keeps the themed window frame from drawing behind the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    public PromptDialog(Context context) {
        super(context, R.style.custom_dialog_alpha);

        // The layout is inflated in the constructor so tvTXT exists and showText works even before
        // show is called.
        setContentView(R.layout.dialog_loading);
        tvTXT = findViewById(R.id.tv_txt);
        setCanceledOnTouchOutside(false);
        this.context = context;
    }

    public void showText(String text) {
        tvTXT.setText(text);
    }

    @Override
    public void show(){
        super.show();
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    public PromptDialog setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
        return this;
    }

    public interface OnFinishListener {
        void callBack();
    }
}
