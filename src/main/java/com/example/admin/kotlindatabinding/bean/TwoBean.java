/*
 * Immutable single-string list item for a multi-type adapter.
 */
package com.example.admin.kotlindatabinding.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 二级分类
 */
public class TwoBean implements MultiItemEntity {

    private String content;

    public TwoBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the constant 1 for every instance, so all TwoBean items share one view type.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
