/*
 * Holds one payment record for an update: header values such as bill date, employee, supplier and
 * totals, plus a list of settlement rows and a list of source-document rows. The header amounts
 * hxAmount, totalPayment and zdDiscount are BigDecimal. The nested settlement rows mix a
 * BigDecimal paymentAmount with text amounts, and they keep their own id as text although the
 * header id is an int. Both lists start null and are stored by reference.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.math.BigDecimal;
import java.util.List;

public class UpdateModifyPayment {
    private String billDate;
    /**
     * Header ids are plain ints and read 0 when never set, so 0 cannot be told apart from a
     * missing employee, record or supplier id.
     */
    private int employeeId;
    /**
     * BigDecimal keeps scale: 5.0 and 5.00 differ under equals but match under compareTo, so
     * compare amounts with compareTo.
     */
    private BigDecimal hxAmount;
    private int id;
    private String no;
    /**
     * Payment type is free text, and nothing here restricts it to a set of values.
     */
    private String paymentType;
    private String remark;
    private List<SettlementDetailListBean> settlementDetailList;
    private List<SourceDetailListBean> sourceDetailList;
    private int supplierId;
    /**
     * The total is independent of the row amounts; nothing here sums the settlement rows into it.
     */
    private BigDecimal totalPayment;
    private BigDecimal zdDiscount;

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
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

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<SettlementDetailListBean> getSettlementDetailList() {
        return settlementDetailList;
    }

    /**
     * Stores the caller's list itself, so later additions or removals by the caller show up here.
     */
    public void setSettlementDetailList(List<SettlementDetailListBean> settlementDetailList) {
        this.settlementDetailList = settlementDetailList;
    }

    public List<SourceDetailListBean> getSourceDetailList() {
        return sourceDetailList;
    }

    public void setSourceDetailList(List<SourceDetailListBean> sourceDetailList) {
        this.sourceDetailList = sourceDetailList;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public BigDecimal getTotalPayment() {
        return totalPayment;
    }

    public void setTotalPayment(BigDecimal totalPayment) {
        this.totalPayment = totalPayment;
    }

    public BigDecimal getZdDiscount() {
        return zdDiscount;
    }

    public void setZdDiscount(BigDecimal zdDiscount) {
        this.zdDiscount = zdDiscount;
    }

    /**
     * Settlement row with thirteen values. accountId is an int (0 when unset) and paymentAmount is
     * a BigDecimal. Everything else is text, including id, settlementId and the billAmount,
     * hxAmount, money, whxAmount and yhxAmount amounts.
     */
    public static class SettlementDetailListBean {
        private String account;
        private int accountId;
        private String billAmount;
        /**
         * Text here, while the header's hxAmount is a BigDecimal. Moving a value between them
         * needs parsing one way and toPlainString the other.
         */
        private String hxAmount;
        private String id;
        private String money;
        /**
         * The only numeric amount in the row. The text amounts beside it are not reconciled with
         * it.
         */
        private BigDecimal paymentAmount;
        /**
         * Settlement is held as text here, unlike the object used for settlement in the collection
         * record.
         */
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

        public int getAccountId() {
            return accountId;
        }

        public void setAccountId(int accountId) {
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

        public BigDecimal getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(BigDecimal paymentAmount) {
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
     * Source-document row. All four values are text, and nothing here checks the three amounts
     * against each other.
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
