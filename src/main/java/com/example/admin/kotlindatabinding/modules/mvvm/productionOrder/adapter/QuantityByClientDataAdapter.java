/*
 * Lists pour volume grouped by customer. Each row shows the project company, the company name, the
 * strength grade and the quantity with an "m³" suffix. The quantity arrives as a string and is
 * formatted only when it is present.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QuantityByClientBean;

import java.math.BigDecimal;

/**
 *按客户分类浇筑量
 */

public class QuantityByClientDataAdapter extends BaseQuickAdapter<QuantityByClientBean, BaseViewHolder> {


    protected IOnClickListener<QuantityByClientBean> onClickListener;

    public QuantityByClientDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener( IOnClickListener<QuantityByClientBean> onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public QuantityByClientBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, QuantityByClientBean item) {


        // Names and grade are written on every bind, so no text is carried over from a recycled
        // view.
        helper .setText(R.id.tv_project_name, emptyString(item.getProjectCmpy()))
                .setText(R.id.tv_company_name, emptyString(item.getCompanyName()))
                .setText(R.id.tv_intensityLevel, emptyString(item.getIntensityLevel()));
        // A non-empty "30" becomes the formatted number followed by "m³". An empty or null
        // quantity explicitly clears the text so a recycled row shows nothing.
        if (item.getQuantity()!=null&&!item.getQuantity().isEmpty()) {

            helper.setText(R.id.tv_quantity,  NumberFormatUtils.formatToNumber(new BigDecimal(item.getQuantity()))+"m³");
        }else {

            helper.setText(R.id.tv_quantity, "");

        }


    }


    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T entity);
    }


}
