package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class GroupSalesOutOfStockBean {
    private List<Object> arrayList;
    private List<DataBean> data;
    private String date;

    public List<Object> getArrayList() {
        return arrayList;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getDate() {
        return date;
    }

    public static class DataBean {
        private String saleId;

        public String getSaleId() {
            return saleId;
        }
    }
}
