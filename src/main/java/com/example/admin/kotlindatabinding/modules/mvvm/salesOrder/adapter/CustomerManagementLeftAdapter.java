/*
 * Binds the left-hand list of customer groups, showing each name and highlighting one selected row
 * by its layout position.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerManagementBean;

public class CustomerManagementLeftAdapter extends BaseQuickAdapter<CustomerManagementBean,BaseViewHolder> {
    public CustomerManagementLeftAdapter(int i) {
        super(i);
    }
    private int mindex=0;
    /**
     * Sets the highlighted position but does not refresh the list, so rows already on screen
     * repaint only once the caller notifies the adapter.
     */
    public void setIndex(int index){
        this.mindex=index;
        indexadd=0;
    }
    private int indexadd=0;
    @Override
    public CustomerManagementBean getItem(int i) {
        return super.getItem(i);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CustomerManagementBean item) {
        // Concatenating with "" turns a null name into the visible text "null".
        baseViewHolder.setText(R.id.tv_title,""+item.getName());
        // The row at data position mindex is drawn white with id_view shown; every other row is
        // grey with id_view hidden.
        if (mindex==baseViewHolder.getLayoutPosition()){
            baseViewHolder.setBackgroundColor(R.id.tv_title,ColorUtils.getColor(R.color.white)).setVisible(R.id.id_view,true);
        }else {
            baseViewHolder.setVisible(R.id.id_view,false).setBackgroundColor(R.id.tv_title, ColorUtils.getColor(R.color.colorF5F6F8));
        }
        indexadd+=1;
    }
}
