/*
 * Binds AllDescriptionBean.DataBean items into list rows. Each row shows the item's description
 * and a head view whose background cycles blue, green and red by row position.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.AllDescriptionBean;

public class Abstract_Adapter extends BaseQuickAdapter<AllDescriptionBean.DataBean, BaseViewHolder> {

    public Abstract_Adapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public AllDescriptionBean.DataBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllDescriptionBean.DataBean item) {
        // Registers tv_delete and tv_up as child-click targets, so taps on them go to the
        // adapter's item-child click listener and not to the row click.
        holder.setText(R.id.tv_name, item.getDescription())
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_up);

        // The colour follows the layout position modulo 3. For example, position 4 gives 1, which
        // is green. A position of -1 gives -1 and falls to default, which keeps the old
        // background.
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
