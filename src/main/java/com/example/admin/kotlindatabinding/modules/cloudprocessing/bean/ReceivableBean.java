/*
 * Holds a date with a list of DataBean entries, each carrying a bill number and two amounts kept
 * as text; every field is read-only here, with no setters or constructor arguments.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class ReceivableBean {
    private String date;
    private List<DataBean> data;

    public String getDate() {
        return date;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String billNo;
        private String billAmount;
        private String whxAmount;

        public String getBillNo() {
            return billNo;
        }

        public String getBillAmount() {
            return billAmount;
        }

        public String getWhxAmount() {
            return whxAmount;
        }
    }
}
