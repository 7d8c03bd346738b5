/*
 * The outer class has no state of its own and only scopes SourceDetailListBean, a read-only entry
 * of a source number with three amounts kept as text.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class SavePaymentBean {

    public static class SourceDetailListBean {
        private String billAmount;
        private String hxAmount;
        private String sourceNo;
        private String whxAmount;

        public String getBillAmount() {
            return billAmount;
        }

        public String getHxAmount() {
            return hxAmount;
        }

        public String getSourceNo() {
            return sourceNo;
        }

        public String getWhxAmount() {
            return whxAmount;
        }
    }
}
