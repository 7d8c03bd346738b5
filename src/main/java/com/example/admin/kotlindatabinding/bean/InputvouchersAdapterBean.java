/*
 * Holds a voucher line like InputVouchersBean's line type, but keeps debit, credit, price,
 * quantity, exchange rate and original-currency amount as Strings. It adds an auxiliary name and
 * type, an identification flag, and isNumAccount as a String. Every field has a getter and a
 * setter, so each value can be edited on its own.
 */
package com.example.admin.kotlindatabinding.bean;

public class InputvouchersAdapterBean {
    private int aidType;
    private int assistId;
    private String auxiliaryName;
    private String auxiliaryType;
    private String calculationUnit;
    /**
     * Amounts are text. Turning one into a BigDecimal with new BigDecimal(text) gives 12.50 for
     * "12.50" but throws NumberFormatException for "" or "1,000", so blank or formatted input
     * needs handling first.
     */
    private String credit;
    private String currency;
    private String debit;
    private String description;
    private int descriptionId;
    private String exchangeRate;
    /**
     * identification has both isIdentification and getIdentification, and both return the same
     * field, so callers and name-based tools can use either.
     */
    private boolean identification;
    /**
     * isNumAccount is a String here but a boolean in InputBean.DataBean, so copying between them
     * needs a conversion such as String.valueOf.
     */
    private String isNumAccount;
    private String price;
    private String qriginalCurrency;
    private String quantity;
    private String subCode;
    private String subName;
    /**
     * subId is a plain int like aidType, assistId and descriptionId, so all four read 0 until set.
     */
    private int subId;
    /**
     * createTime is free text, the same as the matching field on InputVouchersBean's line.
     */
    private String createTime;

    public int getAidType() {
        return aidType;
    }

    public void setAidType(int aidType) {
        this.aidType = aidType;
    }

    public int getAssistId() {
        return assistId;
    }

    public void setAssistId(int assistId) {
        this.assistId = assistId;
    }

    public String getAuxiliaryName() {
        return auxiliaryName;
    }

    public void setAuxiliaryName(String auxiliaryName) {
        this.auxiliaryName = auxiliaryName;
    }

    public String getAuxiliaryType() {
        return auxiliaryType;
    }

    public void setAuxiliaryType(String auxiliaryType) {
        this.auxiliaryType = auxiliaryType;
    }

    public String getCalculationUnit() {
        return calculationUnit;
    }

    public void setCalculationUnit(String calculationUnit) {
        this.calculationUnit = calculationUnit;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDebit() {
        return debit;
    }

    public void setDebit(String debit) {
        this.debit = debit;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDescriptionId() {
        return descriptionId;
    }

    public void setDescriptionId(int descriptionId) {
        this.descriptionId = descriptionId;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public boolean isIdentification() {
        return identification;
    }

    public boolean getIdentification() {
        return identification;
    }

    public void setIdentification(boolean identification) {
        this.identification = identification;
    }

    public String getIsNumAccount() {
        return isNumAccount;
    }

    public void setIsNumAccount(String isNumAccount) {
        this.isNumAccount = isNumAccount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQriginalCurrency() {
        return qriginalCurrency;
    }

    public void setQriginalCurrency(String qriginalCurrency) {
        this.qriginalCurrency = qriginalCurrency;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public int getSubId() {
        return subId;
    }

    public void setSubId(int subId) {
        this.subId = subId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
