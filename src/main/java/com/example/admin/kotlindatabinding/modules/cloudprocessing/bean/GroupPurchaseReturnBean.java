/*
 * Groups PurchaseChildReturnRecordBean items, imported from the shared bean package, under a date
 * string; both have getters only and are null until set.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import com.example.admin.kotlindatabinding.bean.PurchaseChildReturnRecordBean;
import java.util.ArrayList;

public class GroupPurchaseReturnBean {
    private ArrayList<PurchaseChildReturnRecordBean> arrayList;
    private String date;

    public ArrayList<PurchaseChildReturnRecordBean> getArrayList() {
        return arrayList;
    }

    public String getDate() {
        return date;
    }
}
