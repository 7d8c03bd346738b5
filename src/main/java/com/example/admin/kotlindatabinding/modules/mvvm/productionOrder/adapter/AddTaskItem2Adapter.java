/*
 * Binds AddTaskListItemBean rows as display values only: a title made of the component id and
 * name, a formatted quantity, the recipe name and the remark, with no listeners attached to the
 * row.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddTaskListItemBean;

import java.math.BigDecimal;

public class AddTaskItem2Adapter extends BaseQuickAdapter<AddTaskListItemBean, BaseViewHolder> {


    public AddTaskItem2Adapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public AddTaskListItemBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddTaskListItemBean item) {


        // The id and name each pass through RxToolsKt.emptyString and are joined by one space.
        helper.setText(R.id.tv_title, RxToolsKt.emptyString(item.getCheckCmptId()) + " " + RxToolsKt.emptyString(item.getCheckCmptName()));//标题
        // A non-empty quantity has to parse as a BigDecimal, because it is passed to
        // NumberFormatUtils.formatToNumber; a null or empty quantity shows a blank field.
        if (item.getQuantity() != null && !item.getQuantity().isEmpty()) {
            helper.setText(R.id.et_number, NumberFormatUtils.formatToNumber(new BigDecimal(item.getQuantity())));//数量
        } else {
            helper.setText(R.id.et_number, "");//数量
        }

        helper.setText(R.id.et_recipe_management, RxToolsKt.emptyString(item.getRecipeName()))//配方管理
                .setText(R.id.et_remarks, RxToolsKt.emptyString(item.getRemark()));//备注

    }


}
