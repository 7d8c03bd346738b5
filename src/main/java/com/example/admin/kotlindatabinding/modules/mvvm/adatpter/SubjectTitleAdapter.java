/*
 * Binds category titles and highlights one row. setIndex chooses the row, and convert gives that
 * row a visible marker and a white background, while every other row gets a hidden marker and a
 * grey background.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.SubjectBean;

public class SubjectTitleAdapter extends BaseQuickAdapter<SubjectBean.DataBean, BaseViewHolder> {
    private int mindex = 0;
    private int indexadd = 0;
    public SubjectTitleAdapter(int layoutResId) {
        super(layoutResId);

    }


    /**
     * The highlighted row is the item at data position mindex; indexadd only restarts its bind count.
     */
    public void setIndex(int index){
        // This does not redraw anything; the highlight moves only when rows are next bound, for
        // example after the caller notifies the adapter.
        mindex = index;
        indexadd = 0 ;
    }

    @Override
    public SubjectBean.DataBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, SubjectBean.DataBean item) {

        helper.setText(R.id.tv_title,item.getCategoryName());
        // The match uses the holder's layout position, which counts any header rows, so it equals
        // the data index only when no headers are added.
        if (mindex == helper.getLayoutPosition()) {
            helper.setVisible(R.id.id_view,true)
                    .setBackgroundColor(R.id.tv_title, ColorUtils.getColor(R.color.white));
        } else {
            helper.setVisible(R.id.id_view,false)
                    .setBackgroundColor(R.id.tv_title, ColorUtils.getColor(R.color.colorF5F6F8));
        }
        indexadd++;
    }

}
