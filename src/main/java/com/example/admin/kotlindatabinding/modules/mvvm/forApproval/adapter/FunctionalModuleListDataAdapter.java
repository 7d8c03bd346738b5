/*
 * Binds BillAndGroupingListBean rows to a list whose items show an icon, a name and an add button.
 * The button's label and text color come from the item's checked flag. A button tap reaches the
 * listener registered with setOnClickListener only while the item is unchecked, so an entry
 * already added ignores further taps.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.BillAndGroupingListBean;

/**
 * 功能模块添加列表
 */
public class FunctionalModuleListDataAdapter extends BaseQuickAdapter<BillAndGroupingListBean, BaseViewHolder> {
    /**
     * Stays null until setOnClickListener is called; while null, button taps are dropped.
     */
    protected FunctionalModuleListDataAdapter.IOnClickListener<BillAndGroupingListBean> onClickListener;

    public FunctionalModuleListDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    //创建接口
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T t);
    }

    //创建方法
    public void setOnClickListener(FunctionalModuleListDataAdapter.IOnClickListener<BillAndGroupingListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public BillAndGroupingListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, BillAndGroupingListBean item) {

        holder.setImageResource(R.id.iv_log, item.getImgLocalpath())
                .setText(R.id.tv_txt, RxToolsKt.emptyString(item.getBillDefinedSelectFieldsName()));//设置名称
        // Unchecked items get the color21 "添加" label; checked items get the color99 "已添加" label.
        if(item.getChecked()){
            holder.setTextColor(R.id.btn_txt, ColorUtils.getColor(R.color.color99))
                    .setText(R.id.btn_txt, "已添加");//设置按钮内容
        }else{
            holder.setTextColor(R.id.btn_txt, ColorUtils.getColor(R.color.color21))
                    .setText(R.id.btn_txt, "添加");//设置按钮内容
        }
        // The listener is set again on every bind, replacing the one a recycled view held, so the
        // lambda captures the item now shown.
        holder.getView(R.id.btn_txt).setOnClickListener(v -> {
            if (onClickListener != null && !item.getChecked()) {
                // getAdapterPosition is read at tap time rather than bind time, so it reflects any
                // moves made after binding.
                onClickListener.onClickListener(v, holder.getAdapterPosition(), item);
            }
        });
    }
}
