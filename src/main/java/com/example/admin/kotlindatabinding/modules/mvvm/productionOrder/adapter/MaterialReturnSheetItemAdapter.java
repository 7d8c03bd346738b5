/*
 * Binds each MaterialReturnSheetItemBean2 into a return-line row with material code and name,
 * goods ID, remark, amount, used quantity, return unit price and returned quantity. It keeps no
 * callback of its own. Instead, the close view is registered as a child click, so taps on it reach
 * the item child click listener set on the adapter.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialReturnSheetItemBean2;

import java.math.BigDecimal;

import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;

//退料单详情添加内容
public class MaterialReturnSheetItemAdapter extends BaseQuickAdapter<MaterialReturnSheetItemBean2, BaseViewHolder> {

    public MaterialReturnSheetItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public MaterialReturnSheetItemBean2 getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, MaterialReturnSheetItemBean2 item) {
        helper.setText(R.id.tv_title, emptyString(item.getMaterialCode()) + " " + emptyString(item.getMaterialName()))
                //商品ID
                .setText(R.id.tv_goods_id, "商品ID：" + emptyString(String.valueOf(item.getGoodsId())))
                //备注
                .setText(R.id.tv_remarks_value, emptyString(item.getEntryRemark()));


        // The amount shows "￥0" when it is null and also when compareToBigDecimal reports it equal
        // to BigDecimal.ZERO. Only any other value is formatted and prefixed with "￥". The used
        // quantity below follows the same rule with a plain "0".
        if (item.getRmAmount() != null && NumberFormatUtils.compareToBigDecimal(item.getRmAmount(), BigDecimal.ZERO) != 0) {
            //金额
            helper.setText(R.id.tv_amount, "￥" + NumberFormatUtils.formatToNumber(item.getRmAmount()));
        } else {
            helper.setText(R.id.tv_amount, "￥0");
        }
        if (item.getUseQuantity() != null && NumberFormatUtils.compareToBigDecimal(item.getUseQuantity(), BigDecimal.ZERO) != 0) {
            //数量
            helper.setText(R.id.tv_number, NumberFormatUtils.formatToNumber(item.getUseQuantity()));
        } else {
            helper.setText(R.id.tv_number, "0");
        }
        // Unit price and returned quantity become an empty string when null rather than a zero,
        // unlike the amount and used quantity above.
        if (item.getPrice() == null) {
            //退料单价： 单价
            helper.setText(R.id.et_return_unit_price, "");
        } else {
            helper.setText(R.id.et_return_unit_price, NumberFormatUtils.formatToNumber(item.getPrice()));
        }
        if (item.getRmQuantity() == null) {
            //退料数量：实际退料数量
            helper.setText(R.id.et_returned_material_quantity, "");
        } else {
            helper.setText(R.id.et_returned_material_quantity, NumberFormatUtils.formatToNumber(item.getRmQuantity()));
        }
        // In BaseQuickAdapter this marks Rl_close as a child view whose clicks go, with the row
        // position, to the listener registered through setOnItemChildClickListener.
        helper.addOnClickListener(R.id.Rl_close);
    }
}
