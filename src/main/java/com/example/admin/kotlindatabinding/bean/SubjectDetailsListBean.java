/*
 * Holds one node of a tree of records, each carrying identifying text, forty Object-typed amount
 * slots and a list of child nodes of the same type. The class has no logic of its own: every
 * getter returns the field as last set, and every setter stores its argument without checks or
 * conversion, so null values and empty lists are all accepted. The tree shape comes only from the
 * children list, while parentId is a separate string. The amount slots follow one grid: four
 * prefixes (qc, qm, bq, bn), times Debit and Credit, times Number, UPrice, UPriceWB, Balance and
 * BalanceWB.
 */
package com.example.admin.kotlindatabinding.bean;

import java.util.List;

/**
 * There is no declared constructor, so the implicit no-argument one leaves every field null.
 * Without equals, hashCode or toString overrides, two nodes with equal fields still compare
 * unequal and print by identity.
 */
public class SubjectDetailsListBean {

    /**
     * Stored as text exactly as given; nothing checks that ids are unique among siblings or across
     * the tree.
     */
    private String id;
    /**
     * Kept only as a value. Setting it does not attach this node to any parent's children list,
     * and adding a node to a children list does not update this field, so callers must keep the
     * two in step.
     */
    private String parentId;
    private String name;
    private String subCode;
    /**
     * Declared as Object, unlike name and subCode, so it can hold a string, a number or null.
     * Readers must check the runtime type before casting, since a wrong cast throws
     * ClassCastException.
     */
    private Object categoryName;
    /**
     * subLevel and difference are kept as strings, so any numeric comparison needs a parse by the
     * caller, and that parse throws NumberFormatException on text that is not a number.
     */
    private String subLevel;
    private String difference;
    /**
     * First of the ten qc slots: Debit and Credit each get Number, UPrice, UPriceWB, Balance and
     * BalanceWB, in that order, and the qm, bq and bn groups below repeat the same ten names.
     * Because every slot is Object, a value may arrive as a number, a string or null. The grid
     * does no arithmetic or cross-checking; for example, Balance is never computed from Number and
     * UPrice.
     */
    private Object qcDebitNumber;
    private Object qcDebitUPrice;
    private Object qcDebitUPriceWB;
    private Object qcDebitBalance;
    private Object qcDebitBalanceWB;
    private Object qcCreditNumber;
    private Object qcCreditUPrice;
    private Object qcCreditUPriceWB;
    private Object qcCreditBalance;
    private Object qcCreditBalanceWB;
    private Object qmDebitNumber;
    private Object qmDebitUPrice;
    private Object qmDebitUPriceWB;
    private Object qmDebitBalance;
    private Object qmDebitBalanceWB;
    private Object qmCreditNumber;
    private Object qmCreditUPrice;
    private Object qmCreditUPriceWB;
    private Object qmCreditBalance;
    private Object qmCreditBalanceWB;
    private Object bqDebitNumber;
    private Object bqDebitUPrice;
    private Object bqDebitUPriceWB;
    private Object bqDebitBalance;
    private Object bqDebitBalanceWB;
    private Object bqCreditNumber;
    private Object bqCreditUPrice;
    private Object bqCreditUPriceWB;
    private Object bqCreditBalance;
    private Object bqCreditBalanceWB;
    /**
     * The bn count slots are spelled Nuber, and so are their accessors getBnDebitNuber and
     * setBnDebitNuber. Any code that reads or writes this slot by property name must use that
     * exact spelling rather than the Number form used by the other three groups.
     */
    private Object bnDebitNuber;
    private Object bnDebitUPrice;
    private Object bnDebitUPriceWB;
    private Object bnDebitBalance;
    private Object bnDebitBalanceWB;
    private Object bnCreditNuber;
    private Object bnCreditUPrice;
    private Object bnCreditUPriceWB;
    private Object bnCreditBalance;
    private Object bnCreditBalanceWB;
    /**
     * Child nodes of the same type make the record recursive to any depth. The field stays null
     * until setChildren is called, so code walking the tree should treat null and an empty list
     * alike as a leaf.
     */
    private List<SubjectDetailsListBean> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    /**
     * Returns the stored Object as is. A caller wanting text can use String.valueOf, which yields
     * the four-letter string null when the field was never set, where a direct cast to String
     * would pass null through.
     */
    public Object getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(Object categoryName) {
        this.categoryName = categoryName;
    }

    public String getSubLevel() {
        return subLevel;
    }

    public void setSubLevel(String subLevel) {
        this.subLevel = subLevel;
    }

    public String getDifference() {
        return difference;
    }

    public void setDifference(String difference) {
        this.difference = difference;
    }

    public Object getQcDebitNumber() {
        return qcDebitNumber;
    }

    public void setQcDebitNumber(Object qcDebitNumber) {
        this.qcDebitNumber = qcDebitNumber;
    }

    public Object getQcDebitUPrice() {
        return qcDebitUPrice;
    }

    public void setQcDebitUPrice(Object qcDebitUPrice) {
        this.qcDebitUPrice = qcDebitUPrice;
    }

    public Object getQcDebitUPriceWB() {
        return qcDebitUPriceWB;
    }

    public void setQcDebitUPriceWB(Object qcDebitUPriceWB) {
        this.qcDebitUPriceWB = qcDebitUPriceWB;
    }

    public Object getQcDebitBalance() {
        return qcDebitBalance;
    }

    public void setQcDebitBalance(Object qcDebitBalance) {
        this.qcDebitBalance = qcDebitBalance;
    }

    public Object getQcDebitBalanceWB() {
        return qcDebitBalanceWB;
    }

    public void setQcDebitBalanceWB(Object qcDebitBalanceWB) {
        this.qcDebitBalanceWB = qcDebitBalanceWB;
    }

    public Object getQcCreditNumber() {
        return qcCreditNumber;
    }

    public void setQcCreditNumber(Object qcCreditNumber) {
        this.qcCreditNumber = qcCreditNumber;
    }

    public Object getQcCreditUPrice() {
        return qcCreditUPrice;
    }

    public void setQcCreditUPrice(Object qcCreditUPrice) {
        this.qcCreditUPrice = qcCreditUPrice;
    }

    public Object getQcCreditUPriceWB() {
        return qcCreditUPriceWB;
    }

    public void setQcCreditUPriceWB(Object qcCreditUPriceWB) {
        this.qcCreditUPriceWB = qcCreditUPriceWB;
    }

    public Object getQcCreditBalance() {
        return qcCreditBalance;
    }

    public void setQcCreditBalance(Object qcCreditBalance) {
        this.qcCreditBalance = qcCreditBalance;
    }

    public Object getQcCreditBalanceWB() {
        return qcCreditBalanceWB;
    }

    public void setQcCreditBalanceWB(Object qcCreditBalanceWB) {
        this.qcCreditBalanceWB = qcCreditBalanceWB;
    }

    public Object getQmDebitNumber() {
        return qmDebitNumber;
    }

    public void setQmDebitNumber(Object qmDebitNumber) {
        this.qmDebitNumber = qmDebitNumber;
    }

    public Object getQmDebitUPrice() {
        return qmDebitUPrice;
    }

    public void setQmDebitUPrice(Object qmDebitUPrice) {
        this.qmDebitUPrice = qmDebitUPrice;
    }

    public Object getQmDebitUPriceWB() {
        return qmDebitUPriceWB;
    }

    public void setQmDebitUPriceWB(Object qmDebitUPriceWB) {
        this.qmDebitUPriceWB = qmDebitUPriceWB;
    }

    public Object getQmDebitBalance() {
        return qmDebitBalance;
    }

    public void setQmDebitBalance(Object qmDebitBalance) {
        this.qmDebitBalance = qmDebitBalance;
    }

    public Object getQmDebitBalanceWB() {
        return qmDebitBalanceWB;
    }

    public void setQmDebitBalanceWB(Object qmDebitBalanceWB) {
        this.qmDebitBalanceWB = qmDebitBalanceWB;
    }

    public Object getQmCreditNumber() {
        return qmCreditNumber;
    }

    public void setQmCreditNumber(Object qmCreditNumber) {
        this.qmCreditNumber = qmCreditNumber;
    }

    public Object getQmCreditUPrice() {
        return qmCreditUPrice;
    }

    public void setQmCreditUPrice(Object qmCreditUPrice) {
        this.qmCreditUPrice = qmCreditUPrice;
    }

    public Object getQmCreditUPriceWB() {
        return qmCreditUPriceWB;
    }

    public void setQmCreditUPriceWB(Object qmCreditUPriceWB) {
        this.qmCreditUPriceWB = qmCreditUPriceWB;
    }

    public Object getQmCreditBalance() {
        return qmCreditBalance;
    }

    public void setQmCreditBalance(Object qmCreditBalance) {
        this.qmCreditBalance = qmCreditBalance;
    }

    public Object getQmCreditBalanceWB() {
        return qmCreditBalanceWB;
    }

    public void setQmCreditBalanceWB(Object qmCreditBalanceWB) {
        this.qmCreditBalanceWB = qmCreditBalanceWB;
    }

    public Object getBqDebitNumber() {
        return bqDebitNumber;
    }

    public void setBqDebitNumber(Object bqDebitNumber) {
        this.bqDebitNumber = bqDebitNumber;
    }

    public Object getBqDebitUPrice() {
        return bqDebitUPrice;
    }

    public void setBqDebitUPrice(Object bqDebitUPrice) {
        this.bqDebitUPrice = bqDebitUPrice;
    }

    public Object getBqDebitUPriceWB() {
        return bqDebitUPriceWB;
    }

    public void setBqDebitUPriceWB(Object bqDebitUPriceWB) {
        this.bqDebitUPriceWB = bqDebitUPriceWB;
    }

    public Object getBqDebitBalance() {
        return bqDebitBalance;
    }

    public void setBqDebitBalance(Object bqDebitBalance) {
        this.bqDebitBalance = bqDebitBalance;
    }

    public Object getBqDebitBalanceWB() {
        return bqDebitBalanceWB;
    }

    public void setBqDebitBalanceWB(Object bqDebitBalanceWB) {
        this.bqDebitBalanceWB = bqDebitBalanceWB;
    }

    public Object getBqCreditNumber() {
        return bqCreditNumber;
    }

    public void setBqCreditNumber(Object bqCreditNumber) {
        this.bqCreditNumber = bqCreditNumber;
    }

    public Object getBqCreditUPrice() {
        return bqCreditUPrice;
    }

    public void setBqCreditUPrice(Object bqCreditUPrice) {
        this.bqCreditUPrice = bqCreditUPrice;
    }

    public Object getBqCreditUPriceWB() {
        return bqCreditUPriceWB;
    }

    public void setBqCreditUPriceWB(Object bqCreditUPriceWB) {
        this.bqCreditUPriceWB = bqCreditUPriceWB;
    }

    public Object getBqCreditBalance() {
        return bqCreditBalance;
    }

    public void setBqCreditBalance(Object bqCreditBalance) {
        this.bqCreditBalance = bqCreditBalance;
    }

    public Object getBqCreditBalanceWB() {
        return bqCreditBalanceWB;
    }

    public void setBqCreditBalanceWB(Object bqCreditBalanceWB) {
        this.bqCreditBalanceWB = bqCreditBalanceWB;
    }

    public Object getBnDebitNuber() {
        return bnDebitNuber;
    }

    public void setBnDebitNuber(Object bnDebitNuber) {
        this.bnDebitNuber = bnDebitNuber;
    }

    public Object getBnDebitUPrice() {
        return bnDebitUPrice;
    }

    public void setBnDebitUPrice(Object bnDebitUPrice) {
        this.bnDebitUPrice = bnDebitUPrice;
    }

    public Object getBnDebitUPriceWB() {
        return bnDebitUPriceWB;
    }

    public void setBnDebitUPriceWB(Object bnDebitUPriceWB) {
        this.bnDebitUPriceWB = bnDebitUPriceWB;
    }

    public Object getBnDebitBalance() {
        return bnDebitBalance;
    }

    public void setBnDebitBalance(Object bnDebitBalance) {
        this.bnDebitBalance = bnDebitBalance;
    }

    public Object getBnDebitBalanceWB() {
        return bnDebitBalanceWB;
    }

    public void setBnDebitBalanceWB(Object bnDebitBalanceWB) {
        this.bnDebitBalanceWB = bnDebitBalanceWB;
    }

    public Object getBnCreditNuber() {
        return bnCreditNuber;
    }

    public void setBnCreditNuber(Object bnCreditNuber) {
        this.bnCreditNuber = bnCreditNuber;
    }

    public Object getBnCreditUPrice() {
        return bnCreditUPrice;
    }

    public void setBnCreditUPrice(Object bnCreditUPrice) {
        this.bnCreditUPrice = bnCreditUPrice;
    }

    public Object getBnCreditUPriceWB() {
        return bnCreditUPriceWB;
    }

    public void setBnCreditUPriceWB(Object bnCreditUPriceWB) {
        this.bnCreditUPriceWB = bnCreditUPriceWB;
    }

    public Object getBnCreditBalance() {
        return bnCreditBalance;
    }

    public void setBnCreditBalance(Object bnCreditBalance) {
        this.bnCreditBalance = bnCreditBalance;
    }

    public Object getBnCreditBalanceWB() {
        return bnCreditBalanceWB;
    }

    public void setBnCreditBalanceWB(Object bnCreditBalanceWB) {
        this.bnCreditBalanceWB = bnCreditBalanceWB;
    }

    /**
     * Returns the list object held in the field itself, not a copy, so adding or removing elements
     * through the returned list changes this node's children directly.
     */
    public List<SubjectDetailsListBean> getChildren() {
        return children;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * in this node. Nothing here prevents a node from appearing in its own subtree, so any walker
     * over the tree relies on the data having no cycles.
     */
    public void setChildren(List<SubjectDetailsListBean> children) {
        this.children = children;
    }
}
