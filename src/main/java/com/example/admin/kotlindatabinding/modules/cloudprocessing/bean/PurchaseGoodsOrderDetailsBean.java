package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class PurchaseGoodsOrderDetailsBean {

    public static class DetailListBean {
        private String goodsCode;
        private String goodsName;
        private String price;
        private String priceTaxTotal;
        private String quantity;
        private String storeHouseName;

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getPrice() {
            return price;
        }

        public String getPriceTaxTotal() {
            return priceTaxTotal;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getStoreHouseName() {
            return storeHouseName;
        }
    }
}
