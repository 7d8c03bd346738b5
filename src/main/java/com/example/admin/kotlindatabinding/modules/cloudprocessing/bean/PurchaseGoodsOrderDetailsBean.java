/*
 * Holds a purchase order header (order number, delivery date, supplier name and id, two flags) and
 * its list of DetailListBean lines with goods, price, tax total, quantity and storehouse as
 * Strings; every value is exposed only through getters.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class PurchaseGoodsOrderDetailsBean {
    private String buyOrderNo;
    private String deliveryDate;
    private String supplierName;
    private int supplierId;
    private boolean isEnabled;
    private boolean checked;
    private List<DetailListBean> detailList;

    public String getBuyOrderNo() {
        return buyOrderNo;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public int getSupplierId() {
        return supplierId;
    }

    /**
     * The accessor name repeats the prefix because the field is itself named isEnabled; under
     * JavaBeans introspection this getter maps to a property called isEnabled.
     */
    public boolean isIsEnabled() {
        return isEnabled;
    }

    public boolean isChecked() {
        return checked;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }


    public static class DetailListBean {
        private String goodsCode;
        private String goodsName;
        private String price;
        private String priceTaxTotal;
        /**
         * Quantity and prices are text, so a line total needs parsing, e.g. new
         * BigDecimal("2").multiply(new BigDecimal("3.50")) gives 7.00.
         */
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
