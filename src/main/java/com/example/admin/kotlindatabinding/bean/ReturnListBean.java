/*
 * The outer class has no members of its own and only scopes DetailListBean, which describes one
 * goods line with code, name, spec, storehouse, quantity and two BigDecimal amounts, all exposed
 * through getters without setters.
 */
package com.example.admin.kotlindatabinding.bean;

import java.math.BigDecimal;

public class ReturnListBean {

    public static class DetailListBean {
        private String goodsCode;
        private String goodsName;
        /**
         * Kept as a String, so any arithmetic with unitPrice needs parsing first.
         */
        private String quantity;
        private String spec;
        private String storeHouseName;
        /**
         * Null until populated; check before calling BigDecimal arithmetic on taxAmount or
         * unitPrice.
         */
        private BigDecimal taxAmount;
        private BigDecimal unitPrice;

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

        public BigDecimal getTaxAmount() {
            return taxAmount;
        }

        public BigDecimal getUnitPrice() {
            return unitPrice;
        }
    }
}
