/*
 * Pairs a date string with a list of records of type T, both read and written through plain
 * getters and setters.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.ArrayList;

/**
 * 按日期分组的记录：组头日期和组内的记录
 */
public class BaseHeader<T> {

    private String date;
    /**
     * The list is kept and returned as the same object that was passed in, so the caller's later
     * changes show through getData.
     */
    private ArrayList<T> data;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<T> getData() {
        return data;
    }

    public void setData(ArrayList<T> data) {
        this.data = data;
    }
}
