/*
 * Binds each RecipeManagementListBean to a list row showing its recipe name, the getTld value, a
 * prefixed getRecipeOth1 text and a total that getValue sums from thirteen string fields. A flag
 * string set through setFlag decides whether the selection area Rl_img is shown. Tapping that area
 * marks the bean checked, draws the tick and passes the view, the adapter position and the item to
 * the optional IOnClickListener. Selection lives on the bean, so every bind reads getChecked to
 * restore the tick on recycled rows.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeManagementListBean;

import java.math.BigDecimal;

public class RecipeManagementAdapter extends BaseQuickAdapter<RecipeManagementListBean, BaseViewHolder> {
    /**
     * Starts non-null, so flag.equals in convert can run before setFlag is ever called; only the
     * exact value "1" changes behaviour.
     */
    private String flag = "";

    public RecipeManagementAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * Optional: convert checks it for null before each call, so rows bind and respond to taps with
     * no listener set.
     */
    protected IOnClickListener<RecipeManagementListBean> onClickListener;
    public void setOnClickListener(IOnClickListener<RecipeManagementListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public RecipeManagementListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecipeManagementListBean item) {
        // setGone with true hides Rl_img when flag is "1"; any other value leaves it visible, so
        // the rows can be tapped.
        helper.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getRecipeName()))
                .setGone(R.id.Rl_img,flag.equals("1"));
        // Both branches set a background, so a recycled row never keeps the tick drawn for the
        // item it showed before.
        if (item.getChecked()){
            helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        }else {
            helper.setBackgroundRes(R.id.tv_img,R.drawable.shape_8_unified_rrs_1);
        }
        helper.setText(R.id.tv_slump_value, RxToolsKt.emptyString(item.getTld()))
                .setText(R.id.tv_mixing_time, "搅拌时间：" +RxToolsKt.emptyString(item.getRecipeOth1()))
                .setText(R.id.tv_capacity_value, RxToolsKt.emptyString(getValue(item)));

        // A tap only ever sets checked to true; this handler never clears it, so unchecking this
        // or other rows is up to the listener or the caller. The position is read at click time,
        // so it reflects the row's current place in the list.
        helper.getView(R.id.Rl_img).setOnClickListener(v -> {
            item.setChecked(true);
            helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            if (onClickListener != null){
                onClickListener.onClickListener(v,helper.getAdapterPosition(),item);
            }
        });
    }

    /**
     * Starts from zero and adds each of the thirteen fields that is neither null nor empty, then
     * formats the sum. For example, RecipeDSL "1.5" and RecipeSHUI "0.25" with all others empty
     * gives 1.75 before formatting. A non-empty string that is not a number makes new BigDecimal
     * throw NumberFormatException out of convert.
     */
    private String getValue(RecipeManagementListBean item){
        BigDecimal bigDecimal = BigDecimal.ZERO;
        if (item.getRecipeDSL() != null && !item.getRecipeDSL().isEmpty()){
            bigDecimal = NumberFormatUtils.addBigDecimal(bigDecimal,new BigDecimal(item.getRecipeDSL()));
        }
        if (item.getRecipeZSL() != null && !item.getRecipeZSL().isEmpty()){
            bigDecimal = NumberFormatUtils.addBigDecimal(bigDecimal,new BigDecimal(item.getRecipeZSL()));
        }

        if (item.getRecipeXSL() != null && !item.getRecipeXSL().isEmpty()){
            bigDecimal = NumberFormatUtils.addBigDecimal(bigDecimal,new BigDecimal(item.getRecipeXSL()));
        }

        if (item.getRecipeSZ() != null && !item.getRecipeSZ().isEmpty()){
            bigDecimal = NumberFormatUtils.addBigDecimal(bigDecimal,new BigDecimal(item.getRecipeSZ()));
        }

        if (item.getRecipeSN4() != null && !item.getRecipeSN4().isEmpty()){
            bigDecimal = NumberFormatUtils.addBigDecimal(bigDecimal,new BigDecimal(item.getRecipeSN4()));
        }

        if (item.getRecipeSN1() != null && !item.getRecipeSN1().isEmpty()){
            bigDecimal = NumberFormatUtils.addBigDecimal(bigDecimal,new BigDecimal(item.getRecipeSN1()));
        }
        if (item.getRecipeSN2() != null && !item.getRecipeSN2().isEmpty()){
            bigDecimal = NumberFormatUtils.addBigDecimal(bigDecimal,new BigDecimal(item.getRecipeSN2()));
        }
        if (item.getRecipeKF() != null && !item.getRecipeKF().isEmpty()){
            bigDecimal = NumberFormatUtils.addBigDecimal(bigDecimal,new BigDecimal(item.getRecipeKF()));
        }
        if (item.getRecipeFMH() != null && !item.getRecipeFMH().isEmpty()){
            bigDecimal = NumberFormatUtils.addBigDecimal(bigDecimal,new BigDecimal(item.getRecipeFMH()));
        }
        if (item.getRecipeWJJ1() != null && !item.getRecipeWJJ1().isEmpty()){
            bigDecimal = NumberFormatUtils.addBigDecimal(bigDecimal,new BigDecimal(item.getRecipeWJJ1()));
        }
        if (item.getRecipeWJJ2() != null && !item.getRecipeWJJ2().isEmpty()){
            bigDecimal = NumberFormatUtils.addBigDecimal(bigDecimal,new BigDecimal(item.getRecipeWJJ2()));
        }
        if (item.getRecipeM30() != null && !item.getRecipeM30().isEmpty()){
            bigDecimal = NumberFormatUtils.addBigDecimal(bigDecimal,new BigDecimal(item.getRecipeM30()));
        }

        if (item.getRecipeSHUI() != null && !item.getRecipeSHUI().isEmpty()){
            bigDecimal = NumberFormatUtils.addBigDecimal(bigDecimal,new BigDecimal(item.getRecipeSHUI()));
        }
        // If every field is null or empty, this formats BigDecimal.ZERO.
        return NumberFormatUtils.formatToNumber(bigDecimal);
    }

    /**
     * Callback for a tap on a row's selection area, given the tapped view, the adapter position at
     * click time and the bound item.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View v, int pos, T item);
    }
}
