/*
 * Binds one template per row: its name, plus two stacked columns built from its entries'
 * descriptions and subject names.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.TemplateBean;

public class Use_TemplateAdapter extends BaseQuickAdapter<TemplateBean, BaseViewHolder> {
    /**
     * These are fields rather than locals so the forEach lambda can append to them; they are reset
     * at the start of every bind.
     */
    private String title1 = "";
    private String title2 = "";

    public Use_TemplateAdapter(int layoutResId) {
        super(layoutResId);



    }

    @Override
    public TemplateBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateBean item) {
        title1 = "";
        title2 = "";

        // Each entry adds a line ending in a newline, so entries "A" and "B" give "A\nB\n", with a
        // trailing newline.
        item.getTemplateEntry().forEach(templateEntryBean -> {
            title1 = title1 + templateEntryBean.getDescription() + "\n";
            title2 = title2 + templateEntryBean.getSubName() + "\n";

        });

        helper.setText(R.id.tv_title2_content, title1)
               .setText(R.id.tv_content4,title2)
        .setText(R.id.tv_title,item.getTemplateName());

    }



}
