/*
 * Lists the materials that can be picked, each row labeled with its name plus brand and color
 * where present. A check mark and a highlight color mirror the bean's checked flag. Tapping the
 * name flips that flag, updates the mark and color in place, and then notifies the optional
 * listener with the row's adapter position. Checking one row does not uncheck any other, so
 * several beans can be checked at once.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectInventoryBean;

/**
 * 可选物料列表Adapter
 */
public class InventorySheetAdapter extends BaseQuickAdapter<SelectInventoryBean, BaseViewHolder> {
    /**
     * Optional; when null, taps still toggle the bean's checked flag.
     */
    protected IOnClickListener<SelectInventoryBean> onClickListener;
    private int index;
    private boolean isTrue = false;

    public InventorySheetAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 条目选中状态点击的监听对象
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T t);
    }

    public void setSelect(int index, boolean b) {
        this.index = index;
        isTrue = b;
    }


    public void setOnClickListener(IOnClickListener<SelectInventoryBean> listener) {
        onClickListener = listener;
    }

    @Override
    public SelectInventoryBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectInventoryBean item) {
        String value = "";
        // Brand and color are appended only when non-empty, each with its own slash, e.g.
        // "Paint/Acme/Red", "Paint/Red" or just "Paint".
        if (!isNullStr(item.getCommBrand()) && !isNullStr(item.getCommColor())) {
            value = item.getCheckCmptName() + "/" + item.getCommBrand() + "/" + item.getCommColor();
        } else if (!isNullStr(item.getCommBrand())) {
            value = item.getCheckCmptName() + "/" + item.getCommBrand();
        } else if (!isNullStr(item.getCommColor())) {
            value = item.getCheckCmptName() + "/" + item.getCommColor();
        } else {
            value = item.getCheckCmptName();
        }
        // The mark is hidden with setVisible(false), which keeps its space, so the name text does
        // not shift when it is checked or unchecked.
        if (item.isChecked()) {
            helper.setVisible(R.id.iv_yes, true)
                    .setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.zhuti_19AA8D));
        } else {
            helper.setVisible(R.id.iv_yes, false)
                    .setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.color_32));
        }

        helper.setText(R.id.tv_name, value);

        // The listener is set again on every bind, so a recycled view always toggles the bean it
        // currently shows. The flag is flipped before the listener runs, so the listener sees the
        // new state.
        helper.getView(R.id.tv_name).setOnClickListener(v -> {
            //切换选中状态

            if (item.isChecked()) {
                item.setChecked(false);
                helper.setVisible(R.id.iv_yes, false);
                helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.color_32));

            } else {
                item.setChecked(true);
                helper.setVisible(R.id.iv_yes, true);
                helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.zhuti_19AA8D));
            }

            if (onClickListener != null)
                onClickListener.onClickListener(v, helper.getAdapterPosition(), item);
        });

    }


    /**
     * Only null and "" count as missing; whitespace counts as a value.
     */
    private boolean isNullStr(String info) {
        return info == null || info.equals("");
    }
}
