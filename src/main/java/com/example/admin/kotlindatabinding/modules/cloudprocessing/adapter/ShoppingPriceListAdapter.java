/*
 * Binds shopping entries to rows that show the name in the price label, an editable count with
 * minus and plus buttons, and a total field. Count edits, typed or from the buttons, go through a
 * TextWatcher that writes the parsed value into the item and posts an EventShoppingListBean on the
 * default EventBus. Each EditText keeps its current watcher in its tag, so a recycled row can
 * detach the previous bind's watcher before new text is set. The total field's watcher does
 * nothing, and this code never sets the total text.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EventShoppingListBean;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ShoppingListBean;

import org.greenrobot.eventbus.EventBus;

public class ShoppingPriceListAdapter extends BaseQuickAdapter<ShoppingListBean, BaseViewHolder> {
    public ShoppingPriceListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public ShoppingListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingListBean item) {
        // tv_Price receives the entry's name here, not a price.
        helper.setText(R.id.tv_Price, item.getName() + "");
        EditText editText = helper.getView(R.id.et_number);
        EditText et_total = helper.getView(R.id.et_total);
        View tv_subtract = helper.getView(R.id.tv_subtract);
        tv_subtract.setOnClickListener(v -> {
            if (!(item.getNumber() + "").isEmpty()) {
                if (item.getNumber() > 0) {
                    // From 0 the minus tap does nothing. Otherwise the lower value is stored and
                    // shown, and the count watcher stores it again and posts the event.
                    item.setNumber(item.getNumber() - 1);
                    editText.setText(item.getNumber() + "");
                }
            }
        });
        View tv_add = helper.getView(R.id.tv_add);
        tv_add.setOnClickListener(v -> {
            if (!(item.getNumber() + "").isEmpty()) {
                item.setNumber(item.getNumber() + 1);
                editText.setText(item.getNumber() + "");
            }

        });
        // Detaching the watcher left from the previous bind keeps the setText below from updating
        // that earlier item or posting during binding.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.setText(item.getNumber() + "");
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text becomes 0. Unparsable or out-of-range text, or a lone sign, leaves the
                // number as it was and posts nothing.
                try {
                    item.setNumber(editable.length()>0? Integer.valueOf(editable.toString()):0);
                } catch (NumberFormatException e) {
                    return;
                }
                // 发布
                EventBus.getDefault().post(new EventShoppingListBean(""));
            }
        };
        editText.addTextChangedListener(textWatcher);
        editText.setTag(textWatcher);

        // et_total uses the same tag swap, so this adapter leaves at most one of its own watchers
        // on the field after each bind.
        if (et_total.getTag() instanceof TextWatcher) {
            et_total.removeTextChangedListener((TextWatcher) et_total.getTag());
        }
        TextWatcher textWatcherTwo = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        et_total.addTextChangedListener(textWatcherTwo);
        et_total.setTag(textWatcherTwo);
    }
}
