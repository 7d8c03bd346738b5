/*
 * Groups a list of EimOtherInStoreBean items under one header string, and the constructor sets
 * both.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.ArrayList;

public class GroupInWareBean {

    private String header;
    private ArrayList<EimOtherInStoreBean> arrayList;

    public GroupInWareBean(String header, ArrayList<EimOtherInStoreBean> arrayList) {
        this.header = header;
        // The caller's list is stored by reference, not copied, so a change made to it on either
        // side shows through getArrayList.
        this.arrayList = arrayList;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public ArrayList<EimOtherInStoreBean> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<EimOtherInStoreBean> arrayList) {
        this.arrayList = arrayList;
    }
}
