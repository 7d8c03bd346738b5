/*
 * Groups MulitNventRecordChildEntry items under a date string; both have getters only and are null
 * until set.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.ArrayList;

public class GroupMulitInventRecord {
    private ArrayList<MulitNventRecordChildEntry> data;
    private String date;

    public ArrayList<MulitNventRecordChildEntry> getData() {
        return data;
    }

    public String getDate() {
        return date;
    }
}
