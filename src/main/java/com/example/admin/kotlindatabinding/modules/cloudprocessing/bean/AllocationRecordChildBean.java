/*
 * Holds one allocation record that names a from house and a to house, each by id and name. It also
 * carries a requisition id, a bill number, a bill date, an integer amount and a checked flag.
 * Every value is a plain field with a matching getter and setter, and nothing is checked or
 * derived.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class AllocationRecordChildBean {
    private String id;
    private String fromHouseId;
    private String fromHouseName;
    private String toHouseId;
    private String toHouseName;
    /**
     * Typed as Object, so any value or null can be stored here, and callers must test or cast it
     * before use.
     */
    private Object requisitionId;
    private String no;
    private String billDate;
    /**
     * Holds whole units only and reads 0 until it is set.
     */
    private int amount;
    /**
     * Defaults to false, and no other member of the class reads or changes it.
     */
    private boolean checked;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromHouseId() {
        return fromHouseId;
    }

    public void setFromHouseId(String fromHouseId) {
        this.fromHouseId = fromHouseId;
    }

    public String getFromHouseName() {
        return fromHouseName;
    }

    public void setFromHouseName(String fromHouseName) {
        this.fromHouseName = fromHouseName;
    }

    public String getToHouseId() {
        return toHouseId;
    }

    public void setToHouseId(String toHouseId) {
        this.toHouseId = toHouseId;
    }

    public String getToHouseName() {
        return toHouseName;
    }

    public void setToHouseName(String toHouseName) {
        this.toHouseName = toHouseName;
    }

    public Object getRequisitionId() {
        return requisitionId;
    }

    public void setRequisitionId(Object requisitionId) {
        this.requisitionId = requisitionId;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }
}
