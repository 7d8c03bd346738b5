/*
 * Binds each GoodsListItemBean into a selectable goods row with a checkbox icon, code and name,
 * labelled spec and brand, a color and unit line, and the initial quantity. The bean's checked
 * flag drives the icon. convert draws it, and a tap on ll_view flips the flag, redraws the icon
 * directly and then passes the view, the position read at tap time and the bean to the listener
 * set through setOnClickListener.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.GoodsListItemBean;

import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;

//更多商品选项框
public class MoreGoodsOptionBoxAdapter extends BaseQuickAdapter<GoodsListItemBean, BaseViewHolder> {
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }

    protected IOnClickListener<GoodsListItemBean> onClickListener;

    public MoreGoodsOptionBoxAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<GoodsListItemBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public GoodsListItemBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsListItemBean item) {
        if (item.getChecked()) {
            helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }
        //名称
        helper.setText(R.id.tv_title, emptyString(item.getCheckCmptCode())+" "+emptyString(item.getCheckCmptName()))
                //规格型号
                .setText(R.id.tv_space, "规格型号：" + emptyString(item.getSpecs()))
                //品牌
                .setText(R.id.tv_brand, "品牌：" + emptyString(item.getCommBrand()));

        // Color and unit are joined with " | " only when both are non-null. When exactly one is
        // non-null, only that one is written, and when both are null this line is not set during
        // the bind.
        if(item.getCommColor() != null && item.getUnit() != null){
            helper.setText(R.id.tv_brandcolor_unit, emptyString(item.getCommColor()) + " | " + emptyString(item.getUnit()));
        }else if(item.getCommColor() != null ){
            helper.setText(R.id.tv_brandcolor_unit, emptyString(item.getCommColor()));
        }else if(item.getUnit() != null ){
            helper.setText(R.id.tv_brandcolor_unit,  emptyString(item.getUnit()));
        }

        // A null initial quantity clears the count to an empty string, so a reused holder does not
        // show a previous item's number.
        if (item.getInitialQuantity() != null) {
            //数量
            helper.setText(R.id.tv_number, NumberFormatUtils.formatToNumber(item.getInitialQuantity()));
        } else {
            helper.setText(R.id.tv_number,"");
        }
        // The listener is attached again on every bind, so the lambda always toggles the bean this
        // holder is showing now.
        helper.getView(R.id.ll_view).setOnClickListener(view -> {
            if (item.getChecked()) {
                item.setChecked(false);
                helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                item.setChecked(true);
                helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }
            if (onClickListener != null) {
                onClickListener.onClickListener(view, helper.getAdapterPosition(), item);
            }
        });
    }
}
