/*
 * Holds one check document: header Strings for date, number, plan and storehouse, and a list of
 * CwEimCheckStoreListBean lines, each optionally pointing to a GoodsBean with the goods' codes,
 * names and SKU data. Every field is read through getters, and the only setter is setCheckStore on
 * a line, so the counted quantity is the one value callers change after the data is built.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class MultiPersonInventoryDetailsBean {
    private String checkDate;
    private List<CwEimCheckStoreListBean> cwEimCheckStoreList;
    private String no;
    private String planId;
    private String planName;
    /**
     * The header storehouse id is a String while each line's storeHouseId is an int, so comparing
     * them needs a conversion, and Integer.parseInt throws NumberFormatException on null or
     * non-numeric text.
     */
    private String storeHouseId;
    private String storeHouseName;

    public String getCheckDate() {
        return checkDate;
    }

    public List<CwEimCheckStoreListBean> getCwEimCheckStoreList() {
        return cwEimCheckStoreList;
    }

    public String getNo() {
        return no;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getStoreHouseId() {
        return storeHouseId;
    }

    public String getStoreHouseName() {
        return storeHouseName;
    }

    public static class CwEimCheckStoreListBean {
        private String attribute;
        /**
         * A long, while sysStore is an int, so arithmetic between them widens sysStore to long;
         * e.g. checkStore 8 and sysStore 10 give checkStore - sysStore = -2L.
         */
        private long checkStore;
        private String goodsCode;
        private String goodsName;
        private String spec;
        private int sysStore;
        private String storeHouseName;
        private String checkDate;
        private int storeHouseId;
        private int id;
        private GoodsBean goods;

        public String getAttribute() {
            return attribute;
        }

        public long getCheckStore() {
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

        /**
         * Replaces the counted value outright, so a caller adding to an existing count must read
         * getCheckStore first and pass the sum.
         */
        public void setCheckStore(long checkStore) {
            this.checkStore = checkStore;
        }

        public String getStoreHouseName() {
            return storeHouseName;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public int getStoreHouseId() {
            return storeHouseId;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns null when no goods object was assigned, so a chain like getGoods().getName()
         * throws NullPointerException for such a line.
         */
        public GoodsBean getGoods() {
            return goods;
        }
    

        /**
         * Goods data attached to a check line; its int id and unitId read 0 when absent.
         */
        public static class GoodsBean {
            private String barcode;
            private String code;
            private String goodsTypeId;
            private String goodsTypeName;
            private int id;
            private String name;
            private String path;
            private String pid;
            private String skuId;
            private String skuName;
            private String spec;
            private int unitId;

            public String getBarcode() {
                return barcode;
            }

            public String getCode() {
                return code;
            }

            public String getGoodsTypeId() {
                return goodsTypeId;
            }

            public String getGoodsTypeName() {
                return goodsTypeName;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPath() {
                return path;
            }

            public String getPid() {
                return pid;
            }

            public String getSkuId() {
                return skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public String getSpec() {
                return spec;
            }

            public int getUnitId() {
                return unitId;
            }
        }
    }
}
