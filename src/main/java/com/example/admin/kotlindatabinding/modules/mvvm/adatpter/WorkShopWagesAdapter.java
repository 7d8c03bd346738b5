/*
 * Binds WorkshopBean rows that show a product label, a fixed title, a batch label and an editable
 * wage field. Next to the adapter's data it keeps a list of wage strings, indexed by layout
 * position, that getList hands to callers. convert seeds each entry from getProductZjscrygz(). A
 * text watcher then overwrites the entry as the user types, so callers read edited wages from
 * getList rather than from the beans.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.WorkshopBean;

import java.util.ArrayList;

public class WorkShopWagesAdapter extends BaseQuickAdapter<WorkshopBean, BaseViewHolder> {
    /**
     * Index i holds the wage text for the row at layout position i. An entry is never null: a
     * missing wage is stored as "". The list grows only inside convert.
     */
    private final ArrayList<String> list = new ArrayList<>();


    public WorkShopWagesAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ArrayList<String> getList() {
        return list;
    }

    @Override
    public WorkshopBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, WorkshopBean item) {
        helper.setText(R.id.tv_product,"产品："+item.getProductName())
        .setText(R.id.tv_title,"工资");
        EditText view = helper.getView(R.id.et_content);

        // One entry per row: a row bound again sets its own entry instead of adding another, and a
        // null wage stores and shows an empty string, so a recycled row never keeps an earlier wage.
        while (list.size()<=helper.getLayoutPosition()){
            // Example: the first bind at layout position 1 on an empty list adds two empty strings
            // (indices 0 and 1) before the set below fills index 1.
            list.add("");
        }
        if (item.getProductZjscrygz()!=null){
            list.set(helper.getLayoutPosition(),item.getProductZjscrygz().toString());
            view.setText(item.getProductZjscrygz().toString());
        }else {
            list.set(helper.getLayoutPosition(),"");
            view.setText("");
        }

        // A new watcher is attached on every bind. Each edit writes the field's full text into the
        // list.
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position is read when the edit happens, so the text is stored at the row's
                // current index.
                list.set(helper.getLayoutPosition(),s.toString());
            }
        });
        // A null batch code clears tv_batch, so a recycled row does not keep the previous item's
        // batch.
        if (item.getBatchCode()!=null){
            helper.setText(R.id.tv_batch,"批次："+item.getBatchCode());
        }else {
            helper.setText(R.id.tv_batch,"");
        }
    }

}
