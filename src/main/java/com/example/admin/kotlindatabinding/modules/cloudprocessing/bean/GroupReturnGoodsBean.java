/*
 * Groups a list of ReturnOrderBean items under one head string, and the constructor sets both.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.ArrayList;

public class GroupReturnGoodsBean {

    private String head;
    private ArrayList<ReturnOrderBean> arrayList;

    public GroupReturnGoodsBean(String head, ArrayList<ReturnOrderBean> arrayList) {
        this.head = head;
        // A null list is stored as given, so callers of getArrayList must allow for null.
        this.arrayList = arrayList;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public ArrayList<ReturnOrderBean> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<ReturnOrderBean> arrayList) {
        this.arrayList = arrayList;
    }
}
