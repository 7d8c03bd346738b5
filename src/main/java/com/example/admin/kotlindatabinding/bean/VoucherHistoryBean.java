/*
 * Paged list of uploads, each RecordsBean holding an upload address and an upload date string.
 */
package com.example.admin.kotlindatabinding.bean;

import java.util.List;

public class VoucherHistoryBean {
    private int pages;
    /**
     * Null when unset; an unset pages reads 0.
     */
    private List<RecordsBean> records;

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String uploadAddr;
        private String uploadDate;

        public String getUploadAddr() {
            return uploadAddr;
        }

        public String getUploadDate() {
            return uploadDate;
        }
    }
}
