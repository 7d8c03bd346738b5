/*
 * Binds stock-transfer (调库) records into list rows. convert writes the transfer number, total
 * quantity, voucher template, date, summary and audit tag from each RecordsDTO. It also draws the
 * checkbox from the record's own checked flag. Tapping the checkbox area flips that flag, swaps
 * the image and passes the row to the optional IOnClickListener.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.InventoryAdjustmentSheetBean;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;

/**
 * 调库单列表
 */
public class InventoryAdjustmentSheetAdapter extends BaseQuickAdapter<InventoryAdjustmentSheetBean.RecordsDTO, BaseViewHolder> {
    /**
     * Decimal places passed to StringUtil.getNumberDigits for the total quantity; set it before
     * binding, because the setter redraws nothing.
     */
    private int numberDigits = 0;

    public InventoryAdjustmentSheetAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setNumberDigits(int numberDigits) {
        this.numberDigits = numberDigits;
    }

    /**
     * Checkbox tap callback, given the view, the adapter position at tap time and the record after
     * its flag is flipped.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }

    // 框选
    protected IOnClickListener<InventoryAdjustmentSheetBean.RecordsDTO> onClickListener;

    public void setOnClickListener(IOnClickListener<InventoryAdjustmentSheetBean.RecordsDTO> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public InventoryAdjustmentSheetBean.RecordsDTO getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, InventoryAdjustmentSheetBean.RecordsDTO listBean) {
        //调库单号
        holder.setText(R.id.tv_order_number, listBean.getCalloutNumber());

        //勾选框
        if (listBean.isChecked()) {
            // Redrawn from the record on every bind so a recycled holder does not keep another
            // row's checkbox image.
            holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            holder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }
        if (listBean.getCalloutTotalQuantity() != null) {
            // The quantity goes through toString and StringUtil.getNumberDigits with numberDigits;
            // a null quantity clears the text.
            holder.setText(R.id.tv_number, StringUtil.getNumberDigits(listBean.getCalloutTotalQuantity().toString(), numberDigits));
        } else {
            holder.setText(R.id.tv_number, "");
        }
        //凭证模板名称
        if (listBean.getVoucherTemplateName() != null) {
            // The fixed labels stay even when the value is null, so the row layout keeps its line.
            holder.setText(R.id.tv_company, "出库模板：" + listBean.getVoucherTemplateName());
        } else {
            holder.setText(R.id.tv_company, "出库模板：");
        }
        //日期
        if (listBean.getCalloutDate() != null) {
            // A null date clears the text rather than leaving a recycled row's date.
            holder.setText(R.id.tv_time, listBean.getCalloutDate());
        } else {
            holder.setText(R.id.tv_time, "");
        }
        if (listBean.getCalloutAbstract() != null) {
            // Like the template line, the summary label is written even without a summary.
            holder.setText(R.id.tv_abstract, "摘要：" + listBean.getCalloutAbstract());
        } else {
            holder.setText(R.id.tv_abstract, "摘要：");
        }

        // Only audit state "1" is treated as audited; null or any other value shows the yellow
        // "未审核" tag.
        if ("1".equals(listBean.getAuditState())) {
            holder.setText(R.id.tv_state_1, "已审核")
                    .setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_green2);
        } else {
            holder.setText(R.id.tv_state_1, "未审核")
                    .setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_yellow);
        }

        //点击勾选
        holder.getView(R.id.Rl_img).setOnClickListener(v -> {
            // The flag is set first and the image follows in each branch, so the record and the
            // view agree before the listener runs.
            if (listBean.isChecked()) {
                listBean.setChecked(false);
                holder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                listBean.setChecked(true);
                holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }

            //监听回调
            if (onClickListener != null) {
                // getAdapterPosition may be RecyclerView.NO_POSITION (-1) if the row has lost its
                // adapter position; the passed record stays valid either way.
                onClickListener.onClickListener(v, holder.getAdapterPosition(), listBean);
            }
        });
    }
}
