/*
 * Centered, cancelable dialog that lists the unit-price options the caller passes in and returns
 * the option the user picks. The constructor stores the list and the callback. initView binds the
 * list to the recycler view through DialogUnitPriceAdapter, and a tap on a row sends that row's
 * value string to the callback and closes the dialog. initData has nothing to do.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.dialog.BaseCustomDialog;
import com.example.admin.kotlindatabinding.common.view.MaxHeightRecyclerView;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.DialogUnitPriceAdapter;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.DialogUnitPriceBean;

import java.util.List;

public class UnitPriceDialog extends BaseCustomDialog {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private MaxHeightRecyclerView recyclerView;
    private DialogUnitPriceAdapter adapter;
    /**
     * Holds the same list object the caller passed in, and the adapter displays that object
     * directly.
     */
    private List<DialogUnitPriceBean> list;

    public UnitPriceDialog(Context context, List<DialogUnitPriceBean> list, OnItemClickListener onItemClickListener) {
        super(context);
        mContext = context;
        this.list = list;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DialogUnitPriceAdapter(R.layout.item_unit_price, list);
        recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter hides the field of the same name. The callback runs
        // before dismiss, and it must not be null, or the first tap throws a NullPointerException.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClickListener.onClick(list.get(position).getValue());
            dismiss();
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_unit_price;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public int showGravity() {
        return Gravity.CENTER;
    }

    /**
     * Receives the getValue string of the row the user tapped.
     */
    public interface OnItemClickListener {
        void onClick(String value);
    }
}
