/*
 * Binds bill-of-lading detail rows for editing: title, unit price formatted with priceDigits,
 * amount as a two-decimal currency string, quantity with numberDigits, an optional brand line and
 * a color and unit line. A close control is shown and wired to the listener only for items whose
 * isInvoices value is not "1". Visibility is reset before each conditional step so recycled
 * holders drop another row's state.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.BillLadingItemBean;

public class EditBillLadingDetailAdapter extends BaseQuickAdapter<BillLadingItemBean,BaseViewHolder> {
    /**
     * Decimal places for the unit price, 4 unless setPriceDigits is called; numberDigits below
     * sets quantity places and defaults to 0.
     */
    private int priceDigits=4;
    private int numberDigits=0;

    public EditBillLadingDetailAdapter(int resId) {
        super(resId);
    }

    public void setPriceDigits(int digits) {
        priceDigits = digits;
    }

    public void setNumberDigits(int digits){
        numberDigits = digits;
    }


    protected IOnClickListener<BillLadingItemBean> onClickListener;
    public void setOnClickListener(IOnClickListener<BillLadingItemBean> listener){
        this.onClickListener = listener;
    }

    @Override
    public BillLadingItemBean getItem(int position){
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillLadingItemBean item) {
        // Code and name are joined with an underscore, so "A01" and "Bolt" give "A01_Bolt".
        helper.setText(R.id.tv_title,item.getCheckCmptCode()+"_"+item.getCheckCmptName())
                .setText(R.id.tv_unit_price,"单价："+ StringUtil.getPriceDigits(item.getGoodsUnitPrice(), priceDigits))
                .setText(R.id.tv_Specifications,"规格："+ RxToolsKt.emptyString(item.getSpecs()))
                .setText(R.id.tv_invoiceRemark,"备注："+RxToolsKt.emptyString(item.getGoodsRemarks()))
                .setText(R.id.tv_amount, getMoneyStr(item.getGoodsAmount()))
                .setText(R.id.tv_number,  StringUtil.getNumberDigits(item.getGoodsQuantity(), numberDigits))
        ;
        String unit;

        if (item.getCommBrand() !=null&&!item.getCommBrand().isEmpty()){
            helper.setGone(R.id.tv_brand,true);
            helper.setText(R.id.tv_brand,"品牌："+RxToolsKt.emptyString(item.getCommBrand()));
        }else {
            helper.setText(R.id.tv_brand,"").setGone(R.id.tv_brand,false);
        }
        helper.setVisible(R.id.tv_brandcolor_unit,true);

        // goodsUnit wins when non-empty; otherwise unit is used after passing through emptyString.
        if(!isNullStr(item.getGoodsUnit())){
            unit=item.getGoodsUnit();
        } else {
            unit=RxToolsKt.emptyString(item.getUnit());
        }
        // The line was made visible just above, so only the case with neither color nor unit hides
        // it; color "Red" with unit "pcs" gives "Red | pcs".
        if (!isNullStr(item.getCommColor()) && !isNullStr(unit)) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()) + " | " + RxToolsKt.emptyString(unit));
        } else if (!isNullStr(item.getCommColor())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()));
        } else if (!isNullStr(unit)) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(unit));
        } else {
            helper.setVisible(R.id.tv_brandcolor_unit, false);
        }




        // Hidden first so rows that return early below stay hidden even when the holder last
        // showed a deletable row.
        helper.setVisible(R.id.Rl_close,false);
        //0删除  1不删除
        if (item.isInvoices() != null && item.isInvoices().equals("1")) {
            // Returning here also skips the click wiring, so rows marked "1" get no new close
            // listener.
            return;
        }
        helper.setVisible(R.id.Rl_close,true);

        helper.getView(R.id.Rl_close).setOnClickListener(v -> {
            if(onClickListener!=null){
                onClickListener.onClickListener(v,helper.getAdapterPosition(),item);
            }
        });

    }





    /**
     * Null, empty or the literal text "null" give "￥0"; anything else goes through Double.valueOf,
     * which throws on non-numeric text, and is formatted with two decimals in the default locale,
     * so "3.5" becomes "￥3.50".
     */
    private String getMoneyStr(String str) {
        if (str == null || str.isEmpty() || str.equals("null")) {
            return "￥0";
        } else {
            double money = Double.valueOf(str);
            return "￥" + String.format("%.2f", money);
        }
    }

    private String isNull(String string) {
        if (string == null || string.isEmpty()) {

            return "";
        }
        return string;
    }

    private boolean isNullStr(String string) {
        if (string == null || string.isEmpty()) {
            return true;
        }
        return false;
    }

    public interface IOnClickListener<T> {
        /**
         * ClickListener
         */
        void onClickListener(View v, int position, T info);
    }



}
