/*
 * Drives a RecyclerView grid of picked LocalMedia. An extra add cell follows the media while fewer
 * than selectMax items are held. getItemCount, getItemViewType and isShowAddItem together make the
 * cell at index list.size() the add cell, and onBindViewHolder fills either that cell or a media
 * cell. Deleting a local item removes it from the list in place. Items whose path contains "http"
 * are handed by index to OnDeletePicClickListener. The Glide options are built in the
 * listener-taking constructors and in both listener setters.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.admin.kotlindatabinding.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * These options apply only to paths containing "images": no disk cache, a loading placeholder,
     * and the failure icon for a null address or failed load.
     */
    private RequestOptions options;
    /**
     * setList replaces this with the caller's own list, not a copy, so later changes are shared
     * between the caller and the adapter.
     */
    private List<LocalMedia> list = new ArrayList<>();
    public List<?> deleteList;
    /**
     * Upper bound on media cells, default 9. Once the list reaches it, no add cell is shown.
     */
    private int selectMax = 9;

    /**
     * 点击添加图片跳转
     */
    private OnAddPicClickListener mOnAddPicClickListener;
    /**
     * Receives the index of a remote item the user tapped to delete. The listener, not the
     * adapter, must remove that item and notify the adapter.
     */
    private OnDeletePicClickListener mDeletePicClickListener;

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnDeletePicClickListener {
        void onDeletePicClick(int position);
    }

    public GridImageAdapter(Context context) {

    }

    public GridImageAdapter(Context context, OnAddPicClickListener mOnAddPicClickListener) {
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.icon_loading)
                .fallback(R.mipmap.icon_fail)
                .error(R.mipmap.icon_fail);
    }

    public GridImageAdapter(Context context, OnAddPicClickListener mOnAddPicClickListener, OnDeletePicClickListener onDeletePicClickListener) {
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.mDeletePicClickListener = onDeletePicClickListener;
        options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.icon_loading)
                .fallback(R.mipmap.icon_fail)
                .error(R.mipmap.icon_fail);
    }

    public void setAddPicClickListener(OnAddPicClickListener mOnAddPicClickListener) {
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.icon_loading)
                .fallback(R.mipmap.icon_fail)
                .error(R.mipmap.icon_fail);
    }

    public void setDeletePicClickListener(OnDeletePicClickListener mDeletePicClickListener) {
        this.mDeletePicClickListener = mDeletePicClickListener;
        options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.icon_loading)
                .fallback(R.mipmap.icon_fail)
                .error(R.mipmap.icon_fail);
    }

    public int getSelectMax() {
        return selectMax;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Same as setDeletePicClickListener, except that the Glide options are left unchanged.
     */
    public void setCallback(OnDeletePicClickListener callback) {
        this.mDeletePicClickListener = callback;
    }

    /**
     * Rebinds every cell, which also recomputes whether the add cell shows.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * Removes the item, animates the removal, then rebinds the rows from position onward so they
     * show the data at their shifted indices. position must lie within the list.
     */
    public void deleteItems(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, list.size());
    }

    /**
     * Returns a fresh empty list when none is set. Otherwise it returns the live backing list
     * itself.
     */
    public List<LocalMedia> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    @Override
    public int getItemCount() {
        // Adds one cell while below the limit. For example, 3 items with selectMax 9 give 4 cells,
        // the last being the add cell, while 9 items give 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types use the same layout, and onBindViewHolder sets it up differently for
        // each.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 创建ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            mIvDel = (ImageView) view.findViewById(R.id.iv_del);
            tvDuration = (TextView) view.findViewById(R.id.tv_duration);
        }
    }

    /**
     * 判断最后一个Item是否显示添加图标
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //少于selectMax张，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.ic_add_image);
            holder.mImg.setOnClickListener(v -> {
                mOnAddPicClickListener.onAddPicClick();
            });
            // On the add cell the delete icon is hidden but keeps its space.
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(view -> {
                // Reads the position at tap time, not the bound position, so shifts caused by
                // earlier removals are followed.
                int index = holder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    // Remote paths are left for the delete listener to remove. Any other path is
                    // removed here with the same remove-and-rebind steps as deleteItems.
                    if (list.get(index).getPath().contains("http")) {
                        mDeletePicClickListener.onDeletePicClick(index);
                    } else {
                        list.remove(index);
                        notifyItemRemoved(index);
                        notifyItemRangeChanged(index, list.size());
                    }
                }
            });
            LocalMedia media = list.get(position);
            // A null item or empty path stops binding after the delete handler is set. The image
            // and duration views are then left as they were.
            if (media == null
                    || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int chooseModel = media.getChooseModel();
            String path;
            // Chooses the display path: cut-only media use the cut path, any compressed media use
            // the compressed path, and all other media use the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed()) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else if (media.isCut() && media.isCompressed()) {
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            Log.i(TAG, "原图地址::" + media.getPath());

            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                // File length is in bytes and is divided by 1024 with integer division, so 2560
                // bytes logs as 2k.
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }

            long duration = media.getDuration();
            // Visibility first follows whether the MIME type has video. Media chosen in audio mode
            // then force the label visible with the audio icon; all other media get the video
            // icon.
            holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                if (path.contains("images")) {
                    Glide.with(holder.itemView.getContext())
                            .load(path)
                            .apply(options)
                            .into(holder.mImg);
                } else {
                    Glide.with(holder.itemView.getContext())
                            .load(path.startsWith("content://") && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                            .centerCrop()
                            .placeholder(R.color.app_color_f6)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.mImg);
                }
            }

            //itemView 的点击事件
            if (mItemClickListener != null) {
                // The handler is attached only if a listener is set at bind time, so rows bound
                // earlier have no handler until they are rebound. The position is read at tap time
                // and may be NO_POSITION (-1).
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(adapterPosition, v);
                });
            }
        }
    }

    protected OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * Only rows bound after this call get the row-click handler.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }


}
