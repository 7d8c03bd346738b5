/*
 * Mutable holder for one record of personal and department details plus a set of value fields,
 * with a plain getter and setter for each field. No method computes, validates or converts
 * anything: each setter stores its argument as given, null included, and the matching getter
 * returns that same reference until the next set. Instances share no state and need no particular
 * call order.
 */
package com.example.admin.kotlindatabinding.bean;

public class PersonInChargeBean {
    /**
     * Fields typed Object accept any value, so a reader must check the runtime type before
     * casting; a wrong cast fails with ClassCastException in the caller, not here.
     */
    private Object payrollId;
    private String jobNumber;
    /**
     * Integer rather than int, so this stays null until set; assigning getUserId() to an int while
     * it is null throws NullPointerException during unboxing.
     */
    private Integer userId;
    private String fullName;
    /**
     * Nullable for the same reason as userId; a null here is not turned into zero anywhere in this
     * class.
     */
    private Integer deptId;
    private String deptName;
    /**
     * This and the other Object fields through wagePeriod all start null and keep whatever type
     * the setter was given.
     */
    private Object spcl;
    private Object addl;
    private Object bear;
    private Object revenuePosition;
    private Object taxableIncome;
    private Object indvIncomeTax;
    private Object netPayroll;
    private Object personNum;
    private Object wagePeriod;

    public Object getPayrollId() {
        return payrollId;
    }

    public void setPayrollId(Object payrollId) {
        this.payrollId = payrollId;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Object getSpcl() {
        return spcl;
    }

    public void setSpcl(Object spcl) {
        this.spcl = spcl;
    }

    public Object getAddl() {
        return addl;
    }

    public void setAddl(Object addl) {
        this.addl = addl;
    }

    public Object getBear() {
        return bear;
    }

    public void setBear(Object bear) {
        this.bear = bear;
    }

    public Object getRevenuePosition() {
        return revenuePosition;
    }

    public void setRevenuePosition(Object revenuePosition) {
        this.revenuePosition = revenuePosition;
    }

    public Object getTaxableIncome() {
        return taxableIncome;
    }

    public void setTaxableIncome(Object taxableIncome) {
        this.taxableIncome = taxableIncome;
    }

    public Object getIndvIncomeTax() {
        return indvIncomeTax;
    }

    public void setIndvIncomeTax(Object indvIncomeTax) {
        this.indvIncomeTax = indvIncomeTax;
    }

    public Object getNetPayroll() {
        return netPayroll;
    }

    public void setNetPayroll(Object netPayroll) {
        this.netPayroll = netPayroll;
    }

    public Object getPersonNum() {
        return personNum;
    }

    public void setPersonNum(Object personNum) {
        this.personNum = personNum;
    }

    public Object getWagePeriod() {
        return wagePeriod;
    }

    public void setWagePeriod(Object wagePeriod) {
        this.wagePeriod = wagePeriod;
    }
}
