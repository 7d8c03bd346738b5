/*
 * Bundles a store house id, a goods id and a nested serial object, laid out as in the sample in
 * the class comment.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

/**
 * 盘点传参
 */
public class PageCheckStoreBySerialBean {

    /**
     * serial : {"checkStoreId":0,"id":0,"serial":"string","state":0}
     * goodsId : 0
     * storeHouseId : 0
     */

    private int storeHouseId;
    private int goodsId;
    /**
     * Created up front, so getSerial returns an object ready for its setters with no null check,
     * unless setSerial(null) is called.
     */
    private CwEimCheckStoreSerial serial = new CwEimCheckStoreSerial();

    public int getStoreHouseId() {
        return storeHouseId;
    }

    public void setStoreHouseId(int storeHouseId) {
        this.storeHouseId = storeHouseId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public CwEimCheckStoreSerial getSerial() {
        return serial;
    }

    public void setSerial(CwEimCheckStoreSerial serial) {
        this.serial = serial;
    }

    /**
     * Uses boxed Integer fields, unlike the outer int fields, so each one stays null when unset
     * instead of reading 0.
     */
    public static class CwEimCheckStoreSerial {
        /**
         * checkStoreId : 0
         * id : 0
         * serial : string
         * state : 0
         */

        private Integer checkStoreId;
        private Integer id;
        private String serial;
        /**
         * A raw Integer, and the class gives its values no meaning.
         */
        private Integer state;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getCheckStoreId() {
            return checkStoreId;
        }

        public void setCheckStoreId(Integer checkStoreId) {
            this.checkStoreId = checkStoreId;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public String getSerial() {
            return serial;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }
    }
}
