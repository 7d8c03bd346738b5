/*
 * Holds a sale's customer name, date, number, status and disAfterAmount as Strings plus an untyped
 * list, all exposed only through getters.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class OutOfStockBean {
    /**
     * Elements are typed as Object, so a caller must check and cast each one; a wrong cast throws
     * ClassCastException.
     */
    private List<Object> arrayList;
    private String customerName;
    private String date;
    private String disAfterAmount;
    private String saleNo;
    private String saleStatus;

    public List<Object> getArrayList() {
        return arrayList;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDate() {
        return date;
    }

    public String getDisAfterAmount() {
        return disAfterAmount;
    }

    public String getSaleNo() {
        return saleNo;
    }

    public String getSaleStatus() {
        return saleStatus;
    }
}
