/*
 * Displays name and value pairs taken from ConcreteDeliveryBean. Each row writes the name through
 * emptyString and the value through String.valueOf.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ConcreteDeliveryBean;

/**
 * 原材料使用管理
 */

public class RawMaterialUsageManagementItemAdapter extends BaseQuickAdapter<ConcreteDeliveryBean, BaseViewHolder> {


    protected IOnClickListener<ConcreteDeliveryBean> onClickListener;
    private String flag = "";

    public RawMaterialUsageManagementItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }


    public void setOnClickListener(IOnClickListener<ConcreteDeliveryBean> onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public ConcreteDeliveryBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, ConcreteDeliveryBean item) {

        // String.valueOf accepts whatever getValue returns, whether primitive or object, so no
        // separate conversion is needed; a null reference would show as the text "null".
        helper.setText(R.id.tv_name,emptyString(item.getName()))
                .setText(R.id.tv_value,String.valueOf(item.getValue()));


    }


    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T entity);
    }


}
