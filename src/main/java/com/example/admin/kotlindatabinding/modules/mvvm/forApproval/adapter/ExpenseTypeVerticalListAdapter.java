/*
 * Lists ChildrenExpenseTypeTreeBean nodes, showing each name with an arrow driven by showNext.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ChildrenExpenseTypeTreeBean;

public class ExpenseTypeVerticalListAdapter extends BaseQuickAdapter<ChildrenExpenseTypeTreeBean, BaseViewHolder> {

    public ExpenseTypeVerticalListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public ChildrenExpenseTypeTreeBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildrenExpenseTypeTreeBean item) {
        // setGone shows iv_next when showNext is true and removes it from the layout when it is
        // false. The horizontal list differs here, because it keeps the hidden arrow's space.
        helper.setText(R.id.tv_member, item.getExpenseName())
                .setGone(R.id.iv_next, item.getShowNext());
    }
}
