package com.lee.wheel.widget;

import java.io.Serializable;

/**
 * One row of a bottom wheel dialog: its name, or the image resource it shows.
 */
public class BaseDataBean implements Serializable {
    private String name;
    private Integer rid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getRid() {
        return rid;
    }

    public void setRid(Integer rid) {
        this.rid = rid;
    }
}
