/*
 * Binds stock-in document records into list rows for a BaseQuickAdapter-backed list. On each bind,
 * convert reads two preferences through AppSPUtils. It then fills the number, type, warehouse,
 * counterparty, date, voucher tag, totals and several status tags from the InventoryBean, choosing
 * texts and backgrounds from string codes. The checked flag lives on the bean itself, so each bind
 * redraws the checkbox from it. A tap on the checkbox area flips that flag and reports the row to
 * the optional IOnClickListener.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.PowerBean;
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean;

/**
 * 入库列表
 */
public class IndustrialStockAdapter extends BaseQuickAdapter<InventoryBean, BaseViewHolder> {
    /**
     * Refreshed from the "enable_audit" preference on every bind; only the value "2" turns the
     * audit tag on.
     */
    private String enableAudit = "";
    /**
     * Decimal places for the ￥ text built by getStr2; defaults to 4.
     */
    private int priceDigits = 4;
    /**
     * Decimal places used by getYLStr for the amount total; the default 0 gives whole numbers.
     */
    private int numberDigits = 0;

    public IndustrialStockAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Nothing is redrawn here, so the new value only reaches rows bound after the call, for
     * example after notifyDataSetChanged.
     */
    public void setPriceDigits(int priceDigits) {
        this.priceDigits = priceDigits;
    }

    /**
     * Like setPriceDigits, this only affects rows bound after the call.
     */
    public void setNumberDigits(int numberDigits) {
        this.numberDigits = numberDigits;
    }

    /**
     * Checkbox tap callback; it receives the tapped view, the adapter position at tap time and the
     * bean whose checked flag has just been flipped.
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
        // Read on every bind rather than once, so a changed preference shows up on the next bind
        // without recreating the adapter.
        enableAudit = AppSPUtils.get("enable_audit", "").toString();

        if (listBean.getInvoiceNumber() != null && !listBean.getInvoiceNumber().isEmpty()) {
            // With this holder, setGone(id, true) makes the view visible and false sets it GONE,
            // so the number row appears only for a non-empty invoice number.
            holder.setGone(R.id.tv_order_number, true)
                    .setText(R.id.tv_order_number, listBean.getInvoiceNumber());
        } else {
            holder.setGone(R.id.tv_order_number, false);
        }

        if (listBean.getApplyTypeId() != null && !listBean.getApplyTypeId().isEmpty()) {
            // getType turns the numeric type code into its label; an unknown code gives an empty
            // string.
            holder.setText(R.id.tv_document_type, getType(listBean.getApplyTypeId()));
        } else {
            holder.setText(R.id.tv_document_type, "");
        }
        // The document type shows unless the "warehouse" preference is exactly "2"; an absent
        // preference reads as "" and so shows it.
        if (!AppSPUtils.get("warehouse", "").toString().equals("2")) {
            //单据类型，产品
            holder.setGone(R.id.tv_document_type, true);
        } else {
            holder.setGone(R.id.tv_document_type, false);
        }
        // With auditing on, status "0" and "1" pick their label and colour; the tag is hidden for
        // any other preference value.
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
        // The company tag is visible only when the counterparty name is non-null and non-empty.
        holder.setText(R.id.tv_title, listBean.getWhouseName())
                .setText(R.id.tv_company, listBean.getCheckCmptName())
                .setText(R.id.tv_time, listBean.getInvoiceDate())
                .setGone(R.id.tv_company, listBean.getCheckCmptName() != null && !listBean.getCheckCmptName().isEmpty());

        // Only the voucher number is tested. With a number, the tag joins word and number with "-"
        // (word W and number 12 give "W-12") in orange. Without one it shows "无" in green on the
        // second shape.
        if (listBean.getCertificateNum() != null) {

            holder.setText(R.id.tv_word_number, listBean.getCertificateWord() + "-" + listBean.getCertificateNum())
                    .setTextColor(R.id.tv_word_number, Color.parseColor("#FAA829"))
                    .setBackgroundRes(R.id.tv_word_number, R.drawable.shape_gray_yellow);
            // The checkbox image is redrawn from the bean in both branches, because a recycled
            // holder may still show another item's state.
            if (listBean.isItemChecked()) {
                holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            } else {
                holder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            }
        } else {
            //无凭证字号
            if (listBean.isItemChecked()) {
                holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);

            } else {
                holder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            }
            holder.setText(R.id.tv_word_number, "无")
                    .setBackgroundRes(R.id.tv_word_number, R.drawable.shape_gray_yellow2)
                    .setTextColor(R.id.tv_word_number, Color.parseColor("#60C962"));

        }
        // The amount total goes through toString and getYLStr into tv_number. For example, 12.5
        // with numberDigits 0 becomes "13", since Formatter rounds half up; a null total shows
        // "0".
        if (listBean.getInvoiceAmountTotal() != null) {
            holder.setText(R.id.tv_number, getYLStr(listBean.getInvoiceAmountTotal().toString()));
        } else {
            holder.setText(R.id.tv_number, "0");
        }
        if (listBean.getInvoiceQuantityTotal() != null) {
            // The quantity total is formatted by NumberFormatUtils and shown in tv_money with a ￥
            // prefix.
            holder.setText(R.id.tv_money, "￥" + NumberFormatUtils.formatToNumber(listBean.getInvoiceQuantityTotal()));
        } else {
            holder.setText(R.id.tv_money, "￥0");
        }
        // Shown unless the global PowerBean.stock_in_hide_amount flag is set.
        holder.setVisible(R.id.tv_money, !PowerBean.stock_in_hide_amount);
        //退货单据字段判断入/出库小按钮显示--------
        String isRefundStr;
        // Any isReturnOrder other than "0", including null, is treated as a return and gets the
        // second background.
        if ("0".equals(listBean.getIsReturnOrder())) {
            holder.setBackgroundRes(R.id.tv_state, R.drawable.shape_2_stack_1);//更改状态背景，产品
            isRefundStr = "入库";
        } else {
            holder.setBackgroundRes(R.id.tv_state, R.drawable.shape_2_stack_2);
            isRefundStr = "退货";
        }
        //单据类型(1入库单,2盘点单,3调库单)
        if ("1".equals(listBean.getDocumentType())) {
            // Type "1" shows the bare label, while "2" and "3" add a prefix; a return with type
            // "2" reads "盘点退货".
            holder.setText(R.id.tv_state, isRefundStr);
        } else if ("2".equals(listBean.getDocumentType())) {
            holder.setText(R.id.tv_state, "盘点" + isRefundStr);
        } else if ("3".equals(listBean.getDocumentType())) {
            holder.setText(R.id.tv_state, "调库" + isRefundStr);
        }
        //付款状态：1是已付款，2是部分付款；其次看收货、收款状态
        holder.setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_yellow);//更改状态背景，产品
        // The yellow background set just above stays for the partial and unpaid cases; only the
        // settled states switch to green. Payment state is checked first, then receiving, then
        // collection. So paymentState "3" with receivingState "1" shows "已收货".
        if ("1".equals(listBean.getPaymentState())) {
            holder.setText(R.id.tv_state_1, "已付款")
                    .setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_green01);//已付款，产品
        } else if ("2".equals(listBean.getPaymentState())) {
            holder.setText(R.id.tv_state_1, "部分付款");
        } else if ("1".equals(listBean.getReceivingState())) {
            holder.setText(R.id.tv_state_1, "已收货")
                    .setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_green01);//已收货，产品
        } else if ("1".equals(listBean.getCollectionState())) {
            holder.setText(R.id.tv_state_1, "已收款")
                    .setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_green01);//已收款，产品
        } else if ("2".equals(listBean.getCollectionState())) {
            holder.setText(R.id.tv_state_1, "部分收款");
        } else {
            // Reached when none of the three states match, including when all are null.
            holder.setText(R.id.tv_state_1, "未付款");//更改付款状态label，产品
        }

        //点击勾选
        holder.getView(R.id.Rl_img).setOnClickListener(v -> {
            // The listener is attached again on each bind so it captures this bind's bean and
            // holder. The image is switched from the old flag value before the flag is flipped.
            if (listBean.isItemChecked()) {
                holder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }
            listBean.setItemChecked(!listBean.isItemChecked());

            //监听回调
            if (onClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is no
                // longer bound to an adapter position, so the passed bean is the steadier
                // reference.
                onClickListener.onClickListener(v, holder.getAdapterPosition(), listBean);
            }
        });
    }

    //"1":"采购入库","2":"生产入库","3":"假入库","4":"其他","5":"销售出库","6":"领料出库","7":"假出库","8":"其他","9":"共耗出库"
    private String getType(String value) {
        // Codes "4" and "8" share the label 其他; null and any code outside 1–9 give "".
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

    private String getStr2(String values) {
        // Null, empty or the literal text "null" give "￥0". Any other text must parse as a double
        // or Double.valueOf throws NumberFormatException. For example, "1.5" with priceDigits 4
        // gives "￥1.5000".
        if (values == null || values.isEmpty() || values.equals("null")) {
            return "￥0";
        }
        double value = Double.valueOf(values);
        return "￥" + String.format("%." + priceDigits + "f", value);
    }

    private String getYLStr(String values) {
        // Same guards as getStr2 but without a currency sign; "2.4" with numberDigits 0 gives "2".
        // The default locale decides the decimal separator.
        if (values == null || values.isEmpty() || values.equals("null")) {
            return "0";
        }
        double value = Double.valueOf(values);
        return String.format("%." + numberDigits + "f", value);
    }
}
