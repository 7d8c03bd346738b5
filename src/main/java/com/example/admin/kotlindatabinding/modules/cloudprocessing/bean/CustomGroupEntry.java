/*
 * Pairs a group header with one CustomerChildEntry. It exposes the header to the indexablerv
 * library as the index field through the IndexableEntity methods.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import com.example.admin.kotlindatabinding.bean.CustomerChildEntry;

import me.yokeyword.indexablerv.IndexableEntity;

//联系人 分组 名称和 孩子实体
public class CustomGroupEntry implements IndexableEntity {
    private String header;


    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public CustomGroupEntry(String header, CustomerChildEntry children) {
        this.header = header;
        this.children = children;
    }

    public CustomerChildEntry getChildren() {
        return children;
    }

    public void setChildren(CustomerChildEntry children) {
        this.children = children;
    }

    private CustomerChildEntry  children;

    @Override
    public String getFieldIndexBy() {
        // The index key and header are the same field, so setting one through either setter
        // changes what both getters return.
        return header;
    }

    @Override
    public void setFieldIndexBy(String s) {
        header = s;
    }

    /**
     * The body is empty, so the pinyin passed in is dropped and only header serves as the index
     * key.
     */
    @Override
    public void setFieldPinyinIndexBy(String pinyin) {

    }
}
