/*
 * Groups ReturnOrderBean items under a date string; both have getters only and are null until set.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.ArrayList;

public class GroupSalesReturnBean {
    private ArrayList<ReturnOrderBean> arrayList;
    private String date;

    public ArrayList<ReturnOrderBean> getArrayList() {
        return arrayList;
    }

    public String getDate() {
        return date;
    }
}
