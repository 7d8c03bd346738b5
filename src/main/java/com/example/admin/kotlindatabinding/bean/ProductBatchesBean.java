/*
 * Holds a product's int id, its name and a machine name. A nested BatchsBean type pairs a batch
 * code with a batch id, both strings.
 */
package com.example.admin.kotlindatabinding.bean;

public class ProductBatchesBean {
    private String machineName;
    /**
     * productId is an int, while batchId in the nested type is a string.
     */
    private int productId;
    private String productName;

    public String getMachineName() {
        return machineName;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public static class BatchsBean {
        private String batchCode;
        private String batchId;

        public String getBatchCode() {
            return batchCode;
        }

        public String getBatchId() {
            return batchId;
        }
    }
}
