package com.example.admin.kotlindatabinding.bean;

import java.util.List;

public class ProductCategoryBean {
    private String categoryId;
    private String categoryName;
    private List<Object> children;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<Object> getChildren() {
        return children;
    }
}
