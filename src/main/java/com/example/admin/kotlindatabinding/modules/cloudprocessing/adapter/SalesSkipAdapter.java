/*
 * Binds HomeDemo items by writing each item's name into tv_number. The setter-style getContext and
 * getComplete methods store a context and a completion flag. These values are held on the adapter
 * but are not read while rows are bound.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.HomeDemo;

public  class SalesSkipAdapter extends BaseQuickAdapter<HomeDemo, BaseViewHolder> {


    private Context mcontext;
    private boolean complete;
    private RequestOptions options;

    public SalesSkipAdapter(int layoutResId) {
        super(layoutResId);
        // complete starts as true and changes only when getComplete passes another value.
        complete=true;
    }

    /**
     * Despite its name, this method stores the given context rather than returning one.
     */
    public void getContext(Context context) {
        mcontext = context;
    }

    public void getComplete(boolean complete){
        this.complete=complete;
    }

    @Override
    public HomeDemo getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDemo item) {
        helper.setText(R.id.tv_number,item.getName());
    }



}
