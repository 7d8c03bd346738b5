/*
 * Binds stock-out document records into list rows, following the stock-in pattern with its own set
 * of tags. convert reads the "enable_audit" preference on each bind. It then fills number, type,
 * warehouse, counterparty, customer category, date, voucher tag, totals, the out/return label, the
 * collection tag and the receiving tag from the InventoryBean. The checked flag is kept on the
 * bean and redrawn on every bind. A tap on the checkbox area toggles it and reports the row to the
 * optional IOnClickListener.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.PowerBean;
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean;

/**
 * 出库列表
 */
public class IndustrialWarehouseAdapter extends BaseQuickAdapter<InventoryBean, BaseViewHolder> {

    /**
     * Refreshed from the "enable_audit" preference on every bind; only "2" shows the audit tag.
     */
    private String enableAudit = "";
    private int priceDigits = 4;
    /**
     * Decimal places for the amount total formatted by getYLStr; 0 gives whole numbers.
     */
    private int numberDigits = 0;

    public IndustrialWarehouseAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setPriceDigits(int priceDigits) {
        this.priceDigits = priceDigits;
    }

    /**
     * Only rows bound after this call use the new value; nothing is refreshed here.
     */
    public void setNumberDigits(int numberDigits) {
        this.numberDigits = numberDigits;
    }

    /**
     * Checkbox tap callback, given the view, the adapter position at tap time and the bean after
     * its flag is flipped.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }

    // 框选
    protected IOnClickListener<InventoryBean> onClickListener;

    public void setOnClickListener(IOnClickListener<InventoryBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public InventoryBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, InventoryBean listBean) {
        // Read per bind, so a changed preference applies from the next bind on.
        enableAudit = AppSPUtils.get("enable_audit", "").toString();

        if (listBean.getInvoiceNumber() != null && !listBean.getInvoiceNumber().isEmpty()) {
            // With this holder, true keeps the view visible and false sets it GONE, so the number
            // row shows only for a non-empty invoice number.
            holder.setGone(R.id.tv_order_number, true)
                    .setText(R.id.tv_order_number, listBean.getInvoiceNumber());
        } else {
            holder.setGone(R.id.tv_order_number, false);
        }

        if (listBean.getApplyTypeId() != null && !listBean.getApplyTypeId().isEmpty()) {
            // Codes are mapped by getType; null or empty codes clear the text.
            holder.setText(R.id.tv_document_type, getType(listBean.getApplyTypeId()));
        } else {
            holder.setText(R.id.tv_document_type, "");
        }
        // With auditing on, status "0" and "1" pick their label and colour; any other preference
        // value hides the tag.
        if (enableAudit.equals("2")) {
            //开启出入库启用审核
            holder.setGone(R.id.tv_state_3, true);
            if ("0".equals(listBean.getAuditStatus())) {
                holder.setText(R.id.tv_state_3, "未审核")
                        .setBackgroundRes(R.id.tv_state_3, R.color.color_no_checked);//审核状态，产品
            } else if ("1".equals(listBean.getAuditStatus())) {
                holder.setText(R.id.tv_state_3, "已审核")
                        .setBackgroundRes(R.id.tv_state_3, R.color.color_checked);
            }
        } else {
            //隐藏
            holder.setGone(R.id.tv_state_3, false);
        }
        // The counterparty and category names pass through RxToolsKt.emptyString before being
        // joined to their fixed labels.
        holder.setText(R.id.tv_order_number, listBean.getInvoiceNumber())//单据编号，产品
                .setText(R.id.tv_title, listBean.getWhouseName())//更改仓库名称，仓库
                .setText(R.id.tv_company, "往来单位：" + RxToolsKt.emptyString(listBean.getCheckCmptName()))//往来单位，仓库
                .setText(R.id.tv_company_type, "客户类别：" + RxToolsKt.emptyString(listBean.getCompanyCategoryName()))//客户类别，仓库
                .setText(R.id.tv_time, listBean.getInvoiceDate());//更改时间，仓库

        // The sell voucher takes precedence over the ordinary voucher. Sell word W with number 5
        // shows "W-5" even if certificateNum is also set; with neither, the tag reads "无" in
        // green.
        if (listBean.getSellCertificateNum() != null) {
            //添加凭证字号
            holder.setText(R.id.tv_word_number, listBean.getSellCertificateWord() + "-" + listBean.getSellCertificateNum())
                    .setBackgroundRes(R.id.tv_word_number, R.drawable.shape_gray_yellow)
                    .setTextColor(R.id.tv_word_number, Color.parseColor("#FAA829"));
        } else if (listBean.getCertificateNum() != null) {
            holder.setText(R.id.tv_word_number, listBean.getCertificateWord() + "-" + listBean.getCertificateNum())
                    .setBackgroundRes(R.id.tv_word_number, R.drawable.shape_gray_yellow)
                    .setTextColor(R.id.tv_word_number, Color.parseColor("#FAA829"));
        } else {
            holder.setBackgroundRes(R.id.tv_word_number, R.drawable.shape_gray_yellow2)
                    .setText(R.id.tv_word_number, "无")
                    .setTextColor(R.id.tv_word_number, Color.parseColor("#60C962"));
        }
        //勾选框
        if (listBean.isItemChecked()) {
            // Redrawn from the bean in both branches so a recycled holder never keeps another
            // item's checkbox image.
            holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            holder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }
        if (listBean.getInvoiceQuantityTotal() != null) {
            // The quantity total is formatted by NumberFormatUtils into tv_money with a ￥ prefix;
            // a null total shows "￥0".
            holder.setText(R.id.tv_money, "￥" + NumberFormatUtils.formatToNumber(listBean.getInvoiceQuantityTotal()));
        } else {
            holder.setText(R.id.tv_money, "￥0");
        }
        // Hidden when the global PowerBean.stock_out_hide_amount flag is set.
        holder.setVisible(R.id.tv_money, !PowerBean.stock_out_hide_amount);
        if (listBean.getInvoiceAmountTotal() != null) {
            // The amount total goes through getYLStr; 7.6 with numberDigits 0 becomes "8".
            holder.setText(R.id.tv_number, getYLStr(listBean.getInvoiceAmountTotal().toString()));
        } else {
            holder.setText(R.id.tv_number, "0");
        }

        //退货单据字段判断入/出库小按钮显示--------
        String isRefundStr;
        // Any value other than "0", null included, counts as a return.
        if ("0".equals(listBean.getIsReturnOrder())) {
            holder.setBackgroundRes(R.id.tv_state, R.drawable.shape_2_stack_1);//更改状态背景，产品
            isRefundStr = "出库";
        } else {
            holder.setBackgroundRes(R.id.tv_state, R.drawable.shape_2_stack_2);
            isRefundStr = "退货";
        }
        // A null type, or any type other than "2" and "3", shows the bare label, such as "出库" or
        // "退货".
        if (listBean.getDocumentType() != null && listBean.getDocumentType().equals("2")) {
            holder.setText(R.id.tv_state, "盘点" + isRefundStr);
        } else if (listBean.getDocumentType() != null && listBean.getDocumentType().equals("3")) {
            holder.setText(R.id.tv_state, "调库" + isRefundStr);
        } else {
            holder.setText(R.id.tv_state, isRefundStr);
        }
        //收款状态：1是已收款，2是部分收款，其他是未收款
        if ("1".equals(listBean.getCollectionState())) {
            // Every branch sets both text and background, so the tag never keeps a recycled row's
            // colour; null falls to "未收款".
            holder.setText(R.id.tv_state_1, "已收款")
                    .setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_green01);//已收款，产品
        } else if ("2".equals(listBean.getCollectionState())) {
            holder.setText(R.id.tv_state_1, "部分收款")
                    .setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_yellow);//部分收款，产品
        } else {
            holder.setText(R.id.tv_state_1, "未收款")
                    .setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_yellow);//更改收款状态label，产品
        }
        //收货状态
        if ("1".equals(listBean.getReceivingState())) {
            // Only receivingState "1" counts as received; null or any other value shows "未收货".
            holder.setText(R.id.tv_state_2, "已收货")
                    .setBackgroundRes(R.id.tv_state_2, R.color.color_checked);
        } else {
            holder.setText(R.id.tv_state_2, "未收货")
                    .setBackgroundRes(R.id.tv_state_2, R.color.color_no_checked);
        }

        //点击勾选
        holder.getView(R.id.Rl_img).setOnClickListener(v -> {
            // The image is switched from the old flag value before the flag is flipped, and the
            // listener is re-attached each bind to capture the current bean and holder.
            if (listBean.isItemChecked()) {
                holder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }
            listBean.setItemChecked(!listBean.isItemChecked());

            //监听回调
            if (onClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the row has lost
                // its adapter position.
                onClickListener.onClickListener(v, holder.getAdapterPosition(), listBean);
            }
        });
    }

    private String getType(String value) {
        // Codes "4" and "8" share 其他; null or unknown codes give "".
        if (value == null) {
            return "";
        }
        switch (value) {
            case "1":
                return "采购入库";
            case "2":
                return "生产入库";
            case "3":
                return "假入库";
            case "4":
            case "8":
                return "其他";
            case "5":
                return "销售出库";
            case "6":
                return "领料出库";
            case "7":
                return "假出库";
            case "9":
                return "共耗出库";
        }
        return "";
    }

    private String getYLStr(String values) {
        // Null, empty or the literal "null" give "0". Other text must parse as a double or
        // NumberFormatException is thrown. The default locale sets the decimal separator.
        if (values == null || values.isEmpty() || values.equals("null")) {
            return "0";
        }
        double value = Double.valueOf(values);
        return String.format("%." + numberDigits + "f", value);
    }
}
