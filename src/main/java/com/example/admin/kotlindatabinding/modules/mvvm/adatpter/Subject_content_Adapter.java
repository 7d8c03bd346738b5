/*
 * Binds each subject record's code and name into two text views of the row layout.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.SubjectDetailsBean;

public class Subject_content_Adapter extends BaseQuickAdapter<SubjectDetailsBean.RecordsBean, BaseViewHolder> {
    public Subject_content_Adapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Only delegates to the base class, which returns null for a position outside the data.
     */
    @Override
    public SubjectDetailsBean.RecordsBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectDetailsBean.RecordsBean item) {

        helper.setText(R.id.tv_code,item.getSubCode())
                .setText(R.id.tv_name,item.getSubName());

    }

}
