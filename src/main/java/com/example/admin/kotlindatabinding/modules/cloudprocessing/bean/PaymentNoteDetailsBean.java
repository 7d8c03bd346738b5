/*
 * Holds one payment note: header values as Strings (amounts, dates, bill number, employee,
 * supplier, remark) with an int paymentType, plus two detail lists. SourceDetailListBean lines
 * carry per-source amounts and settlement references as mutable Strings, while
 * SettlementDetailListBean lines have getters only and keep ids as ints and the paid amount as a
 * BigDecimal. The header has getters only, so after the object is built only the source lines can
 * be edited through these methods.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.math.BigDecimal;
import java.util.List;

public class PaymentNoteDetailsBean {
    /**
     * All header amounts are Strings, so sums need parsing; new BigDecimal(text) keeps decimals
     * exact, e.g. "10.10" plus "0.20" gives 10.30, and it throws NumberFormatException on
     * non-numeric text and NullPointerException on null.
     */
    private String advanceAmount;
    private String billDate;
    private String billNo;
    private String employeeId;
    private String employeeName;
    private String hxAmount;
    private String paymentId;
    /**
     * An int code held apart from the paymentTypeName text; this class does no lookup between
     * them, so each getter returns only what was stored.
     */
    private int paymentType;
    private String paymentTypeName;
    private String remark;
    /**
     * Both lists are returned as stored, without copying; each is null when absent, so check
     * before iterating.
     */
    private List<SettlementDetailListBean> settlementDetailList;
    private List<SourceDetailListBean> sourceDetailList;
    private String supplier;
    private String supplierId;
    private String totalPayment;
    private String whxAmount;
    private String zdDiscount;

    public String getAdvanceAmount() {
        return advanceAmount;
    }

    public String getBillDate() {
        return billDate;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getHxAmount() {
        return hxAmount;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public String getRemark() {
        return remark;
    }

    public List<SettlementDetailListBean> getSettlementDetailList() {
        return settlementDetailList;
    }

    public List<SourceDetailListBean> getSourceDetailList() {
        return sourceDetailList;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getTotalPayment() {
        return totalPayment;
    }

    public String getWhxAmount() {
        return whxAmount;
    }

    public String getZdDiscount() {
        return zdDiscount;
    }

    /**
     * Source line with a setter for every field, so a caller can fill or edit a line field by
     * field; no setter checks its value.
     */
    public static class SourceDetailListBean {
        private String account;
        private String accountId;
        private String billAmount;
        private String hxAmount;
        private String id;
        private String money;
        /**
         * A String here, while SettlementDetailListBean.paymentAmount is a BigDecimal, so moving a
         * value between them needs new BigDecimal(text) one way and toPlainString() the other.
         */
        private String paymentAmount;
        private String settlement;
        private String settlementId;
        private String settlementNo;
        private String sourceNo;
        private String whxAmount;
        private String yhxAmount;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getBillAmount() {
            return billAmount;
        }

        public void setBillAmount(String billAmount) {
            this.billAmount = billAmount;
        }

        public String getHxAmount() {
            return hxAmount;
        }

        public void setHxAmount(String hxAmount) {
            this.hxAmount = hxAmount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(String paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public String getSettlement() {
            return settlement;
        }

        public void setSettlement(String settlement) {
            this.settlement = settlement;
        }

        public String getSettlementId() {
            return settlementId;
        }

        public void setSettlementId(String settlementId) {
            this.settlementId = settlementId;
        }

        public String getSettlementNo() {
            return settlementNo;
        }

        public void setSettlementNo(String settlementNo) {
            this.settlementNo = settlementNo;
        }

        public String getSourceNo() {
            return sourceNo;
        }

        public void setSourceNo(String sourceNo) {
            this.sourceNo = sourceNo;
        }

        public String getWhxAmount() {
            return whxAmount;
        }

        public void setWhxAmount(String whxAmount) {
            this.whxAmount = whxAmount;
        }

        public String getYhxAmount() {
            return yhxAmount;
        }

        public void setYhxAmount(String yhxAmount) {
            this.yhxAmount = yhxAmount;
        }
    }

    /**
     * Settlement line exposed only through getters; its int ids read 0 and its amount and names
     * read null when unassigned.
     */
    public static class SettlementDetailListBean {
        private int id;
        private int accountId;
        private String accountName;
        private BigDecimal paymentAmount;
        private int settlementId;
        private String settlementName;

        public int getId() {
            return id;
        }

        public int getAccountId() {
            return accountId;
        }

        public String getAccountName() {
            return accountName;
        }

        /**
         * Returns the BigDecimal as stored; summing with add() keeps it exact, e.g. new
         * BigDecimal("0.1").add(new BigDecimal("0.2")) is 0.3, while the same sum in double is
         * 0.30000000000000004.
         */
        public BigDecimal getPaymentAmount() {
            return paymentAmount;
        }

        public int getSettlementId() {
            return settlementId;
        }

        public String getSettlementName() {
            return settlementName;
        }
    }
}
