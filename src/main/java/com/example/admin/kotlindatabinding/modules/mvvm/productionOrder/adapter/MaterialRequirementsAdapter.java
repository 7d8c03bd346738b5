/*
 * Binds each MaterialRequirementsListBean row with order, customer, product and task texts, two
 * quantities, an audit badge and a selection checkbox. The selection lives in the bean's checked
 * flag. convert draws the icon from that flag, and a tap on Rl_img flips it, redraws the icon at
 * once and then passes the view, the position and the bean to the listener. Because the flag sits
 * on the bean, a selection survives scrolling and can be read back from the data list.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialRequirementsListBean;

import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;

//用料申请
public class MaterialRequirementsAdapter extends BaseQuickAdapter<MaterialRequirementsListBean, BaseViewHolder> {
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }

    protected IOnClickListener<MaterialRequirementsListBean> onClickListener;

    public MaterialRequirementsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<MaterialRequirementsListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public MaterialRequirementsListBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, MaterialRequirementsListBean item) {
        helper.setText(R.id.tv_sales_order_value, emptyString(item.getOrderNumber()))
                .setText(R.id.tv_customer_name_value, emptyString(item.getCustomerName()))//客户名称
                .setText(R.id.tv_produce_goods_value, emptyString(item.getGoodsCode()) + " " + emptyString(item.getGoodsName()))//生产产品
                .setText(R.id.tv_order_number, emptyString(item.getTaskNumber()));//任务号

        // The icon is set from the flag on every bind, so a reused holder never shows another
        // row's selection.
        if (item.isChecked()) {
            helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }

        if (item.getProductionQuantity() != null) {
            //生产数量
            helper.setText(R.id.tv_production_number_value, NumberFormatUtils.formatToNumber(item.getProductionQuantity()));
        }
        if (item.getInProductionQuantity() != null) {
            helper.setText(R.id.tv_finished_goods_warehousing, NumberFormatUtils.formatToNumber(item.getInProductionQuantity()));
        } else {
            helper.setText(R.id.tv_finished_goods_warehousing, "");
        }
        // "1" selects the green audited badge, and every other value falls to the yellow unaudited
        // one. A null state does not throw, because the literal is the receiver of equals.
        if ("1".equals(item.getAuditorState())) {
            //审核状态
            helper.setText(R.id.tv_state, "已审核")
                    .setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);
        } else {
            helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow)
                    .setText(R.id.tv_state, "未审核");
        }
        // The listener is attached again on every bind, so the lambda always captures the bean and
        // holder of the row now shown.
        helper.getView(R.id.Rl_img).setOnClickListener(view -> {
            if (item.isChecked()) {
                item.setChecked(false);
                helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                item.setChecked(true);
                helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }
            if (onClickListener != null) {
                // The position is read when the tap happens, not at bind time, so it reflects any
                // moves made after the row was bound.
                onClickListener.onClickListener(view, helper.getAdapterPosition(), item);
            }
        });
    }
}
