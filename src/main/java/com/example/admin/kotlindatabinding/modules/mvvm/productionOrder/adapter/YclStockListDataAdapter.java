/*
 * Binds site inventory items to rows showing a rotating icon, the overflow and shortage warning
 * values, the formatted actual quantity and the stock name. The icon comes from an adapter-wide
 * counter that advances on every bind. Which icon a row gets therefore depends on how many binds
 * came before it, not on its position. The listener field is stored but never invoked by this
 * class.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.ui.Utils;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SiteInventoryBean;

import java.math.BigDecimal;

public class YclStockListDataAdapter extends BaseQuickAdapter<SiteInventoryBean, BaseViewHolder> {

    public YclStockListDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<SiteInventoryBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public SiteInventoryBean getItem(int position) {
        return super.getItem(position);
    }


    /**
     * Shared across all binds and cycles 0 to 3. Because it counts binds rather than positions, a
     * row rebound after scrolling may get a different icon.
     */
    private int imageIndex = 0;

    @Override
    protected void convert(BaseViewHolder helper, final SiteInventoryBean bean) {
        int[] ints = new int[]{R.mipmap.icon_ycl_1, R.mipmap.icon_ycl_2, R.mipmap.icon_ycl_3, R.mipmap.icon_ycl_2};
        // Wraps before indexing, so the four-entry array is never overrun. Six binds in a row use
        // indexes 0,1,2,3,0,1 and show icons 1,2,3,2,1,2.
        if (imageIndex > 3) {
            imageIndex = 0;
        }

        helper.setImageResource(R.id.iv_log, ints[imageIndex]);
        imageIndex++;
        // 爆仓预警值 burstValue     缺料预警值 warningValue
        helper.setText(R.id.tv_bc_txt, "爆仓预警值：" + Utils.checkPoint(bean.getBurstValue()))
                .setText(R.id.tv_ql_txt, "缺料预警值：" + Utils.checkPoint(bean.getWarningValue()));

        String actualQty = bean.getActualQty();
        // A missing quantity shows blank rather than 0. A present one must be numeric for the
        // BigDecimal constructor before NumberFormatUtils formats it.
        if (actualQty == null || actualQty.isEmpty()) {
            actualQty = "";
        } else {
            actualQty = NumberFormatUtils.formatToNumber(new BigDecimal(actualQty));
        }
        helper
                .setText(R.id.tv_number, actualQty)
                .setText(R.id.tv_name, RxToolsKt.emptyString(bean.getStockName()))
        ;
    }


    protected IOnClickListener<SiteInventoryBean> onClickListener;

    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T bean);
    }
}
