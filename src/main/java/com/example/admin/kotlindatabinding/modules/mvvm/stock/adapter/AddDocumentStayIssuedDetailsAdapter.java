/*
 * Hands each pending-issue detail row to the StayIssuedItemView inside the item layout, which does
 * the actual rendering. The adapter passes on the row's layout position, the item, the quantity
 * and price digit counts, the inventory type code and the click listener. These values are read on
 * each bind, so changes made with the setters take effect only on rows bound afterwards.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.view.StayIssuedItemView;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.DocumentStayIssusedEntryDTOListBean;

/**
 * 备注：单据待发明细列表
 *
 */

public class AddDocumentStayIssuedDetailsAdapter extends BaseQuickAdapter<DocumentStayIssusedEntryDTOListBean, BaseViewHolder> {

    /**
     * Passed unchanged to the item view on each bind; the default is "".
     */
    private String inventoryTypeCode = "";

    public AddDocumentStayIssuedDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    private int priceDigits = 4;
    //数量小数点位数
    private int numberDigits = 0;

    public void setPriceDigits(int digits) {
        priceDigits = digits;
    }

    public void setNumberDigits(int digits) {
        numberDigits = digits;
    }


    protected IOnClickListener<DocumentStayIssusedEntryDTOListBean> onClickListener;

    public void setOnClickListener(IOnClickListener<DocumentStayIssusedEntryDTOListBean> listener) {
        onClickListener = listener;
    }

    public void setInventoryTypeCode(String inventoryTypeCode) {
        this.inventoryTypeCode = inventoryTypeCode;
    }

    @Override
    public DocumentStayIssusedEntryDTOListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DocumentStayIssusedEntryDTOListBean item) {
        StayIssuedItemView view = helper.getView(R.id.item_view);
        // Uses the layout position, not the adapter position, and a null listener is passed along
        // as it is.
        view.setData(helper.getLayoutPosition(),item,numberDigits,priceDigits,inventoryTypeCode,onClickListener);
    }

    private Boolean isNullOrEmpty(String data) {
        return (data == null || data.isEmpty()) ? true : false;
    }

    /**
     * The adapter never calls these itself; the listener is handed to StayIssuedItemView, which
     * has a general click callback and a unit-selection callback.
     */
    public interface IOnClickListener<T> {

        void onClickListener(View view, int position, T dt);

        void onClickSelectUnit(int position, T dt);
    }
}
