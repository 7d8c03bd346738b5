/*
 * Binds voucher-history records into rows showing the upload date and the uploaded image, which
 * Glide loads from the record's upload address.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.VoucherHistoryBean;

public class HistingguishAdapter extends BaseQuickAdapter<VoucherHistoryBean.RecordsBean, BaseViewHolder> {
    private Context mcontext;
    private RequestOptions options;

    public HistingguishAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Must run before rows bind, because convert loads images with the context and options stored
     * here. The options skip disk caching, show a loading icon while fetching, and show the
     * failure icon for a null address or a failed load.
     */
    public void getContext(Context context) {
        mcontext = context;
        options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.icon_loading)
                .fallback(R.mipmap.icon_fail)
                .error(R.mipmap.icon_fail);
    }

    @Override
    public VoucherHistoryBean.RecordsBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, VoucherHistoryBean.RecordsBean item) {
        holder.setText(R.id.tv_time, item.getUploadDate());
        Glide.with(mcontext)
                .load(item.getUploadAddr())
                .apply(options)
                .into((ImageView) holder.getView(R.id.iv_mig));
    }

}
