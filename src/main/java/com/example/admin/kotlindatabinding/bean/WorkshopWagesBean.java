/*
 * Groups one workshop's wage, overhead and utility amounts as BigDecimal values, so callers can
 * add them without binary floating-point rounding. It has getters and setters and does no
 * arithmetic of its own. Only msId is text.
 */
package com.example.admin.kotlindatabinding.bean;

import java.math.BigDecimal;

public class WorkshopWagesBean {

    //	车间id
    private String msId;

    //加工人员工资
    private BigDecimal totalLaborCost;

    //制造费用
    private BigDecimal managementCost;

    //水耗
    private BigDecimal waterConsumption;

    //电耗
    private BigDecimal electricityConsumption;

    //气耗
    private BigDecimal gasConsumption;

    //管理人员工资
    private BigDecimal glrygz;
    /**
     * Every BigDecimal field is null until set. A sum such as getTotalLaborCost().add(getGlrygz())
     * throws NullPointerException unless both values were assigned. A caller that wants a default
     * substitutes BigDecimal.ZERO itself.
     */
    public BigDecimal getGlrygz() {
        return glrygz;
    }

    public void setGlrygz(BigDecimal glrygz) {
        this.glrygz = glrygz;
    }

    public BigDecimal getWaterConsumption() {
        return waterConsumption;
    }

    public void setWaterConsumption(BigDecimal waterConsumption) {
        this.waterConsumption = waterConsumption;
    }

    public BigDecimal getElectricityConsumption() {
        return electricityConsumption;
    }

    public void setElectricityConsumption(BigDecimal electricityConsumption) {
        this.electricityConsumption = electricityConsumption;
    }

    public BigDecimal getGasConsumption() {
        return gasConsumption;
    }

    public void setGasConsumption(BigDecimal gasConsumption) {
        this.gasConsumption = gasConsumption;
    }

    public BigDecimal getTotalLaborCost() {
        return totalLaborCost;
    }

    public void setTotalLaborCost(BigDecimal totalLaborCost) {
        this.totalLaborCost = totalLaborCost;
    }

    public BigDecimal getManagementCost() {
        return managementCost;
    }

    public void setManagementCost(BigDecimal managementCost) {
        this.managementCost = managementCost;
    }

    /**
     * msId has the same String type as in WorkMachineBean.
     */
    public String getMsId() {
        return msId;
    }

    public void setMsId(String msId) {
        this.msId = msId;
    }
}
