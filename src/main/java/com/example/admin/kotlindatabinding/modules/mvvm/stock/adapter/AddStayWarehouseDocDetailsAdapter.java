/*
 * Adapts pending-warehouse document detail items by passing each one to the row's
 * StayWareHouseItemView. The view receives the row position, the item, the number and price
 * precisions and the click listener, and the row's layout and click handling happen inside it. The
 * setters affect only rows bound after they are called.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.view.StayWareHouseItemView;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayWarehouseDocDetailsListItemBean;

public class AddStayWarehouseDocDetailsAdapter extends BaseQuickAdapter<StayWarehouseDocDetailsListItemBean, BaseViewHolder> {

    /**
     * This field may still be null when rows bind before setOnClickListener is called. It is
     * passed to each row view unchanged.
     */
    protected IOnClickListener<StayWarehouseDocDetailsListItemBean> onClickListener;
    private int priceDigits = 4;//小数位数
    private int numberDigits = 0;


    public AddStayWarehouseDocDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setPriceDigits(int priceDigits) {
        this.priceDigits = priceDigits;
    }

    public void setNumberDigits(int numberDigits) {
        this.numberDigits = numberDigits;
    }

    public void setOnClickListener(IOnClickListener<StayWarehouseDocDetailsListItemBean> itemListener) {
        onClickListener = itemListener;
    }


    @Override
    public StayWarehouseDocDetailsListItemBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, StayWarehouseDocDetailsListItemBean item) {
        StayWareHouseItemView mItemView = holder.getView(R.id.item_view);
        // The position passed is the layout position at bind time. A row that moves without being
        // rebound keeps the position it was given.
        mItemView.setData(holder.getLayoutPosition(), item, numberDigits, priceDigits,onClickListener);
    }

    /**
     * Two callbacks for a row: a general click and a unit selection. Both receive the position and
     * the item.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
        void onClickSelectUnit(int position, T item);

    }

}
