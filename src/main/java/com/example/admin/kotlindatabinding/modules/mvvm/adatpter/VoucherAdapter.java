/*
 * Binds voucher records with a review badge, the first entry's description as title, the
 * generation time and a "word-number" label.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.VoucherDetailsBean;

public class VoucherAdapter extends BaseQuickAdapter<VoucherDetailsBean.RecordsBean, BaseViewHolder> {
    public VoucherAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public VoucherDetailsBean.RecordsBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoucherDetailsBean.RecordsBean item) {
        // Only the flag "1" counts as reviewed and gets the green badge; any other value gets the
        // orange unreviewed badge.
        if (item.getReviewFlag().equals("1")){
            helper.setText(R.id.tv_start, "已审核")
                    .setTextColor(R.id.tv_start, Color.parseColor("#2ECF8D"))
                    .setBackgroundRes(R.id.tv_start,R.drawable.shape_corners_auditandapproval);
        }else {
            helper.setText(R.id.tv_start, "未审核")
                    .setTextColor(R.id.tv_start, Color.parseColor("#FF9351"))
                    .setBackgroundRes(R.id.tv_start,R.drawable.shape_corners_notaudited);
        }
        // The title reads the first certificate entry, so every record needs at least one entry.
        // The number label joins the word and number, so "A" and 12 give "A-12".
        helper.setText(R.id.tv_title,item.getCertificateEntryList().get(0).getDescription())
                .setText(R.id.tv_time,item.getGenerationTime())
                .setText(R.id.tv_number,item.getCertificateWord()+"-"+item.getCertificateNum());


    }

}
