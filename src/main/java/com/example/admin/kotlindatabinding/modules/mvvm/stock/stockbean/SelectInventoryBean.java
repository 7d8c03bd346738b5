/*
 * Holds one inventory row as plain mutable state: component id, code and name, category and brand
 * details, balances, warehouse and acceptance data, plus a boolean selection flag. Every member is
 * a field with a matching getter and setter that reads or stores it directly. There is no
 * computation, validation or required call order: a caller fills the row through the setters and
 * reads it back through the getters.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean;

import java.math.BigDecimal;

/**
 * Only the default constructor exists, so every reference field starts as null and checked starts
 * as false until a setter runs.
 */
public class SelectInventoryBean {


    /**
     * Boxed Integer, so an unset id reads back as null rather than 0, and unboxing it into an int
     * would throw NullPointerException.
     */
    private Integer checkCmptId;
    /**
     * Fields typed Object accept a value of any type, so readers must check or cast before using
     * them as text or numbers.
     */
    private Object subName;
    private Object subCode;
    private String assistCategoryCode;
    /**
     * Unlike the other amount-like fields this one is a BigDecimal, so arithmetic on it keeps
     * exact decimal digits instead of binary floating-point rounding.
     */
    private BigDecimal quantityBalance;
    private Object amountBalance;
    private String checkCmptName;
    private Object unitPrice;
    private Object setBooksId;
    private Object tenantId;
    /**
     * Boxed like checkCmptId, so null marks a missing category.
     */
    private Integer inventoryCategoryId;
    private String checkCmptCode;
    private String commBrand;
    private String commColor;
    private Object invTypeName;
    private Object assistAlias;
    private Integer whouseId; // 仓库id
    private String whouseName; // 仓库名称
    private String invoiceType; // 单据类型
    private Object checkQuantity; // 验收数量
    private String checkPeriod; // 验收账期



    /**
     * Primitive boolean, so it is never null and defaults to false; only setChecked changes it,
     * independently of the data fields above.
     */
    private boolean checked;


    private String specs;
    private String unit;

    /**
     * Named isChecked rather than getChecked, following the JavaBeans convention for boolean
     * properties.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getCommColor() {
        return commColor;
    }

    public void setCommColor(String commColor) {
        this.commColor = commColor;
    }

    public String getCommBrand() {
        return commBrand;
    }

    public void setCommBrand(String commBrand) {
        this.commBrand = commBrand;
    }

    public Integer getCheckCmptId() {
        return checkCmptId;
    }

    public void setCheckCmptId(Integer checkCmptId) {
        this.checkCmptId = checkCmptId;
    }

    public Object getSubName() {
        return subName;
    }

    public void setSubName(Object subName) {
        this.subName = subName;
    }

    public Object getSubCode() {
        return subCode;
    }

    public void setSubCode(Object subCode) {
        this.subCode = subCode;
    }

    public String getAssistCategoryCode() {
        return assistCategoryCode;
    }

    public void setAssistCategoryCode(String assistCategoryCode) {
        this.assistCategoryCode = assistCategoryCode;
    }

    public String getCheckCmptCode() {
        return checkCmptCode;
    }

    public void setCheckCmptCode(String checkCmptCode) {
        this.checkCmptCode = checkCmptCode;
    }

    public String getCheckCmptName() {
        return checkCmptName;
    }

    public void setCheckCmptName(String checkCmptName) {
        this.checkCmptName = checkCmptName;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Object getSetBooksId() {
        return setBooksId;
    }

    public void setSetBooksId(Object setBooksId) {
        this.setBooksId = setBooksId;
    }

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public Object getAssistAlias() {
        return assistAlias;
    }

    public void setAssistAlias(Object assistAlias) {
        this.assistAlias = assistAlias;
    }

    public Integer getInventoryCategoryId() {
        return inventoryCategoryId;
    }

    public void setInventoryCategoryId(Integer inventoryCategoryId) {
        this.inventoryCategoryId = inventoryCategoryId;
    }

    /**
     * Returns the stored BigDecimal reference; BigDecimal is immutable, so a caller cannot change
     * this bean through the returned value.
     */
    public BigDecimal getQuantityBalance() {
        return quantityBalance;
    }

    /**
     * Accepts null and any scale; no rounding or range check is applied here.
     */
    public void setQuantityBalance(BigDecimal quantityBalance) {
        this.quantityBalance = quantityBalance;
    }

    public Object getAmountBalance() {
        return amountBalance;
    }

    public void setAmountBalance(Object amountBalance) {
        this.amountBalance = amountBalance;
    }

    public Object getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Object unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Integer getWhouseId() {
        return whouseId;
    }

    public void setWhouseId(Integer whouseId) {
        this.whouseId = whouseId;
    }

    public String getWhouseName() {
        return whouseName;
    }

    public void setWhouseName(String whouseName) {
        this.whouseName = whouseName;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * Returns the raw Object exactly as stored, so a numeric quantity may come back as whatever
     * type the setter received.
     */
    public Object getCheckQuantity() {
        return checkQuantity;
    }

    public void setCheckQuantity(Object checkQuantity) {
        this.checkQuantity = checkQuantity;
    }

    public String getCheckPeriod() {
        return checkPeriod;
    }

    public void setCheckPeriod(String checkPeriod) {
        this.checkPeriod = checkPeriod;
    }

    public Object getInvTypeName() {
        return invTypeName;
    }

    public void setInvTypeName(Object invTypeName) {
        this.invTypeName = invTypeName;
    }
}
