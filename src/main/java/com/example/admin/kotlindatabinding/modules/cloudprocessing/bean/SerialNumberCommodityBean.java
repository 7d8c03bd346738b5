/*
 * Read-only link of an int goods id to a nested GoodsBean that exposes only a name; the nested
 * object is null when never filled.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class SerialNumberCommodityBean {
    private int goodsId;
    private GoodsBean goods;

    public int getGoodsId() {
        return goodsId;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public static class GoodsBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
