package com.example.admin.kotlindatabinding.bean;

import java.util.List;

/**
 * Models a menu tree in which each node has a code, name and url. Nested nodes of the same type
 * sit in children, which is not initialized and so reads null until filled.
 */
public class AppMenuListBean {
    private String code;
    private String name;
    private String url;
    private List<AppMenuListBean> children;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public List<AppMenuListBean> getChildren() {
        return children;
    }
}
