/*
 * Holds one purchase entry: buy id and number, bill date, supplier id and name, a buy status, an
 * after-discount amount, a pay status and a checked flag. Every value except the flag is a string,
 * including the ids and the amount.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class PurchaseChildBean {

    private String buyId;
    private String buyNo;
    private String billDate;
    private String supplierId;
    private String supplierName;
    private String buyStatus;
    /**
     * Held as text, so sums or comparisons need parsing first. ReturnOrderBean keeps its field of
     * the same name as a BigDecimal.
     */
    private String disAfterAmount;
    /**
     * Both status values are plain strings, and the class does not check them against any set of
     * values.
     */
    private String payStatus;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Declared after its accessors. It defaults to false and is read or changed only through
     * isChecked and setChecked.
     */
    private boolean checked;

    public String getBuyId() {
        return buyId;
    }

    public void setBuyId(String buyId) {
        this.buyId = buyId;
    }

    public String getBuyNo() {
        return buyNo;
    }

    public void setBuyNo(String buyNo) {
        this.buyNo = buyNo;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(String buyStatus) {
        this.buyStatus = buyStatus;
    }

    public String getDisAfterAmount() {
        return disAfterAmount;
    }

    public void setDisAfterAmount(String disAfterAmount) {
        this.disAfterAmount = disAfterAmount;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}
