/*
 * Binds concrete-delivery upload records to list rows, showing uploader, project and upload time,
 * and an image for each record. For ".mp4" addresses, the image is a frame taken from the video on
 * an IO thread. The extracted frame is then handed back to the main thread for Glide to display.
 * All bindings share one pending extraction and a remembered host with its last success flag. A
 * new bind disposes the previous request, and a host whose last attempt failed is not retried
 * until a different host is bound. Other addresses go straight to Glide as image URLs.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.ui.Utils;
import com.example.admin.kotlindatabinding.modules.mvvm.application.KMyApplocttion;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.CommercialConcreteDeliveryListBean;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Hashtable;

public class CommercialConcreteDeliveryVideoAdapter extends BaseQuickAdapter<CommercialConcreteDeliveryListBean, BaseViewHolder> {
    /**
     * Callback that receives the clicked view, the adapter position and the row's record.
     */
    protected IOnClickListener<CommercialConcreteDeliveryListBean> onClickListener;
    private String hostUrl = "";
    /**
     * Host of the most recently finished extraction, written in both the success and failure
     * callbacks.
     */
    private String hostUrl2 = "";
    /**
     * True after the last finished extraction produced a frame and false after it failed; together
     * with the host it decides whether a new extraction starts.
     */
    private boolean state = false;
    /**
     * The single pending extraction shared by all rows; each new start replaces it.
     */
    private Observable<Bitmap> observable = null;
    /**
     * Handle for the subscription to the pending extraction, set in onSubscribe so the next bind
     * can cancel it.
     */
    private Disposable disposable = null;

    public CommercialConcreteDeliveryVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<CommercialConcreteDeliveryListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public CommercialConcreteDeliveryListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommercialConcreteDeliveryListBean item) {

        // Rebuilt on every bind and also used by the asynchronous callbacks; disk caching is off,
        // so each frame bitmap is decoded fresh.
        options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.icon_loading) //加载中原始图片
                .fallback(R.mipmap.icon_fail) //url为空时显示的图片
                .error(R.mipmap.icon_fail) //加载失败时显示图片
                ;


        helper.setText(R.id.tv_user, RxToolsKt.emptyString(item.getUploadName()))
                .setText(R.id.tv_project_name, RxToolsKt.emptyString(item.getProjectName()))
                .setText(R.id.tv_update_time, "上传时间：" + RxToolsKt.emptyString(item.getUploadDate()))
        ;

        ImageView iv_log = helper.getView(R.id.iv_log);
        // The record is stored as a tag on the view so that a callback finishing after the view is
        // recycled can detect that the row now shows another record.
        iv_log.setTag(R.id.iv_log, item);

        if (item.getUploadAddr().contains(".mp4") || item.getUploadAddr().contains(".MP4")) {

            String[] two = item.getUploadAddr().split("//");
            String[] two_to_last = two[1].split("/");
            hostUrl = two[0] + "//" + two_to_last[0] + "/";

            // The failure icon is displayed at once and stays there until a frame arrives.
            Glide.with(mContext).load(Utils.getBitmap(KMyApplocttion.getmContext(), R.mipmap.icon_fail)).apply(options).into(iv_log);
            // Skip loading when the last attempt on the same host failed
            if (state || !hostUrl2.equals(hostUrl)) {
                // Only one extraction runs at a time: a row bound later cancels the pending
                // request of an earlier row.
                if (observable != null) {
                    LogUtils.e("销毁异步...");
                    if (disposable != null) disposable.dispose();
                    observable = null;
                }
                setImgView(item.getUploadAddr(), iv_log, item, helper.getAdapterPosition());

            } else {
                LogUtils.e("不加载...");
            }
        } else {
            Glide.with(mContext).load(item.getUploadAddr()).apply(options).into(iv_log);

        }

    }

    /**
     * Returns true when the retriever accepts the address as a data source and false when it
     * throws.
     */
    private boolean isVideo(String videoUrl) {
        MediaMetadataRetriever mMMR = new MediaMetadataRetriever();
        try {
            mMMR.setDataSource(videoUrl, new Hashtable());
            mMMR.release();
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Returns null when no frame is found, and the failure icon when opening, reading or releasing
     * the retriever throws; a return inside finally also replaces an extracted frame if release
     * fails. MINI_KIND scales the longest side down to 512, so 1920x1080 gives a scale of 0.2667
     * and a 512x288 bitmap. MICRO_KIND crops to 96x96 and recycles the full frame. Any other kind
     * returns the frame at its original size.
     */
    public static Bitmap createVideoThumbnail(String url, int kind) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();


        try {

            // Network schemes use the overload that takes a header map; other strings are passed
            // as local paths.
            if (url.startsWith("http://")
                    || url.startsWith("https://")
                    || url.startsWith("widevine://")) {
                retriever.setDataSource(url, new Hashtable());
            } else {
                retriever.setDataSource(url);
            }

            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException ex) {
            LogUtils.e("视频封面加载非法参数异常" + ex);
            return Utils.getBitmap(KMyApplocttion.getmContext(), R.mipmap.icon_fail);
        } catch (RuntimeException ex) {
            LogUtils.e("视频封面加载线程异常" + ex);
            return Utils.getBitmap(KMyApplocttion.getmContext(), R.mipmap.icon_fail);
        } catch (Exception ex) {
            LogUtils.e("视频封面其他异常1" + ex.toString());
            return Utils.getBitmap(KMyApplocttion.getmContext(), R.mipmap.icon_fail);
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException ex) {
                LogUtils.e("视频封面资源释放异常" + ex);
                return Utils.getBitmap(KMyApplocttion.getmContext(), R.mipmap.icon_fail);
            } catch (Exception ex) {
                LogUtils.e("视频封面其他异常2" + ex.toString());
                return Utils.getBitmap(KMyApplocttion.getmContext(), R.mipmap.icon_fail);
            }
        }

        if (bitmap == null) {
            return null;
        }
        if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            // Scale down the bitmap if it's too large.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int max = Math.max(width, height);
            if (max > 512) {
                float scale = 512f / max;
                int w = Math.round(scale * width);
                int h = Math.round(scale * height);
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }
        } else if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap,
                    96,
                    96,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    private void setImgView(String url, ImageView iv_log, CommercialConcreteDeliveryListBean item, int adapterPosition) {
        // Captured now because hostUrl is overwritten by later binds before this request finishes.
        String attemptedHost = hostUrl;
        observable = Observable.create((ObservableOnSubscribe<Bitmap>) e -> {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            Bitmap bitmap;
            try {
                media.setDataSource(url, new HashMap<>());
                bitmap = media.getFrameAtTime();
            } catch (Exception ex) {
                // A failure after disposal is swallowed, so a cancelled request reaches neither
                // onError nor the state fields.
                if (e.isDisposed()) {
                    return;
                }
                throw ex;
            } finally {
                media.release();
            }
            if (!e.isDisposed()) {
                e.onNext(bitmap);
            }
        }).distinct().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The callbacks write into the view only while it still shows the item captured at bind time.
        observable.subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Bitmap bitmap) {
                hostUrl2 = attemptedHost;
                // Relies on the adapter context being an Activity; nothing is drawn once it is
                // finishing, although state and the record's start status are still updated.
                if (!((Activity) mContext).isFinishing()) {
                    LogUtils.e("加载成功" + adapterPosition);
                    state = true;
                    item.setStartStatus(true);
                    if (iv_log.getTag(R.id.iv_log) == item) {
                        Glide.with(mContext).load(bitmap).apply(options).into(iv_log);
                    }

                }

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("加载失败" + adapterPosition);
                LogUtils.e("异常" + e);
                item.setStartStatus(false);
                // Marking failure with this host makes later binds of videos on the same host skip
                // extraction.
                state = false;
                hostUrl2 = attemptedHost;
                if (!((Activity) mContext).isFinishing() && iv_log.getTag(R.id.iv_log) == item) {
                    Glide.with(mContext).load(Utils.getBitmap(KMyApplocttion.getmContext(), R.mipmap.icon_fail)).apply(options).into(iv_log);
                }
            }

            @Override
            public void onComplete() {
                observable.unsubscribeOn(Schedulers.io());
            }
        });


    }

    /**
     * Request options shared by convert and the extraction callbacks.
     */
    private RequestOptions options;

    public interface IOnClickListener<T> {
        void onClickListener(View v, int position, T t);
    }
}
