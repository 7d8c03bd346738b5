/*
 * Read-only list row for a sale order: customer name, amount, order number and status, each text
 * and null when never filled.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class SellOrderListBean {
    private String customerName;
    private String disAfterAmount;
    private String saleOrderNo;
    private String saleOrderStatus;

    public String getCustomerName() {
        return customerName;
    }

    public String getDisAfterAmount() {
        return disAfterAmount;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public String getSaleOrderStatus() {
        return saleOrderStatus;
    }
}
