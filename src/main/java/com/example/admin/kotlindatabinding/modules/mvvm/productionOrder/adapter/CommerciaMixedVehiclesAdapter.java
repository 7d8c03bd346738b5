/*
 * Lists ready-mixed concrete vehicles, with each row showing the vehicle number and the number of
 * its video device.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceListBean;

/**
 * 商品混凝土 车辆列表
 */
public class CommerciaMixedVehiclesAdapter extends BaseQuickAdapter<DeviceListBean, BaseViewHolder> {
    protected IOnClickListener<DeviceListBean> onClickListener;

    public CommerciaMixedVehiclesAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<DeviceListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public DeviceListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceListBean item) {

        // Only the device number goes through emptyString; the vehicle number is passed to setText
        // as returned by the bean.
        helper.setText(R.id.tv_cph, item.getVehicleNum())
                .setText(R.id.tv_sbh, "设备：" + RxToolsKt.emptyString(item.getVideoDeviceNo()));

    }

    /**
     * Callback shape taking the clicked view, its position and the bean.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View v, int position, T item);
    }

}
