/*
 * Wraps a message and a list of description entries, each pairing a text with an int id. There are
 * no setters, so a bean made with new keeps data null and descriptionId 0.
 */
package com.example.admin.kotlindatabinding.bean;

import java.util.List;

public class AllDescriptionBean {
    private List<DataBean> data;
    private String msg;

    public List<DataBean> getData() {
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
