/*
 * Lists GoodsPageBean products for picking with BaseQuickAdapter: each row shows the name and
 * spec, clears the cost text, and reports a click on its add button to a listener that the caller
 * registers.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GoodsPageBean;

import java.util.List;

public class InWareHousingSelectShoppingAdapter extends BaseQuickAdapter<GoodsPageBean, BaseViewHolder> {


    public InWareHousingSelectShoppingAdapter(int layoutResId, @Nullable List<GoodsPageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsPageBean item) {

        // The cost view is set to an empty string on each bind, so a recycled row never keeps an
        // earlier value.
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_specs, item.getSpec())
                .setText(R.id.tv_company_cost, "")
                .getView(R.id.tv_add)
                .setOnClickListener(v -> onItemEditorClickListener.onItemClick(helper.getLayoutPosition())
                );
    }

    /**
     * Called directly by the add button handler, so it must be set before a row's add button is
     * tapped.
     */
    private OnItemEditorClickListener onItemEditorClickListener;

    public void setOnItemEditorClickListener(OnItemEditorClickListener onItemEditorClickListener) {
        this.onItemEditorClickListener = onItemEditorClickListener;
    }

    /**
     * Receives the adapter position of the row whose add button was tapped.
     */
    public interface OnItemEditorClickListener {

        void onItemClick(int position);
    }
}
