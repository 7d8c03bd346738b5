/*
 * Renders expandable lateness rows. Each row shows a name, a department and a day count, plus a
 * container filled with one LateDataView per record in the item's ybxSignList. The container and
 * an up or down arrow show only for a positive count, and the item's checked flag picks expanded
 * or collapsed. Taps on the row and on the count label both go to the listener from
 * setOnClickListener with the view, the current position and the item. Expansion state lives on
 * the item, so a new checked value takes effect when the row is bound again.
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
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthlyClockingRecordListBean;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TeamStatisticsDetailsBean;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.LateDataView;

/**
 * 团队考勤统计-迟到时长
 */

public class TeamLateListAdapter extends BaseQuickAdapter<TeamStatisticsDetailsBean, BaseViewHolder> {
    public TeamLateListAdapter(int layoutResId) {
        super(layoutResId);
    }



    @Override
    public TeamStatisticsDetailsBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, final TeamStatisticsDetailsBean item) {
       // getStr2 turns a null name or department into "" before setText. The day count gets the
       // "天" suffix appended.
       helper.setText(R.id.tv_title, getStr2(item.getFullName()))
               .setText(R.id.tv_time,getStr2(item.getDeptName()))
               .setText(R.id.tv_item_up,RxToolsKt.emptyString(item.getSignNum())+"天");

        // The container is emptied first because the holder is recycled. Without this, views from
        // an earlier item's records would pile up.
        LinearLayout llview=helper.getView(R.id.ll_view);

        llview.removeAllViews();
        // Adds one LateDataView per record, in list order. An empty list leaves the container
        // empty.
        for (int i=0;i<item.getYbxSignList().size();i++){
            MonthlyClockingRecordListBean bean=item.getYbxSignList().get(i);
                LateDataView lateDataView=new LateDataView(mContext);
                lateDataView.setDataView(bean);
                llview.addView(lateDataView);

        }

        // The arrow and container show only when the count parses to an integer above zero. For
        // example, "2" shows them, while "0", null or "" clear the arrow and hide the container.
        TextView tv_item_up = helper.getView(R.id.tv_item_up);
         //使用代码设置 drawableRight
        if (item.getSignNum()!=null&&!item.getSignNum().isEmpty()&&Integer.valueOf(item.getSignNum())>0){
            // When checked is true, the row shows the up arrow and a visible container. When it is
            // false, the row shows the down arrow and the container is gone.
            if (item.getChecked()) {
                Drawable drawable = RxToolsKt.getDrawable(mContext.getResources(), R.mipmap.icon_up);
                // setCompoundDrawables draws with the drawable's existing bounds, so the bounds
                // are set to its intrinsic size first, or the icon would not appear.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                tv_item_up.setCompoundDrawables(null, null, drawable, null);
                helper.setGone(R.id.ll_view,true);
            } else {
                Drawable drawable = RxToolsKt.getDrawable(mContext.getResources(), R.mipmap.icon_down);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                tv_item_up.setCompoundDrawables(null, null, drawable, null);
                helper.setGone(R.id.ll_view,false);
            }
        }else {
            // Clearing the drawables removes any arrow left on a recycled row.
            tv_item_up.setCompoundDrawables(null, null, null, null);
            helper.setGone(R.id.ll_view,false);
        }



        // getAdapterPosition is read when the tap happens, not at bind time, so the reported
        // position matches the row's current place. The item is the one captured at bind time.
        helper.getView(R.id.rl_view).setOnClickListener((v) -> {
            if (onClickListener != null) {
                onClickListener.onClickListener(v, helper.getAdapterPosition(), item);
            }
        });
        tv_item_up.setOnClickListener((v) -> {
            if (onClickListener != null) {
                onClickListener.onClickListener(v, helper.getAdapterPosition(), item);
            }
        });

    }

    /**
     * Returns the input unchanged, or "" when it is null.
     */
    private String getStr2(String str){
        if (str!=null&&!str.equals("")){
            return str;
        }
        return "";
    }

    /**
     * Stays null until setOnClickListener is called, and both click handlers check for that before
     * calling it.
     */
    protected IOnClickListener<TeamStatisticsDetailsBean> onClickListener;

    public void setOnClickListener(IOnClickListener<TeamStatisticsDetailsBean> onClickListener) {
        this.onClickListener = onClickListener;

    }

    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }
}
