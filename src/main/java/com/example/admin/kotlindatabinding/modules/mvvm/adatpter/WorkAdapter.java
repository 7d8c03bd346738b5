/*
 * Binds journal history rows. For each record it picks the direction and amount, shows the
 * quantity and linked voucher numbers only when present, disables the insert or delete buttons
 * when the static PowerBean flags deny them, and shows the attachment icon only when the
 * attachment count is not "0".
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.PowerBean;
import com.example.admin.kotlindatabinding.bean.WorkshopHistoryListBean;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.view.ViewCancelClick;

import java.math.BigDecimal;

public class WorkAdapter extends BaseQuickAdapter<WorkshopHistoryListBean.RecordsBean, BaseViewHolder> {

    public WorkAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, WorkshopHistoryListBean.RecordsBean item) {
        if (item.getRecipAccount() == null || item.getRecipAccount().equals("")) {
            helper.setText(R.id.tv_name, "对方账户：" + "暂不可用");

        } else {
            helper.setText(R.id.tv_name, "对方账户：" + item.getRecipAccount());
        }
        // A receipt of exactly zero means an expense, shown with the payment amount and the
        // expense icon; any other receipt is shown as income. compareTo is used so that 0.00 also
        // counts as zero.
        if (item.getCashReceipts().compareTo(BigDecimal.ZERO) == 0) {
            //支出
            helper.setText(R.id.tv_money, "金额：" + RxToolsKt.stripTrailingZeros(item.getCashPayments()))
                    .setImageResource(R.id.iv_type, R.mipmap.icon_expenditure);
        } else {
            //收入
            helper.setText(R.id.tv_money, "金额：" + RxToolsKt.stripTrailingZeros(item.getCashReceipts()))
                    .setImageResource(R.id.iv_type, R.mipmap.icon_income);

        }
        // A null quantity hides the field; otherwise it is shown as plain text without exponent
        // notation before trailing zeros are stripped.
        if (item.getJournalNum() == null){
            helper.setVisible(R.id.tv_journalNum,false);
        }else {
            helper.setVisible(R.id.tv_journalNum,true);
            helper.setText(R.id.tv_journalNum,"数量："+ RxToolsKt.stripTrailingZeros(item.getJournalNum().toPlainString()));
        }

        // The empty string comes back when there are no linked vouchers, which hides the field.
        if (setMsgNumber(item).equals("")){
            helper.setVisible(R.id.tv_number,false);
        }else {
            helper.setVisible(R.id.tv_number,true)
                    .setText(R.id.tv_number,setMsgNumber(item));

        }

        helper.setText(R.id.tv_title,item.getPaymentsName())
                .setText(R.id.tv_data,item.getAccountingDate())
                .addOnClickListener(R.id.iv_insert)
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.iv_enclosure);
        if (!PowerBean.save){
            ViewCancelClick.CancelView(helper.getView(R.id.iv_insert));
        }
        if (!PowerBean.delete){
            ViewCancelClick.CancelView(helper.getView(R.id.iv_delete));
        }
        // Rows are recycled, so the attachment views are hidden first and shown again only for a
        // non-null count other than "0".
        helper.setVisible(R.id.iv_enclosure,false)
        .setVisible(R.id.view_enclosure,false);
        if (item.getAnnenNum() != null){
            if (!item.getAnnenNum().equals("0")){
                helper.setVisible(R.id.iv_enclosure,true)
                        .setVisible(R.id.view_enclosure,true);

            }
        }

    }

    private String setMsgNumber(WorkshopHistoryListBean.RecordsBean recordsBean) {
        String number = "";
        // Pairs are concatenated with no separator, so vouchers ("A",1) and ("B",2) give "A-1B-2".
        for (int k = 0; k < recordsBean.getCwZwclJournalEntriesCertificateVo().size(); k++) {
            number = number + recordsBean.getCwZwclJournalEntriesCertificateVo().get(k).getCertificateWord()
                    +"-"+
                    recordsBean.getCwZwclJournalEntriesCertificateVo().get(k).getCertificateNum();
        }
        return number;
    }


}
