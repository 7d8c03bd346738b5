/*
 * Wraps one SellOrderListBean under a header string so it can sit in an IndexableEntity list,
 * where the header also serves as the index field that getFieldIndexBy and setFieldIndexBy read
 * and write.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import me.yokeyword.indexablerv.IndexableEntity;

public class SalesOrderEntry  implements IndexableEntity {

    private String header;
    private SellOrderListBean children;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public SalesOrderEntry(String header, SellOrderListBean children) {
        this.header = header;
        this.children = children;
    }

    public SellOrderListBean getChildren() {
        return children;
    }

    public void setChildren(SellOrderListBean children) {
        this.children = children;
    }

    @Override
    public String getFieldIndexBy() {
        return header;
    }

    @Override
    public void setFieldIndexBy(String indexByField) {
        // Writing the index field replaces the header, so getHeader afterwards returns the new
        // value.
        this.header = indexByField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {

    }
}
