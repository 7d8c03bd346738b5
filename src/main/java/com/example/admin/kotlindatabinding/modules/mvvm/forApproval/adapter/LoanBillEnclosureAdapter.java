/*
 * Shows picked media items (LocalMedia) as thumbnails in R.id.fiv, loading each item's path
 * through Glide with one shared set of request options. Taps on a thumbnail go to an optional
 * IOnClickListener with the tap-time position and the item.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.luck.picture.lib.entity.LocalMedia;

public class LoanBillEnclosureAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public LoanBillEnclosureAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Built once per adapter and reused for every row: disk caching is off so each bind reads the
     * path again, icon_loading shows while loading, and icon_fail shows both when the path is null
     * (fallback) and when the load fails (error).
     */
    private final RequestOptions options = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.mipmap.icon_loading)
            .fallback(R.mipmap.icon_fail)
            .error(R.mipmap.icon_fail);

    protected IOnClickListener<LocalMedia> onClickListener;

    public void setOnClickListener(IOnClickListener<LocalMedia> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public LocalMedia getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalMedia item) {

        ImageView fiv = holder.getView(R.id.fiv);
        Glide.with(holder.itemView.getContext())
                .load(item.getPath())
                .apply(options)
                .into(fiv);

        holder.getView(R.id.fiv).setOnClickListener((View v) -> {
            // The position comes from getAdapterPosition at tap time, so it reflects moves since
            // binding rather than the position at bind.
            if (onClickListener != null)
                onClickListener.onClickListener(v, holder.getAdapterPosition(), item);
        });
    }

    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }
}
