package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.ArrayList;

/**
 * The list passed in is kept by reference, not copied. Edits made by the caller after construction
 * appear here.
 */
public class GroupOutOfStockBean {

    private String head;
    private ArrayList<SaleOrderOutOfStockBean> arrayList;

    public GroupOutOfStockBean(String head, ArrayList<SaleOrderOutOfStockBean> arrayList) {
        this.head = head;
        this.arrayList = arrayList;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public ArrayList<SaleOrderOutOfStockBean> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<SaleOrderOutOfStockBean> arrayList) {
        this.arrayList = arrayList;
    }
}
