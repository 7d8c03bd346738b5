/*
 * Shows a list of StoreHouseBean rows in a bottom-anchored, cancelable dialog and returns the
 * tapped row's position to an OnItemClickListener. initView builds the RecyclerView with a linear
 * layout and a HouseAdapter over the given list; a tap reports the position and then dismisses,
 * while the cancel text only dismisses.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.dialog.BaseCustomDialog;
import com.example.admin.kotlindatabinding.common.view.MaxHeightRecyclerView;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.HouseAdapter;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.StoreHouseBean;

import java.util.List;

/**
 * 仓库
 */
public class HouseDialog extends BaseCustomDialog {
    private Context mContext;
    private List<StoreHouseBean>list;
    private HouseAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private MaxHeightRecyclerView recyclerView;
    private TextView tv_esc;
    @Override
    public int getLayoutId() {
        return R.layout.dialog_list;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    /**
     * The list is handed to the adapter as passed, so positions reported back index into that same
     * list.
     */
    public HouseDialog(Context mContext, List<StoreHouseBean>list,OnItemClickListener onItemClickListener) {
        super(mContext);
        this.mContext=mContext;
        this.list=list;
        this.onItemClickListener=onItemClickListener;
    }

    @Override
    public void initView() {
        tv_esc=findViewById(R.id.tv_esc);
        recyclerView=findViewById(R.id.recyclerView);
        tv_esc.setOnClickListener((view)->this.dismiss());
        // A RecyclerView shows no items without a layout manager; a vertical LinearLayoutManager
        // is used.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter=new HouseAdapter(R.layout.item_dialog_list,list);
        recyclerView.setAdapter(adapter);
        // The callback runs before dismiss and receives only the adapter position, so the caller
        // has to map it to a row itself.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            onItemClickListener.onClick(i);
            this.dismiss();
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int showGravity() {
        return Gravity.BOTTOM;
    }

    public interface OnItemClickListener{
        void onClick(int position);
    }
}
