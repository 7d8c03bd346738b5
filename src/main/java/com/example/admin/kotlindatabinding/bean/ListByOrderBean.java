/*
 * Holds one receipts and payments record as private fields, each with a getter and setter that
 * store and return the value unchanged, with no checks. Only receiptsPaymentsId and setBooksId are
 * Integers. Every other field, including cwZwclReceiptsSubjects, is a String, so whatever it
 * carries stays text until a caller parses it.
 */
package com.example.admin.kotlindatabinding.bean;

public class ListByOrderBean {

    private String accountRule;
    private String remark;
    /**
     * A single String despite the plural name. The setter stores the whole text as given, and
     * nothing here splits or parses it.
     */
    private String cwZwclReceiptsSubjects;
    /**
     * A boxed Integer, so it is null until set, and unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer receiptsPaymentsId;
    private String tmplCatgCode;
    private String receiptsPaymentsName;
    private String credentialWord;
    /**
     * rpDirection is free text with no allowed values enforced, so comparisons must match the
     * exact spelling that was stored.
     */
    private String rpDirection;
    private String deleteFlag;
    /**
     * An Integer here, while the category bean in this package types setBooksId as Object.
     */
    private Integer setBooksId;
    private String createTime;
    private String createBy;
    private String modifyTime;
    private String modifyBy;

    public Integer getReceiptsPaymentsId() {
        return receiptsPaymentsId;
    }

    public void setReceiptsPaymentsId(Integer receiptsPaymentsId) {
        this.receiptsPaymentsId = receiptsPaymentsId;
    }

    public String getTmplCatgCode() {
        return tmplCatgCode;
    }

    public void setTmplCatgCode(String tmplCatgCode) {
        this.tmplCatgCode = tmplCatgCode;
    }

    public String getReceiptsPaymentsName() {
        return receiptsPaymentsName;
    }

    public void setReceiptsPaymentsName(String receiptsPaymentsName) {
        this.receiptsPaymentsName = receiptsPaymentsName;
    }

    public String getCredentialWord() {
        return credentialWord;
    }

    public void setCredentialWord(String credentialWord) {
        this.credentialWord = credentialWord;
    }

    public String getRpDirection() {
        return rpDirection;
    }

    public void setRpDirection(String rpDirection) {
        this.rpDirection = rpDirection;
    }

    public String getAccountRule() {
        return accountRule;
    }

    public void setAccountRule(String accountRule) {
        this.accountRule = accountRule;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getSetBooksId() {
        return setBooksId;
    }

    public void setSetBooksId(Integer setBooksId) {
        this.setBooksId = setBooksId;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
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

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifyBy() {
        return modifyBy;
    }

    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }

    public String getCwZwclReceiptsSubjects() {
        return cwZwclReceiptsSubjects;
    }

    public void setCwZwclReceiptsSubjects(String cwZwclReceiptsSubjects) {
        this.cwZwclReceiptsSubjects = cwZwclReceiptsSubjects;
    }

}
