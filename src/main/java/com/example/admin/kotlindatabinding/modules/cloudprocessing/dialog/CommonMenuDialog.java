/*
 * Shows a centered, cancelable menu with an edit entry and a delete entry, reports the tapped one
 * to an OnItemClickListener as an index, then closes. The type passed to the second constructor
 * decides in initView whether the edit entry and its divider are hidden.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.dialog.BaseCustomDialog;

public class CommonMenuDialog extends BaseCustomDialog implements View.OnClickListener{

    private TextView  tv_editor,tv_del,tv_close;
    private OnItemClickListener onItemClickListener;
    private int type;
    private Context mContext;
    private View view;

    /**
     * Leaves type at 0, so both entries are shown.
     */
    public CommonMenuDialog(Context mContext,OnItemClickListener onItemClickListener) {
        super(mContext);
        this.mContext=mContext;
        this.onItemClickListener=onItemClickListener;
    }

    public CommonMenuDialog(Context mContext,int type, OnItemClickListener onItemClickListener) {
        super(mContext);
        this.mContext=mContext;
        this.type=type;
        this.onItemClickListener=onItemClickListener;
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_menu;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void initView() {
        tv_editor=findViewById(R.id.tv_editor);
        tv_del=findViewById(R.id.tv_del);
        view=findViewById(R.id.view_line);
        // type 1 shows only the delete entry
        if (type==1){
            tv_editor.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        // Listeners are attached even to a hidden edit entry, which simply cannot be tapped while
        // it is GONE.
        tv_editor.setOnClickListener(this);
        tv_del.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int showGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onClick(View v) {
       // The listener gets 0 for edit and 1 for delete before the dialog dismisses; it is called
       // without a null check, so a listener must be supplied in the constructor.
       switch (v.getId()){
           case R.id.tv_editor:
               onItemClickListener.onClick(0);
               dismiss();
               break;
           case R.id.tv_del:
               onItemClickListener.onClick(1);
               dismiss();
               break;

       }

    }
    public interface OnItemClickListener{
        void onClick(int index);
    }
}
