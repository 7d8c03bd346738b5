/*
 * Holds one list of group purchase records; no method here assigns records, so getRecords returns
 * null until the field is filled from outside.
 */
package com.example.admin.kotlindatabinding.bean;

import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupPurchaseSingleBean;

import java.util.List;

public class PurchaseSingle {

    private List<GroupPurchaseSingleBean> records;

    public List<GroupPurchaseSingleBean> getRecords() {
        return records;
    }
}
