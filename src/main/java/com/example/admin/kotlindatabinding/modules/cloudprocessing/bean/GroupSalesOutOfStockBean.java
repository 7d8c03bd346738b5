/*
 * Holds a date with two separate lists: OutOfStockBean items, and DataBean entries that each carry
 * a saleId string. Nothing here links the two lists or keeps them the same length.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;
import java.util.ArrayList;

public class GroupSalesOutOfStockBean {
    private ArrayList<OutOfStockBean> arrayList;
    private List<DataBean> data;
    private String date;

    public ArrayList<OutOfStockBean> getArrayList() {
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
