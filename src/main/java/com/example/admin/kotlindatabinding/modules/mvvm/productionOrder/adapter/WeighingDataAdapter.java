/*
 * Binds weighing records to selectable rows. The title combines two bean fields, and the rows also
 * show the car number, the sending unit, the end time and the net weight. The weight is parsed as
 * a BigDecimal and formatted by NumberFormatUtils. Tapping the checkbox area flips the bean's
 * checked flag in place and redraws the icon, then notifies the optional listener with the row's
 * current adapter position.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.WeighingListData;

import java.math.BigDecimal;

public class WeighingDataAdapter extends BaseQuickAdapter<WeighingListData, BaseViewHolder> {

    public WeighingDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<WeighingListData> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public WeighingListData getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WeighingListData bean) {
        helper
                .setText(R.id.tv_order_number, RxToolsKt.emptyString(bean.getFstdno()) + " " + RxToolsKt.emptyString(bean.getFproname()))
                .setText(R.id.tv_license_number_value, RxToolsKt.emptyString(bean.getFcarno()))
                .setText(R.id.tv_forwarding_unit, "发货单位：" + RxToolsKt.emptyString(bean.getFunitfrom()))
                .setText(R.id.tv_start_time, "结束时间：" + RxToolsKt.emptyString(bean.getFendtime()))
        ;



        // The checkbox is redrawn from the bean on each bind, since holders are reused across
        // rows.
        if (bean.getChecked()) {
            helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }


        // Only null falls back to "0"; any non-null string goes to the BigDecimal constructor,
        // which needs a numeric string.
        if (bean.getFfact() != null) {
            helper.setText(R.id.tv_real_weight_value, NumberFormatUtils.formatToNumber(new BigDecimal(bean.getFfact())));
        } else {
            helper.setText(R.id.tv_real_weight_value, "0");
        }


        helper.getView(R.id.Rl_img).setOnClickListener(v -> {
            // The bean's flag is updated before the listener is called, so the callback sees the
            // new checked state.
            if (bean.getChecked()) {
                bean.setChecked(false);
                helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                bean.setChecked(true);
                helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }

            if (onClickListener != null) {
                onClickListener.onClickListener(v, helper.getAdapterPosition(), bean);
            }
        });
    }


    protected IOnClickListener<WeighingListData> onClickListener;

    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T bean);
    }
}
