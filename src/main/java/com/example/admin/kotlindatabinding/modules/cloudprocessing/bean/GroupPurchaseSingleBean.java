/*
 * Groups PurchaseChildSingle items, imported from the shared bean package, under a date string;
 * both have getters only and are null until set.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import com.example.admin.kotlindatabinding.bean.PurchaseChildSingle;
import java.util.ArrayList;

public class GroupPurchaseSingleBean {
    private ArrayList<PurchaseChildSingle> arrayList;
    private String date;

    public ArrayList<PurchaseChildSingle> getArrayList() {
        return arrayList;
    }

    public String getDate() {
        return date;
    }
}
