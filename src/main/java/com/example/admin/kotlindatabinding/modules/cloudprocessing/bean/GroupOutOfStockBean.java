/*
 * Groups a list of OutOfStockBean items under one head string, and the constructor sets both.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.ArrayList;

public class GroupOutOfStockBean {

    private String head;
    private ArrayList<OutOfStockBean> arrayList;

    public GroupOutOfStockBean(String head, ArrayList<OutOfStockBean> arrayList) {
        this.head = head;
        // The list is kept by reference, so items added later to the caller's list appear here
        // too.
        this.arrayList = arrayList;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public ArrayList<OutOfStockBean> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<OutOfStockBean> arrayList) {
        this.arrayList = arrayList;
    }
}
