/*
 * Renders a sectioned ledger list. Header sections pack a date, a debit total and a credit total
 * into one string. Item sections carry a ledger entry in item.t. The section base adapter calls
 * convertHead for headers and convert for entries, and each kind has its own layout id.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.SubsidiaryLedgerListBean;
import com.example.admin.kotlindatabinding.common.ui.ExamCourseSection;

import java.util.List;

public class ExamCourseAdapter extends BaseSectionQuickAdapter<ExamCourseSection, BaseViewHolder> {
    String vue = "";

    public ExamCourseAdapter(int layoutResId, int sectionHeadResId, List<ExamCourseSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ExamCourseSection item) {
        // The header must split on 'F' into at least three parts (date, debit, credit), or
        // split[1] or split[2] throws. For example, "xF12.50Fnull" shows 借：12.50 and 贷：0.00.
        String[] split = item.header.split("F");
        // When both totals are null or 0, both views are blanked. Otherwise a single null total
        // shows as 0.00, while a 0 total is shown as it is.
        if ((split[1].equals("null") || split[1].equals("0")) && (split[2].equals("null") || split[2].equals("0"))) {
            helper.setText(R.id.tv_loan, "")
                    .setText(R.id.tv_borrow, "");
        } else {
            if (split[1].equals("null")) {
                helper.setText(R.id.tv_loan, "借：0.00");
            } else {
                helper.setText(R.id.tv_loan, "借：" + split[1]);
            }
            if (split[2].equals("null")) {
                helper.setText(R.id.tv_borrow, "贷：0.00");
            } else {
                helper.setText(R.id.tv_borrow, "贷：" + split[2]);
            }

        }

        helper.setText(R.id.tv_time, split[0]);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamCourseSection item) {
        SubsidiaryLedgerListBean.RecordsBean.CwZwclSubsidiaryLedgerBean ledger = item.t;
        vue = "";
        // Clears the badge text and background first. Without this, a recycled row would keep the
        // previous entry's 借 or 贷 badge when this entry has neither amount.
        helper.setText(R.id.tv_im_two, "")
                .setBackgroundRes(R.id.tv_im_two, 0);
        if (ledger.getDebit() != null) {
            vue = ledger.getDebit().toEngineeringString();
            helper.setText(R.id.tv_im_two, "借")
                    .setBackgroundRes(R.id.tv_im_two, R.mipmap.icon_borrow);
        }
        // Credit is checked after debit, so an entry with both amounts shows the credit value and
        // the 贷 badge.
        if (ledger.getCredit() != null) {
            vue = ledger.getCredit().toEngineeringString();
            helper.setText(R.id.tv_im_two, "贷")
                    .setBackgroundRes(R.id.tv_im_two, R.mipmap.icon_loan);
        }
        if (vue.contains(".")) {
            helper.setText(R.id.tv_money, "" + vue);
        } else {
            helper.setText(R.id.tv_money, vue);

        }
        helper.setText(R.id.tv_title, ledger.getDescription())
                .setText(R.id.tv_number, ledger.getCertificate());
    }


}
