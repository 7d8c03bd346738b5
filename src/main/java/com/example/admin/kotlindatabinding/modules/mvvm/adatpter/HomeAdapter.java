/*
 * Binds accounting-period records into rows showing the period, its voucher number range, the
 * voucher count, and the first and last day of the month.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.PeriodBean;
import com.example.admin.kotlindatabinding.common.utils.UiUtils;

import java.text.ParseException;

public class HomeAdapter extends BaseQuickAdapter<PeriodBean.RecordsBean, BaseViewHolder> {

    public HomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public PeriodBean.RecordsBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, PeriodBean.RecordsBean item) {
        // getDate must be a year-month that parses as yyyy-MM-dd once "-01" is appended. That
        // first day feeds getMonthStart and getMonthEnd, and both results are formatted with
        // UiUtils.sdf.
        try {
            // The chained calls run in order, so a parse failure skips only the time view: title,
            // range and count are already set. The ParseException is printed and not rethrown.
            holder.setText(R.id.tv_title, "会计期间:" + item.getDate())
                    .setText(R.id.tv_period, "凭证号数：自" + item.getMinNum() + "至" + item.getMaxNum() + "号")
                    .setText(R.id.tv_voucher, String.valueOf(item.getCounts()))
                    .setText(R.id.tv_time, "日期：自"
                            + UiUtils.sdf.format(UiUtils.getMonthStart(UiUtils.stringToDate(item.getDate() + "-01", "yyyy-MM-dd")))
                            + "至" + UiUtils.sdf.format(UiUtils.getMonthEnd(UiUtils.stringToDate(item.getDate() + "-01", "yyyy-MM-dd"))) + "号");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

}
