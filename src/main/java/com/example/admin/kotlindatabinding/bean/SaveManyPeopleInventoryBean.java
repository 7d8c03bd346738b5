/*
 * Payload for an inventory count shared by several people: a header with check date, number, plan
 * id, record id, delete flag and storehouse, plus a list of CwEimCheckStoreListBean rows. Each row
 * has the same fields as SaveInventoryBean's rows except deleteFlag, and adds its own id, a check
 * date and a nested GoodsBean describing the product. The row list and each row's GoodsBean are
 * created with their owners and have no setters, so callers fill them by changing the objects
 * their getters return. Unset strings stay null and unset ints stay 0.
 */
package com.example.admin.kotlindatabinding.bean;

import java.util.ArrayList;
import java.util.List;

public class SaveManyPeopleInventoryBean {
    /**
     * The header check date is separate from each row's checkDate; setting one does not copy it
     * into the other.
     */
    private String checkDate;
    /**
     * Starts empty, so the getter returns an empty list rather than null for a new bean.
     */
    private List<CwEimCheckStoreListBean> cwEimCheckStoreList = new ArrayList<>();
    /**
     * deleteFlag and id are ints, so a header whose setters were not called reads 0 for both.
     */
    private int deleteFlag;
    private int id;
    private String no;
    private int planId;
    /**
     * Typed String at header level while each row's storeHouseId is an int, so moving a value
     * between them needs a conversion such as Integer.parseInt or String.valueOf.
     */
    private String storeHouseId;
    private String storeHouseName;

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    /**
     * Hands out the live list, not a copy, so adding or removing rows changes this bean directly.
     */
    public List<CwEimCheckStoreListBean> getCwEimCheckStoreList() {
        return cwEimCheckStoreList;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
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

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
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

    /**
     * One counted goods row; the row has goodsCode, goodsName, goodsTypeId, goodsTypeName and
     * spec, while goods has code, name, goodsTypeId, goodsTypeName and spec, and no method here
     * copies between them, so each side must be set on its own.
     */
    public static class CwEimCheckStoreListBean {
        private String attribute;
        private String attributeId;
        private String checkDate;
        /**
         * checkStore and sysStore are stored as given; nothing here derives waxWane from them or
         * checks their sign.
         */
        private int checkStore;
        /**
         * Created with the row, so getGoods returns an object for a new row whose own fields are
         * null or 0 until set through GoodsBean's setters.
         */
        private GoodsBean goods = new GoodsBean();
        private String goodsCode;
        private int goodsId;
        private String goodsName;
        private String goodsTypeId;
        private String goodsTypeName;
        /**
         * Row id is an int distinct from goodsId and from the header id; an unset row id reads 0.
         */
        private int id;
        private String spec;
        /**
         * Row-level storeHouseId is an int and storeHouseName a String; setting one does not
         * update the other.
         */
        private int storeHouseId;
        private String storeHouseName;
        private int sysStore;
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

        public String getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public int getCheckStore() {
            return checkStore;
        }

        public void setCheckStore(int checkStore) {
            this.checkStore = checkStore;
        }

        /**
         * Returns the nested instance itself, so setters called on the result change this row.
         */
        public GoodsBean getGoods() {
            return goods;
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        /**
         * Product details nested in a row; mainHouseId is an int, while pid and skuId are Strings.
         */
        public static class GoodsBean {
            private String barcode;
            private String code;
            private String goodsTypeId;
            private String goodsTypeName;
            /**
             * Primitive ids here read 0 when unset, so 0 cannot be told apart from a missing
             * value.
             */
            private int id;
            private int mainHouseId;
            private String name;
            /**
             * path, pid, skuId and skuName are plain strings with no format checked by these
             * setters.
             */
            private String path;
            private String pid;
            private String skuId;
            private String skuName;
            private String spec;

            public String getBarcode() {
                return barcode;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMainHouseId() {
                return mainHouseId;
            }

            public void setMainHouseId(int mainHouseId) {
                this.mainHouseId = mainHouseId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }
        }
    }
}
