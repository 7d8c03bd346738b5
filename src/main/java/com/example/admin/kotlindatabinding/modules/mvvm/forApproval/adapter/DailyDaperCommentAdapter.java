/*
 * Binds daily-report comment rows: a round avatar, the author and time on one line, the comment
 * text, and a delete icon. The delete icon is shown only when the comment's belonging user id
 * equals the user id held by AppSPUtils. Tapping it reports to IOnClickListener with the row's
 * current adapter position and the comment.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DailyDaperCommentsBean;

/**
 * 日报
 * <p>
 * 评语 列表数据适配器
 */
public class DailyDaperCommentAdapter extends BaseQuickAdapter<DailyDaperCommentsBean, BaseViewHolder> {


    protected IOnClickListener<DailyDaperCommentsBean> onClickListener;

    public void setOnClickListener(IOnClickListener<DailyDaperCommentsBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public DailyDaperCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public DailyDaperCommentsBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder holder, DailyDaperCommentsBean item) {

        //头像
        Glide.with(mContext)
                .load(item.getAvatar())
                .circleCrop()
                .error(R.mipmap.icon_photo)
                .into((ImageView) holder.getView(R.id.tv_log));


        //用户名
        holder.setText(R.id.tv_name, RxToolsKt.emptyString(item.getCreateBy()) + "  " + RxToolsKt.emptyString(item.getCreateTime()))
                .setText(R.id.tv_context, RxToolsKt.emptyString(item.getCommentContent()))
                .setVisible(R.id.iv_delete, TextUtils.equals(item.getBelongsUserId(), AppSPUtils.getUserId()))
                .getView(R.id.iv_delete).setOnClickListener(v -> {
                    // getAdapterPosition is read at tap time, so it reflects rows inserted or
                    // removed since the bind; RecyclerView returns NO_POSITION (-1) while the row
                    // is being removed.
                    if (onClickListener != null) {
                        onClickListener.onClickListener(v, holder.getAdapterPosition(), item);
                    }
                });


    }




    public interface IOnClickListener<T> {

        void onClickListener(View view, int index, T item);


    }


}
