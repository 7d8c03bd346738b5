/*
 * The outer class only scopes RecordsBean, a Serializable record with a read-only supplier name
 * and int supplierId, which reads 0 when unset.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class SupplierListBean {

    public static class RecordsBean implements java.io.Serializable {

        private int supplierId;

        public int getSupplierId() {
            return supplierId;
        }

        private String supplierName;

        public String getSupplierName() {
            return supplierName;
        }
    }
}
