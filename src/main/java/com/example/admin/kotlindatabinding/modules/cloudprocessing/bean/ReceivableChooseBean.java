/*
 * Mutable form of a dated list of bills in which both the whole set and each bill carry a choose
 * value, so a caller can mark entries before reading them back.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class ReceivableChooseBean {
    /**
     * Text at this level, while DataBean.choose is a boolean; the two are separate values and
     * setting one does not change the other.
     */
    private String choose;
    private List<DataBean> data;
    private String date;

    public String getChoose() {
        return choose;
    }

    public void setChoose(String choose) {
        this.choose = choose;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public static class DataBean {
        private String billAmount;
        private String billNo;
        private boolean choose;
        private String whxAmount;

        public String getBillAmount() {
            return billAmount;
        }

        public void setBillAmount(String billAmount) {
            this.billAmount = billAmount;
        }

        public String getBillNo() {
            return billNo;
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        /**
         * Named get rather than is, and returns false for a bill whose flag was never set.
         */
        public boolean getChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public String getWhxAmount() {
            return whxAmount;
        }

        public void setWhxAmount(String whxAmount) {
            this.whxAmount = whxAmount;
        }

        /**
         * Read-only: no setter exists, unlike the other DataBean fields.
         */
        private String yhxAmount;

        public String getYhxAmount() {
            return yhxAmount;
        }
    }
}
