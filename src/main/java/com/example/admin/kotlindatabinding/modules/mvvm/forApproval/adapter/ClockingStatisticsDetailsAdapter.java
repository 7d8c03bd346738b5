/*
 * Shows clocking records for a month, one row each. Each row has a shortened sign time, a status
 * label and, for some statuses, a matching duration. convert fills tv_time and then asks
 * getStateMsg for the label. getStateMsg also writes tv_value as a side effect, so the label and
 * the value are chosen in one place from the sign type.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthlyClockingRecordListBean;

public class ClockingStatisticsDetailsAdapter extends BaseQuickAdapter<MonthlyClockingRecordListBean, BaseViewHolder> {

    protected IOnClickListener<MonthlyClockingRecordListBean> onClickListener;
    public void setOnClickListener(IOnClickListener<MonthlyClockingRecordListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }


    public ClockingStatisticsDetailsAdapter(int layoutResId) {
        super(layoutResId);

    }
    public MonthlyClockingRecordListBean getItem(int position) {
            return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthlyClockingRecordListBean item) {
        // For a value of the form yyyy-MM-dd HH:mm:ss, keeping the first 16 characters leaves
        // yyyy-MM-dd HH:mm, which drops the seconds. An empty value is left as it is.
        String time = RxToolsKt.emptyString(item.getSignTime());
        if (!time.isEmpty()){
            time = time.substring(0,16);
        }
        // getStateMsg runs while this chain is built, so tv_value is set before tv_msg gets the
        // returned label.
        helper.setText(R.id.tv_time, RxToolsKt.emptyString(time)).
                setText(R.id.tv_msg,getStateMsg(helper,item,item.getSignType()));


    }
    /**
     * Maps the sign type code to a label and sets tv_value on the same holder. Types "1" to "4"
     * show the matching lateness, serious lateness, early leave or absent-late duration. Every
     * other listed type clears tv_value.
     */
    private String getStateMsg(BaseViewHolder vh, MonthlyClockingRecordListBean bean,String type){
        String msg = "";
        if (type !=null && !type.isEmpty()){
            switch (type){
                case "1":
                    msg = "迟到";
                    vh.setText(R.id.tv_value,RxToolsKt.emptyString(bean.getLateTime()));
                    break;
                case "2":
                    msg = "严重迟到";
                    vh.setText(R.id.tv_value,RxToolsKt.emptyString(bean.getSeriousLateTime()));
                    break;
                case "3":
                    msg = "早退";
                    vh.setText(R.id.tv_value,RxToolsKt.emptyString(bean.getLeaveEarlyTime()));
                    break;
                case "4":
                    msg = "旷工迟到";
                    vh.setText(R.id.tv_value,RxToolsKt.emptyString(bean.getAbsentLateTime()));
                    break;
                case "5":
                    msg = "加班";
                    vh.setText(R.id.tv_value,"");
                    break;
                case "6":
                    msg = "旷工";
                    vh.setText(R.id.tv_value,"");

                    break;
                case "7":
                    msg = "请假";
                    vh.setText(R.id.tv_value,"");

                    break;
                // Type "8" takes its label from the sign state: "1" and "2" give the on-duty and
                // off-duty labels, and any other state gives an empty label.
                case "8":
                    msg = bean.getSignState().equals("1") ?  "上班":
                            (bean.getSignState().equals("2") ? "下班" : "");
                    vh.setText(R.id.tv_value,"");
                    break;
                case "0":
                    msg = "正常";
                    vh.setText(R.id.tv_value,"");
                    break;
            }
        }else {
            // With a null or empty type the label stays empty and tv_value is cleared, so a
            // recycled row shows no old value.
            vh.setText(R.id.tv_value,"");

        }

        return msg;

    }



    public interface IOnClickListener<T> {

        void onClickListener(View itemView, int position, T item);

    }
}
