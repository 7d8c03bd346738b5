/*
 * Binds each shopping entry to a row with its name and an editable count that minus and plus
 * buttons change. Every count change, whether from a button or from typing, goes through one
 * TextWatcher. The watcher parses the field into the item and posts an EventShoppingListBean on
 * the default EventBus for subscribers. Because rows are recycled, the watcher from the previous
 * bind is kept in the EditText's tag and removed before the new value is set.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EventShoppingListBean;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ShoppingListBean;

import org.greenrobot.eventbus.EventBus;

public class ShoppingListAdapter extends BaseQuickAdapter<ShoppingListBean, BaseViewHolder> {
    public ShoppingListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public ShoppingListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingListBean item) {
        helper.setText(R.id.tv_name, item.getName() + "");
        EditText editText = helper.getView(R.id.et_number);
        TextView tv_subtract = helper.getView(R.id.tv_subtract);
        tv_subtract.setOnClickListener(v -> {
            if (!(item.getNumber() + "").isEmpty()) {
                if (item.getNumber() > 0) {
                    // The tap stores the lower value and calls setText, and the watcher attached
                    // below then stores the same value again and posts the event. From 0, a tap
                    // changes nothing.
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
        // The old watcher must be removed first. Otherwise the setText below would write this
        // item's number into the previously bound item and post an event during binding.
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
                // Empty text stores 0; text Integer.valueOf cannot parse, including values beyond
                // int range or a lone sign, leaves the number as it was and posts nothing.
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
        // The next bind of this recycled view reads the tag to find this watcher and detach it.
        editText.setTag(textWatcher);
    }
}
