/*
 * Describes one inventory check: a header with date, id, number, plan name and storehouse name,
 * and a list of goods lines. Each line carries goods, type, attribute and storehouse identity plus
 * two int counts, checkStore and sysStore, and a check date. All fields have getters only.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class InventoryDetailsBean {
    private String date;
    /**
     * Null until assigned; callers must check for null before iterating over the goods lines.
     */
    private List<GoodsDetailBean> goodsDetail;
    private int id;
    private String no;
    private String planName;
    private String storeHouseName;

    public String getDate() {
        return date;
    }

    public List<GoodsDetailBean> getGoodsDetail() {
        return goodsDetail;
    }

    public int getId() {
        return id;
    }

    public String getNo() {
        return no;
    }

    public String getPlanName() {
        return planName;
    }

    public String getStoreHouseName() {
        return storeHouseName;
    }

    public static class GoodsDetailBean {
        private String attribute;
        /**
         * Both counts are stored as ints and no difference is kept; a caller subtracting sysStore
         * 10 from checkStore 8 gets -2.
         */
        private int checkStore;
        private String goodsCode;
        private String goodsName;
        private String spec;
        private int sysStore;
        private int id;
        /**
         * Each line has its own storehouse id and name besides the header's storeHouseName, and
         * nothing here keeps them consistent.
         */
        private int storeHouseId;
        private String storeHouseName;
        /**
         * goodsId is an int while goodsTypeId and attributeId are strings, so comparisons with
         * other ids must convert types first.
         */
        private int goodsId;
        private String goodsTypeId;
        private String goodsTypeName;
        private String checkDate;
        private String attributeId;

        public String getAttribute() {
            return attribute;
        }

        public int getCheckStore() {
            return checkStore;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getSpec() {
            return spec;
        }

        public int getSysStore() {
            return sysStore;
        }

        public int getId() {
            return id;
        }

        public int getStoreHouseId() {
            return storeHouseId;
        }

        public String getStoreHouseName() {
            return storeHouseName;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsTypeId() {
            return goodsTypeId;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public String getAttributeId() {
            return attributeId;
        }
    }
}
