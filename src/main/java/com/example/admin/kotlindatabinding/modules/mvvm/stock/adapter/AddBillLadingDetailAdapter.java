/*
 * Binds delivery-order entry rows into a list: each row shows code and name, the unit price
 * rounded to priceDigits, specs, remark, the goods amount to two decimals and the quantity to
 * numberDigits. The caller sets the digit counts, the allowed total and the listener before rows
 * are bound, because convert reads them at bind time. The initFlag field is shared by every row,
 * so only the first row bound whose delivered quantity is above quantityTotal has its quantity
 * reset to "0", both on screen and in the item. Taps on the close area go to the registered
 * listener with the row's current adapter position.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.CwKcDeliveryOrderEntryList;

/**
 * 备注：提货单详情列表
 *
 */
public class AddBillLadingDetailAdapter extends BaseQuickAdapter<CwKcDeliveryOrderEntryList, BaseViewHolder> {


    /**
     * Receives close-button taps from convert; while it is null, taps are ignored.
     */
    protected IOnClickListener<CwKcDeliveryOrderEntryList> onClickListener;
    public AddBillLadingDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Decimal places passed to StringUtil.getPriceDigits for the unit price; the default is 4.
     */
    private int priceDigits = 4;
    //数量小数点位数
    private int numberDigits = 0;

    public void setPriceDigits(int digits) {
        priceDigits = digits;
    }

    public void setNumberDigits(int digits) {
        numberDigits = digits;
    }

    /**
     * Allowed outbound quantity compared in convert; it must be non-null before any row with a
     * delivered quantity is bound, because convert calls isEmpty on it.
     */
    public void setQuantityTotal(String quantityTotal) {
        this.quantityTotal = quantityTotal;
    }

    //允许出库数量
    private String quantityTotal;

    public void setOnClickListener(IOnClickListener<CwKcDeliveryOrderEntryList> listener) {
        onClickListener = listener;
    }

    @Override
    public CwKcDeliveryOrderEntryList getItem(int position) {
        return super.getItem(position);
    }


    /**
     * Runs on every bind, including rebinds of recycled holders, so each branch below sets both
     * text and visibility.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final CwKcDeliveryOrderEntryList item) {

        //提货单详情 会传入商品名字
        helper.setText(R.id.tv_title, item.getGoodsCode() + "_" + item.getGoodsName())
                .setText(R.id.tv_unit_price, "单价：" + StringUtil.getPriceDigits(item.getUnitPrice(), this.priceDigits))
                .setText(R.id.tv_Specifications, "规格：" + RxToolsKt.emptyString(item.getSpecs()))
                .setText(R.id.tv_invoiceRemark, "备注：" + RxToolsKt.emptyString(item.getEntryRemark()))
                .setText(R.id.tv_amount, getMoneyStr(item.getGoodsAmount()));

        // Example: delivered "12" and quantityTotal "10" give 12 > 10, so on the first such row
        // the quantity becomes "0"; any later row over the limit shows its own quantity.
        // Non-numeric strings make Double.valueOf throw NumberFormatException.
        if (item.getGoodsDeliveredQuantity() != null && !item.getGoodsDeliveredQuantity().isEmpty() && !quantityTotal.isEmpty()
                && Double.valueOf(item.getGoodsDeliveredQuantity()) > Double.valueOf(quantityTotal) && !initFlag) {
            initFlag = true;
            helper.setText(R.id.tv_number, "0");
            // The "0" is written into the item, so later rebinds, which take the else branch once
            // initFlag is set, still show 0.
            item.setGoodsQuantity("0");
        } else {
            helper.setText(R.id.tv_number, StringUtil.getNumberDigits(item.getGoodsQuantity(), this.numberDigits));
        }


        // In BaseViewHolder, the second argument of setGone is "visible": true shows the view and
        // false sets it GONE.
        if (item.getCommBrand() != null && !item.getCommBrand().isEmpty()) {
            helper.setGone(R.id.tv_brand, true)
                    .setText(R.id.tv_brand, "品牌：" + RxToolsKt.emptyString(item.getCommBrand()));
        } else {
            helper.setText(R.id.tv_brand, "")
                    .setGone(R.id.tv_brand, false);
        }

        //颜色和单位
        helper.setVisible(R.id.tv_brandcolor_unit, true);
        // Both values are joined with " | ", one alone is shown by itself, and with neither the
        // view is made INVISIBLE. The setVisible(true) just above restores a view hidden by an
        // earlier item.
        if (!isNullStr(item.getCommColor()) && !isNullStr(item.getGoodsUnit())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()) + " | " + RxToolsKt.emptyString(item.getGoodsUnit()));
        } else if (!isNullStr(item.getCommColor())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()));
        } else if (!isNullStr(item.getGoodsUnit())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getGoodsUnit()));
        } else {
            helper.setVisible(R.id.tv_brandcolor_unit, false);
        }
        // The lambda is replaced on every bind, so it holds the current item, and the position is
        // read when the tap happens.
        helper.getView(R.id.Rl_close).setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClickListener(view, helper.getAdapterPosition(), item);
            }
        });

    }

    /**
     * Shared by all rows; nothing in this class sets it back to false, so the reset in convert
     * happens at most once per adapter.
     */
    private boolean initFlag = false;

    private String isNull(String data) {
        return (data == null || data.isEmpty()) ? "" : data;
    }

    private boolean isNullStr(String data) {
        return (data == null || data.isEmpty()) ? true : false;
    }

    /**
     * Null, empty or the text "null" gives "￥0"; otherwise the value gets two decimals, e.g. "7.5"
     * gives "￥7.50".
     */
    private String getMoneyStr(String data) {
        if (data == null || data.isEmpty() || data.equals("null")) {
            return "￥0";
        }
        Double f = Double.valueOf(data);
        return "￥" + String.format("%.2f", f);
    }


    /**
     * Callback for the close button, given the tapped view, its position and the row item.
     */
    public interface IOnClickListener<T> {

        void onClickListener(View view, int position, T dt);
    }
}
