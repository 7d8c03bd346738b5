package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class GroupMulitInventRecord {
    private List<DataBean> data;
    private String date;

    public List<DataBean> getData() {
        return data;
    }

    public String getDate() {
        return date;
    }

    public static class DataBean {
        private int id;
        private int type;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }
    }
}
