/*
 * Holds one flat record of ids, text and two BigDecimal amounts, with a getter and setter per
 * field and no other logic. Fields typed Integer start as null and fields typed int start as 0, so
 * only the Integer fields can show that a value was never set.
 */
package com.example.admin.kotlindatabinding.bean;

import java.math.BigDecimal;

public class UpCashierBean {

    /**
     * Integer, so getId returns null until set. Unboxing it into an int, as in int x =
     * bean.getId(), then throws NullPointerException.
     */
    private Integer id;
    private String journalNum;
    private String accountingPeriod;
    private String journalAdditionId;
    private String descriptionEntry;
    private Integer recipAccountAssistId;
    private Integer recipAccountSubjectId;
    /**
     * receiptsPaymentsId, sortOrder and cashierTmplCatgId are primitive int, so an unset value
     * reads as 0. Passing a null Integer to one of their setters fails with NullPointerException
     * during unboxing, before the field is touched.
     */
    private int receiptsPaymentsId;
    /**
     * cashReceipts and cashPayments are stored independently: nothing requires one to be zero or
     * null when the other is set, and neither is rounded or rescaled. BigDecimal equals also
     * compares scale, so 1.0 and 1.00 are unequal under equals even though compareTo returns 0 for
     * them; compare amounts with compareTo.
     */
    private BigDecimal cashReceipts;
    private BigDecimal cashPayments;
    private String remark;

    private int sortOrder;
    private int cashierTmplCatgId;
    private String recipAccount;

    private Integer cashSubjectId;

    private Integer checkCmptId;

    private Integer journalEntriesId;

    /**
     * Period and date are plain strings with no parsing or format check, so comparing two of them
     * with compareTo orders them character by character, not as dates.
     */
    private String accountingDate;

    public String getJournalNum() {
        return journalNum;
    }

    public void setJournalNum(String journalNum) {
        this.journalNum = journalNum;
    }

    public String getJournalAdditionId() {
        return journalAdditionId;
    }

    public void setJournalAdditionId(String journalAdditionId) {
        this.journalAdditionId = journalAdditionId;
    }

    public String getAccountingPeriod() {
        return accountingPeriod;
    }

    public void setAccountingPeriod(String accountingPeriod) {
        this.accountingPeriod = accountingPeriod;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Integer getJournalEntriesId() {
        return journalEntriesId;
    }

    public void setJournalEntriesId(Integer journalEntriesId) {
        this.journalEntriesId = journalEntriesId;
    }

    public int getCashierTmplCatgId() {
        return cashierTmplCatgId;
    }

    public void setCashierTmplCatgId(int cashierTmplCatgId) {
        this.cashierTmplCatgId = cashierTmplCatgId;
    }

    public String getRecipAccount() {
        return recipAccount;
    }

    public void setRecipAccount(String recipAccount) {
        this.recipAccount = recipAccount;
    }

    public Integer getCashSubjectId() {
        return cashSubjectId;
    }

    public void setCashSubjectId(Integer cashSubjectId) {
        this.cashSubjectId = cashSubjectId;
    }

    public Integer getCheckCmptId() {
        return checkCmptId;
    }

    public void setCheckCmptId(Integer checkCmptId) {
        this.checkCmptId = checkCmptId;
    }

    public String getAccountingDate() {
        return accountingDate;
    }

    public void setAccountingDate(String accountingDate) {
        this.accountingDate = accountingDate;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDescriptionEntry() {
        return descriptionEntry;
    }

    public void setDescriptionEntry(String descriptionEntry) {
        this.descriptionEntry = descriptionEntry;
    }

    public Integer getRecipAccountAssistId() {
        return recipAccountAssistId;
    }

    public void setRecipAccountAssistId(Integer recipAccountAssistId) {
        this.recipAccountAssistId = recipAccountAssistId;
    }

    public Integer getRecipAccountSubjectId() {
        return recipAccountSubjectId;
    }

    public void setRecipAccountSubjectId(Integer recipAccountSubjectId) {
        this.recipAccountSubjectId = recipAccountSubjectId;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
