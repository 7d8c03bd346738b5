/*
 * Binds scan-upload rows: an image loaded from the item's name and a status icon picked from its
 * code. Taps on the delete text, the status icon and the image are registered with the base
 * adapter, which reports them through its child-click mechanism.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.TestBean;

public class ScanUpAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    private Context mcontext;
    public ScanUpAdapter(int layoutResId) {
        super(layoutResId);

    }

    /**
     * Despite its name, this stores the context that convert passes to Glide, so it must be called
     * before any row is bound.
     */
    public void getContext(Context applicationContext) {
        this.mcontext = applicationContext;
    }
    /**
     * Only delegates to the base class, which returns null for a position outside the data.
     */
    @Override
    public TestBean getItem(int position) {
        return super.getItem(position);
    }



    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {

        if (!TextUtils.isEmpty(item.getName())){
            Glide.with(mcontext).load(item.getName()).into((ImageView) helper.getView(R.id.iv_mig));

        }

        ImageView ivCode = helper.getView(R.id.iv_code);

        // An empty code shows the retry-style icon, the literal "default" shows the scan icon, and
        // any other code shows the success icon.
        if (TextUtils.isEmpty(item.getCode())) {
            //空的
            ivCode.setBackgroundResource(R.mipmap.scan_up_ree);
        } else if (item.getCode().equals("default")) {
            //扫描
            ivCode.setBackgroundResource(R.mipmap.scan_up_scan);
        } else {
            //成功
            ivCode.setBackgroundResource(R.mipmap.scan_up_seuss);
        }
        helper.addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.iv_code)
                .addOnClickListener(R.id.iv_mig);


    }



}
