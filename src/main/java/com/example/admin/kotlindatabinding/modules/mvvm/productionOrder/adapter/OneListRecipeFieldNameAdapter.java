/*
 * Binds each recipe field to an editable text box whose text is the item's label and whose hint is
 * its element name, and writes every edit straight back into the item's label. Each box keeps its
 * current watcher in a view tag. On rebind, the previous item's watcher is removed before the new
 * text is set. Without that, setText would also write this item's label into the previous item.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeFieldNameListData;

public class OneListRecipeFieldNameAdapter extends BaseQuickAdapter<RecipeFieldNameListData, BaseViewHolder> {

    public OneListRecipeFieldNameAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public RecipeFieldNameListData getItem(int position) {
        return super.getItem(position);
    }

    /**
     * 点击事件
     */
    protected IOnClickListener<RecipeFieldNameListData> onClickListener;

    public void setOnClickListener(IOnClickListener<RecipeFieldNameListData> listener) {
        this.onClickListener = listener;
    }


    @Override
    protected void convert(BaseViewHolder holder, RecipeFieldNameListData item) {


        TextView textView = holder.getView(R.id.et_input_value);

        // A recycled view still carries the watcher of its previous item; drop it first
        Object oldWatcher = textView.getTag(R.id.et_input_value);
        if (oldWatcher instanceof TextWatcher) {
            textView.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        // setText runs after the old watcher is gone and before the new one is attached, so
        // filling the box fires no watcher and changes no item.
        textView.setText(RxToolsKt.emptyString(item.getLableName()));
        textView.setHint(RxToolsKt.emptyString(item.getElementName()));

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke stores the full current text, so the label always matches the
                // box; clearing the box stores an empty string.
                String labelName = s.toString();
                item.setLableName(labelName);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The tag key is an id resource, which setTag(int, Object) requires; the next bind of this
        // view reads the tag back to remove this watcher.
        textView.setTag(R.id.et_input_value, watcher);
        textView.addTextChangedListener(watcher);


    }


    /**
     * 点击事件
     *
     * @param <T>
     */
    public interface IOnClickListener<T> {
        /**
         * 单击事件
         *
         * @param view
         * @param position
         * @param item
         */
        void onClickListener(View view, int position, T item);
    }
}
