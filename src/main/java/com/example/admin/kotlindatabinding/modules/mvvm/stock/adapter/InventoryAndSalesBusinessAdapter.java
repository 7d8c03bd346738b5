/*
 * Renders each inventory business document as a list row: number, document type, audit badge,
 * warehouse, counterparty, date, certificate word-number, totals, an in/out label, collection and
 * receipt states, and a selection icon. The shared preferences "enable_audit" and "warehouse",
 * along with PowerBean.stock_out_hide_amount, are read on every bind and decide which views
 * appear. Selection state lives in each bean's itemChecked flag rather than in the adapter.
 * Tapping the icon area flips that flag, redraws the icon in place and then tells the optional
 * listener.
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
 * 库存进销存业务列表Adapter
 */
public class InventoryAndSalesBusinessAdapter extends BaseQuickAdapter<InventoryBean, BaseViewHolder> {
    /**
     * Optional; when null, a tap still toggles the bean but nobody is notified.
     */
    protected IOnClickListener<InventoryBean> onClickListener;
    /**
     * Overwritten from preferences at the start of every convert; "2" turns the audit badge on.
     */
    private String enableAudit = "";//审核参数
    /**
     * Decimal places for getStr2's price text; the default is 4.
     */
    private int priceDigits = 4;// 价格保留小数位
    /**
     * Decimal places for getYLStr's quantity text; the default is 0.
     */
    private int numberDigits = 0;// 数量保留小数位

    public InventoryAndSalesBusinessAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 条目选中状态点击的监听对象
     */
    public interface IOnClickListener<T> {
        /**
         * Called after the bean's checked flag has already been flipped, with the tapped view and
         * the adapter position at click time.
         */
        void onClickListener(View view, int position, T t);
    }

    public void setPriceDigits(int digits) {
        priceDigits = digits;
    }

    public void setNumberDigits(int digits) {
        numberDigits = digits;
    }


    public void setOnClickListener(IOnClickListener<InventoryBean> listener) {
        onClickListener = listener;
    }

    @Override
    public InventoryBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryBean item) {//业务列表
        // Reading the setting on each bind means a change takes effect the next time rows are
        // bound, without recreating the adapter.
        enableAudit = AppSPUtils.get("enable_audit", "").toString();
        if (item.getInvoiceNumber() == null || item.getInvoiceNumber().isEmpty()) {

            // An empty or null number removes the view from the layout (GONE), so the row closes
            // the gap.
            helper.setGone(R.id.tv_order_number, false);
        } else {
            helper.setGone(R.id.tv_order_number, true).setText(R.id.tv_order_number, item.getInvoiceNumber());
        }

        if (item.getApplyTypeId() != null && !item.getApplyTypeId().isEmpty()) {
            helper.setText(R.id.tv_document_type, getType(item.getApplyTypeId()));
        } else {
            helper.setText(R.id.tv_document_type, "");
        }
        // The document type is removed from the layout unless the "warehouse" preference is "2",
        // whatever text was set above.
        helper.setGone(R.id.tv_document_type, !AppSPUtils.get("warehouse", "").toString().equals("2"));

        // With audit enabled, status "0" shows the unaudited badge and "1" the audited one; with
        // audit off, the badge is removed from the layout.
        if (enableAudit.equals("2")) {

            helper.setGone(R.id.tv_state_3, true);
            if ("0".equals(item.getAuditStatus())) {
                helper.setText(R.id.tv_state_3, "未审核").setBackgroundRes(R.id.tv_state_3, R.color.color_no_checked);
            } else if ("1".equals(item.getAuditStatus())) {
                helper.setText(R.id.tv_state_3, "已审核").setBackgroundRes(R.id.tv_state_3, R.color.color_checked);
            }
        } else {
            helper.setGone(R.id.tv_state_3, false);
        }

        helper.setText(R.id.tv_title, item.getWhouseName())
                .setText(R.id.tv_company, "往来单位：" + RxToolsKt.emptyString(item.getCheckCmptName()))
                .setText(R.id.tv_company_type, "客户类别：" + RxToolsKt.emptyString(item.getCompanyCategoryName()))
                .setText(R.id.tv_time, item.getInvoiceDate());

        // The sell certificate takes precedence over the plain certificate, joined as word-number,
        // e.g. "X" and 12 give "X-12". When neither number exists, "无" is shown on the alternate
        // green style.
        if (item.getSellCertificateNum() != null) {
            helper.setText(R.id.tv_word_number, item.getSellCertificateWord() + "-" + item.getSellCertificateNum())//单号
                    .setBackgroundRes(R.id.tv_word_number, R.drawable.shape_gray_yellow)
                    .setTextColor(R.id.tv_word_number, Color.parseColor("#FAA829"));

        } else if (item.getCertificateNum() != null) {
            helper.setText(R.id.tv_word_number, item.getCertificateWord() + "-" + item.getCertificateNum())//单号
                    .setBackgroundRes(R.id.tv_word_number, R.drawable.shape_gray_yellow)
                    .setTextColor(R.id.tv_word_number, Color.parseColor("#FAA829"));
        } else {
            helper.setBackgroundRes(R.id.tv_word_number, R.drawable.shape_gray_yellow2)
                    .setText(R.id.tv_word_number, "无")
                    .setTextColor(R.id.tv_word_number, Color.parseColor("#60C962"));
        }


        // The icon is taken from the bean's flag on every bind, so a recycled view always shows
        // the current item's selection.
        if (item.isItemChecked()) {//图片状态更改
            helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }


        if (item.getInvoiceAmountTotal() != null) {
            helper.setText(R.id.tv_number, getYLStr(item.getInvoiceAmountTotal().toString()));
        } else {
            helper.setText(R.id.tv_number, "0");

        }
        if (item.getInvoiceQuantityTotal() != null) {//合计金额
            helper.setText(R.id.tv_money, "￥" + NumberFormatUtils.formatToNumber(item.getInvoiceQuantityTotal()));
        } else {
            helper.setText(R.id.tv_money, "￥0");
        }
        // setVisible(false) makes the amount INVISIBLE, so the row keeps its layout space while
        // the value is hidden.
        if (PowerBean.stock_out_hide_amount) {
            helper.setVisible(R.id.tv_money, false);
        } else {
            helper.setVisible(R.id.tv_money, true);
        }
        // isReturnOrder "0" selects the outbound label and style; any other value, null included,
        // selects the return label.
        String type = "";
        if ("0".equals(item.getIsReturnOrder())) {
            helper.setBackgroundRes(R.id.tv_state, R.drawable.shape_2_stack_1);
            type = "出库";
        } else {
            helper.setBackgroundRes(R.id.tv_state, R.drawable.shape_2_stack_2);
            type = "退货";
        }

        // documentType "2" and "3" add a stock-count or transfer prefix to the label; "1" and any
        // other value show it bare.
        if ("1".equals(item.getDocumentType())) {
            helper.setText(R.id.tv_state, type);
        } else if ("2".equals(item.getDocumentType())) {
            helper.setText(R.id.tv_state, "盘点" + type);
        } else if ("3".equals(item.getDocumentType())) {
            helper.setText(R.id.tv_state, "调库" + type);

        } else {
            helper.setText(R.id.tv_state, type);
        }
        // Collection state "1" is paid and "2" is partial; anything else, null included, is
        // unpaid. Partial and unpaid share the yellow background.
        if ("1".equals(item.getCollectionState())) {
            helper.setText(R.id.tv_state_1, "已收款").setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_green01);
        } else if ("2".equals(item.getCollectionState())) {
            helper.setText(R.id.tv_state_1, "部分收款").setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_yellow);
        } else {
            helper.setText(R.id.tv_state_1, "未收款").setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_yellow);
        }
        if ("1".equals(item.getReceivingState())) {
            helper.setText(R.id.tv_state_2, "已收货").setBackgroundRes(R.id.tv_state_2, R.color.color_checked);
        } else {
            helper.setText(R.id.tv_state_2, "未收货").setBackgroundRes(R.id.tv_state_2, R.color.color_no_checked);
        }
        //选中点击监听
        helper.getView(R.id.Rl_img).setOnClickListener(v -> {
            if (item.isItemChecked()) {
                helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);

            } else {
                helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }
            item.setItemChecked(!item.isItemChecked());//切换选中状态
            if (onClickListener != null)
                onClickListener.onClickListener(v, helper.getAdapterPosition(), item);
        });
    }

    //单据类型
    private String getType(String type) {
        // Maps the applyTypeId codes to display names; "4" and "8" both mean other, and an unknown
        // code gives an empty string.
        if (null == type) {
            return "";
        }
        switch (type) {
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
            default:
                return "";
        }

    }

    /**
     * 根据不同参数格式化
     *
     * @param target 被格式化的值
     */
    private String getStr2(String target) {
        // Null, empty or the literal text "null" gives "￥0". Anything else goes through
        // Double.valueOf, which throws NumberFormatException on non-numeric text, and is formatted
        // with priceDigits using the default locale, e.g. "3.14159" with 4 digits gives "￥3.1416".
        if (target == null || target.isEmpty() || target.equals("null")) {
            return "￥0";
        }
        Double aDouble = Double.valueOf(target);
        double roundedValue = aDouble;
        String str2 = String.format("%." + priceDigits + "f", roundedValue);
        return "￥" + str2;
    }




    /**
     * The same parsing as getStr2 but with numberDigits and no currency sign; Formatter rounds
     * half up, so "2.5" with 0 digits gives "3".
     */
    private String getYLStr(String target) {
        if (target == null || target.isEmpty() || target.equals("null")) {
            return "0";
        }
        Double aDouble = Double.valueOf(target);
        double roundedValue = aDouble;
        return String.format("%." + numberDigits + "f", roundedValue);
    }
}
