/*
 * Binds AddTaskListItemBean rows whose quantity and remark fields are editable and write straight
 * back into the bound bean. On each bind, convert first removes the TextWatchers left on the
 * recycled EditTexts, which are kept in view tags keyed by each view's id. It then fills in the
 * text and attaches fresh watchers tied to the current item, storing them in the tags for the next
 * bind. The close button goes through the adapter's child-click mechanism, and the recipe view
 * reports taps to the optional IOnClickListener.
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
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddTaskListItemBean;

import java.math.BigDecimal;

public class AddTaskItemAdapter extends BaseQuickAdapter<AddTaskListItemBean, BaseViewHolder> {


    /**
     * Optional; when it is null, taps on the recipe view do nothing.
     */
    protected IOnClickListener<AddTaskListItemBean> onClickListener;


    public void setOnClickListener(IOnClickListener<AddTaskListItemBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public AddTaskItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public AddTaskListItemBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddTaskListItemBean item) {


        helper.setText(R.id.tv_title, RxToolsKt.emptyString(item.getCheckCmptId()) + " " + RxToolsKt.emptyString(item.getCheckCmptName()));//标题
        EditText etNumber = helper.getView(R.id.et_number);
        EditText etRemark = helper.getView(R.id.et_remarks);
        // A recycled EditText still holds the watcher from its previous item. Removing it before
        // setText stops the new text from being written into that old bean.
        Object oldNumberWatcher = etNumber.getTag(R.id.et_number);
        if (oldNumberWatcher instanceof TextWatcher) {
            etNumber.removeTextChangedListener((TextWatcher) oldNumberWatcher);
        }
        Object oldRemarkWatcher = etRemark.getTag(R.id.et_remarks);
        if (oldRemarkWatcher instanceof TextWatcher) {
            etRemark.removeTextChangedListener((TextWatcher) oldRemarkWatcher);
        }
        if (item.getQuantity() != null && !item.getQuantity().isEmpty()) {
            // If the quantity is not numeric, formatting throws, and the raw text is shown
            // instead, so binding does not fail.
            try {
                helper.setText(R.id.et_number, NumberFormatUtils.formatToNumber(new BigDecimal(item.getQuantity())));//数量
            } catch (NumberFormatException e) {
                helper.setText(R.id.et_number, item.getQuantity());//数量
            }
        } else {
            helper.setText(R.id.et_number, "");//数量
        }

        helper.setText(R.id.et_remarks, RxToolsKt.emptyString(item.getRemark()))//备注
                .setText(R.id.tv_recipe_management_value, RxToolsKt.emptyString(item.getRecipeName()));//配方管理


        // The watcher is added only after the text has been set, so filling the field during
        // binding does not fire it. Each keystroke then stores the field's full current text, and
        // clearing the field stores "".
        TextWatcher numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setQuantity(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etNumber.addTextChangedListener(numberWatcher);
        // Stores the watcher under the view's own id so that the next bind of this recycled view
        // can find it and remove it.
        etNumber.setTag(R.id.et_number, numberWatcher);


        TextWatcher remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setRemark(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etRemark.addTextChangedListener(remarkWatcher);
        // Same pattern for the remark field: the tag lets the next bind detach this watcher before
        // it sets new text.
        etRemark.setTag(R.id.et_remarks, remarkWatcher);


        // Registers Rl_close with BaseQuickAdapter's child-click handling, so the host's
        // item-child click listener receives taps on it.
        helper.addOnClickListener(R.id.Rl_close);


        // The position is read when the tap happens, not at bind time, so it reflects any moves
        // made since; it can be RecyclerView.NO_POSITION (-1) while the row is being removed.
        helper.getView(R.id.tv_recipe_management_value).setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClickListener(view,helper.getAdapterPosition(),item );
            }
        });




    }

    /**
     * Callback for a tap on a row's view, receiving the tapped view, the adapter position and the
     * row's bean.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int index, T data);

    }
}
