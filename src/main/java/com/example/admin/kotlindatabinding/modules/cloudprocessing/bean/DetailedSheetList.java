/*
 * Holds one ledger subject row (its code, name, level and parent code) and nests further rows of
 * the same type through a child list, so a whole subject tree can be held and passed as one
 * serializable object. The fields are plain state with getters and setters that do no checks or
 * conversion. Number-like values such as the level and codes are kept as strings, and fields typed
 * Object accept any value, so readers must check or cast them before use.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 明细账   \parent\       子表
 */
public class DetailedSheetList implements Serializable{

    /**
     * difference : 0
     * direction : null
     * categoryName : null
     * unit : null
     * parentId : null
     * name : 门市收入-线上款
     * parentSubCode : 6001
     * subId : null
     * lower : null
     * subLevel : 2
     * subCode : 600102
     * isAidAccount : null
     * itemCode : null
     */

    private String difference;
    /**
     * Declared as Object, so whatever is stored comes back untyped; the sample data above shows
     * null here and in the other Object fields.
     */
    private Object direction;
    private Object categoryName;
    private Object unit;
    private Object parentId;
    private String name;
    private String parentSubCode;
    private Object subId;
    private Object lower;
    /**
     * Level is kept as text, so comparing levels as numbers needs an explicit parse first.
     */
    private String subLevel;
    private String subCode;
    private Object isAidAccount;
    private Object itemCode;
    /**
     * Child rows of the same type, which makes each instance a tree node; it is null unless a
     * setter or deserializer fills it.
     */
    private List<DetailedSheetList> cwZwclTenantSubjectList;

    public String getDifference() {
        return difference;
    }

    public void setDifference(String difference) {
        this.difference = difference;
    }

    public Object getSubId() {
        return subId;
    }

    public void setSubId(Object subId) {
        this.subId = subId;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentSubCode() {
        return parentSubCode;
    }

    public void setParentSubCode(String parentSubCode) {
        this.parentSubCode = parentSubCode;
    }

    public Object getParentId() {
        return parentId;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public Object getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(Object categoryName) {
        this.categoryName = categoryName;
    }

    public Object getUnit() {
        return unit;
    }

    public void setUnit(Object unit) {
        this.unit = unit;
    }

    public Object getDirection() {
        return direction;
    }

    public void setDirection(Object direction) {
        this.direction = direction;
    }

    public Object getLower() {
        return lower;
    }

    public void setLower(Object lower) {
        this.lower = lower;
    }

    public String getSubLevel() {
        return subLevel;
    }

    public void setSubLevel(String subLevel) {
        this.subLevel = subLevel;
    }

    public Object getIsAidAccount() {
        return isAidAccount;
    }

    public void setIsAidAccount(Object isAidAccount) {
        this.isAidAccount = isAidAccount;
    }

    public Object getItemCode() {
        return itemCode;
    }

    public void setItemCode(Object itemCode) {
        this.itemCode = itemCode;
    }

    public List<DetailedSheetList> getCwZwclTenantSubjectList() {
        return cwZwclTenantSubjectList;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getCwZwclTenantSubjectList.
     */
    public void setCwZwclTenantSubjectList(List<DetailedSheetList> children) {
        this.cwZwclTenantSubjectList = children;
    }
}
