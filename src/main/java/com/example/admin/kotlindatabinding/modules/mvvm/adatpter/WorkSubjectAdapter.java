package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;

/**
 * One-line list of journal subjects, each a ready-made "code_name" string. The layout passed in
 * must contain a tv_name TextView.
 */
public class WorkSubjectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WorkSubjectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }

}
