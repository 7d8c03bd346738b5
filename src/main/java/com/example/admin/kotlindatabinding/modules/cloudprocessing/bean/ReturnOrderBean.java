/*
 * Holds one sales return: its id and number, bill date, customer id and name, a status string, an
 * after-discount amount, a pay status and a checked flag.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.math.BigDecimal;

public class ReturnOrderBean {
    /**
     * Unlike the String ids in PurchaseChildBean, these ids are ints and read 0 when never set.
     */
    private int saleBackId;
    private String saleBackNo;
    private String billDate;
    private int customerId;
    private String customerName;
    private String saleBackStatus;
    /**
     * A BigDecimal, so decimal amounts stay exact. It is null until set, so arithmetic on it needs
     * a null check first.
     */
    private BigDecimal disAfterAmount;
    /**
     * An int code, unlike saleBackStatus, which is a string, and the class gives its values no
     * meaning.
     */
    private int backPayStatus;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Defaults to false and is read or changed only through its accessors.
     */
    private boolean checked;

    public int getSaleBackId() {
        return saleBackId;
    }

    public void setSaleBackId(int saleBackId) {
        this.saleBackId = saleBackId;
    }

    public String getSaleBackNo() {
        return saleBackNo;
    }

    public void setSaleBackNo(String saleBackNo) {
        this.saleBackNo = saleBackNo;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getSaleBackStatus() {
        return saleBackStatus;
    }

    public void setSaleBackStatus(String saleBackStatus) {
        this.saleBackStatus = saleBackStatus;
    }

    public BigDecimal getDisAfterAmount() {
        return disAfterAmount;
    }

    public void setDisAfterAmount(BigDecimal disAfterAmount) {
        this.disAfterAmount = disAfterAmount;
    }

    public int getBackPayStatus() {
        return backPayStatus;
    }

    public void setBackPayStatus(int backPayStatus) {
        this.backPayStatus = backPayStatus;
    }
}
