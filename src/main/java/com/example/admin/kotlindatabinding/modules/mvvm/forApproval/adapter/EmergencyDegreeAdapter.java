/*
 * Lists EmergencyDegree entries, writing each entry's degree text into tv_company. The adapter
 * holds no state and has no click handling of its own.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.EmergencyDegree;

public class EmergencyDegreeAdapter extends BaseQuickAdapter<EmergencyDegree, BaseViewHolder> {
    public EmergencyDegreeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmergencyDegree item) {
        helper.setText(R.id.tv_company, item.getEmergencyDegree());
    }
}
