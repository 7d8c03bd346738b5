/*
 * Describes one goods line of a stock check together with the serial numbers recorded for it. The
 * outer class keeps ids, names and stock figures as text, GoodsBean holds nested goods details,
 * and SerialListBean holds each serial entry. Most outer fields have setters so a caller can fill
 * the line in stages, while goods and nearly all serial fields are read-only. SerialListBean is
 * also used by SerialNumberCheckStoreRecordBean for its own serial lists.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class ReturnPageCheckStoreBySerial {
    private String attributeId;
    /**
     * Text, so a numeric comparison with sysStore needs both parsed first, and a null from either
     * must be handled by the caller.
     */
    private String checkStore;
    /**
     * No setter exists, so this nested object can only be read through getGoods.
     */
    private GoodsBean goods;
    private String goodsCode;
    private String goodsId;
    private String goodsName;
    private String goodsTypeId;
    private String goodsTypeName;
    private String id;
    private String recordId;
    /**
     * The getter returns the field itself and the setter stores the given reference, so changes
     * made to the list through getSerialList are seen by every holder of this object.
     */
    private List<SerialListBean> serialList;
    private String spec;
    private String storeHouseId;
    private String storeHouseName;
    private String sysStore;
    private String unitId;
    private String waxWane;

    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public String getCheckStore() {
        return checkStore;
    }

    public void setCheckStore(String checkStore) {
        this.checkStore = checkStore;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public List<SerialListBean> getSerialList() {
        return serialList;
    }

    public void setSerialList(List<SerialListBean> serialList) {
        this.serialList = serialList;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getStoreHouseId() {
        return storeHouseId;
    }

    public void setStoreHouseId(String storeHouseId) {
        this.storeHouseId = storeHouseId;
    }

    public String getStoreHouseName() {
        return storeHouseName;
    }

    public void setStoreHouseName(String storeHouseName) {
        this.storeHouseName = storeHouseName;
    }

    public String getSysStore() {
        return sysStore;
    }

    public void setSysStore(String sysStore) {
        this.sysStore = sysStore;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getWaxWane() {
        return waxWane;
    }

    public void setWaxWane(String waxWane) {
        this.waxWane = waxWane;
    }

    /**
     * One serial entry of the line; only checkStore can be changed, and the other fields are
     * read-only.
     */
    public static class SerialListBean {
        private String checkStore;
        private String checkStoreId;
        private String id;
        private String serial;
        /**
         * An int, so a value never filled reads as 0 and cannot be told apart from an explicit 0.
         */
        private int state;

        public String getCheckStore() {
            return checkStore;
        }

        public void setCheckStore(String checkStore) {
            this.checkStore = checkStore;
        }

        public String getCheckStoreId() {
            return checkStoreId;
        }

        public String getId() {
            return id;
        }

        public String getSerial() {
            return serial;
        }

        public int getState() {
            return state;
        }
    }

    /**
     * Read-only goods details; id and goodsTypeId are ints here while the outer goodsId and
     * goodsTypeId are text, so comparing them needs a conversion.
     */
    public static class GoodsBean {
        private String barcode;
        private String code;
        private String name;
        private String spec;
        private int id;
        private int goodsTypeId;
        private String goodsTypeName;

        public String getBarcode() {
            return barcode;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getSpec() {
            return spec;
        }

        public int getId() {
            return id;
        }

        public int getGoodsTypeId() {
            return goodsTypeId;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }
    }
}
