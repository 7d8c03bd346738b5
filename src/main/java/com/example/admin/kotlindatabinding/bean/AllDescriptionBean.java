package com.example.admin.kotlindatabinding.bean;

public class AllDescriptionBean {
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String description;
        private int descriptionId;

        public String getDescription() {
            return description;
        }

        public int getDescriptionId() {
            return descriptionId;
        }
    }
}
