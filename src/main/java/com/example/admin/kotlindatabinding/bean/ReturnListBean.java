package com.example.admin.kotlindatabinding.bean;

public class ReturnListBean {

    public static class DetailListBean {
        private String goodsCode;
        private String goodsName;
        private String quantity;
        private String spec;
        private String storeHouseName;
        private String taxAmount;
        private String unitPrice;

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getSpec() {
            return spec;
        }

        public String getStoreHouseName() {
            return storeHouseName;
        }

        public String getTaxAmount() {
            return taxAmount;
        }

        public String getUnitPrice() {
            return unitPrice;
        }
    }
}
