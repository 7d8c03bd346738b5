/*
 * Holds one set of cost values as plain fields with getters and setters; nothing is calculated,
 * and the BigDecimal amounts stay null until set.
 */
package com.example.admin.kotlindatabinding.bean;

import java.math.BigDecimal;

/**
 * @description: 二级车间或则三级车间的全部的财务费用
 **/
public class WarehouseOrLaborCostBean {

    private String stuffId;
    private String machineId;
    /**
     * totalAmount and managementCost are independent; neither is derived from or checked against
     * the other.
     */
    private BigDecimal totalAmount;
    private BigDecimal managementCost;
    private String accountingPeriod;

    public String getStuffId() {
        return stuffId;
    }

    public void setStuffId(String stuffId) {
        this.stuffId = stuffId;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getManagementCost() {
        return managementCost;
    }

    public void setManagementCost(BigDecimal managementCost) {
        this.managementCost = managementCost;
    }

    public String getAccountingPeriod() {
        return accountingPeriod;
    }

    public void setAccountingPeriod(String accountingPeriod) {
        this.accountingPeriod = accountingPeriod;
    }
}
