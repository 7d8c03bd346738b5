/*
 * Binds a list of PeopleListBean rows in which each row is either a member or a department, chosen
 * by its type string. For each row, convert first hides the avatar image, the text badge and the
 * next view, then shows only the one that fits the row, sets the check mark from the checked flag,
 * and wires the clicks. Clicks on the image area, the badge and the name go to onClickListener,
 * and a click on the next view goes to onClickNextListener. When no listener is set, clicks do
 * nothing.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PeopleListBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ApprovalSignInPeopleAdapter extends BaseQuickAdapter<PeopleListBean, BaseViewHolder> {
    /**
     * Receives row clicks and may stay null, in which case each click handler set in convert skips
     * the call.
     */
    protected IOnClickListener<PeopleListBean> onClickListener;

    public ApprovalSignInPeopleAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<PeopleListBean> mOnClickListener) {
        onClickListener = mOnClickListener;
    }

    @Override
    public PeopleListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleListBean item) {
        // Rows are recycled, so all three optional views are hidden first (setGone with false
        // means GONE). Without this, a row that showed an avatar could keep it after being rebound
        // to a department.
        helper.setText(R.id.tv_name, item.getName()).setGone(R.id.iv_log, false).setGone(R.id.tv_next, false).setGone(R.id.user_head, false);
        if (item.getType().equals("user")) { //成员
            if (item.getAvatar() != null && !item.getAvatar().isEmpty()) {  //判断是否有头像
                helper.setGone(R.id.user_head, true);
                CircleImageView userHead = helper.getView(R.id.user_head);
                Glide.with(mContext).load(item.getAvatar()).placeholder(R.mipmap.icon_zpersonnel1).into(userHead);
            } else {
                helper.setGone(R.id.iv_log, true);
                // With no avatar, the first character of the name is shown as a text badge. An
                // empty or null name clears the badge.
                if (item.getName() != null && !item.getName().isEmpty())
                    helper.setText(R.id.iv_log, item.getName().substring(0, 1));
                else
                    helper.setText(R.id.iv_log, "");
            }
        } else if (item.getType().equals("dept")) { //部门
            helper.setGone(R.id.tv_next, true);
        }
        TextView txtNext = helper.getView(R.id.tv_next);
        // A checked row gets the selected icon, and a checked department also has its next view
        // dimmed to half opacity. An unchecked department is set back to full opacity, because a
        // recycled row keeps the last alpha.
        if (item.getChecked()) {
            helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            if (item.getType().equals("dept"))
                txtNext.setAlpha(0.5F);
        } else {
            helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            if (item.getType().equals("dept"))
                txtNext.setAlpha(1.0F);
        }
        // The position is read when the click happens, not when the row is bound, so it still
        // matches after later inserts or removals.
        helper.getView(R.id.Rl_img).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickListener(v, helper.getAdapterPosition(), item);
            }
        });
        helper.getView(R.id.iv_log).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickListener(v, helper.getAdapterPosition(), item);
            }
        });
        helper.getView(R.id.tv_name).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickListener(v, helper.getAdapterPosition(), item);
            }
        });
        helper.getView(R.id.tv_next).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickNextListener(v, helper.getAdapterPosition(), item);
            }
        });
    }

    public interface IOnClickListener<T> {

        void onClickListener(View itemView, int position, T data);

        void onClickNextListener(View itemView, int position, T data);
    }
}
