/*
 * Fills queued truck rows with the truck ID, the load quantity and the queue time, passing each
 * value through RxToolsKt.emptyString before display. No click handlers are attached to the row
 * views.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QueuingTankCarsListBean;

public class VehicleQueueManagementDataAdapter extends BaseQuickAdapter<QueuingTankCarsListBean, BaseViewHolder> {

    public VehicleQueueManagementDataAdapter(int layoutResId) {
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
    protected void convert(BaseViewHolder helper, final QueuingTankCarsListBean bean) {
        helper.setText(R.id.tv_truck_id, RxToolsKt.emptyString(bean.getTruckID()))
                .setText(R.id.tv_quantity, RxToolsKt.emptyString(bean.getFload()))
                .setText(R.id.tv_time, RxToolsKt.emptyString(bean.getQueueTime()));

    }


    protected IOnClickListener<QueuingTankCarsListBean> onClickListener;

    /**
     * Callback shape shared with the other adapters: the clicked view, the adapter position and
     * the bean.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T bean);
    }
}
