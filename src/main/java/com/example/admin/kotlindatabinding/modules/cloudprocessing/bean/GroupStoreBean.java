/*
 * Groups a list of StoreTypeBean items under one header string, and the constructor sets both.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.ArrayList;

public class GroupStoreBean {

    private String header;
    private ArrayList<StoreTypeBean> arrayList;

    public GroupStoreBean(String header, ArrayList<StoreTypeBean> arrayList) {
        this.header = header;
        // No copy is made, so the stored list is the very object passed in and edits through
        // either reference are shared.
        this.arrayList = arrayList;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public ArrayList<StoreTypeBean> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<StoreTypeBean> arrayList) {
        this.arrayList = arrayList;
    }
}
