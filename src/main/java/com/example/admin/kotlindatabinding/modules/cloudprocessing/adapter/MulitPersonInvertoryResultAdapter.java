/*
 * Lists goods for a multi-person stock count, each with its system quantity, an editable counted
 * number and a status line comparing the two. convert draws the status from the item's
 * selectNumber, loads that number into the EditText and attaches a fresh TextWatcher. Typing
 * writes the parsed number back into the item, redraws the status and reports the row's position
 * through OnQuantityCalculationChangeListener, which must be registered before any edit.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AllGoodsBean;

import java.util.List;

public class MulitPersonInvertoryResultAdapter extends BaseQuickAdapter<AllGoodsBean, BaseViewHolder> {
    private OnQuantityCalculationChangeListener onQuantityCalculationChangeListener;


    public MulitPersonInvertoryResultAdapter(int layoutResId, List<AllGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllGoodsBean item) {
        helper.setText(R.id.tv_title, item.getGoodsName()).setText(R.id.tv_space_number, "" + item.getGoods().getQty());
        // Equal quantities show 平0. Otherwise the label is 盈 or 亏 followed by the absolute gap,
        // e.g. system 10 and counted 7 give 亏3.
        if (item.getGoods().getQty() == item.getSelectNumber()) {
            helper.setText(R.id.tv_status_number, "平" + "0");
        } else if (item.getSelectNumber() > item.getGoods().getQty()) {
            helper.setText(R.id.tv_status_number, "盈" + (item.getSelectNumber() - item.getGoods().getQty()));
        } else if (item.getSelectNumber() < item.getGoods().getQty()) {
            helper.setText(R.id.tv_status_number, "亏" + (item.getGoods().getQty() - item.getSelectNumber()));
        }
        EditText editText = helper.getView(R.id.ed_number);
        // A recycled EditText still carries its previous item's watcher in its tag. Removing it
        // first keeps the setText below, and any later typing, from writing into that old item.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.setText(item.getSelectNumber() + "");
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so clearing the field leaves the item's last number in
                // place. Any other text must parse as a long, or parseLong throws.
                if (!TextUtils.isEmpty(s)) {
                        item.setSelectNumber(Long.parseLong(s.toString()));
                        if (item.getGoods().getQty() == item.getSelectNumber()) {
                            helper.setText(R.id.tv_status_number, "平" + "0");
                        } else if (item.getSelectNumber() > item.getGoods().getQty()) {
                            helper.setText(R.id.tv_status_number, "盈" + (item.getSelectNumber() - item.getGoods().getQty()));
                        } else if (item.getSelectNumber() < item.getGoods().getQty()) {
                            helper.setText(R.id.tv_status_number, "亏" + (item.getGoods().getQty() - item.getSelectNumber()));
                        }
                        // The position is read when the text changes, not when the row was bound,
                        // so it matches the row's current place in the list.
                        onQuantityCalculationChangeListener.onQuantityCalculation(helper.getLayoutPosition());
                }
            }
        };
        editText.addTextChangedListener(textWatcher);
        // The tag is what the next bind of this view uses to find and remove this watcher.
        editText.setTag(textWatcher);
        editText.setTag(textWatcher);
    }

    public void setOnQuantityCalculationChangeListener(OnQuantityCalculationChangeListener onQuantityCalculationChangeListener) {
        this.onQuantityCalculationChangeListener = onQuantityCalculationChangeListener;
    }

    public interface OnQuantityCalculationChangeListener {
        void onQuantityCalculation(int position);
    }
}
