/*
 * Groups SaleOrderRecordBean items under a date string; both have getters only and are null until
 * set.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.ArrayList;

public class GroupSalesOrderBean {
    private ArrayList<SaleOrderRecordBean> arrayList;
    private String date;

    public ArrayList<SaleOrderRecordBean> getArrayList() {
        return arrayList;
    }

    public String getDate() {
        return date;
    }
}
