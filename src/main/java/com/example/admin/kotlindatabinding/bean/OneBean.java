/*
 * Top-level item of an expandable list. It stores one content string, while the child list and the
 * expanded state come from AbstractExpandableItem.
 */
package com.example.admin.kotlindatabinding.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 一级分类，子项为 TwoBean
 */
public class OneBean extends AbstractExpandableItem<TwoBean> implements MultiItemEntity {

    private String content;

    public OneBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int getItemType() {
        // Always returns 0, so a multi-type adapter treats every OneBean as the same item type.
        return 0;
    }
}
