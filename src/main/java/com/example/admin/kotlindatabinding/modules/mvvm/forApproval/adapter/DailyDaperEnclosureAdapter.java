/*
 * Shows LocalMedia attachments as image tiles that Glide loads from each item's path with one
 * shared set of request options. Tapping a tile reports the item and its current adapter position
 * to the listener given through setOnClickListener.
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

public class DailyDaperEnclosureAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {



    protected IOnClickListener<LocalMedia> onClickListener;

    public void setOnClickListener(IOnClickListener<LocalMedia> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public DailyDaperEnclosureAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public LocalMedia getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Shared by every tile. Disk caching is off, so each bind loads the path again. icon_loading
     * shows while loading, and icon_fail shows for a null path (fallback) or a failed load.
     */
    private final RequestOptions options = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.mipmap.icon_loading).fallback(R.mipmap.icon_fail).error(R.mipmap.icon_fail);

    @Override
    protected void convert(BaseViewHolder holder, LocalMedia item) {

        ImageView fiv = holder.getView(R.id.fiv);
        Glide.with(holder.itemView.getContext())
                .load(item.getPath())
                .apply(options)
                .into(fiv);

        holder.getView(R.id.fiv).setOnClickListener(v -> {
            if (onClickListener != null) {
                // The position is taken at tap time rather than at bind time, so it stays correct
                // after the list changes.
                onClickListener.onClickListener(v, holder.getAdapterPosition(), item);
            }

        });

    }



    public interface IOnClickListener<T> {

        void onClickListener(View view, int index, T item);


    }


}
