/*
 * Binds material goods beans into selectable rows showing a check icon, code and name,
 * colour/unit, brand and spec, with no editable fields. Tapping the check area flips the bean's
 * checked flag, updates the icon in place and then passes the view, current adapter position and
 * bean to the optional listener. Selection lives only in the beans' checked flags, and nothing in
 * this adapter limits how many rows can be checked at once.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialGoodsListBean;

import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;

public class SelectMaterialGoodsSingleAdapter extends BaseQuickAdapter<MaterialGoodsListBean, BaseViewHolder> {
    /**
     * May stay null; taps then only toggle the flag and icon.
     */
    protected IOnClickListener<MaterialGoodsListBean> onClickListener;

    public void setOnClickListener(IOnClickListener<MaterialGoodsListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface IOnClickListener<T> {
        void onClickListener(View v, int position, T bean);
    }

    public SelectMaterialGoodsSingleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public MaterialGoodsListBean getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Runs on every bind, including recycled rows, so the icon and the colour/unit view's
     * visibility are reset from the bean each time rather than left over from an earlier item.
     */
    @Override
    protected void convert(BaseViewHolder helper, MaterialGoodsListBean item) {

        //设置点击框图标
        if (item.getChecked() == true){
            helper.setBackgroundRes(R.id.tv_img,R.mipmap.icon_yes_select);
        }else {
            helper.setBackgroundRes(R.id.tv_img,R.drawable.shape_8_unified_rrs_1);
        }

        //物料名称
        helper.setText(R.id.tv_order_number, emptyString(item.getCheckCmptCode()) + emptyString(item.getCheckCmptName()));
        //颜色 | 单位
        helper.setVisible(R.id.tv_brandcolor_unit, true);

        //判断颜色、单位是否为空，设置 颜色 | 单位
        if (!isNullStr(item.getCommColor()) && !isNullStr(item.getUnit())) {
            // For example, colour "blue" with unit "m" shows "blue | m". When one part is null or
            // empty, it is dropped together with the separator.
            helper.setText(R.id.tv_brandcolor_unit, emptyString(item.getCommColor()) + " | " + emptyString(item.getUnit()));
        } else if (!isNullStr(item.getCommColor())) {
            helper.setText(R.id.tv_brandcolor_unit, emptyString(item.getCommColor()));
        } else if (!isNullStr(item.getUnit())) {
            helper.setText(R.id.tv_brandcolor_unit, emptyString(item.getUnit()));
        } else {
            helper.setVisible(R.id.tv_brandcolor_unit, false);
        }

        //品牌 + 规格型号
        helper.setText(R.id.tv_brand, "品牌：" + emptyString(item.getCommBrand()))
                .setText(R.id.tv_Specifications, "规格：" + emptyString(item.getSpecs()));

        //设置选择框
        helper.getView(R.id.Rl_img).setOnClickListener(view -> {
            // The flag changes before the listener runs, so the listener receives the bean already
            // in its new state.
            if (item.getChecked() == true) {
                item.setChecked(false);
                helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                item.setChecked(true);
                helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }
            if (null != onClickListener) {
                // The adapter position is read at tap time, so it matches the row's current place
                // in the list rather than its place when bound.
                onClickListener.onClickListener(view, helper.getAdapterPosition(), item);
            }
        });

    }

    /**
     * Null and the empty string are both treated as missing.
     */
    private boolean isNullStr(String str) {
        return str == null || str.isEmpty();
    }
}
