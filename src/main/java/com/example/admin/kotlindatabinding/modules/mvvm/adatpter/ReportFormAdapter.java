/*
 * Draws voucher entries as ledger rows, with the credit and debit amounts spread one digit per
 * cell. s01–s11 hold the credit side and tv01–tv11 the debit side. Cell 01 is the second decimal
 * digit, 02 the first decimal digit, 03 the units, and 04–11 the tens up to the hundred-millions.
 * convert fills at most one side: the credit wins when it is non-null and not "0.00", the debit is
 * used otherwise, and the other side is blanked. The helpers round the amount through
 * BigDecimalUtils.round and cut it into the parts the cells need.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.VoucherAllBean;
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils;

/**
 * 报表
 */
public class ReportFormAdapter extends BaseQuickAdapter<VoucherAllBean.CertificateEntryListBean, BaseViewHolder> {
    public ReportFormAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public VoucherAllBean.CertificateEntryListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VoucherAllBean.CertificateEntryListBean myBean) {
        // getsuject adds the auxiliary code and name to the subject when the entry has one.
        baseViewHolder.setText(R.id.abstract_name, myBean.getDescription()).setText(R.id.tv_subject, getsuject(myBean));
        // Blank the digit cells first, since the branches below fill the higher cells only conditionally.
        baseViewHolder.setText(R.id.s04, "").setText(R.id.s05, "").setText(R.id.s06, "").setText(R.id.s07, "")
                .setText(R.id.s08, "").setText(R.id.s09, "").setText(R.id.s10, "").setText(R.id.s11, "")
                .setText(R.id.tv01, "").setText(R.id.tv02, "").setText(R.id.tv03, "").setText(R.id.tv04, "")
                .setText(R.id.tv05, "").setText(R.id.tv06, "").setText(R.id.tv07, "").setText(R.id.tv08, "")
                .setText(R.id.tv09, "").setText(R.id.tv10, "").setText(R.id.tv11, "");
        // Zero is detected by comparing the engineering string with "0.00". Example: if round
        // yields "1234.56", s02=5, s01=6, s03=4, s04=3, s05=2, s06=1, and s07–s11 stay blank.
        if (myBean.getCredit() != null && !myBean.getCredit().toEngineeringString().equals("0.00")) {
            baseViewHolder.setText(R.id.s02, getdecimal2(myBean.getCredit().toEngineeringString()).substring(0, 1))
                    .setText(R.id.s01, getdecimal2(myBean.getCredit().toEngineeringString()).substring(1, 2))
                    .setText(R.id.s03, getdecimalbefore(myBean.getCredit().toEngineeringString(), 1, 0));
            // A higher cell is filled only if the integer part has that many digits. Digits beyond
            // the ninth integer place have no cell and are not shown.
            if (getdecimalbeforelength(myBean.getCredit().toEngineeringString()).length() > 1) {
                baseViewHolder.setText(R.id.s04, getdecimalbefore(myBean.getCredit().toEngineeringString(), 2, 1));
            }
            if (getdecimalbeforelength(myBean.getCredit().toEngineeringString()).length() > 2) {
                baseViewHolder.setText(R.id.s05, getdecimalbefore(myBean.getCredit().toEngineeringString(), 3, 2));
            }
            if (getdecimalbeforelength(myBean.getCredit().toEngineeringString()).length() > 3) {
                baseViewHolder.setText(R.id.s06, getdecimalbefore(myBean.getCredit().toEngineeringString(), 4, 3));
            }
            if (getdecimalbeforelength(myBean.getCredit().toEngineeringString()).length() > 4) {
                baseViewHolder.setText(R.id.s07, getdecimalbefore(myBean.getCredit().toEngineeringString(), 5, 4));
            }
            if (getdecimalbeforelength(myBean.getCredit().toEngineeringString()).length() > 5) {
                baseViewHolder.setText(R.id.s08, getdecimalbefore(myBean.getCredit().toEngineeringString(), 6, 5));
            }
            if (getdecimalbeforelength(myBean.getCredit().toEngineeringString()).length() > 6) {
                baseViewHolder.setText(R.id.s09, getdecimalbefore(myBean.getCredit().toEngineeringString(), 7, 6));
            }
            if (getdecimalbeforelength(myBean.getCredit().toEngineeringString()).length() > 7) {
                baseViewHolder.setText(R.id.s10, getdecimalbefore(myBean.getCredit().toEngineeringString(), 8, 7));
            }
            if (getdecimalbeforelength(myBean.getCredit().toEngineeringString()).length() > 8) {
                baseViewHolder.setText(R.id.s11, getdecimalbefore(myBean.getCredit().toEngineeringString(), 9, 8));
            }
            // The debit cells are blanked and the method returns early, which keeps the final
            // block from erasing the credit digits just written.
            baseViewHolder.setText(R.id.tv02, "")
                    .setText(R.id.tv01, "")
                    .setText(R.id.tv03, "")
                    .setText(R.id.tv04, "")
                    .setText(R.id.tv05, "")
                    .setText(R.id.tv06, "")
                    .setText(R.id.tv07, "")
                    .setText(R.id.tv08, "")
                    .setText(R.id.tv09, "")
                    .setText(R.id.tv10, "")
                    .setText(R.id.tv11, "");
            return;
        } else if (myBean.getDebit() != null && !myBean.getDebit().toEngineeringString().equals("0.00")) {
            baseViewHolder.setText(R.id.tv02, getdecimal2(myBean.getDebit().toEngineeringString()).substring(0, 1))
                    .setText(R.id.tv01, getdecimal2(myBean.getDebit().toEngineeringString()).substring(1, 2))
                    .setText(R.id.tv03, getdecimalbefore(myBean.getDebit().toEngineeringString(), 1, 0));
            if (getdecimalbeforelength(myBean.getDebit().toEngineeringString()).length() > 1) {
                baseViewHolder.setText(R.id.tv04, getdecimalbefore(myBean.getDebit().toEngineeringString(), 2, 1));
            }
            if (getdecimalbeforelength(myBean.getDebit().toEngineeringString()).length() > 2) {
                baseViewHolder.setText(R.id.tv05, getdecimalbefore(myBean.getDebit().toEngineeringString(), 3, 2));
            }
            if (getdecimalbeforelength(myBean.getDebit().toEngineeringString()).length() > 3) {
                baseViewHolder.setText(R.id.tv06, getdecimalbefore(myBean.getDebit().toEngineeringString(), 4, 3));
            }
            if (getdecimalbeforelength(myBean.getDebit().toEngineeringString()).length() > 4) {
                baseViewHolder.setText(R.id.tv07, getdecimalbefore(myBean.getDebit().toEngineeringString(), 5, 4));
            }
            if (getdecimalbeforelength(myBean.getDebit().toEngineeringString()).length() > 5) {
                baseViewHolder.setText(R.id.tv08, getdecimalbefore(myBean.getDebit().toEngineeringString(), 6, 5));
            }
            if (getdecimalbeforelength(myBean.getDebit().toEngineeringString()).length() > 6) {
                baseViewHolder.setText(R.id.tv09, getdecimalbefore(myBean.getDebit().toEngineeringString(), 7, 6));
            }
            if (getdecimalbeforelength(myBean.getDebit().toEngineeringString()).length() > 7) {
                baseViewHolder.setText(R.id.tv10, getdecimalbefore(myBean.getDebit().toEngineeringString(), 8, 7));
            }
            if (getdecimalbeforelength(myBean.getDebit().toEngineeringString()).length() > 8) {
                baseViewHolder.setText(R.id.tv11, getdecimalbefore(myBean.getDebit().toEngineeringString(), 9, 8));
            }
        }
        // Runs after the debit branch or when neither side has an amount. It blanks the credit
        // cells, including s01–s03, which the blanking at the top does not touch.
        baseViewHolder.setText(R.id.s01, "")
                .setText(R.id.s02, "")
                .setText(R.id.s03, "")
                .setText(R.id.s04, "")
                .setText(R.id.s05, "")
                .setText(R.id.s06, "")
                .setText(R.id.s07, "")
                .setText(R.id.s08, "")
                .setText(R.id.s09, "")
                .setText(R.id.s10, "")
                .setText(R.id.s11, "");
    }

    /**
     * 截取两位后面小数
     */
    public String getdecimal2(String y) {
        // Callers take characters 0 and 1 of the result, so they need round to give two decimals.
        // With no point in the string, indexOf gives -1 and the whole string is returned.
        String st = BigDecimalUtils.round(y, 2);
        return st.substring(st.indexOf(".") + 1);
    }

    /**
     * 截取两位小数前面的
     */
    public String getdecimalbefore(String y, int count, int count2) {
        // count and count2 are offsets from the right end of the integer part: (1, 0) gives the
        // units digit and (2, 1) the tens. For "1234.56", (3, 2) returns "2".
        String st = BigDecimalUtils.round(y, 2);
        String sd = st.substring(0, st.indexOf("."));
        return sd.substring(sd.length() - count, sd.length() - count2);
    }

    public String getdecimalbeforelength(String y) {
        String st = BigDecimalUtils.round(y, 2);
        // The integer digits themselves are returned; callers use their length as the digit count.
        String sd = st.substring(0, st.indexOf("."));

        return sd;
    }

    /**
     * 科目名称，有辅助核算时附加辅助编码和名称
     */
    public String getsuject(VoucherAllBean.CertificateEntryListBean bean) {
        String subname = "";
        // An assistId of 0 gives just the full name; any other value gives
        // fullName_assistCode_assistName.
        if (bean.getAssistId() != 0) {

            subname = bean.getFullName() + "_" + bean.getAssistCode() + "_" + bean.getAssistName();
        } else {
            subname = bean.getFullName();
        }

        return subname;
    }
}
