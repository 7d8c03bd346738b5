/*
 * Carries one balance row as a mutable JavaBean: code and name, opening, accumulated and occurred
 * amounts on the debit and credit sides, the matching quantities, currency, and audit and flag
 * fields. Each accessor stores or returns its field unchanged. No method computes, checks or links
 * one figure to another, so every total must be set by the caller. Only knotBalance, balance and
 * knotNumber are BigDecimal; the other figures are Object and must be type-checked before
 * arithmetic. Unlike StockInventoryAndSalesBean, it does not implement Serializable.
 */
package com.example.admin.kotlindatabinding.bean;

import java.math.BigDecimal;

public class StockListBean {

    /**
     * BigDecimal, while its debit and credit counterparts knotDebitBalance and knotCreditBalance
     * are Object. The class never keeps knotBalance equal to any combination of them.
     */
    private BigDecimal knotBalance;
    /**
     * Stored apart from knotBalance, so setting one never updates the other.
     */
    private BigDecimal balance; // 辅助核算-库存专用字段
    private String configName;

    private Object currentBalanceId;
    /**
     * Primitive int, so a bean on which setSubId was never called reports 0, which a caller cannot
     * tell apart from a real id of 0.
     */
    private int  subId;
    /**
     * subCode is a String while parentCode is Object, and nothing here checks that a parent code
     * matches any existing subCode.
     */
    private String  subCode;
    private Object  categoryId;
    private String  subName;
    private Object  subLevel;
    private Object accountingPeriod;
    private Object  aidType;
    private Object assistId;
    private Object direction;
    private Object parentCode;
    /**
     * status, fleg, deleteFlag and flag are four separate Object fields. None of them is read or
     * interpreted in this class, so the caller decides what their values mean.
     */
    private Object  status;  // 使用状态
    private Object  fleg;    // 启用状态（删除标记）
    /**
     * These Object-typed amounts may hold a BigDecimal, another Number, a String or null,
     * depending on what was set. Convert before adding, for example new
     * BigDecimal(String.valueOf(v)) once v is known to be non-null.
     */
    private Object openingBalance;    // 期初余额
    private Object openingDebitBalance;   // 期初借方余额
    private Object debitAccumulation;    // 借方累计
    private Object debitOccur;   // 借方发生额
    private Object knotDebitBalance;
    private Object openingCreditBalance;  // 期初贷方余额
    private Object creditAccumulation;   // 贷方累计
    private Object creditOccur;  // 贷方发生额
    private Object knotCreditBalance;
    private Object openingNumber;   //  (辅助核算使用)期初数量
    /**
     * This is the only quantity field typed BigDecimal. The Object quantity fields below are not
     * summed into it.
     */
    private BigDecimal knotNumber;   //  (辅助核算使用)结转数量
    private Object openingDebitNumber; // (辅助核算使用)期初借方数量
    private Object debitOccurNumber;   // (辅助核算使用)借方发生数量
    private Object debitNumber;    // (辅助核算使用)借方累计数量
    private Object openingCreditNumber;   // (辅助核算使用)期初贷方数量
    private Object creditOccurNumber;    // (辅助核算使用)贷方发生数量
    private Object creditNumber;   // (辅助核算使用)贷方累计数量
    private Object profitLossBalance;   // 损益类科目期末余额
    private Object profitLossAccumulation;   // 损益累计
    private Object initialBalance;  // 年初余额
    /**
     * currencyId and exchangeRate are only stored. No amount in this class is converted using the
     * rate.
     */
    private Object currencyId;   //  币别
    private Object exchangeRate; // 汇率
    private Object setBooksId;
    private Object  tenantId;  //租户id
    private Object deleteFlag;
    private Object flag;
    /**
     * The audit fields are Object, so timestamps and user values stay in whatever form they were
     * supplied, with no parsing.
     */
    private Object createTime;
    private Object createBy;
    private Object modifyTime;
    private Object modifyBy;
    private Object unitName;  // 核算的名称

    public BigDecimal getKnotBalance() {
        return knotBalance;
    }

    public void setKnotBalance(BigDecimal knotBalance) {
        this.knotBalance = knotBalance;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public Object getCurrentBalanceId() {
        return currentBalanceId;
    }

    public void setCurrentBalanceId(Object currentBalanceId) {
        this.currentBalanceId = currentBalanceId;
    }

    /**
     * Returns 0 when no id was set, because the backing field is a primitive.
     */
    public int getSubId() {
        return subId;
    }

    public void setSubId(int subId) {
        this.subId = subId;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public Object getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Object categoryId) {
        this.categoryId = categoryId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public Object getSubLevel() {
        return subLevel;
    }

    public void setSubLevel(Object subLevel) {
        this.subLevel = subLevel;
    }

    public Object getAccountingPeriod() {
        return accountingPeriod;
    }

    public void setAccountingPeriod(Object accountingPeriod) {
        this.accountingPeriod = accountingPeriod;
    }

    public Object getAidType() {
        return aidType;
    }

    public void setAidType(Object aidType) {
        this.aidType = aidType;
    }

    public Object getAssistId() {
        return assistId;
    }

    public void setAssistId(Object assistId) {
        this.assistId = assistId;
    }

    public Object getDirection() {
        return direction;
    }

    public void setDirection(Object direction) {
        this.direction = direction;
    }

    public Object getParentCode() {
        return parentCode;
    }

    public void setParentCode(Object parentCode) {
        this.parentCode = parentCode;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getFleg() {
        return fleg;
    }

    public void setFleg(Object fleg) {
        this.fleg = fleg;
    }

    public Object getOpeningBalance() {
        return openingBalance;
    }

    public void setOpeningBalance(Object openingBalance) {
        this.openingBalance = openingBalance;
    }

    public Object getOpeningDebitBalance() {
        return openingDebitBalance;
    }

    public void setOpeningDebitBalance(Object openingDebitBalance) {
        this.openingDebitBalance = openingDebitBalance;
    }

    public Object getDebitAccumulation() {
        return debitAccumulation;
    }

    public void setDebitAccumulation(Object debitAccumulation) {
        this.debitAccumulation = debitAccumulation;
    }

    public Object getDebitOccur() {
        return debitOccur;
    }

    public void setDebitOccur(Object debitOccur) {
        this.debitOccur = debitOccur;
    }

    public Object getKnotDebitBalance() {
        return knotDebitBalance;
    }

    public void setKnotDebitBalance(Object knotDebitBalance) {
        this.knotDebitBalance = knotDebitBalance;
    }

    public Object getOpeningCreditBalance() {
        return openingCreditBalance;
    }

    public void setOpeningCreditBalance(Object openingCreditBalance) {
        this.openingCreditBalance = openingCreditBalance;
    }

    public Object getCreditAccumulation() {
        return creditAccumulation;
    }

    public void setCreditAccumulation(Object creditAccumulation) {
        this.creditAccumulation = creditAccumulation;
    }

    public Object getCreditOccur() {
        return creditOccur;
    }

    public void setCreditOccur(Object creditOccur) {
        this.creditOccur = creditOccur;
    }

    public Object getKnotCreditBalance() {
        return knotCreditBalance;
    }

    public void setKnotCreditBalance(Object knotCreditBalance) {
        this.knotCreditBalance = knotCreditBalance;
    }

    public Object getOpeningNumber() {
        return openingNumber;
    }

    public void setOpeningNumber(Object openingNumber) {
        this.openingNumber = openingNumber;
    }

    /**
     * Returns null when unset, so callers must check for null before calling add or compareTo on
     * the result.
     */
    public BigDecimal getKnotNumber() {
        return knotNumber;
    }

    public void setKnotNumber(BigDecimal knotNumber) {
        this.knotNumber = knotNumber;
    }

    public Object getOpeningDebitNumber() {
        return openingDebitNumber;
    }

    public void setOpeningDebitNumber(Object openingDebitNumber) {
        this.openingDebitNumber = openingDebitNumber;
    }

    public Object getDebitOccurNumber() {
        return debitOccurNumber;
    }

    public void setDebitOccurNumber(Object debitOccurNumber) {
        this.debitOccurNumber = debitOccurNumber;
    }

    public Object getDebitNumber() {
        return debitNumber;
    }

    public void setDebitNumber(Object debitNumber) {
        this.debitNumber = debitNumber;
    }

    public Object getOpeningCreditNumber() {
        return openingCreditNumber;
    }

    public void setOpeningCreditNumber(Object openingCreditNumber) {
        this.openingCreditNumber = openingCreditNumber;
    }

    public Object getCreditOccurNumber() {
        return creditOccurNumber;
    }

    public void setCreditOccurNumber(Object creditOccurNumber) {
        this.creditOccurNumber = creditOccurNumber;
    }

    public Object getCreditNumber() {
        return creditNumber;
    }

    public void setCreditNumber(Object creditNumber) {
        this.creditNumber = creditNumber;
    }

    public Object getProfitLossBalance() {
        return profitLossBalance;
    }

    public void setProfitLossBalance(Object profitLossBalance) {
        this.profitLossBalance = profitLossBalance;
    }

    public Object getProfitLossAccumulation() {
        return profitLossAccumulation;
    }

    public void setProfitLossAccumulation(Object profitLossAccumulation) {
        this.profitLossAccumulation = profitLossAccumulation;
    }

    public Object getInitialBalance() {
        return initialBalance;
    }

    public void setInitialBalance(Object initialBalance) {
        this.initialBalance = initialBalance;
    }

    public Object getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(Object currencyId) {
        this.currencyId = currencyId;
    }

    public Object getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(Object exchangeRate) {
        this.exchangeRate = exchangeRate;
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

    public Object getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Object deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public Object getFlag() {
        return flag;
    }

    public void setFlag(Object flag) {
        this.flag = flag;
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
     * Typed Object even though the name fields above are String, so display code needs
     * String.valueOf or a cast.
     */
    public Object getUnitName() {
        return unitName;
    }

    public void setUnitName(Object unitName) {
        this.unitName = unitName;
    }
}
