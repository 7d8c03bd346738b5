/*
 * Binds each material goods bean into a recycler row with a check icon, code plus name,
 * colour/unit, brand and spec, plus two editable fields for demand quantity and remark. Tapping
 * the check area flips the bean's checked flag, swaps the icon on the same holder and then reports
 * the view, adapter position and bean to the optional listener. Edits in both fields are written
 * straight back into the bound bean, so the adapter's item list itself holds the user's input.
 * Each edit text keeps its current watcher in a view tag, so a recycled row can detach the watcher
 * tied to its previous bean before new text is set.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialGoodsListBean;

import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;

public class SelectMaterialGoodsAdapter2 extends BaseQuickAdapter<MaterialGoodsListBean, BaseViewHolder> {
    /**
     * Optional; while null, taps still toggle the checked flag and icon but nothing outside is
     * notified.
     */
    protected IOnClickListener<MaterialGoodsListBean> onClickListener;

    public void setOnClickListener(IOnClickListener<MaterialGoodsListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the tapped view, the adapter position read at tap time and the bound bean, after
     * its checked flag has already been flipped.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View v, int position, T bean);
    }

    public SelectMaterialGoodsAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public MaterialGoodsListBean getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Runs on every bind, including recycled rows, so every piece of row state is written here
     * from the bean: the icon, the colour/unit text and visibility, and both edit texts.
     */
    @Override
    protected void convert(BaseViewHolder helper, MaterialGoodsListBean item) {

        //设置点击框图标
        if (item.getChecked() == true) {
            helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }

        //物料名称
        helper.setText(R.id.tv_order_number, emptyString(item.getCheckCmptCode()) + emptyString(item.getCheckCmptName()))
                .setVisible(R.id.tv_brandcolor_unit, true);

        //判断颜色、单位是否为空，设置 颜色 | 单位
        if (!isNullStr(item.getCommColor()) && !isNullStr(item.getUnit())) {
            // Colour and unit are joined with a separator only when both are non-empty; for
            // example, colour "red" and unit "pcs" give "red | pcs". If only one is present it
            // shows alone, and if neither is, the view is hidden. That is why the view is made
            // visible again above on every bind.
            helper.setText(R.id.tv_brandcolor_unit, emptyString(item.getCommColor()) + " | " + emptyString(item.getUnit()));
        } else if (!isNullStr(item.getCommColor())) {
            helper.setText(R.id.tv_brandcolor_unit, emptyString(item.getCommColor()));
        } else if (!isNullStr(item.getUnit())) {
            helper.setText(R.id.tv_brandcolor_unit, emptyString(item.getUnit()));
        } else {
            helper.setVisible(R.id.tv_brandcolor_unit, false);
        }

        //商品品牌 + 规格型号
        helper.setText(R.id.tv_brand, "品牌：" + emptyString(item.getCommBrand()))
                .setText(R.id.tv_Specifications, "规格：" + emptyString(item.getSpecs()));

        //设置选择框
        helper.getView(R.id.Rl_img).setOnClickListener(view -> {
            // The icon is changed directly on this holder instead of rebinding the row. The flag
            // is flipped before the listener is called, so the listener sees the new state in the
            // bean.
            if (item.getChecked() == true) {
                item.setChecked(false);
                helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                item.setChecked(true);
                helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }
            if (null != onClickListener) {
                // The position is read when the tap happens rather than captured at bind time, so
                // it reflects later inserts or removals; RecyclerView reports NO_POSITION (-1)
                // while the row is being removed.
                onClickListener.onClickListener(view, helper.getAdapterPosition(), item);
            }
        });

        //需求数量
        EditText editText = helper.getView(R.id.ed_demand_quantity);
        //备注
        EditText tv_remark = helper.getView(R.id.tv_remark);

        //改变需求数量的值
        NumberFormatUtils.setTextChangedListener(editText);
        // The previous watcher must come off before setText. Otherwise, filling in this bean's
        // quantity would fire the old watcher and write the value into the bean the row showed
        // before it was recycled.
        Object oldDemandWatcher = editText.getTag(R.id.ed_demand_quantity);
        if (oldDemandWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldDemandWatcher);
        }
        // The text is set before the new watcher is attached, so filling the field does not echo
        // back into the bean.
        editText.setText(emptyString(item.getDemandQuantity()));
        TextWatcher demandWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the raw text on every keystroke, so clearing the field leaves an empty
                // string in the bean.
                item.setDemandQuantity(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(demandWatcher);
        // The tag is keyed by the field's own id and holds the watcher, so the next bind of this
        // view can find it and remove it.
        editText.setTag(R.id.ed_demand_quantity, demandWatcher);

        //改变备注的值
        Object oldRemarkWatcher = tv_remark.getTag(R.id.tv_remark);
        if (oldRemarkWatcher instanceof TextWatcher) {
            tv_remark.removeTextChangedListener((TextWatcher) oldRemarkWatcher);
        }
        // Same order as the quantity field: old watcher removed, this bean's remark set, then a
        // new watcher bound to this item.
        tv_remark.setText(emptyString(item.getRemark()));
        TextWatcher remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setRemark(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        tv_remark.addTextChangedListener(remarkWatcher);
        tv_remark.setTag(R.id.tv_remark, remarkWatcher);
    }

    /**
     * Null and "" both count as missing; a string of spaces counts as present.
     */
    private boolean isNullStr(String str) {
        return str == null || str.isEmpty();
    }
}
