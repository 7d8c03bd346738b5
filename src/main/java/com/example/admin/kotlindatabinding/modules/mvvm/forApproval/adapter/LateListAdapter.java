/*
 * Renders LateData groups as expandable rows: a title, a count followed by "次", and a container
 * filled with one LateDataView per MonthlyClockingRecordListBean in ybxSignList. The checked flag
 * chooses between expanded (up arrow, children visible) and collapsed (down arrow, children gone).
 * Rows with no positive count get no arrow and stay collapsed. Taps on the header and on the count
 * both go to the registered listener. The adapter never changes checked itself, so the caller must
 * update it and rebind.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LateData;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthlyClockingRecordListBean;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.LateDataView;

public class LateListAdapter extends BaseQuickAdapter<LateData, BaseViewHolder> {
    protected IOnClickListener<LateData> onClickListener;

    public LateListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T t);
    }

    public void setOnClickListener(IOnClickListener<LateData> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public LateData getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, LateData value) {
        holder.setText(R.id.tv_title, value.getName())
                .setText(R.id.tv_item_up, value.getNum() + "次");

        LinearLayout lateData = holder.getView(R.id.ll_view);
        // A recycled holder still holds the previous item's children; without clearing, rows would
        // pile up on every bind.
        lateData.removeAllViews();
        // ybxSignList must be non-null. An empty list leaves the container empty.
        for (int i = 0; i < value.getYbxSignList().size(); i++) {
            //  加载子布局
            MonthlyClockingRecordListBean bean = value.getYbxSignList().get(i);
            LateDataView  dataView = new LateDataView(mContext);
            dataView.setDataView(bean);
            lateData.addView(dataView);
        }
        // 判断是否有箭头显示
        TextView tv_item_up = holder.getView(R.id.tv_item_up);
        // Integer.valueOf throws on a non-numeric count. A count of "0" gives no arrow and a
        // hidden list; "3" shows an arrow whose direction follows checked.
        if(value.getNum() ==null || value.getNum().isEmpty() || Integer.valueOf(value.getNum())<=0){
            tv_item_up.setCompoundDrawables(null, null, null, null);
            holder.setGone(R.id.ll_view,false);
        }else{
            // 展开收起效果
            if(value.getChecked()){
                Drawable right = RxToolsKt.getDrawable(mContext.getResources(), R.mipmap.icon_up);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so the
                // intrinsic size is set first.
                right.setBounds(0, 0, right.getIntrinsicWidth(), right.getIntrinsicHeight());
                tv_item_up.setCompoundDrawables(null, null, right, null); //设置右边的图标
                holder.setGone(R.id.ll_view,true);
            }else{
                Drawable right_down = RxToolsKt.getDrawable(mContext.getResources(), R.mipmap.icon_down);
                right_down.setBounds(0, 0, right_down.getIntrinsicWidth(), right_down.getIntrinsicHeight());
                tv_item_up.setCompoundDrawables(null, null, right_down, null); //设置右边的图标
                holder.setGone(R.id.ll_view,false);
            }
        }
        // The header and the count share one listener; the caller can tell them apart by the view
        // passed in.
        holder.getView(R.id.rl_view).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickListener(v, holder.getAdapterPosition(), value);
            }
        });
        holder.getView(R.id.tv_item_up).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickListener(v, holder.getAdapterPosition(), value);
            }
        });
    }

}
