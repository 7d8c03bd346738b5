/*
 * Holds one product row for stock and sales screens as a plain, mutable JavaBean: private fields,
 * each with a getter and setter that store or return the value unchanged, with no validation,
 * conversion or derived values. Prices are BigDecimal, quantities and balances are String, and
 * many ids and names are Object, so callers must parse or type-check a value before doing
 * arithmetic with it. It implements Serializable, so the whole object can be passed as a
 * serialized value. No constructor is declared, so the implicit no-argument one leaves every field
 * null until a setter runs.
 */
package com.example.admin.kotlindatabinding.bean;

import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

// 库存和库销

public class StockInventoryAndSalesBean implements Serializable {

    /**
     * BigDecimal keeps decimal prices exact, but the field is null until set, so callers that
     * compare or multiply it must check for null first.
     */
    private BigDecimal  sellingPrice; // 销售单价
    private String prefDeliveryUnit; // 发货单位
    private String prefDeliveryUnitId;  // 发货单位id
    private String prefStorageUnit;  // 收货单位
    private String prefStorageUnitId;  // 收货单位id
    /**
     * The setter stores the list reference as given, so later changes made through the caller's
     * list show up here too. Java serialization of this bean also writes each SelectUnitsBean
     * element, which succeeds only if that type is itself serializable.
     */
    private ArrayList<SelectUnitsBean> cwZwclMeterUnitList;  // 多单位选择数据

    /**
     * The accessors copy this field name exactly, which gives getmOrderType and setmOrderType
     * rather than getMOrderType.
     */
    private String mOrderType;  // 订单类型
    private String commBrand;   // 品牌
    private String commColor;   // 颜色
    /**
     * Integer rather than int, so an unset id stays null instead of becoming 0. Unboxing it into
     * an int throws NullPointerException while it is null.
     */
    private Integer checkCmptId;  // 获取辅助核算的id
    private String productName;
    private String productStandard;
    /**
     * quantity and qty are two independent String fields, and nothing here keeps them in step.
     * Neither is parsed, so a caller must convert a value such as "2.5" itself.
     */
    private String quantity;
    private String qty;
    private String basUnit;
    private String productId;
    /**
     * Object-typed fields such as subName and subCode accept any value. A caller needs a type
     * check or cast before treating them as text or numbers.
     */
    private Object subName;
    private Object subCode;
    private String assistCategoryCode; // 辅助核算代码 辅助核算类别代码  维度编号
    private String checkCmptCode; //  辅助核算编号 辅助核算编号  项目代码
    private String checkCmptName;   // 辅助核算名称 获取辅助核算的名称
    private String specs;  //  规格     型号规格
    private String unit;  //  单位   计量单位
    private Object setBooksId;
    private Object tenantId;
    private Object assistAlias; // 核算别名
    private Integer inventoryCategoryId; // 现存量 传
    private String quantityBalance;  // 现存量 返回的
    private Object amountBalance;  //  金额余额
    /**
     * unitPrice and sellingPrice are separate fields, and neither is computed from the other or
     * from quantity.
     */
    private BigDecimal  unitPrice; // 单价
    private Object whouseId;   //   仓库所需Id  查询字段
    private Object whouseName; // 仓库名
    private Object invoiceType;

    public BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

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
     * Returns the live list rather than a copy, so adding or removing items through it changes
     * this bean's data.
     */
    public ArrayList<SelectUnitsBean> getCwZwclMeterUnitList() {
        return cwZwclMeterUnitList;
    }

    public void setCwZwclMeterUnitList(ArrayList<SelectUnitsBean> cwZwclMeterUnitList) {
        this.cwZwclMeterUnitList = cwZwclMeterUnitList;
    }

    public String getmOrderType() {
        return mOrderType;
    }

    public void setmOrderType(String mOrderType) {
        this.mOrderType = mOrderType;
    }

    public String getCommBrand() {
        return commBrand;
    }

    public void setCommBrand(String commBrand) {
        this.commBrand = commBrand;
    }

    public String getCommColor() {
        return commColor;
    }

    public void setCommColor(String commColor) {
        this.commColor = commColor;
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

    /**
     * Returns the stored text as is, or null if it was never set. Numeric use needs parsing first,
     * for example new BigDecimal("12.50").
     */
    public String getQuantityBalance() {
        return quantityBalance;
    }
    public void setQuantityBalance(String quantityBalance) {
        this.quantityBalance = quantityBalance;
    }

    public Object getAmountBalance() {
        return amountBalance;
    }

    public void setAmountBalance(Object amountBalance) {
        this.amountBalance = amountBalance;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }
    public void setUnitPrice(BigDecimal unitPrice) {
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


    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductStandard() {
        return productStandard;
    }

    public void setProductStandard(String productStandard) {
        this.productStandard = productStandard;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getBasUnit() {
        return basUnit;
    }

    public void setBasUnit(String basUnit) {
        this.basUnit = basUnit;
    }

    /**
     * productId is a String while checkCmptId is an Integer, so the two cannot be compared or
     * copied into each other without conversion.
     */
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
