/*
 * Lists ChildrenExpenseTypeTreeBean nodes, where each node's showNext flag decides both the arrow
 * and the text colour of its entry.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ChildrenExpenseTypeTreeBean;

public class ExpenseTypeHorizontalListAdapter extends BaseQuickAdapter<ChildrenExpenseTypeTreeBean, BaseViewHolder> {

    public ExpenseTypeHorizontalListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public ChildrenExpenseTypeTreeBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildrenExpenseTypeTreeBean item) {
        helper.setText(R.id.tv_member, item.getExpenseName());
        // Both branches set the arrow and the colour, so a recycled row never keeps the other
        // state. When showNext is true, iv_next shows and the name uses the primary colour. When
        // it is false, the arrow is invisible but still takes space, and the name uses color99.
        if (item.getShowNext()) {
            helper.setVisible(R.id.iv_next, true);
            helper.setTextColor(R.id.tv_member, ColorUtils.getColor(R.color.colorPrimary));
        } else {
            helper.setVisible(R.id.iv_next, false);
            helper.setTextColor(R.id.tv_member, ColorUtils.getColor(R.color.color99));
        }
    }
}
