/*
 * Bottom-anchored, cancelable cart dialog that shows rows in a RecyclerView, with plus and minus
 * buttons on each row changing its quantity and a clear button that empties the list. initView
 * creates the list and the adapter and wires all three listeners. initData then adds three sample
 * rows. Because initData uses the list and adapter that initView creates, initView must run first,
 * or initData throws a NullPointerException.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.dialog.BaseCustomDialog;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.ShoppingCartDialogAdapter;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ShoppingCartDialogBean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartDialog extends BaseCustomDialog {

    private RecyclerView recyclerView;
    private Context mContext;
    private ShoppingCartDialogAdapter adapter;
    private List<ShoppingCartDialogBean> list;
    private TextView tv_clear;
    private OnResultListener onResultListener;

    public ShoppingCartDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void initView() {
        // The adapter gets this same list object, so each listener below edits the list and then
        // calls a notify method to redraw the rows.
        list = new ArrayList<>();
        tv_clear=findViewById(R.id.tv_clear);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ShoppingCartDialogAdapter(R.layout.item_editor_shopping_cart, list);
        recyclerView.setAdapter(adapter);
        tv_clear.setOnClickListener(view -> {
            list.clear();
            adapter.notifyDataSetChanged();
        });
        adapter.setOnItemAddClickListener(position -> {
            // The quantity is stored as a string, so it is parsed, changed and written back; a
            // quantity of "1" becomes "2", and text that is not a number throws
            // NumberFormatException.
            int i=Integer.parseInt(list.get(position).getNumber()) + 1;
            list.get(position).setNumber(String.valueOf(i));
            adapter.notifyDataSetChanged();
        });
        adapter.setOnItemReduceClickListener(position -> {
            int i= Integer.parseInt(list.get(position).getNumber()) - 1;
            // When a row drops to zero it is removed instead of showing 0; a row with quantity "1"
            // leaves the list when minus is tapped. The full refresh after the removal redraws
            // every remaining row.
            if (i == 0) {
                list.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyDataSetChanged();
            } else {
                list.get(position).setNumber(String.valueOf(i));
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {

        // Fills three sample rows with ids "0", "1" and "2", each with price "8" and quantity "1".
        for (int i = 0; i < 3; i++) {
            ShoppingCartDialogBean bean = new ShoppingCartDialogBean();
            bean.setId(""+i);
            bean.setName("威亿特钳子");
            bean.setPrice("8");
            bean.setNumber("1");
            bean.setCompany("个");
            list.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public int showGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_shopping_cart;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }



    public interface OnResultListener{
        void onResult();
    }
}
