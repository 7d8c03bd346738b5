/*
 * Holds one page of a paged result: a list of records of type T plus total, size, current and
 * pages counters. The counters default to 0 and the list to null until they are assigned.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

/**
 * 分页数据 {records, total, size, current, pages}
 */
public class BaseGroupBean<T> {

    private List<T> records;
    /**
     * Only records has a setter, so these four int counters have no public way to be written and
     * read as 0 unless set from inside this class.
     */
    private int total;
    private int size;
    private int current;
    private int pages;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public int getSize() {
        return size;
    }

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }
}
