/*
 * Binds sales order list beans into selectable rows showing order number, date, customer name,
 * amount total and quantity total. A tap on the check area flips the bean's checked flag, updates
 * the icon directly on this holder and then hands the view, current adapter position and bean to
 * the optional listener. Selection is kept only in the beans' checked flags.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderListItemBean;

import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;

public class SelectSalesOrderItemAdapter extends BaseQuickAdapter<SalesOrderListItemBean, BaseViewHolder> {

    /**
     * Optional; while null, a tap still flips the flag and icon.
     */
    protected IOnClickListener<SalesOrderListItemBean> onClickListener;

    public void setOnClickListener(IOnClickListener<SalesOrderListItemBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface IOnClickListener<T> {
        void onClickListener(View v, int position, T bean);
    }

    public SelectSalesOrderItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public SalesOrderListItemBean getItem(int position) {
        return super.getItem(position);
    }

    /**
     * The number, date and customer name are written on every bind; the two totals are written
     * only when present.
     */
    @Override
    protected void convert(BaseViewHolder helper, SalesOrderListItemBean item) {

        helper.setText(R.id.tv_order_number, emptyString(item.getOrderNumber()))//订单编号
                .setText(R.id.tv_time, emptyString(item.getOrderDate()))//订单时间
                .setText(R.id.tv_customer_name, "客户名称：" + emptyString(item.getCustomerName()))//客户姓名
        ;

        //订单合计
        if (item.getAmountTotal() != null) {
            // The amount is prefixed with the yuan sign and formatted through NumberFormatUtils.
            // When the total is null, this call is skipped and the view is left as it is.
            helper.setText(R.id.tv_amount, "￥" + NumberFormatUtils.formatToNumber(item.getAmountTotal()));
        }

        //数量合计
        if (item.getQuantityTotal() != null) {
            // Uses the same formatter as the amount, without the currency prefix, and is likewise
            // skipped for null.
            helper.setText(R.id.tv_number, NumberFormatUtils.formatToNumber(item.getQuantityTotal()));
        }

        //判断是否选中
        if (item.isChecked() == true) {
            // The icon is set on both branches, so a recycled row always shows this bean's state.
            helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }

        //选择事件
        helper.getView(R.id.Rl_img).setOnClickListener(view -> {
            // The flag is flipped before the callback, so the listener reads the new state from
            // the bean.
            if (item.isChecked() == true) {
                item.setChecked(false);
                helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                item.setChecked(true);
                helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }
            if (null != onClickListener) {
                // The position is taken when the tap happens, not when the row was bound.
                onClickListener.onClickListener(view, helper.getAdapterPosition(), item);
            }
        });

    }

}
