/*
 * Binds one FieldPersonnelBean per row as a collapsible group. Each group has a header with the
 * period, the week and the punch count, and a container holding one FidldPersonnelView per
 * YbxSignBean. The adapter-wide status is passed to every child view, and each child's handler
 * forwards its message to onClickSignListener. The bean's checked flag decides whether the
 * container is expanded. Taps on the header or the count go to onClickListener, and any change to
 * checked is left to that listener.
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
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.FieldPersonnelBean;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxSignBean;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.FidldPersonnelView;

public class FieldPersonnelListAdapter extends BaseQuickAdapter<FieldPersonnelBean, BaseViewHolder> {
    protected IOnClickListener<FieldPersonnelBean> onClickListener;
    /**
     * Read only during convert, so setStatus affects rows bound afterwards. Rows already on screen
     * change at their next rebind.
     */
    private int status =0;
    public FieldPersonnelListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOnClickListener(IOnClickListener<FieldPersonnelBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public FieldPersonnelBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, FieldPersonnelBean item) {
        helper.setText(R.id.tv_title, item.getPeriod() + "(" + item.getWeek() + ")")
                .setText(R.id.tv_item_up, "打卡" + item.getYbxSignList().size() + "次");
        LinearLayout view = helper.getView(R.id.ll_view);
        // Rows are recycled, so old child views are removed before the list is rebuilt. Without
        // this step, children would pile up on each rebind.
        view.removeAllViews();
        for (int i = 0; i < item.getYbxSignList().size(); i++) {
            YbxSignBean listDTO = item.getYbxSignList().get(i);
            FidldPersonnelView fidldPersonnelView = new FidldPersonnelView(mContext);
            fidldPersonnelView.setStatus(status);
            fidldPersonnelView.setDataView(listDTO);
            // Only the handler's first argument is passed on, and str is dropped.
            fidldPersonnelView.setHandler((msg, str) -> {
                if (onClickListener != null) {
                    onClickListener.onClickSignListener(msg);
                }
            });
            view.addView(fidldPersonnelView);
        }
        TextView textView = helper.getView(R.id.tv_item_up);
        // When checked is true, the up icon and the container show. When it is false, the down
        // icon shows and the container is gone. setBounds is needed because setCompoundDrawables
        // draws with the bounds already set on the drawable.
        if (item.getChecked()) {
            Drawable drawable = RxToolsKt.getDrawable(mContext.getResources(), R.mipmap.icon_up);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
            helper.setGone(R.id.ll_view, true);
        } else {
            Drawable drawable = RxToolsKt.getDrawable(mContext.getResources(), R.mipmap.icon_down);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
            helper.setGone(R.id.ll_view, false);
        }
        // The header and the count text share one callback, which receives the row position read
        // at tap time.
        helper.getView(R.id.rl_view).setOnClickListener(view1 -> {
            if (onClickListener != null) {
                onClickListener.onClickListener(view1, helper.getAdapterPosition(), item);
            }
        });
        textView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickListener(v, helper.getAdapterPosition(), item);
            }
        });
    }

    /**
     * onClickListener reports header and count taps, and onClickSignListener carries the message
     * from a child punch view.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
        void onClickSignListener( String id );
    }
}
