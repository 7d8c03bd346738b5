/*
 * Read-only header and name as text, plus a list of plain Objects that a reader must check and
 * cast.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class StoreTypeBean {
    private List<Object> arrayList;
    private String header;
    private String name;

    public List<Object> getArrayList() {
        return arrayList;
    }

    public String getHeader() {
        return header;
    }

    public String getName() {
        return name;
    }
}
