/*
 * Groups MenuChildEntry items under a tag name; both have getters only and are null until set.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.ArrayList;

public class GroupEntry {
    private ArrayList<MenuChildEntry> data;
    private String tagname;

    public ArrayList<MenuChildEntry> getData() {
        return data;
    }

    public String getTagname() {
        return tagname;
    }
}
