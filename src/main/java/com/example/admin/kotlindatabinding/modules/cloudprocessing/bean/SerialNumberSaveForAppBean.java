/*
 * Builds up a stock-check record: top-level fields describe one goods line as text, while
 * cwEimCheckStoreList holds CwEimCheckStoreListBean lines, each with its own SerialListBeanX
 * entries. Both lists start empty and are handed out by reference, so a caller fills them by
 * adding to the returned list rather than through a setter. Only date, id and no can be set at the
 * top level; the nested beans have setters for their other fields, so they are the part a caller
 * assembles field by field.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.ArrayList;
import java.util.List;

public class SerialNumberSaveForAppBean {
    private String attributeId;
    private String checkStore;
    /**
     * Initialised here so a newly constructed object returns an empty list, not null, and callers
     * can add to it at once.
     */
    private List<CwEimCheckStoreListBean> cwEimCheckStoreList = new ArrayList<>();
    private String date;
    private String goodsCode;
    private String goodsId;
    private String goodsName;
    private String goodsTypeId;
    private String goodsTypeName;
    /**
     * An int, unlike the other ids here, and 0 until setId is called.
     */
    private int id;
    private String no;
    private String recordId;
    /**
     * Plain text at this level, while each nested line keeps its serials as a List of
     * SerialListBeanX; the two are not linked by any code here.
     */
    private String serialList;
    private String spec;
    private String storeHouseId;
    private String storeHouseName;
    private String sysStore;
    private String unitId;
    private String waxWane;

    public String getAttributeId() {
        return attributeId;
    }

    public String getCheckStore() {
        return checkStore;
    }

    /**
     * Returns the live list, so adding or removing entries changes this object directly.
     */
    public List<CwEimCheckStoreListBean> getCwEimCheckStoreList() {
        return cwEimCheckStoreList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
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

    public void setId(int id) {
        this.id = id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getSerialList() {
        return serialList;
    }

    public String getSpec() {
        return spec;
    }

    public String getStoreHouseId() {
        return storeHouseId;
    }

    public String getStoreHouseName() {
        return storeHouseName;
    }

    public String getSysStore() {
        return sysStore;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getWaxWane() {
        return waxWane;
    }

    /**
     * One goods line; goodsId, goodsTypeId, recordId, storeHouseId and waxWane are ints here
     * although the top level keeps the same names as text, so copying between them needs
     * conversion.
     */
    public static class CwEimCheckStoreListBean {
        private String checkStore;
        private String goodsCode;
        private int goodsId;
        private String goodsName;
        private int goodsTypeId;
        private String goodsTypeName;
        private String id;
        /**
         * Reads as 0 until set, which cannot be told apart from an explicit 0.
         */
        private int recordId;
        /**
         * Starts empty and, with no setter, is filled only through the list returned by
         * getSerialList.
         */
        private List<SerialListBeanX> serialList = new ArrayList<>();
        private String spec;
        private int storeHouseId;
        private String storeHouseName;
        /**
         * Text, while waxWane beside it is an int, so combining them needs parsing first.
         */
        private String sysStore;
        private int waxWane;

        public String getCheckStore() {
            return checkStore;
        }

        public void setCheckStore(String checkStore) {
            this.checkStore = checkStore;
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

        public int getGoodsTypeId() {
            return goodsTypeId;
        }

        public void setGoodsTypeId(int goodsTypeId) {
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

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        /**
         * Same live-list rule as the top-level list: the returned reference is the field itself.
         */
        public List<SerialListBeanX> getSerialList() {
            return serialList;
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

        public String getSysStore() {
            return sysStore;
        }

        public void setSysStore(String sysStore) {
            this.sysStore = sysStore;
        }

        public int getWaxWane() {
            return waxWane;
        }

        public void setWaxWane(int waxWane) {
            this.waxWane = waxWane;
        }

        /**
         * One serial entry with its id, serial, int state and checkStoreId; every field has a
         * setter, so entries can be built one field at a time and then added to the parent's
         * serialList.
         */
        public static class SerialListBeanX {
            private String id;
            private String serial;
            /**
             * Defaults to 0 for an entry whose state is never set.
             */
            private int state;
            private String checkStoreId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSerial() {
                return serial;
            }

            public void setSerial(String serial) {
                this.serial = serial;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getCheckStoreId() {
                return checkStoreId;
            }

            public void setCheckStoreId(String checkStoreId) {
                this.checkStoreId = checkStoreId;
            }
        }
    }
}
