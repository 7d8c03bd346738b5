/*
 * Binds each person-in-charge bean's full name into tv_company, the only view this list row sets.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.PersonInChargeBean;

public class PersonInChargeAdapter extends BaseQuickAdapter<PersonInChargeBean,BaseViewHolder>{
    public PersonInChargeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public PersonInChargeBean getItem(int index) {
        return super.getItem(index);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonInChargeBean item) {
        // Only the name is bound; no click handling is set here.
        helper.setText(R.id.tv_company,item.getFullName());
    }
}
