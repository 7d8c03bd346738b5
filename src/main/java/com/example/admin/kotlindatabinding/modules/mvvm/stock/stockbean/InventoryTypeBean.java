/*
 * Adapts an inventory type record to the base filter item type from the imported filter library.
 * The item name comes from inventoryTypeName and the int id is parsed from inventoryTypeCode,
 * while the plain getters and setters hold the rest of the record.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean;

import com.telvalia.filtertab.base.BaseFilterBean;
import com.telvalia.filtertab.bean.PriceBean;

public class InventoryTypeBean extends BaseFilterBean {

    private boolean checked;
    private Integer inventoryTypeId;
    private String inventoryTypeCode;
    private String inventoryTypeName;
    private String inventoryIndustryType;
    private Integer typeSort;
    private String isInclude;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Integer getInventoryTypeId() {
        return inventoryTypeId;
    }

    public void setInventoryTypeId(Integer inventoryTypeId) {
        this.inventoryTypeId = inventoryTypeId;
    }

    public String getInventoryTypeCode() {
        return inventoryTypeCode;
    }

    public void setInventoryTypeCode(String inventoryTypeCode) {
        this.inventoryTypeCode = inventoryTypeCode;
    }

    public String getInventoryTypeName() {
        return inventoryTypeName;
    }

    public void setInventoryTypeName(String inventoryTypeName) {
        this.inventoryTypeName = inventoryTypeName;
    }

    public String getInventoryIndustryType() {
        return inventoryIndustryType;
    }

    public void setInventoryIndustryType(String inventoryIndustryType) {
        this.inventoryIndustryType = inventoryIndustryType;
    }

    public Integer getTypeSort() {
        return typeSort;
    }

    public void setTypeSort(Integer typeSort) {
        this.typeSort = typeSort;
    }

    public String getIsInclude() {
        return isInclude;
    }

    public void setIsInclude(String isInclude) {
        this.isInclude = isInclude;
    }

    @Override
    public String getItemName() {
        // Returns null until setInventoryTypeName has been called.
        return inventoryTypeName;
    }

    @Override
    public int getId() {
        // Parses the code on every call, so "0012" gives 12. Null, an empty or non-numeric string
        // such as "A1", or a value beyond int range throws NumberFormatException, so the code must
        // be set to a decimal integer first.
        return Integer.valueOf(inventoryTypeCode);
    }

    @Override
    public void setSelecteStatus(int selecteStatus) {

    }

    @Override
    public int getSelecteStatus() {
        return 0;
    }

    @Override
    public void setPrice(PriceBean priceBean) {

    }

    @Override
    public String getCondition() {
        return null;
    }

    @Override
    public void setCondition(String s) {
    }

    @Override
    public int getItemPosition() {
        return 0;
    }

}
