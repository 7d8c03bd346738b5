/*
 * Binds recipe records to list rows: the recipe number, grade, mixing and half-open times, and a
 * water-adjustment value. A flag set from outside decides whether each row's selection area is
 * visible. Tapping that area marks the record as checked, swaps the icon at once and reports the
 * position and record to the listener. The listener is optional.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.ui.Utils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.KyleRecipeManagerListBean;

public class KyleRecipeManagementAdapter extends BaseQuickAdapter<KyleRecipeManagerListBean, BaseViewHolder> {
    protected IOnClickListener<KyleRecipeManagerListBean> onClickListener;
    /**
     * Compared with "1" on every bind; setFlag only affects rows bound afterwards, so a caller
     * needs to refresh the list for existing rows to change.
     */
    private String flag="";
    public KyleRecipeManagementAdapter(int layoutResId) {
        super(layoutResId);
    }
    public void setFlag (String flag){
        this.flag=flag;
    }


    public void setOnClickListener(IOnClickListener<KyleRecipeManagerListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public KyleRecipeManagerListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, KyleRecipeManagerListBean item) {

        // setGone with true makes the view visible, so the selection area appears only when the
        // flag equals "1" and is hidden for all other values.
        helper.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getPbh()))
                .setGone(R.id.Rl_img,flag.equals("1"));

        if (item.getChecked()){
            helper.setBackgroundRes(R.id.tv_img,R.mipmap.icon_yes_select);
        }else {

            helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }



        helper
                .setText(R.id.tv_grade, RxToolsKt.emptyString(item.getTbh()))
                .setText(R.id.tv_mixing_time, "搅拌时间：" + RxToolsKt.emptyString(item.getJbt()))
                .setText(R.id.tv_half_open_time, "半开时间：" + RxToolsKt.emptyString(item.getBkt()));

        // An empty value goes through getStr2 and appears as "0", while a non-empty one is passed
        // to Utils.checkPoint.
        if (item.get水调整().isEmpty()) {

            helper.setText(R.id.tv_capacity_value, getStr2(item.get水调整()));
        } else {

            helper.setText(R.id.tv_capacity_value, Utils.checkPoint(item.get水调整()));
        }

        // Tapping only ever sets checked to true; nothing here clears other rows or unchecks this
        // one. The background is updated directly so the change shows without rebinding.
        helper.getView(R.id.Rl_img).setOnClickListener(view -> {
            item.setChecked(true);
            helper.setBackgroundRes(R.id.tv_img,R.mipmap.icon_yes_select);
            if (onClickListener != null)
                onClickListener.onClickListener(view, helper.getAdapterPosition(), item);
        });

    }
    /**
     * Turns null or "" into "0" and returns any other string unchanged.
     */
    private String getStr2(String strPoint) {
        if (null == strPoint || strPoint.equals("")) {
            return "0";
        }
        return strPoint ;
    }
    /**
     * Click callback shape: the view, the adapter position and the row's record.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View v, int position, T t);
    }
}
