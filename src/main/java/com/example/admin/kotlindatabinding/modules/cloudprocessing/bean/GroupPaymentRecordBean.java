/*
 * Groups PaymentRecordBean items under a date string; both have getters only and are null until
 * set.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.ArrayList;

public class GroupPaymentRecordBean {
    private ArrayList<PaymentRecordBean> data;
    private String date;

    public ArrayList<PaymentRecordBean> getData() {
        return data;
    }

    public String getDate() {
        return date;
    }
}
