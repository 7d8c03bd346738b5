/*
 * Carries one flat record as plain fields with a getter and setter pair each, with no logic or
 * validation: each setter stores its argument unchanged and each getter returns it. The two int
 * fields default to 0, the String fields to null, and the Object-typed fields accept any value,
 * including null.
 */
package com.example.admin.kotlindatabinding.bean;

public class SupplementaryBean {

    /**
     * Primitive int, so an unset id reads as 0 and cannot be told apart from a real id of 0; the
     * Object-typed id fields below can be null instead.
     */
    private int meterUnitId;
    private String unitEnName;
    private String unitName;
    /**
     * Also an int with no range check, so zero and negative values are stored as given, and
     * nothing here ties it to basicsUnitId.
     */
    private int unitRate;
    private String unitCategory;
    private String unitType;
    private String unitRemarks;
    private Object basicsUnitId;
    private Object mappingSubjectId;
    private Object mappingStockId;
    /**
     * Held as Object with no interpretation here, so a boolean, a number or a string all fit, and
     * callers must check its type before reading it as a flag.
     */
    private Object deleteFlag;
    private Object setBooksId;
    /**
     * The time and author fields are Object as well, so no date parsing or formatting happens in
     * this class.
     */
    private Object createTime;
    private Object createBy;
    private Object modifyTime;
    private Object modifyBy;
    /**
     * A String, not a boolean, so any test on it compares text. If the field was never set,
     * sysDefault.equals(x) throws NullPointerException, while x.equals(sysDefault) returns false.
     */
    private String sysDefault;
    private Object deputyMeterUnit;

    public int getMeterUnitId() {
        return meterUnitId;
    }

    public void setMeterUnitId(int meterUnitId) {
        this.meterUnitId = meterUnitId;
    }

    public String getUnitEnName() {
        return unitEnName;
    }

    public void setUnitEnName(String unitEnName) {
        this.unitEnName = unitEnName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getUnitRate() {
        return unitRate;
    }

    public void setUnitRate(int unitRate) {
        this.unitRate = unitRate;
    }

    public String getUnitCategory() {
        return unitCategory;
    }

    public void setUnitCategory(String unitCategory) {
        this.unitCategory = unitCategory;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public String getUnitRemarks() {
        return unitRemarks;
    }

    public void setUnitRemarks(String unitRemarks) {
        this.unitRemarks = unitRemarks;
    }

    public Object getBasicsUnitId() {
        return basicsUnitId;
    }

    public void setBasicsUnitId(Object basicsUnitId) {
        this.basicsUnitId = basicsUnitId;
    }

    public Object getMappingSubjectId() {
        return mappingSubjectId;
    }

    public void setMappingSubjectId(Object mappingSubjectId) {
        this.mappingSubjectId = mappingSubjectId;
    }

    public Object getMappingStockId() {
        return mappingStockId;
    }

    public void setMappingStockId(Object mappingStockId) {
        this.mappingStockId = mappingStockId;
    }

    public Object getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Object deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public Object getSetBooksId() {
        return setBooksId;
    }

    public void setSetBooksId(Object setBooksId) {
        this.setBooksId = setBooksId;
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

    public String getSysDefault() {
        return sysDefault;
    }

    public void setSysDefault(String sysDefault) {
        this.sysDefault = sysDefault;
    }

    public Object getDeputyMeterUnit() {
        return deputyMeterUnit;
    }

    public void setDeputyMeterUnit(Object deputyMeterUnit) {
        this.deputyMeterUnit = deputyMeterUnit;
    }
}
