/*
 * Binds SubjectDataBean items into list rows. Each row shows the component name, with its model
 * appended when present, beside a head view coloured by row position.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.SubjectDataBean;

public class BusinessAdapter extends BaseQuickAdapter<SubjectDataBean, BaseViewHolder> {

    public BusinessAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public SubjectDataBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubjectDataBean item) {
        // Specs counts as present only when it is non-null and non-empty. For example, name Pump
        // with specs A1 shows "Pump_型号：A1", and empty specs show just Pump.
        if (item.getSpecs() != null && !item.getSpecs().equals("")) {
            holder.setText(R.id.tv_name, item.getCheckCmptName() + "_型号：" + item.getSpecs());
        } else {
            holder.setText(R.id.tv_name, item.getCheckCmptName());
        }
        // The head view is made visible on every bind. Its background then cycles blue, green and
        // red as layout position modulo 3 goes 0, 1, 2. A position whose remainder falls outside 0
        // to 2 keeps the old background.
        holder.getView(R.id.tv_head).setVisibility(View.VISIBLE);
        switch (holder.getLayoutPosition() % 3) {
            case 0:
                holder.setBackgroundRes(R.id.tv_head, R.drawable.switch_circular_blue);
                break;
            case 1:
                holder.setBackgroundRes(R.id.tv_head, R.drawable.switch_circular_green);
                break;
            case 2:
                holder.setBackgroundRes(R.id.tv_head, R.drawable.switch_circular_red);
                break;
            default:
                break;
        }
    }

}
