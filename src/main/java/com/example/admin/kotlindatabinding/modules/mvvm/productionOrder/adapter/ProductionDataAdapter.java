/*
 * Binds production and delivery records: delivery ID and name, truck, recipe number, pouring
 * method, construction company and station, plus a formatted quantity. A tick per row is stored on
 * the ProductionListData bean through getChecked/setChecked and restored on every bind. Tapping
 * Rl_img toggles that flag, updates the tick in place and then passes the view, the live adapter
 * position and the bean to the optional listener.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProductionListData;

import java.math.BigDecimal;

public class ProductionDataAdapter extends BaseQuickAdapter<ProductionListData, BaseViewHolder> {


    /**
     * Null until setOnClickListener; without a listener a tap only toggles the tick.
     */
    protected IOnClickListener<ProductionListData> onClickListener;

    public ProductionDataAdapter(int layoutResId) {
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

        helper.setText(R.id.tv_order_number, emptyString(item.getDeliveryID())+" "+emptyString(item.getDeliveryName()))
                .setText(R.id.tv_license_number_value, emptyString(item.getTruckID()))
                .setText(R.id.tv_mix_no, "配比编号：" + emptyString(item.getRecipeNo()))
                .setText(R.id.tv_work_method, "浇筑方式：" + emptyString(item.getWorkMethod()))
                .setText(R.id.tv_construction_unit, "施工单位："+  emptyString(item.getProjectCmpy()))
                .setText(R.id.tv_site, "站号：" + emptyString(item.getStationName()));

        // The tick is redrawn from the bean each bind, so recycled views do not carry over another
        // row's selection.
        if (item.getChecked()) {
            helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }


        // Only null is screened here and shown as a literal "0"; any other string must parse as a
        // decimal before it is formatted.
        if (item.getQuantity() != null) {
            helper.setText(R.id.tv_square_number_value, NumberFormatUtils.formatToNumber(new BigDecimal(item.getQuantity())));
        } else {
            helper.setText(R.id.tv_square_number_value, "0");
        }




        // The listener is reattached each bind and captures this bean, so the toggle always
        // changes the row that is currently shown.
        helper.getView(R.id.Rl_img).setOnClickListener(v -> {

            if (item.getChecked()) {
                item.setChecked(false);
                helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                item.setChecked(true);
                helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }

            if (onClickListener != null) {
                // The position comes from getAdapterPosition at click time rather than bind time.
                onClickListener.onClickListener(v, helper.getAdapterPosition(), item);
            }
        });


    }

    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T entity);
    }


}
