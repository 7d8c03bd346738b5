/*
 * Shows each queued tanker truck with its licence number, its load and a status badge. The load
 * arrives as a string and is parsed to BigDecimal before formatting. The state string picks the
 * badge text, text colour and background drawable from three fixed codes.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QueuingTankCarsListBean;

import java.math.BigDecimal;

public class AllTankerDataAdapter extends BaseQuickAdapter<QueuingTankCarsListBean, BaseViewHolder> {
    protected IOnClickListener<QueuingTankCarsListBean> onClickListener;
    private Context context;
    /**
     * layoutResId is the row layout; it must contain tv_license_number_value, tv_cubic_meter_value
     * and tv_status, which convert looks up by id.
     */
    public AllTankerDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setContext(Context context) {
        this.context = context;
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
        helper.setText(R.id.tv_license_number_value, RxToolsKt.emptyString(item.getTruckID()));
        // A null or empty load shows a single space; any other value must parse as a BigDecimal.
        if (item.getFload() != null && !item.getFload().isEmpty()) {
            helper.setText(R.id.tv_cubic_meter_value, NumberFormatUtils.formatToNumber(new BigDecimal(item.getFload())));
        } else {
            helper.setText(R.id.tv_cubic_meter_value, " ");
        }
        TextView tv_status = helper.getView(R.id.tv_status);
        // State "0" shows queuing, "1" dispatched and "2" out of service. Each branch sets text,
        // colour and background together, with the drawable loaded through the base adapter's
        // mContext.
        if (item.getState().equals("0")){
            tv_status.setText("正在排队");
            tv_status.setTextColor(ColorUtils.getColor(R.color.color_45b0fb));
            tv_status.setBackground(RxToolsKt.getDrawable(mContext.getResources(),R.drawable.shape2_status_bg1));
        } else if (item.getState().equals("1")) {
            tv_status.setText("派送");
            tv_status.setTextColor(ColorUtils.getColor(R.color.color_19aa8d));
            tv_status.setBackground(RxToolsKt.getDrawable(mContext.getResources(),R.drawable.shape2_status_bg2));
        } else if (item.getState().equals("2")) {
            tv_status.setText("暂停使用");
            tv_status.setTextColor(ColorUtils.getColor(R.color.color33));
            tv_status.setBackground(RxToolsKt.getDrawable(mContext.getResources(),R.drawable.shape2_status_bg3));
        }
    }

    /**
     * Callback shape taking the clicked view, its position and the bean.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View v, int position, T item);
    }
}
