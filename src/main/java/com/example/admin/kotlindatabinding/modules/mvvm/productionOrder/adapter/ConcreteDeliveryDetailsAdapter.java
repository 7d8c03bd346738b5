/*
 * Binds production delivery records to list rows: the delivery ID and name, truck, recipe number,
 * pouring method, construction unit and station, each passed through RxToolsKt.emptyString. The
 * quantity shows "0" when it is null. Otherwise it is converted to a BigDecimal and formatted by
 * NumberFormatUtils. The click listener can be set but is not invoked in this adapter's code.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProductionListData;

import java.math.BigDecimal;

public class ConcreteDeliveryDetailsAdapter extends BaseQuickAdapter<ProductionListData, BaseViewHolder> {
    protected IOnClickListener<ProductionListData> onClickListener;

    public ConcreteDeliveryDetailsAdapter( int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<ProductionListData> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ProductionListData getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionListData item) {

        helper.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getDeliveryID()) + " " + RxToolsKt.emptyString(item.getDeliveryName()))
                .setText(R.id.tv_license_number_value, RxToolsKt.emptyString(item.getTruckID()))
                .setText(R.id.tv_mix_no, "配比编号：" + RxToolsKt.emptyString(item.getRecipeNo()))
                .setText(R.id.tv_work_method, "浇筑方式：" + RxToolsKt.emptyString(item.getWorkMethod()))
                .setText(R.id.tv_construction_unit, "施工单位：" + RxToolsKt.emptyString(item.getProjectCmpy()))
                .setText(R.id.tv_site, "站号："+RxToolsKt.emptyString(item.getStationName()));
// The null check comes before the BigDecimal conversion, so a missing quantity is shown as "0"
// rather than passed to the constructor.
if (item.getQuantity()!=null){

    helper.setText(R.id.tv_square_number_value, NumberFormatUtils.formatToNumber(new BigDecimal(item.getQuantity())));
}else {
    helper.setText(R.id.tv_square_number_value, "0");
}

    }

    /**
     * Click callback shape: the view, the adapter position and the row's record.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View v, int position, T t);
    }
}
