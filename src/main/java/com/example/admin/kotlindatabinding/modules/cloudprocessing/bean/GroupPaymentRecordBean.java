package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class GroupPaymentRecordBean {
    private List<Object> data;
    private String date;

    public List<Object> getData() {
        return data;
    }

    public String getDate() {
        return date;
    }
}
