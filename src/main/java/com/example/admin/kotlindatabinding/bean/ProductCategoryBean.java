/*
 * Models a category tree: each node has an id and a name, and children holds subcategories of the
 * same type, null unless filled.
 */
package com.example.admin.kotlindatabinding.bean;

import java.util.List;

public class ProductCategoryBean {
    private String categoryId;
    private String categoryName;
    private List<ProductCategoryBean> children;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<ProductCategoryBean> getChildren() {
        return children;
    }
}
