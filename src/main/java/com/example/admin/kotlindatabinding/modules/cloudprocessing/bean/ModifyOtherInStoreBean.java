/*
 * Holds a bill header plus a list of detail lines for an other-in-store edit. Header date, type,
 * id, number and supplier id have setters, while check, ids, supplier name and the detail list
 * have getters only. Each CwEimOtherInStoreDetailListBean line carries goods id, id and unit as
 * mutable Strings.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class ModifyOtherInStoreBean {
    private String billDate;
    private int bussType;
    private String check;
    private List<CwEimOtherInStoreDetailListBean> cwEimOtherInStoreDetailList;
    /**
     * The header id is an int while the detail line id and the ids field are Strings, so matching
     * them needs a conversion such as String.valueOf(id).
     */
    private int id;
    private String ids;
    private String no;
    private int supplierId;
    private String supplierName;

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

    public String getCheck() {
        return check;
    }

    /**
     * Returns the list reference as stored, null when never assigned, so iterate only after a null
     * check.
     */
    public List<CwEimOtherInStoreDetailListBean> getCwEimOtherInStoreDetailList() {
        return cwEimOtherInStoreDetailList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIds() {
        return ids;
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

    public static class CwEimOtherInStoreDetailListBean {
        private String goodsId;
        private String id;
        private String unit;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
