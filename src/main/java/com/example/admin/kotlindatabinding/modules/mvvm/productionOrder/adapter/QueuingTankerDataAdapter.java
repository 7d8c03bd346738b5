/*
 * Shows tanker trucks waiting in the queue, each with its truck ID, its queue time under a "排队时间："
 * label and its load in cubic metres. The load arrives as a string and is formatted as a
 * BigDecimal only when it is present.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QueuingTankCarsListBean;

import java.math.BigDecimal;

/**
 * 排队罐车
 */

public class QueuingTankerDataAdapter extends BaseQuickAdapter<QueuingTankCarsListBean, BaseViewHolder> {

    protected IOnClickListener<QueuingTankCarsListBean> onClickListener;

    public QueuingTankerDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<QueuingTankCarsListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public QueuingTankCarsListBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, QueuingTankCarsListBean item) {


        // The truck ID and queue time are set on every bind; the queue time always keeps its label
        // even when the value is empty.
        helper.setText(R.id.tv_license_number_value, emptyString(item.getTruckID()))
                .setText(R.id.tv_queue__time, "排队时间：" + emptyString(item.getQueueTime()));

        // A non-empty load must parse as a decimal. A null or empty load writes a single space
        // rather than "", which still overwrites the recycled view's old value.
        if (item.getFload()!=null&&!item.getFload().isEmpty()) {

            helper.setText(R.id.tv_cubic_meter_value, NumberFormatUtils.formatToNumber(new BigDecimal(item.getFload())));
        }else {

            helper.setText(R.id.tv_cubic_meter_value,  " ");

        }

    }


    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T entity);
    }


}
