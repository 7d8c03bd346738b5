/*
 * Holds a flat record of integer identifiers, BigDecimal amounts, text values and loosely typed
 * Object values, each behind a plain getter and setter with no validation, conversion or derived
 * value. The class declares no constructor, so the implicit no-arg one leaves every int at 0 and
 * every String, BigDecimal and Object field at null until a setter runs. No method reads any field
 * other than its own, so setters can be called in any order and the object keeps whatever mix of
 * values callers give it. Unlike the voucher beans beside it, it implements neither Serializable
 * nor Parcelable.
 */
package com.example.admin.kotlindatabinding.bean;

import java.math.BigDecimal;

public class UpdateWorkshop {

    /**
     * Identifier fields are primitive int, so one that was never set reads back as 0 and cannot be
     * told apart from an explicit 0.
     */
    private int id;
    private int cashierTmplCatgId;
    /**
     * Dates and the period are kept as raw Strings; nothing here parses or checks their format, so
     * any text is accepted and returned unchanged.
     */
    private String accountingDate;
    private String accountingPeriod;
    private String descriptionEntry;
    private int cashSubjectId;
    private int checkCmptId;
    private int recipAccountAssistId;
    private int recipAccountSubjectId;
    private String recipAccount;
    private int receiptsPaymentsId;
    /**
     * The three cash amounts are independent references, and nothing recomputes cashBalance from
     * cashReceipts and cashPayments; setting receipts to 100.00 and payments to 30.00 leaves
     * cashBalance at its previous value, which is null on a fresh object.
     */
    private BigDecimal cashReceipts;
    private BigDecimal cashPayments;
    private BigDecimal cashBalance;
    private String remark;
    /**
     * The journal values use three different types: journalEntriesId is an int, journalNum is a
     * BigDecimal and journalAdditionId is a String, so they cannot be compared or assigned to one
     * another without conversion.
     */
    private int journalEntriesId;
    private int sortOrder;
    private int setBooksId;
    private String createTime;
    private String createBy;
    /**
     * Fields typed Object accept any value and their getters return exactly what was stored, so
     * readers must check the runtime type before casting; a wrong cast fails with
     * ClassCastException in the reader, not in this class.
     */
    private Object modifyTime;
    private Object modifyBy;
    private Object deleteFlag;
    private String subName;
    private String paymentsName;
    private String tmplCatgName;
    private Object tmplCatgCode;
    private String accountRule;
    private String oppositeSubjectDirection;
    private Object isAidAccount;
    private Object cwZwclJournalEntriesCertificateVo;
    /**
     * The sum fields are Object while the per-row cash fields are BigDecimal, so a sum cannot be
     * added to a row amount without a cast or conversion first.
     */
    private Object sumCashReceipts;
    private Object sumCashPayments;

    /**
     * These three fields are declared apart from the rest and their accessors come first; member
     * order in a Java class has no effect on behaviour, so they can be moved freely.
     */
    private String subCode;
    private BigDecimal journalNum;
    private String journalAdditionId;

    /**
     * Returns the stored reference; BigDecimal is immutable, so a caller cannot change the bean's
     * value through the returned object.
     */
    public BigDecimal getJournalNum() {
        return journalNum;
    }

    public void setJournalNum(BigDecimal journalNum) {
        this.journalNum = journalNum;
    }

    public String getJournalAdditionId() {
        return journalAdditionId;
    }

    public void setJournalAdditionId(String journalAdditionId) {
        this.journalAdditionId = journalAdditionId;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public int getJournalEntriesId() {
        return journalEntriesId;
    }

    public void setJournalEntriesId(int journalEntriesId) {
        this.journalEntriesId = journalEntriesId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCashierTmplCatgId() {
        return cashierTmplCatgId;
    }

    public void setCashierTmplCatgId(int cashierTmplCatgId) {
        this.cashierTmplCatgId = cashierTmplCatgId;
    }

    public String getAccountingDate() {
        return accountingDate;
    }

    public void setAccountingDate(String accountingDate) {
        this.accountingDate = accountingDate;
    }

    public String getAccountingPeriod() {
        return accountingPeriod;
    }

    public void setAccountingPeriod(String accountingPeriod) {
        this.accountingPeriod = accountingPeriod;
    }

    public String getDescriptionEntry() {
        return descriptionEntry;
    }

    public void setDescriptionEntry(String descriptionEntry) {
        this.descriptionEntry = descriptionEntry;
    }

    public int getCashSubjectId() {
        return cashSubjectId;
    }

    public void setCashSubjectId(int cashSubjectId) {
        this.cashSubjectId = cashSubjectId;
    }

    public int getCheckCmptId() {
        return checkCmptId;
    }

    public void setCheckCmptId(int checkCmptId) {
        this.checkCmptId = checkCmptId;
    }

    public int getRecipAccountAssistId() {
        return recipAccountAssistId;
    }

    public void setRecipAccountAssistId(int recipAccountAssistId) {
        this.recipAccountAssistId = recipAccountAssistId;
    }

    public int getRecipAccountSubjectId() {
        return recipAccountSubjectId;
    }

    public void setRecipAccountSubjectId(int recipAccountSubjectId) {
        this.recipAccountSubjectId = recipAccountSubjectId;
    }

    public String getRecipAccount() {
        return recipAccount;
    }

    public void setRecipAccount(String recipAccount) {
        this.recipAccount = recipAccount;
    }

    public int getReceiptsPaymentsId() {
        return receiptsPaymentsId;
    }

    public void setReceiptsPaymentsId(int receiptsPaymentsId) {
        this.receiptsPaymentsId = receiptsPaymentsId;
    }

    public BigDecimal getCashReceipts() {
        return cashReceipts;
    }

    public void setCashReceipts(BigDecimal cashReceipts) {
        this.cashReceipts = cashReceipts;
    }

    public BigDecimal getCashPayments() {
        return cashPayments;
    }

    public void setCashPayments(BigDecimal cashPayments) {
        this.cashPayments = cashPayments;
    }

    public BigDecimal getCashBalance() {
        return cashBalance;
    }

    /**
     * Stores the balance as given; it is not checked against receipts minus payments.
     */
    public void setCashBalance(BigDecimal cashBalance) {
        this.cashBalance = cashBalance;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getSetBooksId() {
        return setBooksId;
    }

    public void setSetBooksId(int setBooksId) {
        this.setBooksId = setBooksId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public Object getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Object modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Object getModifyBy() {
        return modifyBy;
    }

    public void setModifyBy(Object modifyBy) {
        this.modifyBy = modifyBy;
    }

    public Object getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Object deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getPaymentsName() {
        return paymentsName;
    }

    public void setPaymentsName(String paymentsName) {
        this.paymentsName = paymentsName;
    }

    public String getTmplCatgName() {
        return tmplCatgName;
    }

    public void setTmplCatgName(String tmplCatgName) {
        this.tmplCatgName = tmplCatgName;
    }

    public Object getTmplCatgCode() {
        return tmplCatgCode;
    }

    public void setTmplCatgCode(Object tmplCatgCode) {
        this.tmplCatgCode = tmplCatgCode;
    }

    public String getAccountRule() {
        return accountRule;
    }

    public void setAccountRule(String accountRule) {
        this.accountRule = accountRule;
    }

    public String getOppositeSubjectDirection() {
        return oppositeSubjectDirection;
    }

    public void setOppositeSubjectDirection(String oppositeSubjectDirection) {
        this.oppositeSubjectDirection = oppositeSubjectDirection;
    }

    public Object getIsAidAccount() {
        return isAidAccount;
    }

    public void setIsAidAccount(Object isAidAccount) {
        this.isAidAccount = isAidAccount;
    }

    public Object getCwZwclJournalEntriesCertificateVo() {
        return cwZwclJournalEntriesCertificateVo;
    }

    public void setCwZwclJournalEntriesCertificateVo(Object cwZwclJournalEntriesCertificateVo) {
        this.cwZwclJournalEntriesCertificateVo = cwZwclJournalEntriesCertificateVo;
    }

    public Object getSumCashReceipts() {
        return sumCashReceipts;
    }

    public void setSumCashReceipts(Object sumCashReceipts) {
        this.sumCashReceipts = sumCashReceipts;
    }

    public Object getSumCashPayments() {
        return sumCashPayments;
    }

    public void setSumCashPayments(Object sumCashPayments) {
        this.sumCashPayments = sumCashPayments;
    }
}
