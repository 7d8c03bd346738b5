/*
 * Holds one accounting item record as a plain set of fields and presents it to the filter-tab
 * library through the BaseFilterBean overrides. Only two overrides read this object's data:
 * getItemName returns checkCmptName and getId returns checkCmptId. The price, condition, position
 * and selection overrides store nothing and return fixed values, so setting them has no effect on
 * what is read back. Every other member is a plain getter or setter over its own field, with no
 * validation or conversion.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean;

import com.telvalia.filtertab.base.BaseFilterBean;
import com.telvalia.filtertab.bean.PriceBean;

/**
 * 核算项目实体类
 */

public class AccountingBean extends BaseFilterBean{

    /**
     * Declared as Object, like several fields below, so whatever value is assigned is kept as is;
     * a reader must check the runtime type before casting it.
     */
    private Object subName;
    private Object subCode;
    private String assistCategoryCode;
    private String checkCmptCode;
    private String checkCmptName;
    private Object specs;
    private Object unit;
    private Object inventoryUnit;
    private String useStatus;
    private String deleteFlag;
    /**
     * Boxed Integer, so null means not set; the same holds for tenantId and checkCmptId.
     */
    private Integer setBooksId;
    private Integer tenantId;
    /**
     * Times are kept as text exactly as assigned; nothing here parses or formats them.
     */
    private String createTime;
    private String createBy;
    private String modifyTime;
    private Object modifyBy;
    private Object assistAlias;
    private Object inventoryCategoryId;
    private Object unitList;
    private Object unitAllow;
    /**
     * Source of getId below; it holds null until setCheckCmptId gives it a value.
     */
    private Integer checkCmptId;

    public Integer getCheckCmptId() {
        return checkCmptId;
    }

    public void setCheckCmptId(Integer checkCmptId) {
        this.checkCmptId = checkCmptId;
    }

    public Object getSubName() {
        return subName;
    }

    public void setSubName(Object subName) {
        this.subName = subName;
    }

    public Object getSubCode() {
        return subCode;
    }

    public void setSubCode(Object subCode) {
        this.subCode = subCode;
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

    public Object getInventoryUnit() {
        return inventoryUnit;
    }

    public void setInventoryUnit(Object inventoryUnit) {
        this.inventoryUnit = inventoryUnit;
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

    public Integer getSetBooksId() {
        return setBooksId;
    }

    public void setSetBooksId(Integer setBooksId) {
        this.setBooksId = setBooksId;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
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

    public Object getModifyBy() {
        return modifyBy;
    }

    public void setModifyBy(Object modifyBy) {
        this.modifyBy = modifyBy;
    }

    public Object getAssistAlias() {
        return assistAlias;
    }

    public void setAssistAlias(Object assistAlias) {
        this.assistAlias = assistAlias;
    }

    public Object getInventoryCategoryId() {
        return inventoryCategoryId;
    }

    public void setInventoryCategoryId(Object inventoryCategoryId) {
        this.inventoryCategoryId = inventoryCategoryId;
    }

    public Object getUnitList() {
        return unitList;
    }

    public void setUnitList(Object unitList) {
        this.unitList = unitList;
    }

    public Object getUnitAllow() {
        return unitAllow;
    }

    public void setUnitAllow(Object unitAllow) {
        this.unitAllow = unitAllow;
    }

    /**
     * The label the filter base class asks for comes from checkCmptName, so changing that field
     * changes what is returned here.
     */
    @Override
    public String getItemName() {
        return checkCmptName;
    }

    /**
     * Unboxes checkCmptId into an int, so calling this while checkCmptId is null throws
     * NullPointerException; set the id first.
     */
    @Override
    public int getId() {
        return checkCmptId;
    }

    /**
     * Price data passed in is dropped, because this bean keeps no price.
     */
    @Override
    public void setPrice(PriceBean priceBean) {

    }

    /**
     * Condition is not stored: this always returns null, and setCondition ignores its argument.
     */
    @Override
    public String getCondition() {
        return null;
    }

    @Override
    public int getItemPosition() {
        return 0;
    }

    /**
     * The status passed in is discarded, so getSelecteStatus returns 0 whatever was set here.
     */
    @Override
    public void setSelecteStatus(int selecteStatus) {

    }

    @Override
    public void setCondition(String condition) {

    }

    @Override
    public int getSelecteStatus() {
        return 0;
    }


}
