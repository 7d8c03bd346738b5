/*
 * Holds one category record as ten private fields, each exposed by a getter and setter that store
 * and return the value unchanged, with no checks. Four of them (setBooksId, createBy, modifyTime,
 * modifyBy) are typed Object, so they accept any value and give back only Object, which leaves the
 * type check to whoever reads them.
 */
package com.example.admin.kotlindatabinding.bean;

/**
 * Purpose:==================单据类别==================
 */
public class GetCwZwclInvoiceCategoryBean {

    /**
     * A primitive int, so an unset id reads as 0 rather than null, and an unset id cannot be told
     * apart from a real id of 0.
     */
    private int invoiceCategoryId;
    private String invoiceCategoryCode;
    private String invoiceCategoryName;
    /**
     * sysDefault and deleteFlag are Strings used as flags, and this class does not check them
     * against any set of allowed values.
     */
    private String sysDefault;
    private String deleteFlag;
    private Object setBooksId;
    /**
     * createTime is a String, but the matching modifyTime is an Object, so comparing the two first
     * needs a check of modifyTime's runtime type.
     */
    private String createTime;
    private Object createBy;
    private Object modifyTime;
    private Object modifyBy;

    public int getInvoiceCategoryId() {
        return invoiceCategoryId;
    }

    public void setInvoiceCategoryId(int invoiceCategoryId) {
        this.invoiceCategoryId = invoiceCategoryId;
    }

    public String getInvoiceCategoryCode() {
        return invoiceCategoryCode;
    }

    public void setInvoiceCategoryCode(String invoiceCategoryCode) {
        this.invoiceCategoryCode = invoiceCategoryCode;
    }

    public String getInvoiceCategoryName() {
        return invoiceCategoryName;
    }

    public void setInvoiceCategoryName(String invoiceCategoryName) {
        this.invoiceCategoryName = invoiceCategoryName;
    }

    public String getSysDefault() {
        return sysDefault;
    }

    public void setSysDefault(String sysDefault) {
        this.sysDefault = sysDefault;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public Object getSetBooksId() {
        return setBooksId;
    }

    public void setSetBooksId(Object setBooksId) {
        this.setBooksId = setBooksId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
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
}
