/*
 * Binds RollingProductionData entries as legend rows. Each row gets a colour swatch from getColor
 * and a label made of the name, a full-width colon and the value, formatted by NumberFormatUtils
 * and followed by "t".
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RollingProductionData;

import java.math.BigDecimal;

public class RollingProductionDataAdapter2 extends BaseQuickAdapter<RollingProductionData, BaseViewHolder> {
    public RollingProductionDataAdapter2(int layoutResId) {
        super(layoutResId);
    }

    protected IOnClickListener<RollingProductionData> onClickListener;
    public void setOnClickListener(IOnClickListener<RollingProductionData> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public RollingProductionData getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, RollingProductionData item) {
        // setBackgroundColor takes a colour int, so getColor must be an ARGB value, not a resource
        // id.
        helper.setBackgroundColor(R.id.iv_color,item.getColor());
        // For example, name "B" with value 3 gives "B：", then formatToNumber's rendering of 3,
        // then "t".
        helper.setText(R.id.tv_txt,item.getName() + "：" +
                NumberFormatUtils.formatToNumber(BigDecimal.valueOf(item.getValue()))+"t");
    }

    public interface IOnClickListener<T> {
        void onClickListener(View v, int pos, T item);
    }
}
