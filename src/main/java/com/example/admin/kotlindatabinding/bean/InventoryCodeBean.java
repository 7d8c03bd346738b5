/*
 * Carries one record's ids, names, unit preferences, balances and audit fields, each held in a
 * private field with a getter and setter that store and return the value unchanged. Five fields
 * are typed Object (inventoryUnit, subName, subCode, unitList and unitAllow), so they accept any
 * value, and readers must check the runtime type before casting. None of the fields has an
 * initializer, so each one starts as null until its setter runs, wherever it sits among the
 * methods.
 */
package com.example.admin.kotlindatabinding.bean;

public class InventoryCodeBean {

    /**
     * A boxed Integer that is null until set, and assigning a null one to an int throws
     * NullPointerException.
     */
    private Integer checkCmptId;
    private String assistCategoryCode;
    private String checkCmptCode;
    private String checkCmptName;
    private String specs;
    /**
     * unit is a String while inventoryUnit is an Object, so the two are read differently: the
     * second needs an instanceof check before any cast.
     */
    private String unit;

    private Object inventoryUnit;
    /**
     * useStatus and deleteFlag are free-text flags with no allowed values enforced.
     */
    private String useStatus;
    private String deleteFlag;
    private Integer setBooksId;
    private Integer tenantId;
    private String createTime;
    private String createBy;
    private String modifyTime;
    private String modifyBy;
    private String assistAlias;
    private Object subName;
    private Object subCode;
    private Integer inventoryCategoryId;
    /**
     * unitList and unitAllow are typed Object, so whatever the filler stored, a list or a single
     * value, comes back unchanged and must be type-checked before use.
     */
    private Object unitList;
    private Object unitAllow;

    /**
     * unitId is a String while checkCmptId and inventoryCategoryId are Integers, so an id of 12
     * held in both forms matches only after one side is converted.
     */
    private String unitId;

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Unit names and their ids are kept as separate Strings, so changing one does not update the
     * other.
     */
    private String prefDeliveryUnit;    //优先出库单位
    private String prefDeliveryUnitId;  //优先出库单位ID

    private String prefStorageUnit;  //优先入库单位
    private String prefStorageUnitId; //优先入库单位ID

    public String getPrefDeliveryUnit() {
        return prefDeliveryUnit;
    }

    public void setPrefDeliveryUnit(String prefDeliveryUnit) {
        this.prefDeliveryUnit = prefDeliveryUnit;
    }

    public String getPrefDeliveryUnitId() {
        return prefDeliveryUnitId;
    }

    public void setPrefDeliveryUnitId(String prefDeliveryUnitId) {
        this.prefDeliveryUnitId = prefDeliveryUnitId;
    }

    public String getPrefStorageUnit() {
        return prefStorageUnit;
    }

    public void setPrefStorageUnit(String prefStorageUnit) {
        this.prefStorageUnit = prefStorageUnit;
    }

    public String getPrefStorageUnitId() {
        return prefStorageUnitId;
    }

    public void setPrefStorageUnitId(String prefStorageUnitId) {
        this.prefStorageUnitId = prefStorageUnitId;
    }

    /**
     * The accessor names keep the field's lowercase m, giving getmOrderType and setmOrderType
     * rather than getMOrderType.
     */
    public String getmOrderType() {
        return mOrderType;
    }

    public void setmOrderType(String mOrderType) {
        this.mOrderType = mOrderType;
    }

    /**
     * Declared after the accessors that use it. Java resolves field names regardless of order, so
     * this placement has no effect.
     */
    private String mOrderType;    //商品类型
    /**
     * Both balances are text, so summing them means parsing each one: "3" plus "2.5" gives 5.5
     * only after Double.parseDouble. Nothing here checks the format.
     */
    private String quantityBalance;  //结存数量
    private String amountBalance;   //结存金额

    public String getQuantityBalance() {
        return quantityBalance;
    }

    public void setQuantityBalance(String quantityBalance) {
        this.quantityBalance = quantityBalance;
    }

    public String getAmountBalance() {
        return amountBalance;
    }

    public void setAmountBalance(String amountBalance) {
        this.amountBalance = amountBalance;
    }

    private String commColor;

    public String getCommColor() {
        return commColor;
    }

    public void setCommColor(String commColor) {
        this.commColor = commColor;
    }

    public String getCommBrand() {
        return commBrand;
    }

    public void setCommBrand(String commBrand) {
        this.commBrand = commBrand;
    }

    /**
     * Also declared after its accessors, which Java allows and which changes nothing.
     */
    private String commBrand;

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

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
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

    public String getModifyBy() {
        return modifyBy;
    }

    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }

    public String getAssistAlias() {
        return assistAlias;
    }

    public void setAssistAlias(String assistAlias) {
        this.assistAlias = assistAlias;
    }

    public Integer getInventoryCategoryId() {
        return inventoryCategoryId;
    }

    public void setInventoryCategoryId(Integer inventoryCategoryId) {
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
}
