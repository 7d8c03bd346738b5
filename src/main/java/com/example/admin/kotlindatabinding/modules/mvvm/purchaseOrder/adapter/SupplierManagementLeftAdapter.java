/*
 * Binds supplier category names to a left-hand list and highlights one selected row. setIndex
 * stores the selected position, and convert compares it with each row's layout position. The
 * selected row gets a white background with the indicator shown; every other row gets a grey
 * background with the indicator hidden. setIndex does not notify the adapter, so rows already
 * bound keep their old look until they are bound again.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierManagementTypeBean;

public class SupplierManagementLeftAdapter extends BaseQuickAdapter<SupplierManagementTypeBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int mindex=0;
    private int indexadd = 0;
    public SupplierManagementLeftAdapter(int layoutResId) {
        super(layoutResId);
    }


    /**
     * The row at data position mindex gets the white background and the indicator view; indexadd
     * only restarts its bind count.
     */
    public void setIndex(int index){
        mindex = index;
        indexadd = 0;
    }
    @Override
    public SupplierManagementTypeBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder holder, SupplierManagementTypeBean item) {
        // Prefixing "" makes a null name display as the text "null" rather than passing null to
        // setText.
        holder.setText(R.id.tv_title, ""+item.getName());

        // setVisible(false) makes the indicator invisible while keeping its space, so the title
        // does not shift between selected and unselected rows.
        if (mindex == holder.getLayoutPosition()){
            holder.setBackgroundColor(R.id.tv_title, ColorUtils.getColor(R.color.white)).setVisible(R.id.id_view,true);
        }else{
            holder.setVisible(R.id.id_view,false).setBackgroundColor(R.id.tv_title, ColorUtils.getColor(R.color.colorF5F6F8));
        }
        indexadd++;
    }
}
