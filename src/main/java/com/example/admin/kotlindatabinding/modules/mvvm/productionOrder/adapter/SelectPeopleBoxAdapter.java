/*
 * Binds person beans into rows showing the full name, a check icon and a gender icon, and toggles
 * selection when the whole row is tapped. The toggle flips the bean's checked flag, redraws the
 * icon on the same holder and then notifies the optional listener with the view, the position at
 * tap time and the bean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProducationByBean;

public class SelectPeopleBoxAdapter extends BaseQuickAdapter<ProducationByBean, BaseViewHolder> {
    /**
     * May stay null; taps then only toggle the flag and the icon.
     */
    protected IOnClickListener<ProducationByBean> onClickListener;

    public SelectPeopleBoxAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<ProducationByBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ProducationByBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProducationByBean item) {
        helper.setText(R.id.tv_username, item.getFullName());

        //设置选择框
        if (item.getChecked() == true) {
            helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }

        //设置性别头像
        helper.setVisible(R.id.iv_sex, true);
        //判断性别是否为空
        if (item.getSex() == null) {
            helper.setVisible(R.id.iv_sex, false);
        } else if ("0".equals(item.getSex())) {
            helper.setImageResource(R.id.iv_sex, R.mipmap.icon_man_log);
        } else {
            helper.setImageResource(R.id.iv_sex, R.mipmap.icon_woman_log);
        }

        //点击选中
        helper.getView(R.id.ll_view).setOnClickListener(view -> {

            if (item.getChecked() == true) {
                item.setChecked(false);
                helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                item.setChecked(true);
                helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }
            if (null != onClickListener) {
                onClickListener.onClickListener(view, helper.getAdapterPosition(), item);
            }
        });
    }

    public interface IOnClickListener<T> {
        void onClickListener(View v, int position, T bean);
    }
}
