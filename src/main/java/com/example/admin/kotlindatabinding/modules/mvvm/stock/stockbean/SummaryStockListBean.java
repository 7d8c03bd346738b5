/*
 * Holds one stock summary row with the same kinds of fields as the inventory selection row, but
 * here the quantity balance and the warehouse and acceptance fields are typed Object. It extends
 * BaseFilterBean, and its overrides supply the values that base type asks for: a label built from
 * the component code and name, and an id taken from the component id. The other overrides return
 * constants or discard their arguments. As a result, price, condition and selection status passed
 * through them are not kept by this class.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean;

import com.telvalia.filtertab.base.BaseFilterBean;
import com.telvalia.filtertab.bean.PriceBean;

public class SummaryStockListBean extends BaseFilterBean {


    private Integer checkCmptId;
    private Object subName;
    private Object subCode;
    private String assistCategoryCode;
    /**
     * Typed Object here, unlike the BigDecimal in the inventory selection row, so a value moved
     * between the two beans needs a type check or conversion.
     */
    private Object quantityBalance;
    private Object amountBalance;
    private String checkCmptName;
    private Object unitPrice;
    private Object setBooksId;
    private Object tenantId;
    private Integer inventoryCategoryId;
    private String checkCmptCode;
    private String commBrand;
    private String commColor;
    private Object invTypeName;
    private Object assistAlias;
    /**
     * Object here rather than Integer, so no numeric type is enforced on the warehouse id.
     */
    private Object whouseId; // 仓库id
    private Object whouseName; // 仓库名称
    private Object invoiceType; // 单据类型
    private Object checkQuantity; // 验收数量
    private Object checkPeriod; // 验收账期


    /**
     * Plain field with its own accessors; the selection-status overrides below neither read nor
     * write it and report 0 regardless.
     */
    private boolean checked;


    private String specs;
    private String unit;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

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

    public Object getAssistAlias() {
        return assistAlias;
    }

    public void setAssistAlias(Object assistAlias) {
        this.assistAlias = assistAlias;
    }

    public Integer getInventoryCategoryId() {
        return inventoryCategoryId;
    }

    public void setInventoryCategoryId(Integer inventoryCategoryId) {
        this.inventoryCategoryId = inventoryCategoryId;
    }

    public Object getQuantityBalance() {
        return quantityBalance;
    }

    public void setQuantityBalance(Object quantityBalance) {
        this.quantityBalance = quantityBalance;
    }

    public Object getAmountBalance() {
        return amountBalance;
    }

    public void setAmountBalance(Object amountBalance) {
        this.amountBalance = amountBalance;
    }

    public Object getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Object unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Object getWhouseId() {
        return whouseId;
    }

    public void setWhouseId(Object whouseId) {
        this.whouseId = whouseId;
    }

    public Object getWhouseName() {
        return whouseName;
    }

    public void setWhouseName(Object whouseName) {
        this.whouseName = whouseName;
    }

    public Object getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(Object invoiceType) {
        this.invoiceType = invoiceType;
    }

    public Object getCheckQuantity() {
        return checkQuantity;
    }

    public void setCheckQuantity(Object checkQuantity) {
        this.checkQuantity = checkQuantity;
    }

    public Object getCheckPeriod() {
        return checkPeriod;
    }

    public void setCheckPeriod(Object checkPeriod) {
        this.checkPeriod = checkPeriod;
    }

    public Object getInvTypeName() {
        return invTypeName;
    }

    public void setInvTypeName(Object invTypeName) {
        this.invTypeName = invTypeName;
    }

    /**
     * Joins code and name with an underscore: code A01 and name Bolt give A01_Bolt, and a null
     * field appears as the text null through string concatenation.
     */
    @Override
    public String getItemName() {
        return checkCmptCode + "_" + checkCmptName;
    }

    /**
     * Ignores the PriceBean argument and leaves unitPrice untouched.
     */
    @Override
    public void setPrice(PriceBean price) {

    }

    /**
     * Auto-unboxes checkCmptId to int, so it throws NullPointerException unless setCheckCmptId has
     * stored a non-null value first; an id of 42 returns 42.
     */
    @Override
    public int getId() {
        return checkCmptId;
    }

    /**
     * Returns 0 for every instance, independent of any field.
     */
    @Override
    public int getItemPosition() {
        return 0;
    }

    /**
     * Discards status; getSelecteStatus below returns 0 whatever was passed here.
     */
    @Override
    public void setSelecteStatus(int status) {

    }

    @Override
    public int getSelecteStatus() {
        return 0;
    }

    /**
     * Returns null, and setCondition keeps nothing, so a condition set on this bean is never read
     * back.
     */
    @Override
    public String getCondition() {
        return null;
    }

    @Override
    public void setCondition(String condition) {

    }


}
