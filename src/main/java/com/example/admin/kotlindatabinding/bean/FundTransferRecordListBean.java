/*
 * Holds a date string with a list of nested DataBean records. Each record carries transfer
 * identifiers, the roll-out and roll-in account ids and names, a BigDecimal total, a status string
 * and a checked flag. The outer class and DataBean are plain mutable holders with no logic: every
 * getter returns its field as stored and every setter overwrites it, so any validation or
 * formatting must happen elsewhere.
 */
package com.example.admin.kotlindatabinding.bean;

import java.math.BigDecimal;
import java.util.List;

public class FundTransferRecordListBean {

    private String date;
    /**
     * Null until setData is called. getData returns this same List reference, so a caller that
     * adds or removes items changes this bean's contents directly.
     */
    private List<DataBean> data;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Because the class is static, DataBean instances can be created without an enclosing
     * FundTransferRecordListBean instance.
     */
    public static class DataBean {

        /**
         * The ids are primitive ints, so an id that was never set reads as 0 rather than null.
         */
        private int moneyTransferId;
        private String moneyTransferNo;
        private String billDate;
        private int rollOutAccountId;
        private String rollOutAccountName;
        private int rollInAccountId;
        private String rollInAccountName;
        /**
         * Stored as a BigDecimal, so the exact decimal value set by the caller is kept. It is null
         * until setTotalAmount is called.
         */
        private BigDecimal totalAmount;
        private String moneyTransferStatus;
        /**
         * Starts false on each new instance and changes only through setChecked. Nothing in this
         * class sets or reads it.
         */
        private boolean checked;

        public int getMoneyTransferId() {
            return moneyTransferId;
        }

        public void setMoneyTransferId(int moneyTransferId) {
            this.moneyTransferId = moneyTransferId;
        }

        public String getMoneyTransferNo() {
            return moneyTransferNo;
        }

        public void setMoneyTransferNo(String moneyTransferNo) {
            this.moneyTransferNo = moneyTransferNo;
        }

        public String getBillDate() {
            return billDate;
        }

        public void setBillDate(String billDate) {
            this.billDate = billDate;
        }

        public int getRollOutAccountId() {
            return rollOutAccountId;
        }

        public void setRollOutAccountId(int rollOutAccountId) {
            this.rollOutAccountId = rollOutAccountId;
        }

        public String getRollOutAccountName() {
            return rollOutAccountName;
        }

        public void setRollOutAccountName(String rollOutAccountName) {
            this.rollOutAccountName = rollOutAccountName;
        }

        public int getRollInAccountId() {
            return rollInAccountId;
        }

        public void setRollInAccountId(int rollInAccountId) {
            this.rollInAccountId = rollInAccountId;
        }

        public String getRollInAccountName() {
            return rollInAccountName;
        }

        public void setRollInAccountName(String rollInAccountName) {
            this.rollInAccountName = rollInAccountName;
        }

        public BigDecimal getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(BigDecimal totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getMoneyTransferStatus() {
            return moneyTransferStatus;
        }

        public void setMoneyTransferStatus(String moneyTransferStatus) {
            this.moneyTransferStatus = moneyTransferStatus;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
