/*
 * Mutable name, type and url strings with getters and setters; implementing Serializable lets
 * instances pass through Java object serialization, and every field starts null.
 */
package com.example.admin.kotlindatabinding.bean;

import java.io.Serializable;

public class ReportFormBean implements Serializable {
    private String name;
    private String type;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
