/*
 * Holds the fields sent when a receipt is saved: top-level amounts, dates, people and flags, plus
 * two detail lists. SettlementDetailListBean rows go into settlementDetailList, which starts
 * empty, and SourceDetailListBean rows go into sourceDetailList, which stays null until set.
 * Top-level amounts are kept either as text or as int, while the nested source rows hold the
 * amounts of the same names as BigDecimal, so a value moved between the two levels needs
 * converting. No method computes or checks anything; every accessor reads or writes one field.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 保存收款单
 */
public class SaveReceiptBean {

    /**
     * advanceAmount, billAmount, billDate and the other String fields are stored as given, with no
     * parsing, so their format is whatever the caller writes; they stay null until set.
     */
    private String advanceAmount;
    private String billAmount;
    private String billDate;
    /**
     * Primitive fields default to false or 0 until set, so an unset id reads as 0 rather than
     * null.
     */
    private boolean checked;
    private int checkerId;
    private int customerId;
    private int deleteFlag;
    private int employeeId;
    /**
     * hxAmount, whxAmount and yhxAmount here are ints and hold whole numbers only, unlike the
     * BigDecimal fields of the same names in SourceDetailListBean.
     */
    private int hxAmount;
    private String no;
    private String remark;
    private String totalReceivables;
    private int whxAmount;
    private int yhxAmount;
    private String zdDiscount;
    /**
     * Starts as an empty ArrayList so rows can be added through the getter at once; the setter can
     * still replace it with any list, including null.
     */
    private List<SettlementDetailListBean> settlementDetailList = new ArrayList<>();
    /**
     * Has no initializer, so getSourceDetailList returns null until setSourceDetailList is called.
     */
    private List<SourceDetailListBean> sourceDetailList;

    public String getAdvanceAmount() {
        return advanceAmount;
    }

    public void setAdvanceAmount(String advanceAmount) {
        this.advanceAmount = advanceAmount;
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getCheckerId() {
        return checkerId;
    }

    public void setCheckerId(int checkerId) {
        this.checkerId = checkerId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public int getHxAmount() {
        return hxAmount;
    }

    public void setHxAmount(int hxAmount) {
        this.hxAmount = hxAmount;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTotalReceivables() {
        return totalReceivables;
    }

    public void setTotalReceivables(String totalReceivables) {
        this.totalReceivables = totalReceivables;
    }

    public int getWhxAmount() {
        return whxAmount;
    }

    public void setWhxAmount(int whxAmount) {
        this.whxAmount = whxAmount;
    }

    public int getYhxAmount() {
        return yhxAmount;
    }

    public void setYhxAmount(int yhxAmount) {
        this.yhxAmount = yhxAmount;
    }

    public String getZdDiscount() {
        return zdDiscount;
    }

    public void setZdDiscount(String zdDiscount) {
        this.zdDiscount = zdDiscount;
    }

    /**
     * Returns the held list itself, so adding or removing rows through it changes this bean.
     */
    public List<SettlementDetailListBean> getSettlementDetailList() {
        return settlementDetailList;
    }

    /**
     * Replaces the list reference; later changes made to the passed list show through this bean.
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

    /**
     * One source row of the receipt, carrying its own ids, text audit fields and BigDecimal
     * amounts; its accessors, like the outer ones, only get or set.
     */
    public static class SourceDetailListBean {

        /**
         * BigDecimal amounts stay null until set, unlike the int amounts of the outer class, which
         * default to 0.
         */
        private BigDecimal billAmount;
        /**
         * billDate, createTime and modifyTime are plain strings, so no date type or format is
         * imposed.
         */
        private String billDate;
        private int booksId;
        private String createBy;
        private String createTime;
        private int deleteFlag;
        private BigDecimal hxAmount;
        private int id;
        private String modifyBy;
        private String modifyTime;
        /**
         * receiptId and the other int ids read as 0 until set.
         */
        private int receiptId;
        /**
         * serviceType is free text; this class defines no allowed values.
         */
        private String serviceType;
        private String sourceNo;
        /**
         * tenantId and booksId are stored as given; nothing here ties a row to the outer
         * customerId.
         */
        private int tenantId;
        private BigDecimal whxAmount;
        private BigDecimal yhxAmount;

        public BigDecimal getBillAmount() {
            return billAmount;
        }

        public void setBillAmount(BigDecimal billAmount) {
            this.billAmount = billAmount;
        }

        public String getBillDate() {
            return billDate;
        }

        public void setBillDate(String billDate) {
            this.billDate = billDate;
        }

        public int getBooksId() {
            return booksId;
        }

        public void setBooksId(int booksId) {
            this.booksId = booksId;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(int deleteFlag) {
            this.deleteFlag = deleteFlag;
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

        public String getModifyBy() {
            return modifyBy;
        }

        public void setModifyBy(String modifyBy) {
            this.modifyBy = modifyBy;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public int getReceiptId() {
            return receiptId;
        }

        public void setReceiptId(int receiptId) {
            this.receiptId = receiptId;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getSourceNo() {
            return sourceNo;
        }

        public void setSourceNo(String sourceNo) {
            this.sourceNo = sourceNo;
        }

        public int getTenantId() {
            return tenantId;
        }

        public void setTenantId(int tenantId) {
            this.tenantId = tenantId;
        }

        public BigDecimal getWhxAmount() {
            return whxAmount;
        }

        public void setWhxAmount(BigDecimal whxAmount) {
            this.whxAmount = whxAmount;
        }

        public BigDecimal getYhxAmount() {
            return yhxAmount;
        }

        public void setYhxAmount(BigDecimal yhxAmount) {
            this.yhxAmount = yhxAmount;
        }
    }

    /**
     * One settlement line of the receipt. receivablesAmount is a BigDecimal, so it carries cents,
     * and all ids default to 0 until set.
     */
    public static class SettlementDetailListBean {
        private int accountId;
        private int deleteFlag;
        /**
         * receivablesAmount is null until set, so code summing rows has to handle a missing
         * amount.
         */
        private BigDecimal receivablesAmount;
        private int settlementId;
        /**
         * settlementNo is stored as text next to the numeric settlementId; neither is checked
         * against the other.
         */
        private String settlementNo;

        public int getAccountId() {
            return accountId;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public int getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(int deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        /**
         * Returns the stored BigDecimal reference; since BigDecimal is immutable, callers cannot
         * change the amount through it.
         */
        public BigDecimal getReceivablesAmount() {
            return receivablesAmount;
        }

        /**
         * Keeps whatever scale the passed BigDecimal has; no rounding is applied.
         */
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
}
