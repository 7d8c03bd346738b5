/*
 * Shows a grid of bill fields or groups, each with an icon and a caption whose extra controls
 * depend on a status code. An icon path containing "http" is loaded with Glide; anything else
 * falls back to a local resource id. The delete icon passes the item and its position to the
 * listener.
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
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.BillAndGroupingListBean;

/**
 * Description: 字段图标
 * <p>
 */
public class CommonlyUsedListDataAdapter extends BaseQuickAdapter<BillAndGroupingListBean, BaseViewHolder> {
    /**
     * These options are shared by every row. The disk cache is turned off, so remote icons are
     * fetched again rather than reused from disk. The loading and fail mipmaps cover the wait and
     * a null or failed load.
     */
    private final RequestOptions options = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.mipmap.icon_loading)
            .fallback(R.mipmap.icon_fail)
            .error(R.mipmap.icon_fail);

    public CommonlyUsedListDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(CommonlyUsedListDataAdapter.IOnClickListener<BillAndGroupingListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    // 点击事件封装
    protected IOnClickListener<BillAndGroupingListBean> onClickListener;

    @Override
    public BillAndGroupingListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillAndGroupingListBean item) {

        // The delete icon is hidden by default so recycled rows do not keep it; only status "1"
        // shows it again.
        helper.setGone(R.id.iv_del, false)
        ;
        // imgLogcalHttpPath
        if ((null == item.getImgLogcalHttpPath()) || (item.getImgLogcalHttpPath().isEmpty()) ||
                //判断字符串中是否包含某个字符
                !(item.getImgLogcalHttpPath().contains("http"))) {
            // When the path is null, empty or lacks "http", the local path value is used directly
            // as a drawable resource id.
            helper.setImageResource(R.id.iv_log, item.getImgLocalpath());
        } else {

            ImageView userHead = helper.getView(R.id.iv_log);
            Glide.with(helper.itemView.getContext())
                    .load(item.getImgLogcalHttpPath())
                    .apply(options)
                    .into(userHead);
        }
        helper.setText(R.id.tv_txt, RxToolsKt.emptyString(item.getBillDefinedSelectFieldsName()))
        ;
        // status型 0:文字;1文字加删除,2：添加
        if (item.getStatus().equals("0")) {


        } else if (item.getStatus().equals("1")) {
            helper.setGone(R.id.iv_del, true)
            ;
        } else if (item.getStatus().equals("2")) {

            // This replaces the field name set above with the add label (添加).
            helper.setText(R.id.tv_txt, "添加");
        }

        //删除
        helper.getView(R.id.iv_del).setOnClickListener(view -> {
            // The position is read at tap time, so it reflects the row's current place in the
            // list.
            if (null != onClickListener) {
                onClickListener.onClickListener(view, helper.getAdapterPosition(), item);
            }
        });
    }


    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T data);
    }
}
