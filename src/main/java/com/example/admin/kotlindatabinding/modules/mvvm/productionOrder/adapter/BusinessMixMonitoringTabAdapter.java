/*
 * Renders each monitoring tab as its name with an icon drawn above it, using the drawable resource
 * id taken from the bean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.BusinessMixMonitoringTabBean;

public class BusinessMixMonitoringTabAdapter extends BaseQuickAdapter<BusinessMixMonitoringTabBean, BaseViewHolder> {
    protected IOnClickListener<BusinessMixMonitoringTabBean> onClickListener;

    public BusinessMixMonitoringTabAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<BusinessMixMonitoringTabBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public BusinessMixMonitoringTabBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessMixMonitoringTabBean item) {
        helper.setText(R.id.tv_tab_name, RxToolsKt.emptyString(item.getName()));
        TextView tv_tab_name = helper.getView(R.id.tv_tab_name);
        // setCompoundDrawables draws a drawable at its current bounds, so the bounds are first set
        // to its intrinsic size; without that the icon would have zero size. The drawable goes in
        // the top slot, above the text.
        Drawable drawable = RxToolsKt.getDrawable(mContext.getResources(), item.getImgSrc());
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tv_tab_name.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Callback shape taking the clicked view, its position and the bean.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View v, int position, T item);
    }
}
