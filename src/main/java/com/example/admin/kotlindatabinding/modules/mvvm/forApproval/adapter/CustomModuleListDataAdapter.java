/*
 * Binds each ProcessListBean as a group card with a title, an edit toggle and a nested five-column
 * grid of its BillAndGroupingListBean entries, which CommonlyUsedListDataAdapter renders. Taps on
 * the title, the edit icon, grid items and the inner adapter's own click callback all go to the
 * one IOnClickListener given through setOnClickListener. If no listener is set, those taps do
 * nothing. Tapping the edit text switches the card between view and edit mode.
 * resetCommonlyUserStatus then rewrites each entry's status and attaches a fresh inner adapter
 * over the same list.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.BillAndGroupingListBean;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ProcessListBean;

import java.util.ArrayList;

/**
 * 我 常用模块的列表数据适配器
 */
public class CustomModuleListDataAdapter extends BaseQuickAdapter<ProcessListBean, BaseViewHolder> {


    protected IOnClickListener<ProcessListBean> onClickListener;

    public void setOnClickListener(IOnClickListener<ProcessListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }


    public CustomModuleListDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public ProcessListBean getItem(int position) {
        return super.getItem(position);
    }


    /**
     * A single flag for the whole adapter, not one per row; each bind resets it to false and each
     * toggle sets it to the mode just entered.
     */
    private boolean customerFlag = false;

    @Override
    protected void convert(BaseViewHolder holder, ProcessListBean item) {

        //设置 标题
        holder.setText(R.id.tv_customer_title, RxToolsKt.emptyString(item.getYbxProcessGroupingName()));
        // The title and the edit icon both report onEditNameClickListener with this row's item;
        // the listener field is read at tap time, so a listener set after binding still receives
        // the tap.
        holder.getView(R.id.tv_customer_title).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onEditNameClickListener(v, item);
            }
        });

        holder.getView(R.id.iv_edit).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onEditNameClickListener(v, item);
            }
        });


        TextView customerEditTxt = holder.getView(R.id.tv_customer_edit_txt);
        //列表设置
        RecyclerView listView = holder.getView(R.id.rv_customer_list);
        // A decoration is built on every bind but only added when the list has none, so a recycled
        // holder does not gain a second divider.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(RxToolsKt.getDrawable(mContext.getResources(), R.drawable.shape_recycler_rrs_transparent1));
        if (listView.getItemDecorationCount() == 0) {
            listView.addItemDecoration(itemDecoration);
        }
        // The layout manager is replaced on each bind with a five-column grid.
        listView.setLayoutManager(new GridLayoutManager(mContext, 5));

        ArrayList<BillAndGroupingListBean> datas = new ArrayList<>();
        // With a null or empty grouping list, datas stays empty and the inner adapter is cleared
        // on this bind.
        if (item.getBillAndGroupingList() != null && item.getBillAndGroupingList().size() > 0) {
            { //设置模拟图片


                // Entries cycle through these five icons by position: entries 0 to 4 get icon_log1
                // to icon_log5, and entry 5 wraps back to icon_log1 because imgIndex resets on
                // reaching 5.
                int[] localImageData = {
                        R.mipmap.icon_log1, R.mipmap.icon_log2,
                        R.mipmap.icon_log3, R.mipmap.icon_log4,
                        R.mipmap.icon_log5
                };

                int imgIndex = 0;
                for (int i = 0; i < item.getBillAndGroupingList().size(); i++) {
                    BillAndGroupingListBean model = item.getBillAndGroupingList().get(i);
                    model.setImgLocalpath(localImageData[imgIndex++]);
                    if (imgIndex >= 5) {
                        imgIndex = 0;
                    }

                    // Every entry is put into status "0" on each bind; the edit toggle later
                    // switches statuses between "0" and "1".
                    model.setStatus("0");
                    datas.add(model);

                    // This runs once per entry, so with three entries three inner adapters are
                    // created and set in turn; the adapter from the last pass, which holds all
                    // three entries, stays attached.
                    CommonlyUsedListDataAdapter adapter = new CommonlyUsedListDataAdapter(R.layout.item_commonly_used_list);
                    listView.setAdapter(adapter);
                    adapter.setNewData(datas);

                    setOnItemClick(adapter, datas);
                }
            }
        } else {
            listView.setAdapter(null);
        }


        // Every bind starts the card in view mode: label "编辑", title disabled, edit icon hidden.
        customerFlag = false;
        customerEditTxt.setText("编辑");
        holder.getView(R.id.tv_customer_title).setEnabled(false);
        holder.setGone(R.id.iv_edit, false);


        customerEditTxt.setOnClickListener(v -> {

            // The mode is read from the edit icon's visibility, not from customerFlag: a hidden
            // icon means view mode, so this tap enters edit mode.
            if (holder.getView(R.id.iv_edit).getVisibility() != View.VISIBLE) {

                customerFlag = true;
                customerEditTxt.setText("完成");
                holder.getView(R.id.tv_customer_title).setEnabled(true);
                holder.setGone(R.id.iv_edit, true);

                // datas is the list built during this bind and captured by the lambda, so the
                // toggle works on the same entries the grid shows.
                resetCommonlyUserStatus("1", datas, listView);

            } else {
                customerFlag = false;
                customerEditTxt.setText("编辑");
                holder.setGone(R.id.iv_edit, false);
                holder.getView(R.id.tv_customer_title).setEnabled(false);

                resetCommonlyUserStatus("0", datas, listView);

            }


        });


    }


    /**
     * Sets each entry's status to flag, except entries already in "2", and copies them into a new
     * list. On the last index it refills data with that list and attaches a fresh inner adapter
     * with click wiring. For example, statuses ["0","2","0"] with flag "1" become ["1","2","1"].
     * With an empty list the loop never runs, so the grid is not rebuilt.
     */
    private void resetCommonlyUserStatus(String flag, ArrayList<BillAndGroupingListBean> data, RecyclerView listView) {


        ArrayList<BillAndGroupingListBean> datas = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            BillAndGroupingListBean mBean = data.get(i);

            if (!"2".equals(mBean.getStatus())) {
                mBean.setStatus(flag);
            }

            datas.add(mBean);

            if (i == data.size() - 1) {
                // data is the list held by convert's lambda, so it is cleared and refilled in
                // place; later toggles and click lookups then see the updated entries.
                data.clear();
                data.addAll(datas);

                CommonlyUsedListDataAdapter mAdapter = new CommonlyUsedListDataAdapter(R.layout.item_commonly_used_list);
                listView.setAdapter(mAdapter);
                mAdapter.setNewData(data);

                setOnItemClick(mAdapter, data);
            }


        }

    }


    /**
     * Inner item taps report onClickListener with the entry at the tapped position in datas. The
     * inner adapter's own click callback reports onDeleteClickListener. Both check the outer
     * listener only when the tap happens.
     */
    private void setOnItemClick(CommonlyUsedListDataAdapter adapter, ArrayList<BillAndGroupingListBean> datas) {

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            BillAndGroupingListBean mBean = datas.get(position);
            if (onClickListener != null) {
                onClickListener.onClickListener(view, position, mBean);
            }

        });


        adapter.setOnClickListener((view, position, item) -> {
            if (onClickListener != null) {
                onClickListener.onDeleteClickListener(view, position, item);
            }

        });

    }


    /**
     * The outer callback contract: a title edit for a group, plus delete and click events for
     * single entries in that group's grid.
     */
    public interface IOnClickListener<T> {

        /**
         * 编辑模板名称
         */
        void onEditNameClickListener(View view, T item);

        void onDeleteClickListener(View view, int index, BillAndGroupingListBean item);

        void onClickListener(View view, int index, BillAndGroupingListBean item);


    }


}
