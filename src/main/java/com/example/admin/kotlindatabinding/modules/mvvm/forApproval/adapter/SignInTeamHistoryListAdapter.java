/*
 * Binds one row per person in a statistics list. The avatar image is loaded with Glide when an
 * avatar URL is present; otherwise the first character of the user name is shown as a text badge,
 * and with neither, both stay hidden. Name, count and address text are then filled in on every
 * bind. The file also declares a click-callback interface and a spacing decoration that puts a
 * fixed 8 px gap around each item.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.IndividualStatisticsList;

import de.hdodenhof.circleimageview.CircleImageView;

public class SignInTeamHistoryListAdapter extends BaseQuickAdapter<IndividualStatisticsList, BaseViewHolder> {

    public SignInTeamHistoryListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Callback holder typed by the nested interface below; it stays null until setOnClickListener
     * is called.
     */
    protected SignInTeamHistoryListAdapter.IOnClickListener<IndividualStatisticsList> onClickListener;

    public void setOnClickListener(SignInTeamHistoryListAdapter.IOnClickListener<IndividualStatisticsList> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public IndividualStatisticsList getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, final IndividualStatisticsList listNote) {

        // Both avatar views are hidden first because holders are recycled, so a row without an
        // avatar or name must not keep the previous row's image or initial.
        helper.setVisible(R.id.iv_user_log, false)
                .setVisible(R.id.tv_log, false);

        if (listNote.getAvatar() != null && !listNote.getAvatar().isEmpty()) {
            helper.setVisible(R.id.iv_user_log, true);
            CircleImageView circleImageView = helper.getView(R.id.iv_user_log);
            Glide.with(mContext)
                    .load(listNote.getAvatar())
                    .placeholder(R.mipmap.icon_photo).into(circleImageView);
        } else if (listNote.getUserName() != null && !listNote.getUserName().isEmpty()) {
            helper.setVisible(R.id.tv_log, true);
            // Takes only the first character of the name as the badge; the empty check above keeps
            // substring(0, 1) from throwing on an empty name.
            helper.setText(R.id.tv_log, listNote.getUserName().substring(0, 1));
        }

        helper.setText(R.id.tv_user, RxToolsKt.emptyString(listNote.getUserName()))
                .setText(R.id.tv_count_value, RxToolsKt.emptyString(listNote.getRegSum()))
                .setText(R.id.tv_address_value, RxToolsKt.emptyString(listNote.getAddr()));

    }

    public interface IOnClickListener<T> {
        /**
         * Gives the tapped view, its position, an int type tag chosen by the caller, and the row's
         * data object.
         */
        void onItemClick(View v, int position, int type, T data);
    }

    class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private final int space;

        SpacesItemDecoration() {
            // The offset is in raw pixels, because it is written straight into the Rect in
            // getItemOffsets without any dp conversion.
            this.space = 8;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // 每个格子都设左、右和底部的间距

            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;

            // 第一个格子额外设顶部间距
            if (parent.getChildPosition(view) == 0) {
                // Only the item at position 0 gets a top gap. Every item already has a bottom gap,
                // so the space between two neighbouring items stays 8 px and is not doubled.
                outRect.top = space;
            }
        }
    }

}
