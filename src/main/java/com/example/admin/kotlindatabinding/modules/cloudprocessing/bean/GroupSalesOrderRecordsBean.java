/*
 * Groups SellOrderListBean items under a date string; both have getters only and are null until
 * set.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.ArrayList;

public class GroupSalesOrderRecordsBean {
    private ArrayList<SellOrderListBean> arrayList;
    private String date;

    public ArrayList<SellOrderListBean> getArrayList() {
        return arrayList;
    }

    public String getDate() {
        return date;
    }
}
