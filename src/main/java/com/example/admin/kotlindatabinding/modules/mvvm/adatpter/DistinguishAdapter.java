/*
 * Binds history records into rows showing upload time, then either an invoice number or a prompt,
 * and the uploaded image loaded with Glide. getContext must run before rows bind, because it
 * supplies the context and options that convert uses. The flag set through getComplete chooses
 * which text form convert writes.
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
import com.example.admin.kotlindatabinding.bean.DistingguishHistoryBean;

public class DistinguishAdapter extends BaseQuickAdapter<DistingguishHistoryBean.RecordsBean, BaseViewHolder> {
    private Context mcontext;
    private RequestOptions options;
    /**
     * Defaults to true, so rows show the invoice-number form until getComplete(false) is called. A
     * change only affects rows bound after it.
     */
    private boolean complete = true;

    public DistinguishAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void getContext(Context context) {
        mcontext = context;
        // These options apply to every image load: no disk caching, a loading icon while fetching,
        // and the failure icon when the address is null or the load fails.
        options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.icon_loading)
                .fallback(R.mipmap.icon_fail)
                .error(R.mipmap.icon_fail);
    }

    public void getComplete(boolean complete) {
        this.complete = complete;
    }

    @Override
    public DistingguishHistoryBean.RecordsBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, DistingguishHistoryBean.RecordsBean item) {
        // Complete rows show the invoice number. Other rows put a prompt to handle the record on a
        // computer in that slot instead. tv_msg's visibility is set the opposite way in the two
        // modes.
        if (complete) {
            holder.setGone(R.id.tv_msg, false)
                    .setText(R.id.tv_number, "发票号码：" + item.getInvoiceNumber())
                    .setText(R.id.tv_time, "上传时间：" + item.getUploadDate());
        } else {
            holder.setGone(R.id.tv_msg, true)
                    .setText(R.id.tv_number, "提示：请电脑端处理")
                    .setText(R.id.tv_time, "上传时间：" + item.getUploadDate());
        }
        Glide.with(mcontext)
                .load(item.getUploadAddr())
                .apply(options)
                .into((ImageView) holder.getView(R.id.iv_mig));
    }


}
