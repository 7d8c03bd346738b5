/*
 * Holds a list of records whose only field is an end date string. The list is null until filled.
 */
package com.example.admin.kotlindatabinding.bean;

import java.util.List;

public class HomeListBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String endDate;

        public String getEndDate() {
            return endDate;
        }
    }
}
