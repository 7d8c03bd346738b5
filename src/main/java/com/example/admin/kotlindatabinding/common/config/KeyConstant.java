/*
 * Shared string constants: a provider string and the codes "1" through "23", each labelled by its
 * comment with a document type.
 */
package com.example.admin.kotlindatabinding.common.config;

/**
 * The fields are public static but not final, so an assignment anywhere changes the value every
 * reader sees. The codes are Strings, so compare them with equals, not ==.
 */
public class KeyConstant {
    /**
     * provider
     */
    public static String provider = "com.hxnj.app.provider";

    /**
     * 其他入库单
     */
    public static String Other_warehouse_entry = "1";
    /**
     * 其他出库单
     */
    public static String Other_delivery_order = "2";
    /**
     * 盘盈单
     */
    public static String Inventory_surplus = "3";
    /**
     * 盘亏单
     */
    public static String Inventory_loss = "4";
    /**
     * 组装单
     */
    public static String Assembly_list = "5";
    /**
     * 拆卸单
     */
    public static String Disassembly_list = "6";
    /**
     * 采购
     */
    public static String Purchase_single_order = "7";
    /**
     * 销售
     */
    public static String Sales_list = "8";
    /**
     * 调货
     */
    public static String Transfer_order = "9";
    /**
     * 采购
     */
    public static String Purchase_order = "10";
    /**
     * 采购退货单
     */
    public static String Purchase_return_note = "11";
    /**
     * 销售订单
     */
    public static String Sales_order = "12";
    /**
     * 销售退货单
     */
    public static String Sales_return_note = "13";
    /**
     * 成本调整单
     */
    public static String Cost_adjustment_sheet = "14";
    /**
     * 收货单
     */
    public static String Receipt = "15";
    /**
     * 付款单
     */
    public static String Payment_note = "16";
    /**
     * 其他收入单
     */
    public static String Other_income_statement = "17";

    /**
     * 核销单
     */
    public static String Verification_form = "18";
    /**
     * 其他支出
     */
    public static String Other_expense_list = "19";
    /**
     * 销售费用
     */
    public static String Sales_expense_list = "20";
    /**
     * 调账单
     */
    public static String Transfer = "21";
    /**
     * 盘点单
     */
    public static String Inventory_list = "22";
    /**
     * 多人盘点单
     */
    public static String MultiPersonInventory = "23";

}
