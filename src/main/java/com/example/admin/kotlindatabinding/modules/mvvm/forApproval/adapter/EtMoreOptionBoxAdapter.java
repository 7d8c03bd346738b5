/*
 * Shows expense types as a checklist. Each row shows its name and a checked or unchecked
 * background, taken from the bean's checked flag. A tap on ll_view flips the flag on the bean
 * itself, redraws only that row's icon, and then tells the optional listener which item changed
 * and at what position.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ChildrenExpenseTypeTreeBean;

public class EtMoreOptionBoxAdapter extends BaseQuickAdapter<ChildrenExpenseTypeTreeBean, BaseViewHolder> {
    protected IOnClickListener<ChildrenExpenseTypeTreeBean> onClickListener;
    public void setOnClickListener(IOnClickListener<ChildrenExpenseTypeTreeBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public EtMoreOptionBoxAdapter(int layoutResId) {
        super(layoutResId);

    }
    public ChildrenExpenseTypeTreeBean getItem(int position) {
            return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildrenExpenseTypeTreeBean item) {
        helper.setText(R.id.tv_name,item.getExpenseName());

        // The icon is set on every bind from the bean, so a recycled row shows the state of its
        // current item.
        if (item.getChecked()){
            helper.setBackgroundRes(R.id.tv_img,R.mipmap.icon_yes_select);
        }else {
            helper.setBackgroundRes(R.id.tv_img,R.drawable.shape_8_unified_rrs_1);
        }

        // The bean is changed in place, so the new checked state stays after scrolling and is what
        // the caller reads back from the list.
        helper.getView(R.id.ll_view).setOnClickListener(v -> {
            if (item.getChecked()){
                item.setChecked(false);
                helper.setBackgroundRes(R.id.tv_img,R.drawable.shape_8_unified_rrs_1);
            }else {
                item.setChecked(true);
                helper.setBackgroundRes(R.id.tv_img,R.mipmap.icon_yes_select);
            }
            // The listener is optional. The position is read at tap time, so it matches the row's
            // current place in the adapter.
            if (onClickListener!=null){
                onClickListener.onClickListener(v,helper.getAdapterPosition(),item);
            }
        });
    }


    public interface IOnClickListener<T> {

        void onClickListener(View itemView, int position, T item);

    }
}
