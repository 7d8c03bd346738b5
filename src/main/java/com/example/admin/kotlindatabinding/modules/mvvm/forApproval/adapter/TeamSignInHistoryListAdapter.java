/*
 * Shows the people who signed in on a team photo wall. Each appears as a circular avatar loaded
 * with Glide, or as a text initial when there is no avatar URL, with the user name beneath it.
 * Both views are hidden first and exactly one is shown again, so recycled rows never show both.
 * setOnClickListener only stores a callback.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.IndividualStatisticsList;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 审批平台-团队照片墙-签到人员
 */

public class TeamSignInHistoryListAdapter extends BaseQuickAdapter<IndividualStatisticsList, BaseViewHolder> {
    public TeamSignInHistoryListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Returns the base adapter's item unchanged, typed as IndividualStatisticsList.
     */
    @Override
    public IndividualStatisticsList getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, final IndividualStatisticsList item) {
        helper.setVisible(R.id.tv_log, false)
                .setVisible(R.id.user_head, false);
        CircleImageView civAvatar = helper.getView(R.id.user_head);
        // Glide shows the placeholder icon until the avatar URL has loaded into the circular view.
        if (item.getAvatar() != null && !item.getAvatar().isEmpty()) {
            helper.setVisible(R.id.user_head, true);
            Glide.with(mContext).load(item.getAvatar()).placeholder(R.mipmap.icon_photo).into(civAvatar);

        } else {

            helper.setVisible(R.id.tv_log, true);
            // The initial is the first character of the user name. A null or empty name leaves the
            // initial view visible but with its text cleared.
            if (item.getUserName() != null && !item.getUserName().isEmpty()) {
                helper.setText(R.id.tv_log, item.getUserName().substring(0, 1));
            } else {
                helper.setText(R.id.tv_log, "");
            }
        }
        helper.setText(R.id.tv_name, RxToolsKt.emptyString(item.getUserName()));

    }

    protected IOnClickListener<IndividualStatisticsList> onClickListener;

    public void setOnClickListener(IOnClickListener<IndividualStatisticsList> onClickListener) {
        this.onClickListener = onClickListener;

    }

    /**
     * Callback that carries an extra int tag in addition to the position and the item.
     */
    public interface IOnClickListener<T> {
        void onItemClick(View view, int tag, int position, T item);
    }



}
