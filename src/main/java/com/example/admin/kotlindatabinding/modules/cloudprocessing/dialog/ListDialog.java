/*
 * Shows a bottom sheet listing warehouses in a height-limited RecyclerView. Tapping a row reports
 * its position to the caller's listener and then dismisses. The cancel text only dismisses. The
 * adapter is built over the caller's list in initView, so initData has nothing left to do.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.dialog.BaseCustomDialog;
import com.example.admin.kotlindatabinding.common.view.MaxHeightRecyclerView;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.WarehouseAdapter;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.WarehouseBean;

import java.util.List;

public class ListDialog extends BaseCustomDialog{

    private Context mContext ;
    private TextView tv_esc;
    private WarehouseAdapter adapter;
    private MaxHeightRecyclerView recyclerView;
    private List<WarehouseBean> list ;

    private OnItemClickListener onItemClickListener ;
    public interface OnItemClickListener{
        void onClick(int position) ;
    }

    public ListDialog(Context context , List<WarehouseBean> list,OnItemClickListener onItemClickListener) {
        super(context);
        mContext = context ;
        this.list = list ;
        this.onItemClickListener = onItemClickListener ;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_list;
    }

    @Override
    public void initView() {
        tv_esc = findViewById(R.id.tv_esc) ;
        recyclerView = findViewById(R.id.recyclerView);

        tv_esc.setOnClickListener(view -> {
            dismiss();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new WarehouseAdapter(R.layout.item_dialog_list, list);
        recyclerView.setAdapter(adapter);

        // The position is the adapter's index into list, so the caller can look up the same entry
        // in the list it passed. The listener runs before dismiss.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClickListener.onClick(position);
            dismiss();
        });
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
    public void initData() {

    }
}
