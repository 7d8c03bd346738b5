/*
 * Renders alarm records as rows showing a truck id and device number, a work-time span, start and
 * end positions and a direction badge. truckID and videoDeviceNo are adapter-wide rather than per
 * item and are read on every bind. Setting them before the data is bound therefore makes every row
 * show the same values. The time span joins the begin and end strings with " ~ ", cutting each to
 * its first 16 characters when it is longer.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceAlarmListBean;

public class PositiveAndReverseStatisticsAdapter extends BaseQuickAdapter<DeviceAlarmListBean, BaseViewHolder> {

    public PositiveAndReverseStatisticsAdapter(int layoutResId) {
        super(layoutResId);


    }


    @Override
    public DeviceAlarmListBean getItem(int position) {
        return super.getItem(position);
    }

    protected IOnClickListener<DeviceAlarmListBean> onClickListener;


    /**
     * Shared by all rows; rows already bound keep the old text until they are rebound.
     */
    public String truckID = "";


    public String videoDeviceNo = "";

    public void setTruckID(String truckID) {
        this.truckID = truckID;
    }

    public void setVideoDeviceNo(String videoDeviceNo) {
        this.videoDeviceNo = videoDeviceNo;
    }

    public void setOnClickListener(IOnClickListener<DeviceAlarmListBean> listener) {
        this.onClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceAlarmListBean item) {
        // The same value appears in every row, taken from the adapter fields rather than from the
        // item.
        holder.setText(R.id.tv_cart_number, RxToolsKt.emptyString(truckID));
        holder.setText(R.id.tv_license_number, "设备号 " + RxToolsKt.emptyString(videoDeviceNo));

        // Example: a 19-character begin string keeps its first 16 characters, while one of 16
        // characters or fewer is used whole.
        String workTime = "";


        if (item.getBTimeStr() != null && !item.getBTimeStr().equals("") && item.getBTimeStr().length() > 16) {
            workTime = item.getBTimeStr().substring(0, 16);
        } else {
            workTime = RxToolsKt.emptyString(item.getBTimeStr());
        }

        // The end part, with its " ~ " separator, is added only when the end string is non-empty,
        // so a record without an end shows the begin part alone.
        if (item.getETimeStr() != null && !item.getETimeStr().equals("") && item.getETimeStr().length() > 16) {
            workTime = workTime + " ~ " + item.getETimeStr().substring(0, 16);
        } else {

            if (item.getETimeStr() != null && !item.getETimeStr().equals("")) {
                workTime = workTime + " ~ " + RxToolsKt.emptyString(item.getETimeStr());
            }
        }


        holder.setText(R.id.tv_work_time_value, workTime);


        holder.setText(R.id.tv_start_address, "开始位置：" + RxToolsKt.emptyString(item.getSps()));
        holder.setText(R.id.tv_end_address, "结束位置：" + RxToolsKt.emptyString(item.getEps()));

        // Code "19" is shown as reverse and "20" as forward; any other code hides tv_state,
        // and atp must be non-null.
        holder.setVisible(R.id.tv_state, true);
        if (item.getAtp().equals("19")) {
            holder.setText(R.id.tv_state, "反转").setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow);

        } else if (item.getAtp().equals("20")) {

            holder.setText(R.id.tv_state, "正转").setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);

        } else {
            holder.setVisible(R.id.tv_state, false);
        }


    }


    /**
     * 点击事件
     *
     * @param <T>
     */
    public interface IOnClickListener<T> {
        /**
         * 单击事件
         *
         * @param view
         * @param position
         * @param item
         */
        void onClickListener(View view, int position, T item);
    }
}
