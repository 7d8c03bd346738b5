/*
 * Binds pending warehousing documents to rows: document type, code, remaining and total quantity,
 * assist name, invoice category, accounting period, source task number and state. convert turns
 * the type and invoice codes into labels through getType and getInvoiceName. It shows a negative
 * remaining quantity as 0, and it shows the submit button only while the document is not fully
 * stored. Taps on submit go to the IOnClickListener with the position at click time. Call the
 * setters before data is bound, because convert reads these fields on every bind.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayWarehouseDocListItemBean;

import java.math.BigDecimal;

public class StayWarehouseDocAdapter extends BaseQuickAdapter<StayWarehouseDocListItemBean, BaseViewHolder> {


    /**
     * 单价和金额保留位数，默认4
     */
    private int priceDigits = 4;
    /**
     * 数量尾数保留位数，默认0
     */
    private int numberDigits = 0;
    /**
     * 是否显示生产模块功能
     */
    public boolean displayProductionModuleFunction;
    /**
     * Optional; when it is null, submit taps do nothing.
     */
    protected IOnClickListener<StayWarehouseDocListItemBean> onClickListener;

    public StayWarehouseDocAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 设置单价和金额保留位数
     */
    public void setPriceDigits(int digits) {
        priceDigits = digits;
    }

    /**
     * 设置数量尾数保留位数
     */
    public void setNumberDigits(int digits) {
        numberDigits = digits;
    }

    /**
     * 设置是否显示生产模块功能
     */
    public void setDisplayProductionModuleFunction(boolean digits) {
        displayProductionModuleFunction = digits;
    }

    public void setOnClickListener(IOnClickListener<StayWarehouseDocListItemBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public StayWarehouseDocListItemBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, StayWarehouseDocListItemBean item) {

        // The type label is visible only when production-module functions are on. Its text is set
        // from the type id when it is non-empty, and cleared otherwise.
        holder.setGone(R.id.tv_document_type, displayProductionModuleFunction);
        if (item.getApplyTypeId()!= null && !item.getApplyTypeId().isEmpty()){
            holder.setText(R.id.tv_document_type, getType(item.getApplyTypeId()));
        } else {
            holder.setText(R.id.tv_document_type, "");
        }
        holder.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getWarehousingCode()));
        //数量
        String InventoryQuantity = StringUtil.getNumberDigits(String.valueOf(item.getInventoryQuantity()), numberDigits);
        // The quantity is first cut to numberDigits places by StringUtil.getNumberDigits and then
        // compared with zero. When the comparison returns -1 the row shows "0"; otherwise trailing
        // zeros are stripped from the cut value.
        if (NumberFormatUtils.compareToBigDecimal((new BigDecimal(InventoryQuantity)), BigDecimal.ZERO) == -1) {
            holder.setText(R.id.tv_number, "0");
        } else {
            holder.setText(R.id.tv_number, RxToolsKt.stripTrailingZeros(InventoryQuantity));
        }
        // The total quantity is not rounded to numberDigits; only its trailing zeros are removed.
        holder.setText(R.id.tv_number2, RxToolsKt.stripTrailingZeros(String.valueOf(item.getQuantityTotal())));
        holder.setText(R.id.tv_company, RxToolsKt.emptyString(item.getAssistName()))
                .setText(R.id.tv_user_data, getInvoiceName(item.getInvoiceType()))
                .setText(R.id.tv_time, RxToolsKt.emptyString(item.getAccountingPeriod()));


        // With no task number the caption is shown on its own, with no value after it.
        if (RxToolsKt.emptyString(item.getTaskNumber()).equals("")) {
            holder.setText(R.id.tv_supplier_code_num, "原单据号：");
        } else {
            holder.setText(R.id.tv_supplier_code_num, "原单据号：" + RxToolsKt.emptyString(item.getTaskNumber()));
        }

        //提交按钮
        holder.setVisible(R.id.tv_submit, true);

        //入库状态
        if ("0".equals(item.getState())) {
            // The submit button is made visible on every bind just above, because a recycled
            // holder may come from a completed row where it was hidden. Only "0" and "1" count as
            // pending. Any other state, null included, is shown as complete with the green
            // background and hides submit.
            holder.setText(R.id.tv_state_1, "未入库").setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_yellow);
        } else if ("1".equals(item.getState())) {
            holder.setText(R.id.tv_state_1, "部分入库").setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_yellow);
        } else {
            holder.setVisible(R.id.tv_submit, false).setText(R.id.tv_state_1, "入库完成").setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_green2);
        }

        // The position is read when tapped, not when bound, so it follows later moves of the row.
        holder.getView(R.id.tv_submit).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickListener(v, holder.getAdapterPosition(), item);
            }
        });
    }

    /**
     * 单据类型
     */
    private String getType(String text) {
        // Maps a type code to its label. Codes "4" and "8" share one label, and an unknown code
        // gives "".
        if (text == null) {
            return "";
        }
        switch (text) {
            case "1":
                return "采购入库";
            case "2":
                return "生产入库";
            case "3":
                return "假入库";

            case "5":
                return "销售出库";
            case "6":
                return "领料出库";
            case "7":
                return "假出库";

            case "9":
                return "共耗出库";
            case "8":
            case "4":
                return "其他";
        }
        return "";
    }

    /**
     * 开票名称
     */
    private String getInvoiceName(String text) {
        // A null, empty or unknown code gives "", which leaves the invoice line blank.
        if (text == null || text.isEmpty()) {
            return "";
        }
        switch (text) {
            case "1":
                return "产品";
            case "2":
                return "原材料";
            case "3":
                return "周转材料";
            case "4":
                return "低值易耗品";
            case "5":
                return "代存(销)商品";
            case "6":
                return "库存商品";
        }
        return "";
    }

    /**
     * Receives the tapped submit view, the adapter position at click time and the row's bean.
     */
    public interface IOnClickListener<T> {

        void onClickListener(View v, int position, T bean);

    }

}
