/*
 * Carries one workshop's utility consumption for a month-end period, with getters and setters and
 * no calculation. All three consumption figures are Strings, while WorkshopWagesBean keeps the
 * same names as BigDecimal, so moving data between the two means parsing this text.
 */
package com.example.admin.kotlindatabinding.bean;

public class WorkMachineBean {
//	车间id
    private String msId;

    //月结期间
    private String accountingPeriod;

    //水耗
    private String waterConsumption;

    //电耗
    private String electricityConsumption;

    //气耗
    private String gasConsumption;

    public String getMsId() {
        return msId;
    }

    public void setMsId(String msId) {
        this.msId = msId;
    }

    public String getAccountingPeriod() {
        return accountingPeriod;
    }

    public void setAccountingPeriod(String accountingPeriod) {
        this.accountingPeriod = accountingPeriod;
    }

    /**
     * Returns the stored text unchanged, or null if it was never set.
     */
    public String getWaterConsumption() {
        return waterConsumption;
    }

    public void setWaterConsumption(String waterConsumption) {
        this.waterConsumption = waterConsumption;
    }

    public String getElectricityConsumption() {
        return electricityConsumption;
    }

    public void setElectricityConsumption(String electricityConsumption) {
        this.electricityConsumption = electricityConsumption;
    }

    public String getGasConsumption() {
        return gasConsumption;
    }

    public void setGasConsumption(String gasConsumption) {
        this.gasConsumption = gasConsumption;
    }
}
