/*
 * Serializable value holder for one kanban configuration row with its debit, credit and balance
 * figures. Each field has a plain getter and setter. Most ids, timestamps and audit fields are
 * typed as Object, the three money figures use BigDecimal, and the names use String. Nothing here
 * computes one figure from another: balance is stored independently of debit and credit, so a
 * caller that wants them consistent must set all three.
 */
package com.example.admin.kotlindatabinding.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Java serialization writes every field, so any value placed in an Object field must itself be
 * Serializable, or writing the bean fails with NotSerializableException.
 */
public class BossTaxesBean implements Serializable {

    private Object kanbanConfigId;

    public Object getKanbanConfigId() {
        return kanbanConfigId;
    }

    public void setKanbanConfigId(Object kanbanConfigId) {
        this.kanbanConfigId = kanbanConfigId;
    }

    public Object getKanbanCategoryId() {
        return kanbanCategoryId;
    }

    public void setKanbanCategoryId(Object kanbanCategoryId) {
        this.kanbanCategoryId = kanbanCategoryId;
    }

    public Object getResultsTypeId() {
        return resultsTypeId;
    }

    public void setResultsTypeId(Object resultsTypeId) {
        this.resultsTypeId = resultsTypeId;
    }

    private Object kanbanCategoryId;

    private Object resultsTypeId;

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public Object getSubId() {
        return subId;
    }

    public void setSubId(Object subId) {
        this.subId = subId;
    }

    public Object getDataType() {
        return dataType;
    }

    public void setDataType(Object dataType) {
        this.dataType = dataType;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public Object getSetBooksId() {
        return setBooksId;
    }

    public void setSetBooksId(Object setBooksId) {
        this.setBooksId = setBooksId;
    }



    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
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

    /**
     * Typed as Object, so a caller reading it must check and cast the runtime type.
     */
    public Object getKanbanCategories() {
        return kanbanCategories;
    }

    public void setKanbanCategories(Object kanbanCategories) {
        this.kanbanCategories = kanbanCategories;
    }

    /**
     * Returns null until setDebit is called, so BigDecimal arithmetic on the result needs a null
     * check.
     */
    public BigDecimal getDebit() {
        return debit;
    }

    public void setDebit(BigDecimal debit) {
        this.debit = debit;
    }

    public BigDecimal getCredit() {
        return credit;
    }

    public void setCredit(BigDecimal credit) {
        this.credit = credit;
    }

    public Object getResultsTypeCode() {
        return resultsTypeCode;
    }

    public void setResultsTypeCode(Object resultsTypeCode) {
        this.resultsTypeCode = resultsTypeCode;
    }

    /**
     * This value is not derived. With debit 100.00 and credit 40.00 set, getBalance still returns
     * whatever setBalance last stored, or null.
     */
    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    private Object modifyTime;
    private Object modifyBy;

    private Object kanbanCategories;

    private String configName;

    private  Object subId;

    private Object dataType;

    private String subName;

    private Object setBooksId;

    private Object createTime;

    private Object createBy;

    private Object resultsTypeCode;

    private BigDecimal balance;

    /**
     * Uses the fully qualified java.math.BigDecimal, the same type as the imported BigDecimal used
     * for balance.
     */
    private java.math.BigDecimal debit;

    private java.math.BigDecimal credit;


}
