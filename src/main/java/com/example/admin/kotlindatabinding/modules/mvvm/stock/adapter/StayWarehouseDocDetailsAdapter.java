/*
 * Binds the line items of a pending warehousing document to rows: component code and name, brand,
 * specs, remark, order unit, colour and unit, and the unstored and total goods quantities. convert
 * sets text on every view on each bind, so recycled rows never keep stale values. The numberDigits
 * value passed to setNumberDigits controls how the unstored quantity is cut.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayWarehouseDocDetailsListItemBean;

import java.math.BigDecimal;

public class StayWarehouseDocDetailsAdapter extends BaseQuickAdapter<StayWarehouseDocDetailsListItemBean, BaseViewHolder> {

    protected IOnClickListener<StayWarehouseDocDetailsListItemBean> onClickListener;

    public StayWarehouseDocDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 单价和金额保留位数，默认4
     */
    private int priceDigits = 4;
    /**
     * 数量尾数保留位数，默认0
     */
    private int numberDigits = 0;

    /**
     * 设置单价和金额保留位数
     */
    public void setPriceDigits(int digits){
        priceDigits = digits;
    }
    /**
     * 设置数量尾数保留位数
     */
    public void setNumberDigits(int digits){
        numberDigits = digits;
    }

    public void setOnClickListener(IOnClickListener<StayWarehouseDocDetailsListItemBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public StayWarehouseDocDetailsListItemBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, StayWarehouseDocDetailsListItemBean item) {
        // Code and name are joined with no separator between them.
        holder.setText(R.id.tv_title, RxToolsKt.emptyString(item.getCheckCmptCode()) + RxToolsKt.emptyString(item.getCheckCmptName()));

        holder.setText(R.id.tv_brand, "品牌：" + RxToolsKt.emptyString(item.getCommBrand()));

        //规格

        holder.setText(R.id.tv_specification, "规格：" + RxToolsKt.emptyString(item.getSpecs()));
        holder.setText(R.id.tv_remark, "备注：" + RxToolsKt.emptyString(item.getEntryRemark()));
        holder.setText(R.id.tv_order_unit, "订单单位：" + RxToolsKt.emptyString(item.getOrderUnit()));

        //产品颜色  | 单位
        if (!isNullOrEmpty(item.getCommColor()) && !isNullOrEmpty(item.getGoodsUnit())) {
            // Colour comes before unit, joined with " | ". When both are missing the view is
            // emptied but stays visible, so it keeps its space in the row.
            holder.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()) + " | " + RxToolsKt.emptyString(item.getGoodsUnit()));
        } else if (!isNullOrEmpty(item.getCommColor())) {
            holder.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()));
        } else if (!isNullOrEmpty(item.getGoodsUnit())) {
            holder.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getGoodsUnit()));
        } else {
            holder.setText(R.id.tv_brandcolor_unit, "");
        }

        //数量
        String InventoryQuantity = StringUtil.getNumberDigits(String.valueOf(item.getUnStorageQuantity()),numberDigits);
        // The unstored quantity is cut to numberDigits places first. If the comparison with zero
        // returns -1 the row shows "0"; otherwise trailing zeros are stripped.
        if (NumberFormatUtils.compareToBigDecimal((new BigDecimal(InventoryQuantity)), BigDecimal.ZERO) == -1) {
            holder.setText(R.id.tv_number, "0");
        } else {
            holder.setText(R.id.tv_number, RxToolsKt.stripTrailingZeros(InventoryQuantity));
        }
        // The goods quantity is not cut to numberDigits; only its trailing zeros are removed.
        holder.setText(R.id.tv_number2, RxToolsKt.stripTrailingZeros(String.valueOf(item.getGoodsQuantity())));


    }

    /**
     * 空字符串检查
     */
    private Boolean isNullOrEmpty(String str) {
        // Returns a boxed Boolean, which the callers unbox in their if conditions.
        if (str == null || str.isEmpty()) {
            return true;
        }
        return false;
    }


    /**
     * Same callback shape as the other adapters' listener: view, position and bean.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View v, int position, T bean);
    }
}
