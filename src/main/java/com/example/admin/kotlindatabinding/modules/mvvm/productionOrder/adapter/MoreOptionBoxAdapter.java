/*
 * Binds each buyer entry to a selectable row showing the buyer's name, phone, department and a sex
 * icon, and lets the user toggle the entry's checked state by tapping the row. The checked flag is
 * stored on the item, so convert reads it back on every rebind and recycled rows show the right
 * marker. A tap flips the flag and redraws the marker in place. It then reports the view, the
 * current adapter position and the item to the listener registered through setOnClickListener, if
 * there is one.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.BuyerListBean;

public class MoreOptionBoxAdapter extends BaseQuickAdapter<BuyerListBean, BaseViewHolder> {

    public MoreOptionBoxAdapter(int layoutResId) {
        super(layoutResId);


    }


    @Override
    public BuyerListBean getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Optional callback; when it is null, taps still toggle the item but nothing else is told.
     */
    protected IOnClickListener<BuyerListBean> onClickListener;

    public void setOnClickListener(IOnClickListener<BuyerListBean> listener) {
        this.onClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, BuyerListBean item) {
        holder.setText(R.id.tv_username, item.getFullName());

        // Both branches set the marker, so a recycled row never keeps the previous item's
        // selection look.
        if (item.getChecked()) {
            holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);

        } else {
            holder.setBackgroundRes(R.id.tv_img,R.drawable.shape_8_unified_rrs_1);

        }

        // iv_sex is made visible on every bind so that a row hidden for an item with no sex value
        // shows its icon again when it is reused.
        holder.setText(R.id.tv_phone, "联系电话：" + RxToolsKt.emptyString(item.getPhone()))
                .setText(R.id.tv_department, "部门：" + RxToolsKt.emptyString(item.getOrgName())).setVisible(R.id.iv_sex, true);
        if (item.getSex() == null) {
            holder.setVisible(R.id.iv_sex, false);
        } else {
            // Only "0" selects the man icon; any other non-null value, including an empty string,
            // gets the woman icon.
            if (item.getSex().equals("0")) {
                holder.setImageResource(R.id.iv_sex, R.mipmap.icon_man_log);
            } else {
                holder.setImageResource(R.id.iv_sex, R.mipmap.icon_woman_log);
            }
        }
        // The handler is replaced on every bind, so it always acts on the item currently shown in
        // this holder.
        holder.getView(R.id.ll_view).setOnClickListener((v) -> {


                    if (item.getChecked()) {
                        item.setChecked(false);
                        holder.setBackgroundRes(R.id.tv_img,R.drawable.shape_8_unified_rrs_1);

                    } else {
                        item.setChecked(true);
                        holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);

                    }

                    if (onClickListener != null) {
                        // getAdapterPosition is read at tap time, so it reflects moves since the
                        // bind and can be RecyclerView.NO_POSITION while the row is being removed.
                        onClickListener.onClickListener(v, holder.getAdapterPosition(), item);
                    }
                }


        );
    }

    /**
     * 点击事件
     *
     * @param <T>
     */
    public interface IOnClickListener<T> {
        /**
         * 单击事件
         *
         * @param view
         * @param position
         * @param item
         */
        void onClickListener(View view, int position, T item);
    }
}
