/*
 * Carries one collection bill as a read-only record: bill date and number, customer, employee,
 * money amounts and a remark, plus two nested lists. One list holds the source detail lines, the
 * other the settlement lines. The outer class and SettlementDetailListBean have getters only, so
 * their values can be set only from inside the class. SourceDetailListBean has a getter and a
 * setter for every field and stores almost everything as text.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.math.BigDecimal;
import java.util.List;

public class CollectRecordDetails {
    private String billDate;
    private String customer;
    /**
     * Money amounts here are BigDecimal, so sums and comparisons must use its methods such as add
     * and compareTo rather than + or ==. Its equals also compares scale, so 1.0 and 1.00 are not
     * equal under equals while compareTo returns 0.
     */
    private BigDecimal totalReceivables;
    private BigDecimal zdDiscount;
    private String employeeName;
    /**
     * Ids and receiptType are primitive int, so an absent value reads as 0, never null; code that
     * checks for a missing id must test for 0.
     */
    private int employeeId;
    private int customerId;
    private String billNo;
    private int receiptId;
    private BigDecimal advanceAmount;
    private BigDecimal hxAmount;
    private String remark;
    private int receiptType;
    /**
     * whxAmount is a String while hxAmount and the other amounts are BigDecimal. It must be parsed
     * before any arithmetic, and null or non-numeric text is not handled here.
     */
    private String whxAmount;
    /**
     * Both lists stay null until assigned, and the getters return the stored list itself, so
     * callers must check for null before iterating.
     */
    private List<SourceDetailListBean> sourceDetailList;
    private List<SettlementDetailListBean> settlementDetailList;

    public String getBillDate() {
        return billDate;
    }

    public String getCustomer() {
        return customer;
    }

    public BigDecimal getTotalReceivables() {
        return totalReceivables;
    }

    public BigDecimal getZdDiscount() {
        return zdDiscount;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getBillNo() {
        return billNo;
    }

    public int getReceiptId() {
        return receiptId;
    }

    public BigDecimal getAdvanceAmount() {
        return advanceAmount;
    }

    public BigDecimal getHxAmount() {
        return hxAmount;
    }

    public String getRemark() {
        return remark;
    }

    public int getReceiptType() {
        return receiptType;
    }

    public String getWhxAmount() {
        return whxAmount;
    }

    public List<SourceDetailListBean> getSourceDetailList() {
        return sourceDetailList;
    }

    public List<SettlementDetailListBean> getSettlementDetailList() {
        return settlementDetailList;
    }

    /**
     * One settlement line: an account id and name, a settlement id and name, and the receivables
     * amount as BigDecimal. It has getters only and no setters.
     */
    public static class SettlementDetailListBean {
        private int id;
        private int accountId;
        private String accountName;
        private BigDecimal receivablesAmount;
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

        public BigDecimal getReceivablesAmount() {
            return receivablesAmount;
        }

        public int getSettlementId() {
            return settlementId;
        }

        public String getSettlementName() {
            return settlementName;
        }
    }

    /**
     * One source detail line whose fields can all be changed through setters. Every value is a
     * String except customerId and employeeId, which are int and default to 0. Ids and amounts
     * must therefore be parsed before they are compared or added.
     */
    public static class SourceDetailListBean {
        private String account;
        private String accountId;
        private String billAmount;
        private String billDate;
        private int customerId;
        private int employeeId;
        private String hxAmount;
        private String id;
        private String money;
        private String no;
        private String receiptType;
        private String remark;
        private String settlement;
        /**
         * Here settlementDetailList and sourceDetailList are plain Strings, unlike the outer
         * fields of the same name, which are typed lists of nested beans.
         */
        private String settlementDetailList;
        private String settlementId;
        private String sourceDetailList;
        private String sourceNo;
        private String totalReceivables;
        private String whxAmount;
        private String zdDiscount;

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

        public int getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(int employeeId) {
            this.employeeId = employeeId;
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

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getReceiptType() {
            return receiptType;
        }

        public void setReceiptType(String receiptType) {
            this.receiptType = receiptType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSettlement() {
            return settlement;
        }

        public void setSettlement(String settlement) {
            this.settlement = settlement;
        }

        public String getSettlementDetailList() {
            return settlementDetailList;
        }

        public void setSettlementDetailList(String settlementDetailList) {
            this.settlementDetailList = settlementDetailList;
        }

        public String getSettlementId() {
            return settlementId;
        }

        public void setSettlementId(String settlementId) {
            this.settlementId = settlementId;
        }

        public String getSourceDetailList() {
            return sourceDetailList;
        }

        public void setSourceDetailList(String sourceDetailList) {
            this.sourceDetailList = sourceDetailList;
        }

        public String getSourceNo() {
            return sourceNo;
        }

        public void setSourceNo(String sourceNo) {
            this.sourceNo = sourceNo;
        }

        public String getTotalReceivables() {
            return totalReceivables;
        }

        public void setTotalReceivables(String totalReceivables) {
            this.totalReceivables = totalReceivables;
        }

        public String getWhxAmount() {
            return whxAmount;
        }

        public void setWhxAmount(String whxAmount) {
            this.whxAmount = whxAmount;
        }

        public String getZdDiscount() {
            return zdDiscount;
        }

        public void setZdDiscount(String zdDiscount) {
            this.zdDiscount = zdDiscount;
        }
    }
}
