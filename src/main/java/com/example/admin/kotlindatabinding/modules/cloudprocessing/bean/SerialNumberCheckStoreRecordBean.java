/*
 * Read-only record of a stock check: number, date and storehouse name, with a GoodsDetailBean per
 * goods line. Each detail carries ids and stock figures as numbers and a list of serial entries
 * typed as ReturnPageCheckStoreBySerial.SerialListBean, so the serial shape is shared with that
 * class.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class SerialNumberCheckStoreRecordBean {
    private String no;
    private String date;
    private String storeHouseName;
    private List<GoodsDetailBean> goodsDetail;

    public String getNo() {
        return no;
    }

    public String getDate() {
        return date;
    }

    public String getStoreHouseName() {
        return storeHouseName;
    }

    public List<GoodsDetailBean> getGoodsDetail() {
        return goodsDetail;
    }

    public static class GoodsDetailBean {
        /**
         * Numeric ids, unlike the text ids in ReturnPageCheckStoreBySerial, so moving values
         * between the two needs conversion.
         */
        private int id;
        private int recordId;
        private int goodsId;
        private int storeHouseId;
        private String storeHouseName;
        private int goodsTypeId;
        private String goodsTypeName;
        private String goodsName;
        private String goodsCode;
        private String spec;
        private int attributeId;
        private int unitId;
        /**
         * A double here while checkStore and waxWane are ints, so comparing them widens the int
         * side; numeric fields never filled read as 0.
         */
        private double sysStore;
        private int checkStore;
        private int waxWane;
        /**
         * Typed with the other class's nested bean, so a change to that bean's fields changes what
         * this list exposes.
         */
        private List<ReturnPageCheckStoreBySerial.SerialListBean> serialList;

        public int getId() {
            return id;
        }

        public int getRecordId() {
            return recordId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getStoreHouseId() {
            return storeHouseId;
        }

        public String getStoreHouseName() {
            return storeHouseName;
        }

        public int getGoodsTypeId() {
            return goodsTypeId;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getSpec() {
            return spec;
        }

        public int getAttributeId() {
            return attributeId;
        }

        public int getUnitId() {
            return unitId;
        }

        public double getSysStore() {
            return sysStore;
        }

        public int getCheckStore() {
            return checkStore;
        }

        public int getWaxWane() {
            return waxWane;
        }

        public List<ReturnPageCheckStoreBySerial.SerialListBean> getSerialList() {
            return serialList;
        }
    }
}
