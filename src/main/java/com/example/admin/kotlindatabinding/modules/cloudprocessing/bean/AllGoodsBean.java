/*
 * Serializable record of one goods entry: string, int, long and boolean fields with plain
 * accessors, plus a nested GoodsBean that carries a second, separate set of goods attributes. Both
 * classes implement Serializable, so an AllGoodsBean and its goods can be written as one object
 * graph; a field of any new type must be Serializable too, or writing fails with
 * NotSerializableException. No setter validates or converts its value, and apart from setGoods, no
 * outer setter changes the nested goods object.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.io.Serializable;
import java.util.List;

public class AllGoodsBean implements Serializable {
    private String barcode;
    private String checkDate;
    private String code;
    /**
     * Read through both getDelete and isDelete, which return this same field.
     */
    private boolean delete;
    /**
     * filterData, popupType, price and tabName have getters but no setters, so no method here
     * assigns them, and they hold null unless deserialization restored a value.
     */
    private String filterData;
    /**
     * Starts as an empty GoodsBean, so getGoods().setName(...) works on a fresh instance; setGoods
     * stores the given reference, and passing null makes later getGoods calls return null.
     */
    private GoodsBean goods = new GoodsBean();
    /**
     * goodsId is independent of goods.getId(); setting one leaves the other unchanged, so the two
     * can hold different values.
     */
    private int goodsId;
    private String goodsName;
    /**
     * goodsTypeId is a String here, but goodsId and id are ints, so ids in this class do not share
     * one type.
     */
    private String goodsTypeId;
    private String goodsTypeName;
    /**
     * houseId and houseName are set independently; nothing keeps the name matching the id.
     */
    private int houseId;
    private String houseName;
    private int id;
    private String path;
    private String popupType;
    private String price;
    /**
     * qty is an int, while selectNumber and waxWane are longs; no code here relates them or
     * rejects negative values.
     */
    private int qty;
    private long selectNumber;
    private String skuId;
    private String skuName;
    private String spec;
    private String tabName;
    private int unitId;
    private long waxWane;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean getDelete() {
        return delete;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public String getFilterData() {
        return filterData;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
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

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPopupType() {
        return popupType;
    }

    public String getPrice() {
        return price;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public long getSelectNumber() {
        return selectNumber;
    }

    public void setSelectNumber(long selectNumber) {
        this.selectNumber = selectNumber;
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

    public String getTabName() {
        return tabName;
    }

    public int getUnitId() {
        return unitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public long getWaxWane() {
        return waxWane;
    }

    public void setWaxWane(long waxWane) {
        this.waxWane = waxWane;
    }

    /**
     * Static nested, so it carries no reference to an enclosing AllGoodsBean. It repeats barcode,
     * code, goodsTypeId, goodsTypeName, id, qty, skuId, skuName, spec, unitId and path from the
     * outer class, and nothing here keeps the two copies in step.
     */
    public static class GoodsBean implements Serializable {
        private String barcode;
        private String code;
        private String goodsTypeId;
        private String goodsTypeName;
        private int id;
        /**
         * Separate from the outer houseId; neither setter updates the other.
         */
        private int mainHouseId;
        private String name;
        /**
         * A String, while id is an int, so comparing pid with an id needs an explicit conversion.
         */
        private String pid;
        private int qty;
        private String skuId;
        private String skuName;
        private String spec;
        /**
         * Has a getter but no setter, so it stays 0 unless deserialization restores another value.
         */
        private int unitId;
        private String path;

        public String getBarcode() {
            return barcode;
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

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public int getQty() {
            return qty;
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

        public int getUnitId() {
            return unitId;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
