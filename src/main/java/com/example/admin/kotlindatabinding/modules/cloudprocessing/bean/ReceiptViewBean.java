/*
 * Holds one receipt as a flat set of fields: amounts, account, settlement and source references,
 * dates and remarks mostly as Strings, a few ids and flags as ints, and an untyped settlement
 * list. Every field except name has both a getter and a setter with no validation, so the bean can
 * be filled or changed field by field; name can only be read through these methods.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class ReceiptViewBean {
    private String account;
    private String accountId;
    private String advanceAmount;
    private String billAmount;
    private String billDate;
    /**
     * customerId, deleteFlag, employeeId and settlementId are ints and read 0 when unset, while id
     * and accountId are Strings that read null.
     */
    private int customerId;
    private int deleteFlag;
    private int employeeId;
    /**
     * hxAmount and yhxAmount are Strings but whxAmount is an int, so combining them means parsing
     * the Strings; e.g. whxAmount 5 and yhxAmount "2.50" give new
     * BigDecimal("2.50").add(BigDecimal.valueOf(5)) = 7.50.
     */
    private String hxAmount;
    private String id;
    private String money;
    private String name;
    private String no;
    private String paymentAmount;
    private String receiptType;
    private String remark;
    private String settlement;
    /**
     * Elements are typed as Object, so each must be checked and cast before use;
     * setSettlementDetailList stores the caller's list without copying.
     */
    private List<Object> settlementDetailList;
    private int settlementId;
    private String settlementNo;
    /**
     * Holds the source details as one String, unlike settlementDetailList; this class does not
     * split or parse it.
     */
    private String sourceDetailList;
    private String sourceNo;
    private String totalReceivables;
    private int whxAmount;
    private String yhxAmount;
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

    /**
     * The only getter without a matching setter, so name holds whatever value it was given outside
     * these methods, null by default.
     */
    public String getName() {
        return name;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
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

    public List<Object> getSettlementDetailList() {
        return settlementDetailList;
    }

    public void setSettlementDetailList(List<Object> settlementDetailList) {
        this.settlementDetailList = settlementDetailList;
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

    public int getWhxAmount() {
        return whxAmount;
    }

    /**
     * Takes an int, so a caller holding a decimal amount must convert it before calling; e.g.
     * (int) 12.9 passes 12.
     */
    public void setWhxAmount(int whxAmount) {
        this.whxAmount = whxAmount;
    }

    public String getYhxAmount() {
        return yhxAmount;
    }

    public void setYhxAmount(String yhxAmount) {
        this.yhxAmount = yhxAmount;
    }

    public String getZdDiscount() {
        return zdDiscount;
    }

    /**
     * Stored as given; as with the other String amounts, no format is enforced, so empty text or
     * null both pass through unchanged.
     */
    public void setZdDiscount(String zdDiscount) {
        this.zdDiscount = zdDiscount;
    }
}
