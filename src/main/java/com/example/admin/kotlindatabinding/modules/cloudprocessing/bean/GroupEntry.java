package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class GroupEntry {
    private List<Object> data;
    private String tagname;

    public List<Object> getData() {
        return data;
    }

    public String getTagname() {
        return tagname;
    }
}
