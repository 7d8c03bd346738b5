/*
 * Describes one movement from a from house to a to house, each given by an int id and a name. It
 * also holds a unit id, a goods sum and a total as strings, and a list of GroupInvertChildBean
 * detail lines.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.ArrayList;

public class GroupInvertBean {
    private int unitId;
    private int fromHouseId;
    private int toHouseId;
    private String fromHouseName;
    private String toHouseName;
    private String goodsSum;
    /**
     * Starts as an empty list, so getGoodsDetail returns a usable list before any setter call.
     * Only setGoodsDetail(null) makes it null.
     */
    private ArrayList<GroupInvertChildBean> goodsDetail = new ArrayList<>();

    public int getUnitId() {
        return unitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public int getFromHouseId() {
        return fromHouseId;
    }

    public void setFromHouseId(int fromHouseId) {
        this.fromHouseId = fromHouseId;
    }

    public int getToHouseId() {
        return toHouseId;
    }

    public void setToHouseId(int toHouseId) {
        this.toHouseId = toHouseId;
    }

    public ArrayList<GroupInvertChildBean> getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(ArrayList<GroupInvertChildBean> goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public String getGoodsSum() {
        return goodsSum;
    }

    public void setGoodsSum(String goodsSum) {
        this.goodsSum = goodsSum;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Declared among the accessors but an ordinary field. Like goodsSum it is a string, and the
     * class never computes it from goodsDetail.
     */
    private String total;

    public String getFromHouseName() {
        return fromHouseName;
    }

    public void setFromHouseName(String fromHouseName) {
        this.fromHouseName = fromHouseName;
    }

    public String getToHouseName() {
        return toHouseName;
    }

    public void setToHouseName(String toHouseName) {
        this.toHouseName = toHouseName;
    }
}
