/*
 * Binds a personal visit history list. Each row can carry a date header, then the time, visited
 * customer, address and remark, plus a three-column grid of attachment images. Attachments are
 * copied into LocalMedia objects that hold only the path, and the grid adapter is rebuilt on every
 * bind.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.IndividualStatisticsList;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SaveSignInattAddr;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * 我的历史列表
 */
public class SignInMyHistoryListAdapter extends BaseQuickAdapter<IndividualStatisticsList, BaseViewHolder> {
    protected IOnClickListener<IndividualStatisticsList> onClickListener;

    public void setOnClickListener(IOnClickListener<IndividualStatisticsList> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public IndividualStatisticsList getItem(int position) {
        return super.getItem(position);
    }


    public SignInMyHistoryListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(final BaseViewHolder holder, IndividualStatisticsList item) {
        // Hidden first so a recycled row that had a header loses it unless this item asks for one.
        holder.setGone(R.id.tv_date, false);
        if (item.getShowDate()) {
            holder.setGone(R.id.tv_date, true);
            //拜访列表日期显示为“MM月dd日”
            holder.setText(R.id.tv_date, item.getShowDateTxt().substring(5,10).replace("-","月") + "日");
        }
        //时间
        holder.setText(R.id.tv_time, RxToolsKt.emptyString(item.getRegistrationTime()));
        //拜访对象
        holder.setText(R.id.tv_people, "拜访对象：" + RxToolsKt.emptyString(item.getCustomerName()));
        //拜访地址
        holder.setText(R.id.tv_address_value, RxToolsKt.emptyString(item.getAddr()));
        //备注
        holder.setText(R.id.tv_remark, RxToolsKt.emptyString(item.getRemark()));

        // When the remark text is empty, the remark layout is made invisible, which hides it but
        // keeps its space.
        holder.setVisible(R.id.layout_remark, !TextUtils.isEmpty(RxToolsKt.emptyString(item.getRemark())));


        RecyclerView recyclerView = ((RecyclerView) holder.getView(R.id.rv_attachment));
        // A new three-column, vertical, non-reversed FullyGridLayoutManager and a new adapter are
        // set on each bind.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        LoanBillEnclosureAdapter instructorImageAdapter = new LoanBillEnclosureAdapter(R.layout.gv_filter_image);
        recyclerView.setAdapter(instructorImageAdapter);
        // Added only once per reused RecyclerView so the offsets do not stack on rebinds.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpacesItemDecoration());
        }
        // Null or empty attachments give an empty list, which clears any images left from the
        // previous item.
        ArrayList<LocalMedia> arrayList = new ArrayList<LocalMedia>();
        if (item.getAttachments() != null) {
            if (item.getAttachments().size() > 0) {
                for (SaveSignInattAddr bean : item.getAttachments()) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(bean.getAttAddr());
                    arrayList.add(media);
                }

            }
        }

        instructorImageAdapter.setNewData(arrayList);

    }


    /**
     * Gives each attachment cell 8 pixels on the left, right and bottom; only child position 0
     * also gets 8 on top.
     */
    class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private final int space = 8;
        SpacesItemDecoration() {
            super();
        }
        @Override
        public void getItemOffsets(Rect outRect,
                                   View view,
                                   RecyclerView parent,
                                   RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;

            if (parent.getChildPosition(view) == 0) {
                outRect.top = space;
            }
        }
    }

    public interface IOnClickListener<T> {
        void onItemClick(View view, int viewId, int viewReq, T data);
    }
}
