/*
 * Holds one product's month-end cost figures as a plain mutable bean, with a getter and setter per
 * field and no logic of its own. Every value is kept as a String, including the amounts and the
 * identifiers. Nothing is parsed, validated or summed here, so callers must convert the text
 * before doing arithmetic. Each field stays null until its setter runs.
 */
package com.example.admin.kotlindatabinding.bean;

/**
 * WorkshopWagesBean holds similar cost names as BigDecimal, but this class keeps them as text. A
 * value such as "12.50" passes through unchanged, and text that is not a number is accepted
 * without error.
 */
public class WarehousePostBean {
    //	月结期间
    private String accountingPeriod;
    //主材
    private String amount;
    //管理人员工资
    private String glrygz;
    //材料成本总和
    private String totalAmount;
    //加工机器id
    private String machineId;
    //车间材料id
    private String stuffId;
    //加工人员工资
    private String totalLaborCost;
    //制造费用
    private String managementCost;
    //车间产品明细id
    private String productId;
    //车间产品批号
    private String productBatchCode;
    //产品名称
    private String productName;
    //制造人员工资
    private String productZjscrygz;

    /**
     * Each getter returns exactly the reference last given to its setter, or null if none was set.
     */
    public String getGlrygz() {
        return glrygz;
    }
    public void setGlrygz(String glrygz) {
        this.glrygz = glrygz;
    }
    public String getProductZjscrygz() {
        return productZjscrygz;
    }
    public void setProductZjscrygz(String productZjscrygz) {
        this.productZjscrygz = productZjscrygz;
    }
    public String getProductName() {
        return productName;
    }
    public void setProductName(String productName) {
        this.productName = productName;
    }
    public String getTotalLaborCost() {
        return totalLaborCost;
    }
    public void setTotalLaborCost(String totalLaborCost) {
        this.totalLaborCost = totalLaborCost;
    }
    public String getMachineId() {
        return machineId;
    }
    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }
    public String getStuffId() {
        return stuffId;
    }
    public void setStuffId(String stuffId) {
        this.stuffId = stuffId;
    }
    public String getAccountingPeriod() {
        return accountingPeriod;
    }
    public void setAccountingPeriod(String accountingPeriod) {
        this.accountingPeriod = accountingPeriod;
    }


    /**
     * Returns only what setTotalAmount stored; it is never computed from amount or the other cost
     * fields.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getManagementCost() {
        return managementCost;
    }

    public void setManagementCost(String managementCost) {
        this.managementCost = managementCost;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductBatchCode() {
        return productBatchCode;
    }

    public void setProductBatchCode(String productBatchCode) {
        this.productBatchCode = productBatchCode;
    }



    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
