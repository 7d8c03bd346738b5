/*
 * Holds one collection record for an update: header values such as bill date, customer, employee
 * and totals, the chosen settlement, a list of settlement rows and a list of source-document rows.
 * The nested SettlementDetailListBean serves both the single settlement field and the settlement
 * list. Amounts are split between text (billAmount, money, whxAmount) and BigDecimal (hxAmount,
 * totalReceivables, zdDiscount). Ids are split between int and String, so a value moved between
 * levels may need converting.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.math.BigDecimal;
import java.util.List;

public class UpdateCollectionBean {
    private String account;
    private String accountId;
    private String billAmount;
    private String billDate;
    /**
     * These int ids default to 0 when never set, so 0 cannot be told apart from a missing
     * customer, employee or record id.
     */
    private int customerId;
    private int employeeId;
    /**
     * BigDecimal amounts keep their scale. equals treats 10.0 and 10.00 as different, while
     * compareTo treats them as equal, so compare with compareTo.
     */
    private BigDecimal hxAmount;
    private int id;
    /**
     * Text amounts are stored as given, with no parsing. Converting one to a number needs handling
     * for null, empty and non-numeric input.
     */
    private String money;
    private String no;
    private String receiptType;
    private String remark;
    /**
     * Uses the same type as the settlement list rows, so a row can be held here and also in
     * settlementDetailList. Whether both hold the same object is up to the caller.
     */
    private SettlementDetailListBean settlement;
    private List<SettlementDetailListBean> settlementDetailList;
    /**
     * A String here, while the nested row keeps settlementId as an int, so converting between them
     * needs parsing.
     */
    private String settlementId;
    /**
     * Null until set. Each row in the list is a SourceDetailListBean whose amounts are text.
     */
    private List<SourceDetailListBean> sourceDetailList;
    private String sourceNo;
    private BigDecimal totalReceivables;
    private String whxAmount;
    private BigDecimal zdDiscount;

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

    public BigDecimal getHxAmount() {
        return hxAmount;
    }

    public void setHxAmount(BigDecimal hxAmount) {
        this.hxAmount = hxAmount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public SettlementDetailListBean getSettlement() {
        return settlement;
    }

    public void setSettlement(SettlementDetailListBean settlement) {
        this.settlement = settlement;
    }

    public List<SettlementDetailListBean> getSettlementDetailList() {
        return settlementDetailList;
    }

    /**
     * Stores the list reference as passed, so later changes to the caller's list show through this
     * bean.
     */
    public void setSettlementDetailList(List<SettlementDetailListBean> settlementDetailList) {
        this.settlementDetailList = settlementDetailList;
    }

    public String getSettlementId() {
        return settlementId;
    }

    public void setSettlementId(String settlementId) {
        this.settlementId = settlementId;
    }

    public List<SourceDetailListBean> getSourceDetailList() {
        return sourceDetailList;
    }

    public void setSourceDetailList(List<SourceDetailListBean> sourceDetailList) {
        this.sourceDetailList = sourceDetailList;
    }

    public String getSourceNo() {
        return sourceNo;
    }

    public void setSourceNo(String sourceNo) {
        this.sourceNo = sourceNo;
    }

    public BigDecimal getTotalReceivables() {
        return totalReceivables;
    }

    public void setTotalReceivables(BigDecimal totalReceivables) {
        this.totalReceivables = totalReceivables;
    }

    public String getWhxAmount() {
        return whxAmount;
    }

    public void setWhxAmount(String whxAmount) {
        this.whxAmount = whxAmount;
    }

    public BigDecimal getZdDiscount() {
        return zdDiscount;
    }

    public void setZdDiscount(BigDecimal zdDiscount) {
        this.zdDiscount = zdDiscount;
    }

    /**
     * Settlement row. The account and settlement ids are ints (0 when unset), the received amount
     * is a BigDecimal and the settlement number is text.
     */
    public static class SettlementDetailListBean {
        private int accountId;
        private BigDecimal receivablesAmount;
        private int settlementId;
        private String settlementNo;

        public int getAccountId() {
            return accountId;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public BigDecimal getReceivablesAmount() {
            return receivablesAmount;
        }

        public void setReceivablesAmount(BigDecimal receivablesAmount) {
            this.receivablesAmount = receivablesAmount;
        }

        public int getSettlementId() {
            return settlementId;
        }

        public void setSettlementId(int settlementId) {
            this.settlementId = settlementId;
        }

        public String getSettlementNo() {
            return settlementNo;
        }

        public void setSettlementNo(String settlementNo) {
            this.settlementNo = settlementNo;
        }
    }

    /**
     * Source-document row. Every value, including the three amounts, is text and is not checked
     * against the others.
     */
    public static class SourceDetailListBean {
        private String billAmount;
        private String sourceNo;
        private String whxAmount;
        private String yhxAmount;

        public String getBillAmount() {
            return billAmount;
        }

        public void setBillAmount(String billAmount) {
            this.billAmount = billAmount;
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
}
