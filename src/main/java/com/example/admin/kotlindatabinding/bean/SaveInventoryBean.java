/*
 * Builds the payload for saving one inventory count: a header with date, number and plan id, plus
 * a list of CwEimCheckStoreListBean rows, one per goods item in a storehouse. The list is created
 * empty with the bean and has no setter, so rows are added by changing the list returned from
 * getCwEimCheckStoreList. Every row field has a getter and setter, and unset numeric fields stay 0
 * while unset strings stay null.
 */
package com.example.admin.kotlindatabinding.bean;

import java.util.ArrayList;
import java.util.List;

public class SaveInventoryBean {
    /**
     * Initialized here so the getter returns an empty list rather than null for a new bean; the
     * getter hands out this same instance, so adding to it changes the bean.
     */
    private List<CwEimCheckStoreListBean> cwEimCheckStoreList = new ArrayList<>();
    private String date;
    private String no;
    /**
     * Primitive int, so an unset plan id reads as 0 rather than null.
     */
    private int planId;

    public List<CwEimCheckStoreListBean> getCwEimCheckStoreList() {
        return cwEimCheckStoreList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    /**
     * One counted goods row; identifiers mix types, with goodsId, storeHouseId and unitId as int
     * but attributeId and goodsTypeId as String.
     */
    public static class CwEimCheckStoreListBean {
        private String attribute;
        private String attributeId;
        /**
         * checkStore, sysStore and waxWane are independent ints; no method here computes one from
         * another, so each is stored exactly as its setter receives it.
         */
        private int checkStore;
        /**
         * deleteFlag reads 0 when its setter has not been called.
         */
        private int deleteFlag;
        private String goodsCode;
        private int goodsId;
        private String goodsName;
        private String goodsTypeId;
        private String goodsTypeName;
        private String spec;
        private int storeHouseId;
        private String storeHouseName;
        private int sysStore;
        /**
         * unitId, like the other int ids, reads 0 when unset, which cannot be told apart from a
         * real id of 0.
         */
        private int unitId;
        private int waxWane;

        public String getAttribute() {
            return attribute;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        public String getAttributeId() {
            return attributeId;
        }

        public void setAttributeId(String attributeId) {
            this.attributeId = attributeId;
        }

        public int getCheckStore() {
            return checkStore;
        }

        public void setCheckStore(int checkStore) {
            this.checkStore = checkStore;
        }

        public int getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(int deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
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

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public int getStoreHouseId() {
            return storeHouseId;
        }

        public void setStoreHouseId(int storeHouseId) {
            this.storeHouseId = storeHouseId;
        }

        public String getStoreHouseName() {
            return storeHouseName;
        }

        public void setStoreHouseName(String storeHouseName) {
            this.storeHouseName = storeHouseName;
        }

        public int getSysStore() {
            return sysStore;
        }

        public void setSysStore(int sysStore) {
            this.sysStore = sysStore;
        }

        public int getUnitId() {
            return unitId;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        public int getWaxWane() {
            return waxWane;
        }

        public void setWaxWane(int waxWane) {
            this.waxWane = waxWane;
        }
    }
}
