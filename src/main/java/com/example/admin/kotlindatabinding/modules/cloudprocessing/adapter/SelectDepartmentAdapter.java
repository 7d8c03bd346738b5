/*
 * Shows a list of departments, binding each department's name to the title view of the given row
 * layout. The data list is passed to the base adapter at construction.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.DepartmentBean;

import java.util.List;

public class SelectDepartmentAdapter extends BaseQuickAdapter<DepartmentBean, BaseViewHolder> {
    public SelectDepartmentAdapter(int layoutResId, List<DepartmentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentBean item) {
        helper.setText(R.id.tv_title_name,item.getName());
    }
}
