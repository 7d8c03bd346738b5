/*
 * Stores one record as plain values: buy-back id and number, bill date, supplier id and name, two
 * status strings, disAfterAmount and a checked flag. The getters and setters have no logic between
 * them.
 */
package com.example.admin.kotlindatabinding.bean;

public class PurchaseChildReturnRecordBean {

    /**
     * Unlike the int ids in FundTransferRecordListBean.DataBean, the ids here are Strings, so an
     * unset id is null rather than 0.
     */
    private String buyBackId;
    private String buyBackNo;
    private String billDate;
    private String supplierId;
    private String supplierName;
    private String buyBackStatus;
    /**
     * Held as a String, so the value comes back exactly as it was set. Any arithmetic or
     * comparison needs the caller to parse it first.
     */
    private String disAfterAmount;
    private String backPayStatus;
    /**
     * Defaults to false on each new instance and only setChecked changes it.
     */
    private boolean checked;

    public String getBuyBackId() {
        return buyBackId;
    }

    public void setBuyBackId(String buyBackId) {
        this.buyBackId = buyBackId;
    }

    public String getBuyBackNo() {
        return buyBackNo;
    }

    public void setBuyBackNo(String buyBackNo) {
        this.buyBackNo = buyBackNo;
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

    public String getBuyBackStatus() {
        return buyBackStatus;
    }

    public void setBuyBackStatus(String buyBackStatus) {
        this.buyBackStatus = buyBackStatus;
    }

    public String getDisAfterAmount() {
        return disAfterAmount;
    }

    public void setDisAfterAmount(String disAfterAmount) {
        this.disAfterAmount = disAfterAmount;
    }

    public String getBackPayStatus() {
        return backPayStatus;
    }

    public void setBackPayStatus(String backPayStatus) {
        this.backPayStatus = backPayStatus;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
