package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class MultiPersonInventoryDetailsBean {
    private String checkDate;
    private List<CwEimCheckStoreListBean> cwEimCheckStoreList;
    private String no;
    private String planId;
    private String planName;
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
        private int checkStore;
        private String goodsCode;
        private String goodsName;
        private String spec;
        private int sysStore;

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
    }
}
