/*
 * Binds sales-order list rows through BaseQuickAdapter's convert. Each row gets its totals,
 * customer, project, order number and date, plus audit, end and shipping labels colored from
 * string codes. The digit counts from the two setters are read on each bind and passed to
 * StringUtil's formatters, so a change reaches only rows bound after it. Tapping the checkbox area
 * flips the bean's checked flag and its icon in place, then reports to the registered
 * IOnClickListener. On audited orders, tapping the end-state label reports through the listener's
 * second callback.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderListItemBean;

/**
 *  销售单
 */

public class SalesOrderAdapter extends BaseQuickAdapter<SalesOrderListItemBean, BaseViewHolder> {
    /**
     * May stay null; every use below checks it before calling, so rows work without a listener.
     */
    protected IOnClickListener<SalesOrderListItemBean> onClickListener;
    /**
     * Digit counts handed to StringUtil: 4 for money amounts and 0 for quantities unless the
     * setters change them; no rebind is triggered.
     */
    private int priceDigits = 4;
    private int numberDigits = 0;

    public SalesOrderAdapter(int layoutResId ) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<SalesOrderListItemBean> listener) {
        this.onClickListener = listener;
    }

    public void setPriceDigits(int priceDigits1) {
        priceDigits = priceDigits1;
    }
    public void setNumberDigits(int numberDigits1) {
        numberDigits = numberDigits1;
    }

    @Override
    public SalesOrderListItemBean getItem(int position) {
            return super.getItem(position);

    }


    @Override
    protected void convert(BaseViewHolder holder, SalesOrderListItemBean bean)  {

        // The checked flag lives in the bean, so a recycled row always redraws the icon of the
        // item it now shows.
        if(bean.isChecked()==true){

            holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        }else {
            holder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }

        // A missing total shows the literal "0" instead of going through the formatter.
        if(bean.getAmountTotal()!=null) {
            holder.setText(R.id.tv_number, StringUtil.getMoneyDigits(bean.getAmountTotal().toString(), priceDigits));
        }else {
            holder.setText(R.id.tv_number, "0");
        }
        if(bean.getQuantityTotal()!=null) {
            holder.setText(R.id.tv_number2, StringUtil.getNumberDigits(bean.getQuantityTotal().toString(), numberDigits));
        }else {
            holder.setText(R.id.tv_number2, "0");
        }

        holder.setText(R.id.tv_sender_value, "发货数量：" +StringUtil.getNumberDigits(bean.getShippedQuantity(),numberDigits))
                .setText(R.id.tv_company, "客户名称: " +RxToolsKt.emptyString(bean.getCustomerName()))
                .setText(R.id.tv_company_type,"客户类别："+RxToolsKt.emptyString(bean.getCustomerCategoryName()));


        // Hidden first so a recycled row does not keep the project label of an earlier item; it is
        // shown again only for a non-empty name.
        holder.setGone(R.id.tv_porject, false);
        if(bean.getProjectName()!=null&&!bean.getProjectName().isEmpty()){
            holder.setGone(R.id.tv_porject, true)
                    .setText(R.id.tv_porject,RxToolsKt.emptyString(bean.getProjectName()));
        }

        holder.setText(R.id.tv_order_number, RxToolsKt.emptyString(bean.getOrderNumber()))//单号
                .setText(R.id.tv_time, RxToolsKt.emptyString(bean.getOrderDate()));//时间

   //审核状态
        if("1".equals(bean.getAuditorState())){
            // "1" and "0" get their own backgrounds, and every other value falls back to stack_2.
            holder.setBackgroundRes(R.id.tv_state, R.drawable.shape_2_stack_1);
        }else if("0".equals(bean.getAuditorState())){
            holder.setBackgroundRes(R.id.tv_state, R.drawable.shape_2_stack_3);
        }else {
            holder.setBackgroundRes(R.id.tv_state, R.drawable.shape_2_stack_2);
        }

        switch (bean.getAuditorState()) {
            case "0":
                holder.setText(R.id.tv_state, "未审核");
                break;
            case "1":
                holder.setText(R.id.tv_state, "已审核");
                break;
            default:
                break;
        }
//结束状态
        if (bean.getAuditorState().equals("1")) {
            String state = "";
            if(bean.getOrderFormState().equals("0")){
                state="未结束";
                holder.setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_yellow);
            }else if(bean.getOrderFormState().equals("1")){
                state="已结束";
                holder.setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_green2);
            }
            // The end-state label is made visible for both audited and unaudited orders; only the
            // audited branch attaches a click handler.
            holder.setVisible(R.id.tv_state_1, true).setText(R.id.tv_state_1, state);
            holder.getView(R.id.tv_state_1).setOnClickListener(view -> {
                if (onClickListener != null) {
                    // The position is read when the click happens, not at bind time, so it matches
                    // the row's current place after inserts or moves.
                    onClickListener.onClickCloseOrOpenOrder(holder.getAdapterPosition(), bean);
                }
            });
        }else {
            String state = "";
            if(bean.getOrderFormState().equals("0")){
                state="未结束";
                holder.setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_yellow);
            }else if(bean.getOrderFormState().equals("1")){
                state="已结束";
                holder.setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_green2);
            }
            holder.setVisible(R.id.tv_state_1, true).setText(R.id.tv_state_1, state);
            // 复用的视图可能仍带有已审核订单的点击事件
            holder.getView(R.id.tv_state_1).setOnClickListener(null);
        }




//发货状态：1 未发货，3 发货完成，其余为部分发货

        if("3".equals(bean.getOrderState())){
            holder.setText(R.id.tv_state2, "发货完成").setBackgroundRes(R.id.tv_state2, R.drawable.shape_2_stack_1);
        }else {
            // "1" and the partial case share one background and differ only in text.
            holder.setBackgroundRes(R.id.tv_state2, R.drawable.shape_2_stack_3);
            if("1".equals(bean.getOrderState())){
                holder.setText(R.id.tv_state2, "未发货");
            }else {
                holder.setText(R.id.tv_state2, "部分发货");
            }


        }


        // The bean and the icon are updated here without notifying the adapter, so the row is not
        // rebound; the listener then sees the new checked state.
        holder.getView(R.id.Rl_img).setOnClickListener(view -> {
            if(bean.isChecked()==true){
                bean.setChecked(false);
                holder.setBackgroundRes(R.id.tv_img,R.drawable.shape_8_unified_rrs_1);
            }else {
                bean .setChecked(true);
                holder.setBackgroundRes(R.id.tv_img,R.mipmap.icon_yes_select);
            }

            if (onClickListener != null) {
                onClickListener.onClickListener(view,holder.getAdapterPosition(), bean);
            }
        });



    }



    /**
     * onClickListener fires after a checkbox toggle, and onClickCloseOrOpenOrder fires from the
     * end-state label of audited orders.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view,int position, T bean);
        void onClickCloseOrOpenOrder(int position, T bean);
    }
}
