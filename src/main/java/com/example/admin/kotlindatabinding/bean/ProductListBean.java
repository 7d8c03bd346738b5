/*
 * Mutable holder for one product row: identifiers, names, status, timestamps and a few loosely
 * typed fields, each with a plain getter and setter. Setters store their arguments unchanged, null
 * included, and getters hand back the stored reference; nothing is parsed, checked or derived, and
 * no call order is required.
 */
package com.example.admin.kotlindatabinding.bean;

public class ProductListBean {
   /**
    * The Integer ids productId, msId and setBooksId default to null; unboxing one into int before
    * it is set throws NullPointerException.
    */
   private Integer productId;
   private String productName;
   private String productType;
   /**
    * Object-typed fields such as productCode, specs and unit can hold any type, so callers must
    * test with instanceof before casting.
    */
   private Object productCode;
   private Object specs;
   private Object unit;
   private Integer msId;
   /**
    * Kept as a String, so any status comparison is textual and case-sensitive; no set of allowed
    * values is enforced here.
    */
   private String status;
   private Integer setBooksId;
   /**
    * Both timestamps are Strings with no format check; ordering them by compareTo only matches
    * time order if every value uses one fixed-width layout.
    */
   private String createTime;
   private String createBy;
   private String modifyTime;
   private Object modifyBy;
   private Object checkCmptId;
   private String machineName;
   private Object batchs;
   private Object stuffId;
   /**
    * Object rather than a date or number, so the period must be converted before any arithmetic or
    * comparison.
    */
   private Object accountingPeriod;

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public Object getProductCode() {
        return productCode;
    }

    public void setProductCode(Object productCode) {
        this.productCode = productCode;
    }

    public Object getSpecs() {
        return specs;
    }

    public void setSpecs(Object specs) {
        this.specs = specs;
    }

    public Object getUnit() {
        return unit;
    }

    public void setUnit(Object unit) {
        this.unit = unit;
    }

    public Integer getMsId() {
        return msId;
    }

    public void setMsId(Integer msId) {
        this.msId = msId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getSetBooksId() {
        return setBooksId;
    }

    public void setSetBooksId(Integer setBooksId) {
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

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Object getModifyBy() {
        return modifyBy;
    }

    public void setModifyBy(Object modifyBy) {
        this.modifyBy = modifyBy;
    }

    public Object getCheckCmptId() {
        return checkCmptId;
    }

    public void setCheckCmptId(Object checkCmptId) {
        this.checkCmptId = checkCmptId;
    }

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public Object getBatchs() {
        return batchs;
    }

    public void setBatchs(Object batchs) {
        this.batchs = batchs;
    }

    public Object getStuffId() {
        return stuffId;
    }

    public void setStuffId(Object stuffId) {
        this.stuffId = stuffId;
    }

    public Object getAccountingPeriod() {
        return accountingPeriod;
    }

    public void setAccountingPeriod(Object accountingPeriod) {
        this.accountingPeriod = accountingPeriod;
    }
}
