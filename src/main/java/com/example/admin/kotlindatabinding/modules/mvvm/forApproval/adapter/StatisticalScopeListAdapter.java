/*
 * Shows statistical scope entries, one row each: a name in tv_name and a value in tv_value, both
 * passed through RxToolsKt.emptyString. A listener of the nested interface type can be stored
 * through the setter. Its method also takes a child position next to the row position.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.StatisticalScopeBean;

public class StatisticalScopeListAdapter extends BaseQuickAdapter<StatisticalScopeBean, BaseViewHolder> {

    /**
     * Protected, so subclasses can reach it. It is null until the setter is called.
     */
    protected IOnClickListener<StatisticalScopeBean> onClickListener;
    public void setOnClickListener(IOnClickListener<StatisticalScopeBean> onClickListener) {
        this.onClickListener = onClickListener;
    }


    public StatisticalScopeListAdapter(int layoutResId) {
        super(layoutResId);

    }

    public StatisticalScopeBean getItem(int position) {
            return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticalScopeBean item) {
        // Both text views are set on every bind, so a recycled row never shows stale text.
        helper.setText(R.id.tv_value, RxToolsKt.emptyString(item.getStatisticalValue())).
                setText(R.id.tv_name,RxToolsKt.emptyString(item.getStatisticalName()));
    }

    /**
     * Unlike the other list adapters' listeners, this one takes a child position along with the
     * row position and the bean.
     */
    public interface IOnClickListener<T> {

        void onItemClick(View itemView, int position, int childPosition, T item);

    }
}
