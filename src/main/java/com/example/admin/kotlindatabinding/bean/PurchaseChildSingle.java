/*
 * Holds one buy-order record: string ids and number, bill date, supplier, two status strings, a
 * double disAfterAmount and two boolean flags. All of them are exposed only through getters and
 * setters with no logic.
 */
package com.example.admin.kotlindatabinding.bean;

public class PurchaseChildSingle {

    private String buyOrderId;
    private String buyOrderNo;
    private String billDate;
    private String supplierId;
    private String supplierName;
    private String buyOrderStatus;
    /**
     * A double, unlike the String disAfterAmount in PurchaseChildReturnRecordBean. It reads 0.0
     * when unset and is subject to binary floating-point rounding.
     */
    private double disAfterAmount;
    private boolean checked;
    /**
     * Starts false. Because the field name already begins with "is", the accessors become
     * isIsEnabled and setIsEnabled, which JavaBeans introspection maps to a property named
     * isEnabled.
     */
    private boolean isEnabled;
    /**
     * Stored separately from buyOrderStatus, and nothing in this class keeps the two status
     * strings consistent with each other.
     */
    private String billStatus;

    public String getBuyOrderId() {
        return buyOrderId;
    }

    public void setBuyOrderId(String buyOrderId) {
        this.buyOrderId = buyOrderId;
    }

    public String getBuyOrderNo() {
        return buyOrderNo;
    }

    public void setBuyOrderNo(String buyOrderNo) {
        this.buyOrderNo = buyOrderNo;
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

    public String getBuyOrderStatus() {
        return buyOrderStatus;
    }

    public void setBuyOrderStatus(String buyOrderStatus) {
        this.buyOrderStatus = buyOrderStatus;
    }

    public double getDisAfterAmount() {
        return disAfterAmount;
    }

    public void setDisAfterAmount(double disAfterAmount) {
        this.disAfterAmount = disAfterAmount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public boolean isIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}
