/*
 * Binds rows of sales unit-price records, showing the component name, contact unit, unit, auditor,
 * audit and creation details, optional start date and the formatted unit price. The checkbox area
 * is registered as a child click through BaseQuickAdapter, so toggling is handled by whoever sets
 * the adapter's item-child click listener, not inside this class. A flag set through
 * showPouringMethodr controls whether the pouring method line is shown, and setting it rebinds
 * every row.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.common.utils.UiUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesUnitPriceListBean;

/**
 *  单价
 */

public class SalesUnitPriceAdapter extends BaseQuickAdapter<SalesUnitPriceListBean, BaseViewHolder> {
    protected IOnClickListener<SalesUnitPriceListBean> onClickListener;
    /**
     * Digit counts for StringUtil: 4 for the unit price and 0 by default; the setters do not
     * refresh rows already bound.
     */
    private int priceDigits = 4;
    private int numberDigits = 0;
    /**
     * False by default, so the pouring method line is hidden until showPouringMethodr(true) is
     * called.
     */
    private boolean pouringMethodr=false;

    public SalesUnitPriceAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<SalesUnitPriceListBean> listener) {
        this.onClickListener = listener;
    }

    public void setPriceDigits(int priceDigits1) {
        priceDigits = priceDigits1;
    }
    public void setNumberDigits(int numberDigits1) {
        numberDigits = numberDigits1;
    }

    /**
     * notifyDataSetChanged is needed because convert reads the flag only while binding; without
     * it, visible rows keep the old visibility.
     */
    public void showPouringMethodr(boolean pouringMethodr){
        this.pouringMethodr=pouringMethodr;
        notifyDataSetChanged();
    }
    @Override
    public SalesUnitPriceListBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder holder, SalesUnitPriceListBean bean)  {

        // Only draws the checked state from the bean; addOnClickListener routes taps on Rl_img to
        // the base adapter's child-click listener.
        holder.setBackgroundRes(R.id.tv_img, bean.getChecked() ? R.mipmap.icon_yes_select : R.drawable.shape_8_unified_rrs_1)
                .addOnClickListener(R.id.Rl_img);
        holder.setText(R.id.tv_title, RxToolsKt.emptyString(bean.getCheckCmptName()));
        holder.setGone(R.id.tv_supplier_name,true)
                .setGone(R.id.tv_supplier_name_value,true)
                .setText(R.id.tv_supplier_name_value,RxToolsKt.emptyString(bean.getContactUnitName()))
                .setText(R.id.tv_unit_name,"单位："+RxToolsKt.emptyString(bean.getGoodsUnit()))
                .setText(R.id.tv_approval_name,"审核人："+RxToolsKt.emptyString(bean.getAuditorName()))
                .setText(R.id.tv_approved_time,"审核时间："+RxToolsKt.emptyString(bean.getAuditTime()));
        // The text is always set, but the view is VISIBLE only when the flag is true and GONE
        // otherwise.
        holder.setText(R.id.tv_pouringMethodr,"浇筑方式："+RxToolsKt.emptyString(bean.getPouringMethod())).setGone(R.id.tv_pouringMethodr,pouringMethodr);

        // A non-empty start time shows both its label and value, reformatted by
        // UiUtils.getYearMonthDay. An empty or null one hides both so recycled rows drop stale
        // dates.
        if(bean.getStartTime()!=null&& !bean.getStartTime().isEmpty()) {
            holder.setGone(R.id.tv_start_time,true)
                    .setGone(R.id.tv_start_time_value,true)
                    .setText(R.id.tv_start_time_value,UiUtils.getYearMonthDay(RxToolsKt.emptyString(bean.getStartTime())));


        }else {
            holder.setGone(R.id.tv_start_time,false)
                    .setGone(R.id.tv_start_time_value,false);
        }


        // TextUtils.equals accepts null, so only the code "1" reads as audited and null or any
        // other value reads as unaudited.
        holder.setText(R.id.tv_auditStatus,
                TextUtils.equals("1", bean.getAuditStatus()) ? "已审核" : "未审核")
                .setText(R.id.tv_create_user,"创建人："+RxToolsKt.emptyString(bean.getCreateBy()))
                .setText(R.id.tv_create_time,"创建时间："+RxToolsKt.emptyString(bean.getCreateTime()));

        // A missing or empty price leaves the number blank instead of passing it to the formatter.
        if(bean.getUnitPrice()!=null&&!bean.getUnitPrice().isEmpty()){
            holder.setText(R.id.tv_number, StringUtil.getPriceDigits(bean.getUnitPrice(),priceDigits));
        }else {
            holder.setText(R.id.tv_number,"");
        }

    }



    /**
     * Declared for callers that register through setOnClickListener; convert itself never invokes
     * it.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view,int position, T bean);
    }
}
