/*
 * Binds each PurchaseUnitPriceListBean to a row of a unit price list: item name, optional supplier
 * and start time, creator, create time, and the unit price formatted with priceDigits. Each
 * optional value is hidden together with its label view, so a missing value leaves neither an
 * orphan label nor a gap. A click callback can be stored with setOnClickListener.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseUnitPriceListBean;

public class PurchaseUnitPriceAdapter extends BaseQuickAdapter<PurchaseUnitPriceListBean, BaseViewHolder> {


    /**
     * priceDigits is 4 unless setPriceDigits changes it, and is the digit count handed to
     * StringUtil.getPriceDigits for the unit price.
     */
    private int priceDigits = 4, numberDigits = 0;
    protected IOnClickListener<PurchaseUnitPriceListBean> onClickListener;

    public PurchaseUnitPriceAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setPriceDigits(int priceDigits) {
        this.priceDigits = priceDigits;
    }

    public void setNumberDigits(int numberDigits) {
        this.numberDigits = numberDigits;
    }

    @Override
    public PurchaseUnitPriceListBean getItem(int position) {
        return super.getItem(position);
    }

    public void setOnClickListener(IOnClickListener<PurchaseUnitPriceListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, PurchaseUnitPriceListBean item) {
        holder.setText(R.id.tv_title, RxToolsKt.emptyString(item.getCheckCmptName()));
        // The label view and the value view are toggled together: both are shown when the supplier
        // name is non-empty, and both are removed from the layout otherwise.
        if (item.getContactUnitName()!=null&&!item.getContactUnitName().isEmpty()){
            holder.setGone(R.id.tv_supplier_name,true)  .setGone(R.id.tv_supplier_name_value,true) .setText(R.id.tv_supplier_name_value, RxToolsKt.emptyString(item.getContactUnitName()));
        }else{
            holder.setGone(R.id.tv_supplier_name,false) .setGone(R.id.tv_supplier_name_value,false) ;
        }

        // Start time uses the same paired toggle as the supplier name.
        if (item.getStartTime()!=null&&!item.getStartTime().isEmpty()){
            holder.setGone(R.id.tv_start_time,true) .setGone(R.id.tv_start_time_value,true)  .setText(R.id.tv_start_time_value, RxToolsKt.emptyString(item.getStartTime())) ;
        }else{
            holder.setGone(R.id.tv_start_time,false) .setGone(R.id.tv_start_time_value,false) ;
        }
        holder.setText(R.id.tv_create_user, "创建人：" + RxToolsKt.emptyString(item.getCreateBy()))
                .setText(R.id.tv_create_time, "创建时间：" + RxToolsKt.emptyString(item.getCreateTime()));
        // A null or empty price writes an empty string instead of calling StringUtil, which also
        // clears the text a recycled row may still hold.
        if (item.getUnitPrice()!=null&& !item.getUnitPrice().isEmpty()){
            holder.setText(R.id.tv_number, StringUtil.getPriceDigits(item.getUnitPrice(), priceDigits));
        }else{
            holder.setText(R.id.tv_number, "");
        }



    }

    /**
     * Callback receiving the clicked view, its adapter position and the bean of that row.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T t);
    }


}
