/*
 * Binds template-type names and marks the row whose layout position equals mindex. Changing the
 * index through setIndex takes effect only when rows are rebound.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.TemplateTypeBean;

/**
 * Template-type title list with one highlighted row, chosen by data position.
 */
public class Template_Title_Adapter extends BaseQuickAdapter<TemplateTypeBean, BaseViewHolder> {
    private int mindex = 0;
    private int indexadd = 0;
    public Template_Title_Adapter(int layoutResId) {
        super(layoutResId);

    }


    /**
     * Sets the highlighted row to the item at data position index.
     */
    public void setIndex(int index){
        mindex = index;
        indexadd = 0 ;
    }

    @Override
    public TemplateTypeBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, TemplateTypeBean item) {

        helper.setText(R.id.tv_title,item.getTemplateTypeName());
        // The position compared is the layout position, which includes any header rows.
        if (mindex == helper.getLayoutPosition()) {
            // setGone's flag means visible, so the matched row hides id_view and takes white,
            // while other rows show it and take grey.
            helper.setGone(R.id.id_view,false)
                    .setBackgroundColor(R.id.tv_title, ColorUtils.getColor(R.color.white));
        } else {
            helper.setGone(R.id.id_view,true)
                    .setBackgroundColor(R.id.tv_title, ColorUtils.getColor(R.color.colorF5F6F8));
        }
        indexadd++;
    }

}
