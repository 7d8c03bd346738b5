/*
 * Shows picked media as a grid of thumbnails, followed by an add tile while fewer than selectMax
 * items are held. getItemCount and isShowAddItem decide which position is the add tile, and
 * getItemViewType tags it. onBindViewHolder then either wires the add tile to the add listener or
 * binds a thumbnail, a duration label and click handlers for a media row. A delete click on a path
 * without "images" removes the item from the list here, while a path containing "images" is passed
 * by index to the delete listener. The caller shares the list by reference through setList and
 * getList.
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

import androidx.annotation.NonNull;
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

public class ReportImageAdapter extends RecyclerView.Adapter<ReportImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    /**
     * TYPE_CAMERA marks the trailing add tile and TYPE_PICTURE marks every media row; both use the
     * same layout.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Once the list holds this many items, the add tile is no longer counted.
     */
    private int selectMax = 9;

    private onAddPicClickListener mOnAddPicClickListener;
    private onDeletePicClickListener mDeletePicClickListener;
    /**
     * These options skip the disk cache and show the loading or fail icons. They are used only for
     * paths containing "images"; other paths get their own Glide chain below.
     */
    private RequestOptions options;
    public interface onAddPicClickListener {
        void onAddPicClick();
    }
    public interface onDeletePicClickListener {
        void onDeletePicClick(int position);
    }
    /**
     * With this constructor the delete listener stays null until setCallback is called.
     */
    public ReportImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;

        options = new RequestOptions().diskCacheStrategy( DiskCacheStrategy.NONE ).placeholder(R.mipmap.icon_loading).fallback(R.mipmap.icon_fail).error(R.mipmap.icon_fail);

    }

    public ReportImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener,onDeletePicClickListener mDeletePicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.mDeletePicClickListener = mDeletePicClickListener;
        options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.mipmap.icon_loading).fallback(R.mipmap.icon_fail).error(R.mipmap.icon_fail);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }
    public void setCallback(final onDeletePicClickListener mDeletePicClickListener){
        this.mDeletePicClickListener=mDeletePicClickListener;
    }

    /**
     * Stores the caller's list itself without copying it, so changes the caller makes to it appear
     * on the next bind.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * When the stored list is null this returns a new empty list, which is not stored, so items
     * added to it never reach the adapter.
     */
    public List<LocalMedia> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add tile while under the cap: with selectMax 9, 3 items give 4
        // positions and 9 items give 9.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 创建一个ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView tvDuration;
        ImageView mIvDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            mIvDel.setVisibility(View.INVISIBLE);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }
    /**
     * 判断是否是最后一个Item展示加号图标
     */
    private boolean isShowAddItem(int position) {
        // The add tile sits at the index one past the last item, so 3 items put it at position 3;
        // the conditional yields list.size() either way.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_CAMERA) {
            // The add tile only forwards the tap to the add listener; choosing and adding media
            // happens in the listener.
            holder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            // Both branches keep the delete icon invisible, but its click listener is still
            // attached below.
            holder.mIvDel.setVisibility(View.INVISIBLE);
            holder.mIvDel.setOnClickListener(v -> {
                // The position is read when the click happens, not at bind time, so earlier
                // removals are taken into account.
                int index = holder.getAdapterPosition();
                // getAdapterPosition() 可能返回 -1，需判断以免下标越界
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    // The "images" test uses the bind-time position, while the removal and the
                    // listener call use the click-time index.
                    if (!list.get(position).getPath().contains("images")){
                        list.remove(index);
                        notifyItemRemoved(index);
                        // Rebinds the rows after the removed one so their captured positions and
                        // the add tile's slot move down by one.
                        notifyItemRangeChanged(index, list.size());
                    }else {
                        // Items whose path contains "images" stay in the list; the listener
                        // receives the index.
                        mDeletePicClickListener.onDeletePicClick(index);
                    }

                }
            });
            LocalMedia media = list.get(position);
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int chooseModel = media.getChooseModel();
            String path;
            // Priority order: a cropped but uncompressed item uses the crop path, any compressed
            // item uses the compress path, and anything else uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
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
                // Integer division gives whole kilobytes, so a 2500-byte file logs as 2k.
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
            // The label shows for video types. Audio then forces it visible with the audio icon,
            // and every other type gets the video icon.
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

                if (path.contains("images")){
                    Glide.with(holder.itemView.getContext()).load(path).apply(options).into(holder.mImg);
                }else {
                    Glide.with(holder.itemView.getContext())
                            .load(path.startsWith("content://") && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                            .centerCrop()
                            .placeholder(R.color.app_color_f6)
                            .diskCacheStrategy( DiskCacheStrategy.ALL)
                            .into(holder.mImg);
                }

            }

            // The listener is checked at bind time, so rows bound before setOnItemClickListener
            // get no item click until they are rebound.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(adapterPosition, v);
                });
            }
        }
    }

    /**
     * The item click listener is optional; the position passed to it is read from the holder at
     * click time.
     */
    protected OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }


}
