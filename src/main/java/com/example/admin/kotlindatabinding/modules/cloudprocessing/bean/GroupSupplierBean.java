/*
 * Pairs a header string with one supplier record so suppliers can be listed through the
 * indexablerv library's IndexableEntity interface. The header doubles as the index field:
 * getFieldIndexBy returns it and setFieldIndexBy replaces it, while the pinyin callback does
 * nothing. The supplier data itself sits in the nested serializable record.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.io.Serializable;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 供应商选择
 */
public class GroupSupplierBean implements IndexableEntity {

    private String header;
    private RecordsBean childBean;

    public GroupSupplierBean(String header, RecordsBean childBean) {
        this.header = header;
        this.childBean = childBean;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public RecordsBean getChildBean() {
        return childBean;
    }

    public void setChildBean(RecordsBean childBean) {
        this.childBean = childBean;
    }

    @Override
    public String getFieldIndexBy() {
        return header;
    }

    @Override
    public void setFieldIndexBy(String indexByField) {
        this.header = indexByField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {

    }

    public static class RecordsBean implements Serializable {

        private int supplierId;
        private String supplierName;
        private String tel;
        /**
         * Typed Object, so the stored value comes back untyped and must be checked before it is
         * used as a number.
         */
        private Object initialPayables;

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public Object getInitialPayables() {
            return initialPayables;
        }

        public void setInitialPayables(Object initialPayables) {
            this.initialPayables = initialPayables;
        }
    }
}
