/*
 * Groups PurchaseChildBean items under a date string; both have getters only and are null until
 * set.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.ArrayList;

public class GroupPurchaseOrderBean {
    private ArrayList<PurchaseChildBean> arrayList;
    private String date;

    public ArrayList<PurchaseChildBean> getArrayList() {
        return arrayList;
    }

    public String getDate() {
        return date;
    }
}
