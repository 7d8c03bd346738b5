/*
 * Shows the people who have not signed in on a team photo wall. Each appears as a Glide-loaded
 * circular avatar, or as a text initial when the avatar URL is missing or empty. Both views are
 * hidden before one is shown again, so recycled rows never show both. setOnClickListener only
 * stores a callback.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.UnsignedPersonnelsBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 审批平台-团队照片墙-未签到人员
 */

public class TeamUnSignInListAdapter extends BaseQuickAdapter<UnsignedPersonnelsBean, BaseViewHolder> {
    public TeamUnSignInListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Returns the base adapter's item unchanged, typed as UnsignedPersonnelsBean.
     */
    @Override
    public UnsignedPersonnelsBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UnsignedPersonnelsBean item) {
        helper.setVisible(R.id.tv_log, false)
                .setVisible(R.id.user_head, false);
        // The avatar view is looked up before the branch, although only the avatar branch loads an
        // image into it.
        CircleImageView civAvatar = helper.getView(R.id.user_head);
        if (item.getAvatar() != null && !item.getAvatar().isEmpty()) {
            helper.setVisible(R.id.user_head, true);
            // Glide shows the placeholder icon until the avatar URL has loaded.
            Glide.with(mContext).load(item.getAvatar()).placeholder(R.mipmap.icon_photo).into(civAvatar);

        } else {

            helper.setVisible(R.id.tv_log, true);
            // The full name supplies both the fallback initial and the name label. A null name
            // leaves the initial view showing with its text cleared.
            if (item.getFullName() != null && !item.getFullName().isEmpty()) {
                helper.setText(R.id.tv_log, item.getFullName().substring(0, 1));
            } else {
                helper.setText(R.id.tv_log, "");
            }
        }
        helper.setText(R.id.tv_name, RxToolsKt.emptyString(item.getFullName()));

    }

    /**
     * Stays null until setOnClickListener is called.
     */
    protected IOnClickListener<UnsignedPersonnelsBean> onClickListener;

    public void setOnClickListener(IOnClickListener<UnsignedPersonnelsBean> onClickListener) {
        this.onClickListener = onClickListener;

    }

    /**
     * Callback that carries an extra int tag in addition to the position and the item.
     */
    public interface IOnClickListener<T> {
        void onItemClick(View view, int tag, int position, T item);
    }



}
