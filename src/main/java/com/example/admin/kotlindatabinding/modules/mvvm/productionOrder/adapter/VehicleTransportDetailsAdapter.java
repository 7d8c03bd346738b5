/*
 * Shows the trips of a vehicle transport as list rows with the truck ID, the delivery date, the
 * trip count and the delivered quantity. Text values go through RxToolsKt.emptyString. The
 * quantity is instead passed to Utils.checkPoint, without the null-or-empty check that other
 * adapters do before calling it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.ui.Utils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleTransportDetailsItemBean;

public class VehicleTransportDetailsAdapter extends BaseQuickAdapter<VehicleTransportDetailsItemBean, BaseViewHolder> {

    public VehicleTransportDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<VehicleTransportDetailsItemBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public VehicleTransportDetailsItemBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, final VehicleTransportDetailsItemBean bean) {

        // Every label is set on each bind, so a recycled holder shows only the current bean's
        // values.
        helper.setText(R.id.tv_title, RxToolsKt.emptyString(bean.getTruckID()))
                .setText(R.id.tv_time_value, RxToolsKt.emptyString(bean.getDeliveryDate()))
                .setText(R.id.tv_train_no, "车次：" + RxToolsKt.emptyString(bean.getOutCount()))
                .setText(R.id.tv_quantity_of_sender_value, Utils.checkPoint(bean.getQuantity()));


    }


    protected IOnClickListener<VehicleTransportDetailsItemBean> onClickListener;

    /**
     * Row click callback: the clicked view, the adapter position and the bean.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T bean);
    }
}
