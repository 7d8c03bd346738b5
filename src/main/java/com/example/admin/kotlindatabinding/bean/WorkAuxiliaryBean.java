/*
 * Models one auxiliary-category record whose fields follow the sample payload in the field
 * comment. It has plain getters and setters and no logic. The fields use mixed types. The ids are
 * primitive int and read 0 when unset. checked is a boxed Boolean that can be null. specs, unit
 * and tenantId are Object, so they accept any value, including the nulls seen in the sample.
 */
package com.example.admin.kotlindatabinding.bean;

public class WorkAuxiliaryBean {

    /**
     * checked : true
     * checkCmptId : 1110
     * assistCategoryCode : PRODUCT
     * checkCmptCode : 1.001
     * checkCmptName : 主材
     * specs : AAAA
     * unit : kg
     * useStatus : 0
     * deleteFlag : 0
     * setBooksId : 207
     * tenantId : null
     * createTime : null
     * createBy : null
     */
    private Boolean checked;
    /**
     * As a primitive int this defaults to 0, so a missing id cannot be told apart from a real id
     * of 0.
     */
    private int checkCmptId;
    private String assistCategoryCode;
    private String checkCmptCode;
    private String checkCmptName;
    /**
     * Typed as Object rather than String, so a reader must cast it or call toString and handle
     * null itself.
     */
    private Object specs;
    private Object unit;
    /**
     * Kept as a String, so compare it with equals, for example "0".equals(getUseStatus()), not
     * with ==.
     */
    private String useStatus;
    private String deleteFlag;
    /**
     * Primitive int like checkCmptId, so it also reads 0 when never set.
     */
    private int setBooksId;
    private Object tenantId;
    private String createTime;
    private String createBy;
    /**
     * modifyTime and modifyBy are absent from the sample above but are stored the same way as
     * createTime and createBy.
     */
    private String modifyTime;
    private String modifyBy;

    /**
     * Returns the boxed value, so using it directly in an if condition throws NullPointerException
     * while it is still null.
     */
    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public int getCheckCmptId() {
        return checkCmptId;
    }

    public void setCheckCmptId(int checkCmptId) {
        this.checkCmptId = checkCmptId;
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

    public Object getSpecs() {
        return specs;
    }

    public void setSpecs(Object specs) {
        this.specs = specs;
    }

    public Object getUnit() {
        return unit;
    }

    public void setUnit(Object unit) {
        this.unit = unit;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getSetBooksId() {
        return setBooksId;
    }

    public void setSetBooksId(int setBooksId) {
        this.setBooksId = setBooksId;
    }

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifyBy() {
        return modifyBy;
    }

    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }



}
