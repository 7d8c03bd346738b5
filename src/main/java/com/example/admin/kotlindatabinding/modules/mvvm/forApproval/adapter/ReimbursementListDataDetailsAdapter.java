/*
 * Binds each expense-reimbursement detail row: amount, tax, address, remark, expense type and
 * voucher number go into text views, and a toggle icon expands or collapses the row's detail
 * section by flipping the bean's show status. Each bind also builds a nested four-column grid of
 * the item's selected attachments with LoanBillEnclosureAdapter. Clicks in that grid go to the
 * listener set with setOnClickListener, along with this row's position and bean. The grid's
 * spacing comes from the inner decoration, which reads the adapter's space field.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxReiListsBean;

/**
 * 费用报销明细
 */
public class ReimbursementListDataDetailsAdapter extends BaseQuickAdapter<YbxReiListsBean, BaseViewHolder> {

    /**
     * Gap in pixels that SpacesItemDecoration applies around each attachment cell.
     */
    int space = 8;
    protected IOnClickListener<YbxReiListsBean> onClickListener;
    public void setOnClickListener(IOnClickListener<YbxReiListsBean> onClickListener) {
        this.onClickListener = onClickListener;
    }
    public interface IOnClickListener<T> {

        void onItemClick(View view, int viewId, int position, T data);
    }
    @Override
    public YbxReiListsBean getItem(int position) {
        return super.getItem(position);
    }


    public ReimbursementListDataDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final YbxReiListsBean item) {
        //金额
        holder.setText(R.id.et_amount_value, RxToolsKt.stripTrailingZeros(getMoneyStr(item.getReiListAmount())));
        //税额
        holder.setText(R.id.tv_tax_amount_value, RxToolsKt.stripTrailingZeros(getMoneyStr(item.getReiListTax())));
        //地址
        holder.setText(R.id. tv_address_value, RxToolsKt.emptyString(item.getReiListAddress()));
        //备注
        holder.setText(R.id. tv_remark_value, RxToolsKt.emptyString(item.getReiListRemark()));
        //费用类型
        holder.setText(R.id.tv_add_expense_type, RxToolsKt.emptyString((item.getExpenseName())));
        //显示隐藏内容
        holder.setGone(R.id.ll_item,item.getShowStatus());
        //单据号码
        holder.setText(R.id.et_number,RxToolsKt.emptyString(item.getVoucherNum()));
        // The expanded state lives in the bean, so a recycled row takes its icon and detail
        // visibility from the item it now shows, not from the item it showed before.
        if (item.getShowStatus()) {
            holder.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_sub);
            holder.setGone(R.id.ll_item,true);
        } else {
            holder.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_add);
            holder.setGone(R.id.ll_item,false);
        }
        //显示隐藏内容
        holder.getView(R.id.iv_item_show).setOnClickListener(view -> {
            if (item.getShowStatus()) {
                item.setShowStatus(false);
                holder.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_add);
                holder.setGone(R.id.ll_item,false);
            } else {
                item.setShowStatus(true);
                holder.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_sub);
                holder.setGone(R.id.ll_item,true);
            }


        });
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        initWidget(holder, recyclerView, item);

    }

    /**
     * 初始化内容和控件
     *
     * @param holder                 ViewHolder
     * @param mRecyclerViewLabelList 视图
     * @param item                   数据
     */
    private void initWidget(BaseViewHolder holder,RecyclerView mRecyclerViewLabelList, YbxReiListsBean item) {
        // A fresh layout manager and adapter are set on every bind, so the nested grid holds only
        // the current item's attachments even when the row is recycled.
        mRecyclerViewLabelList.setLayoutManager(new GridLayoutManager(mContext, 4));
        LoanBillEnclosureAdapter mLabelListAdapter = new LoanBillEnclosureAdapter(R.layout.gv_filter_image);
        // The decoration stays attached to the reused RecyclerView, so adding it on each bind
        // would stack the offsets; it is added only while none is present.
        if (mRecyclerViewLabelList.getItemDecorationCount() == 0) {
            mRecyclerViewLabelList.addItemDecoration(new SpacesItemDecoration());
        }
        mLabelListAdapter.setNewData(item.getSelectList());
        mRecyclerViewLabelList.setAdapter(mLabelListAdapter);
        // The attachment adapter reports only the view, its id and the media. The outer position
        // is read at click time, so it reflects moves since the bind, and the whole row bean is
        // passed instead of the media.
        mLabelListAdapter.setOnClickListener((view, viewId, media) -> {
            if (onClickListener != null) {
                onClickListener.onItemClick(view, viewId,  holder.getAdapterPosition(), item);
            }
        });
    }


    /**
     * Turns null or empty into "0" so stripTrailingZeros is given a number text; any other string,
     * numeric or not, is returned unchanged.
     */
    private String getMoneyStr(String moneyStr) {
        if (moneyStr == null || moneyStr.equals("") ) {
            moneyStr = "0";
        }
        return moneyStr;
    }

    private class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect,
                                   View view,
                                   RecyclerView parent,
                                   RecyclerView.State state) {
            // The base call zeroes the rect, so a cell outside the first row keeps top 0. For
            // example, with four spans children 0 to 3 get top 8 and child 4 gets 0. The cast
            // relies on the GridLayoutManager set in initWidget.
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;

            // Only the cells of the first row get top spacing, so spacing is not doubled between rows.
            if (parent.getChildPosition(view) < ((GridLayoutManager) parent.getLayoutManager()).getSpanCount()) {
                outRect.top = space;
            }
        }
    }
}
