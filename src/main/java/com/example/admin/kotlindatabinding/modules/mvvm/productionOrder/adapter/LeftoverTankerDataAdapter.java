/*
 * Binds each QueuingTankCarsListBean into a row with the truck ID, the volume, and labelled
 * production time, remaining time and strength grade texts. The volume arrives as a string, is
 * parsed into a BigDecimal and is then formatted through NumberFormatUtils. setOnClickListener
 * stores a callback of the same shape used by the other adapters in this package.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QueuingTankCarsListBean;

import java.math.BigDecimal;

import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;

public class LeftoverTankerDataAdapter extends BaseQuickAdapter<QueuingTankCarsListBean, BaseViewHolder> {
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }

    protected IOnClickListener<QueuingTankCarsListBean> onClickListener;

    public LeftoverTankerDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<QueuingTankCarsListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public QueuingTankCarsListBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, QueuingTankCarsListBean item) {
        //运输车号
        helper.setText(R.id.tv_license_number_value, emptyString(item.getTruckID()));
        //方量m³
        if (item.getFload() == null || item.getFload().isEmpty()) {
            // A null or empty volume string still writes a single space instead of skipping the
            // set, so a reused holder does not keep the previous truck's volume.
            helper.setText(R.id.tv_cubic_meter_value, " ");
        } else {
            // new BigDecimal throws NumberFormatException for text that is not a decimal number,
            // so a non-empty volume must hold a value such as "12.5".
            helper.setText(R.id.tv_cubic_meter_value, NumberFormatUtils.formatToNumber(new BigDecimal(item.getFload())));
        }

        helper.setText(R.id.tv_production_time, "生产时间：" + emptyString(item.getProductionTime()))//生产时间
                .setText(R.id.tv_remaining_time, "剩料时间：" + emptyString(item.getRemainingTime()))//剩料时间
                //强度等级
                .setText(R.id.tv_strength_grade, "强度等级：" + emptyString(item.getIntensityLevel()));


    }
}
