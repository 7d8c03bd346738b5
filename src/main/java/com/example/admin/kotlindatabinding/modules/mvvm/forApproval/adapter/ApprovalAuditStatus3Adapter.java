/*
 * Binds AuditStatusBeans as approver rows. Each row shows the name, a check mark whose visibility
 * follows getChecked(), and either an avatar image or a one-character text badge. Taps on rl_log
 * or tv_company go to the listener set through setOnClickListener, if there is one, with the row's
 * current adapter position and the item.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 审批图片适配器
 */
public class ApprovalAuditStatus3Adapter extends BaseQuickAdapter<AuditStatusBeans, BaseViewHolder> {

    protected IOnClickListener<AuditStatusBeans> onClickListener;

    public ApprovalAuditStatus3Adapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public AuditStatusBeans getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, AuditStatusBeans item) {
        holder.setText(R.id.tv_company, item.getName());
        holder.setGone(R.id.iv_checked, item.getChecked());

        // Both the avatar and the badge are hidden first, so a recycled row never shows the other
        // mode's view.
        holder.setVisible(R.id.iv_log, false).setVisible(R.id.user_head, false);
        if (item.getAvatar() != null && !item.getAvatar().isEmpty()) {
            holder.setVisible(R.id.user_head, true);
            CircleImageView iv_user_head = holder.getView(R.id.user_head);
            // Glide shows icon_photo while the image loads.
            Glide.with(mContext).load(item.getAvatar()).placeholder(R.mipmap.icon_photo).into(iv_user_head);
        } else {
            holder.setVisible(R.id.iv_log, true);
            if (item.getName() != null && !item.getName().isEmpty()) {
                // The badge shows the last character of the name. For example, a three-character
                // name gives substring(2), which is its final character. A null or empty name
                // leaves the badge text as it was.
                holder.setText(R.id.iv_log, item.getName().substring(item.getName().length() - 1));
            }
        }


        holder.getView(R.id.rl_log).setOnClickListener(v -> {
            if (onClickListener != null) {
                // getAdapterPosition() is read at click time, so the position reflects any inserts
                // or removals made since the bind.
                onClickListener.onClickListener(v, holder.getAdapterPosition(), item);
            }
        });
        holder.getView(R.id.tv_company).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickListener(v, holder.getAdapterPosition(), item);
            }
        });

    }

    public void setOnClickListener(IOnClickListener<AuditStatusBeans> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface IOnClickListener<T> {
        void onClickListener(View v, int position, T t);
    }

}
