/*
 * Mutable record of a batch: batch number, id, numbers, stock and termOfWalidity, each kept as
 * text with a getter and setter, so callers parse any figures themselves.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class SelectBatchBean {
    private String batchNo;
    private String id;
    /**
     * Separate from stock; both are text and neither is derived from the other in this class.
     */
    private String numbers;
    private String stock;
    private String termOfWalidity;

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getTermOfWalidity() {
        return termOfWalidity;
    }

    public void setTermOfWalidity(String termOfWalidity) {
        this.termOfWalidity = termOfWalidity;
    }
}
