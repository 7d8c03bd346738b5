package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class GroupSalesOrderRecordsBean {
    private List<Object> arrayList;
    private String date;

    public List<Object> getArrayList() {
        return arrayList;
    }

    public String getDate() {
        return date;
    }
}
