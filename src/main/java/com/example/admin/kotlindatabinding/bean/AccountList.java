/*
 * Plain mutable record for one account-set entry. Each field is read and written only through its
 * own getter and setter pair. There is no validation, no derived value and no rule linking fields,
 * so any combination of values is accepted, including nulls. The enable and option flags are kept
 * as strings rather than booleans, so callers compare their text themselves. startTime and
 * taxpayNatureId are declared last but behave like every other field.
 */
package com.example.admin.kotlindatabinding.bean;

public class AccountList {

    /**
     * Flag-like values are held as free text, and no set of allowed values is enforced here.
     */
    private String showCostOption;
    private String costAccountingEnable;
    private String saleOrderEnable;
    private String cashierEnable;
    private String label;
    private String acctgSystemName;
    /**
     * This is a boxed Long, so it stays null until set, unlike sysDictId.
     */
    private Long setBooksId;
    private String companyName;
    private String setBooksTime;
    /**
     * This is a primitive int, so it reads 0 when never set, and 0 cannot be told apart from an
     * absent value.
     */
    private int sysDictId;

    public String getShowCostOption() {
        return showCostOption;
    }

    public void setShowCostOption(String showCostOption) {
        this.showCostOption = showCostOption;
    }

    public String getCostAccountingEnable() {
        return costAccountingEnable;
    }

    public void setCostAccountingEnable(String costAccountingEnable) {
        this.costAccountingEnable = costAccountingEnable;
    }

    public String getSaleOrderEnable() {
        return saleOrderEnable;
    }

    public void setSaleOrderEnable(String saleOrderEnable) {
        this.saleOrderEnable = saleOrderEnable;
    }

    public String getCashierEnable() {
        return cashierEnable;
    }

    public void setCashierEnable(String cashierEnable) {
        this.cashierEnable = cashierEnable;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAcctgSystemName() {
        return acctgSystemName;
    }

    public void setAcctgSystemName(String acctgSystemName) {
        this.acctgSystemName = acctgSystemName;
    }

    public Long getSetBooksId() {
        return setBooksId;
    }

    public void setSetBooksId(Long setBooksId) {
        this.setBooksId = setBooksId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getSetBooksTime() {
        return setBooksTime;
    }

    public void setSetBooksTime(String setBooksTime) {
        this.setBooksTime = setBooksTime;
    }

    public int getSysDictId() {
        return sysDictId;
    }

    public void setSysDictId(int sysDictId) {
        this.sysDictId = sysDictId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTaxpayNatureId() {
        return taxpayNatureId;
    }

    public void setTaxpayNatureId(String taxpayNatureId) {
        this.taxpayNatureId = taxpayNatureId;
    }

    private String startTime;
    private String taxpayNatureId;
}
