/*
 * Binds each LaboratoryManagementListBean row of a BaseQuickAdapter list: convert fills the
 * project, date, station, position, issuing-time and product texts, and shows the sales order
 * number line only when one is present. A click callback can be stored through setOnClickListener,
 * and the rows come from the base adapter's data list.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.LaboratoryManagementListBean;

import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;

//实验室管理
public class LaboratoryManagementAdapter extends BaseQuickAdapter<LaboratoryManagementListBean, BaseViewHolder> {
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }

    /**
     * Callback taking the clicked view, its position and the bean; it stays null until
     * setOnClickListener is called.
     */
    protected IOnClickListener<LaboratoryManagementListBean> onClickListener;

    public LaboratoryManagementAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<LaboratoryManagementListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public LaboratoryManagementListBean getItem(int position) {
        return super.getItem(position);
    }


    /**
     * The base adapter calls this each time a holder is bound to an item, and holders are reused
     * across rows, so every view touched here has to be set on each call.
     */
    @Override
    protected void convert(BaseViewHolder helper, LaboratoryManagementListBean item) {
        //生产任务号
        helper.setText(R.id.tv_order_number, emptyString(item.getProjectName()))
                //时间
                .setText(R.id.tv_time, emptyString(item.getTaskDate()))
                //站号
                .setText(R.id.tv_station_no_value, emptyString(item.getStationName()))
                .setText(R.id.tv_position_value,  emptyString(item.getPosition()))
                //发料时间
                .setText(R.id.tv_issuing_time, "发料时间：" + emptyString(item.getStartDate()))
                //产品名称
                .setText(R.id.tv_production_value, "产品名称：" + emptyString(item.getProductName()));
        //订单号
        if (item.getOrderNumber() == null || item.getOrderNumber().isEmpty()) {
            // setGone(id, false) hides the view as GONE, so a null or empty order number removes
            // the line and the layout closes the gap; the else branch makes it visible again,
            // which a reused holder needs if it last hid the line.
            helper.setGone(R.id.tv_sales_order_number, false);
        } else {
            helper.setGone(R.id.tv_sales_order_number, true)
                    .setText(R.id.tv_sales_order_number, emptyString(item.getOrderNumber()));
        }
    }
}
