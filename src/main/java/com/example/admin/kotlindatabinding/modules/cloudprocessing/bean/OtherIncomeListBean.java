/*
 * Groups DataBean entries under one date String, laid out like the expenditure list but with
 * receivableAmount in place of paymentAmount; all values are exposed only through getters.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class OtherIncomeListBean {
    private List<DataBean> data;
    private String date;

    public List<DataBean> getData() {
        return data;
    }

    public String getDate() {
        return date;
    }

    public static class DataBean {
        private String billDate;
        private boolean checked;
        private String no;
        private String receivableAmount;

        public String getBillDate() {
            return billDate;
        }

        public boolean isChecked() {
            return checked;
        }

        public String getNo() {
            return no;
        }

        public String getReceivableAmount() {
            return receivableAmount;
        }
    }
}
