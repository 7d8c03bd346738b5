/*
 * Holds a page count, a total and a list of records. Each record has a date, a count, and a
 * minimum and maximum number, all kept as strings.
 */
package com.example.admin.kotlindatabinding.bean;

import java.util.List;

public class PeriodBean {
    private int pages;
    /**
     * total is an int kept apart from pages; nothing here derives either one from the other or
     * from records.size().
     */
    private int total;
    private List<RecordsBean> records;

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String counts;
        private String date;
        private String maxNum;
        private String minNum;

        public String getCounts() {
            return counts;
        }

        public String getDate() {
            return date;
        }

        public String getMaxNum() {
            return maxNum;
        }

        public String getMinNum() {
            return minNum;
        }
    }
}
