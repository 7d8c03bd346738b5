/*
 * Binds MaterialGoodsListBean rows for picking materials: a toggleable tick, code plus name, a
 * colour and unit line, brand, specs, stock quantity and an editable demand quantity. Both the
 * selection and the typed quantity are written back into the bean, so the caller reads results
 * from the data list, not from views. Because rows are recycled, the EditText keeps its current
 * TextWatcher in its tag, so each bind can detach the old watcher before showing the new item's
 * value.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialGoodsListBean;

import java.math.BigDecimal;

public class SelectMaterialGoodsAdapter extends BaseQuickAdapter<MaterialGoodsListBean, BaseViewHolder> {
    public SelectMaterialGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected IOnClickListener<MaterialGoodsListBean> onClickListener;
    public void setOnClickListener(IOnClickListener<MaterialGoodsListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public MaterialGoodsListBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, MaterialGoodsListBean item) {
        // Both branches set a background, so recycled rows never keep another item's tick.
        if (item.getChecked()){
            helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        }else {
            helper.setBackgroundRes(R.id.tv_img,R.drawable.shape_8_unified_rrs_1);
        }

        // Code and name are joined with no separator. The line is made visible first, so a row
        // hidden by an earlier bind shows again unless the branch below hides it.
        helper.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getCheckCmptCode()) + RxToolsKt.emptyString(item.getCheckCmptName()))
                .setVisible(R.id.tv_brandcolor_unit,true);

        // Both present gives "colour | unit"; only one present shows that one alone. If neither is
        // present, setVisible(false) makes the view invisible rather than gone, so the row keeps
        // its space.
        if (!isNullStr(item.getCommColor()) && !isNullStr(item.getUnit())){
            helper.setText(R.id.tv_brandcolor_unit,RxToolsKt.emptyString(item.getCommColor()) + " | " +RxToolsKt.emptyString(item.getUnit()));
        }else if (!isNullStr(item.getCommColor())){
            helper.setText(R.id.tv_brandcolor_unit,RxToolsKt.emptyString(item.getCommColor()));
        }else if (!isNullStr(item.getUnit())){
            helper.setText(R.id.tv_brandcolor_unit,RxToolsKt.emptyString(item.getUnit()));
        }else {
            helper.setVisible(R.id.tv_brandcolor_unit,false);
        }
        helper.setText(R.id.tv_brand, "品牌：" +  RxToolsKt.emptyString(item.getCommBrand()))
                .setText(R.id.tv_Specifications,"规格：" + RxToolsKt.emptyString(item.getSpecs()));

        // Null and zero both leave the stock field blank; for example 0.000 compares equal to zero
        // and shows "". Other values are formatted.
        if (item.getInitialQuantity() != null){
            if (NumberFormatUtils.compareToBigDecimal(item.getInitialQuantity(), BigDecimal.ZERO) != 0){
                helper.setText(R.id.tv_inventory_quantity,NumberFormatUtils.formatToNumber(item.getInitialQuantity()));
            }else {
                helper.setText(R.id.tv_inventory_quantity,"");
            }
        }else {
            helper.setText(R.id.tv_inventory_quantity,"");
        }

        // Each tap inverts checked and redraws to match, so the listener always receives the new
        // state and the position current at click time.
        helper.getView(R.id.Rl_img).setOnClickListener(v -> {
            if (item.getChecked()){
                item.setChecked(false);
                helper.setBackgroundRes(R.id.tv_img,R.drawable.shape_8_unified_rrs_1);
            }else {
                item.setChecked(true);
                helper.setBackgroundRes(R.id.tv_img,R.mipmap.icon_yes_select);
            }

            if (onClickListener != null){
                onClickListener.onClickListener(v,helper.getAdapterPosition(),item);
            }
        });

        EditText editText = helper.getView(R.id.ed_demand_quantity);
        NumberFormatUtils.setTextChangedListener(editText);
        // Rows are recycled: the watcher of the previous bind is removed before this item's
        // quantity is shown, so it writes into no other item.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // No watcher is attached at this point, so showing the stored quantity does not write back
        // into any bean.
        editText.setText(item.getDemandQuantity());

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Stores every edit as the raw string, empty included, so the bean holds exactly
                // what the field shows.
                item.setDemandQuantity(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        editText.addTextChangedListener(textWatcher);
        // Kept on the view so the next bind of this recycled row can find and remove it.
        editText.setTag(textWatcher);
    }

    /**
     * True for null or empty; a whitespace-only string counts as present and is shown.
     */
    private boolean isNullStr(String str){
        if (str == null || str.isEmpty()){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Callback given the tapped view, the current adapter position and the toggled item.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View v, int pos, T item);
    }

}
