/*
 * Describes one other-in-store bill: bill date, business type, bill number, supplier id and name,
 * a checked flag, and a list of detail lines. Most header fields have setters, but supplierName,
 * the checked flag and the detail list have getters only.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class EimOtherInStoreDetailsBean {
    private String billDate;
    private int bussType;
    /**
     * Null until assigned; the getter returns the stored list itself, so callers must check for
     * null before iterating.
     */
    private List<CwEimOtherInStoreDetailListBean> cwEimOtherInStoreDetailList;
    private int id;
    private String no;
    /**
     * supplierId can be changed through its setter, but supplierName cannot, so updating the id
     * leaves the name as it was.
     */
    private int supplierId;
    private String supplierName;
    /**
     * Read through isChecked(), with no setter, so it stays false unless set from inside the
     * class.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public int getBussType() {
        return bussType;
    }

    public void setBussType(int bussType) {
        this.bussType = bussType;
    }

    public List<CwEimOtherInStoreDetailListBean> getCwEimOtherInStoreDetailList() {
        return cwEimOtherInStoreDetailList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * One detail line holding an id, a goods id and a unit, all strings with getters only. The
     * fields sit between the getters, but that order has no effect.
     */
    public static class CwEimOtherInStoreDetailListBean {

        private String id;

        public String getId() {
            return id;
        }

        private String goodsId;

        public String getGoodsId() {
            return goodsId;
        }

        private String unit;

        public String getUnit() {
            return unit;
        }
    }
}
