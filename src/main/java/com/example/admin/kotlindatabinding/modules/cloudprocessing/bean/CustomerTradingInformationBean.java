/*
 * Models one customer's trading summary: the customer id and category names, a contact flag, a
 * not-delivered amount and a receivable. It also carries three history blocks, for sales, returns
 * and receipts. Field names follow the keys in the JSON sample in the class comment, and each
 * nested JSON object maps to its own static nested class. Amounts come as strings such as "0.00",
 * so any arithmetic needs parsing first. No member computes or checks anything; each one only
 * stores or returns a value.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

/**
 * 客户门户
 */
public class CustomerTradingInformationBean {


    /**
     * customerId : 91
     * customerName : 美国
     * customerLevelName : 非洲
     * customerTypeName : 非洲
     * contact : {"parallel":false}
     * notDelivered : 0.00
     * historySales : {"thisYear":"370.00","cumulative":"360.00"}
     * historyReturns : {"thisYear":"0.00","cumulative":"0.00"}
     * receivable : null
     * historyReceipt : {"thisYear":"0.00","cumulative":"0.00"}
     */

    private int customerId;
    private String customerName;
    private String customerLevelName;
    private String customerTypeName;
    /**
     * Holds only a single boolean, and it is null until a contact object is set.
     */
    private ContactBean contact;
    private String notDelivered;
    private HistorySalesBean historySales;
    private HistoryReturnsBean historyReturns;
    /**
     * Typed Object and null in the sample, so whatever type is set must be checked before it is
     * cast.
     */
    private Object receivable;
    private HistoryReceiptBean historyReceipt;

    /**
     * An int, so it reads 0 rather than null when never set.
     */
    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerLevelName() {
        return customerLevelName;
    }

    public void setCustomerLevelName(String customerLevelName) {
        this.customerLevelName = customerLevelName;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    public ContactBean getContact() {
        return contact;
    }

    public void setContact(ContactBean contact) {
        this.contact = contact;
    }

    public String getNotDelivered() {
        return notDelivered;
    }

    public void setNotDelivered(String notDelivered) {
        this.notDelivered = notDelivered;
    }

    public HistorySalesBean getHistorySales() {
        return historySales;
    }

    public void setHistorySales(HistorySalesBean historySales) {
        this.historySales = historySales;
    }

    public HistoryReturnsBean getHistoryReturns() {
        return historyReturns;
    }

    public void setHistoryReturns(HistoryReturnsBean historyReturns) {
        this.historyReturns = historyReturns;
    }

    public Object getReceivable() {
        return receivable;
    }

    public void setReceivable(Object receivable) {
        this.receivable = receivable;
    }

    public HistoryReceiptBean getHistoryReceipt() {
        return historyReceipt;
    }

    public void setHistoryReceipt(HistoryReceiptBean historyReceipt) {
        this.historyReceipt = historyReceipt;
    }

    /**
     * Mirrors the contact object of the sample, which carries only the parallel flag. The flag
     * defaults to false when unset.
     */
    public static class ContactBean {
        /**
         * parallel : false
         */

        private boolean parallel;

        public boolean isParallel() {
            return parallel;
        }

        public void setParallel(boolean parallel) {
            this.parallel = parallel;
        }
    }

    /**
     * Holds this year's sales and a cumulative figure, each as a string. In the sample, thisYear
     * is "370.00" and cumulative is "360.00", and the class neither compares nor sums them.
     */
    public static class HistorySalesBean {
        /**
         * thisYear : 370.00
         * cumulative : 360.00
         */

        private String thisYear;
        private String cumulative;

        public String getThisYear() {
            return thisYear;
        }

        public void setThisYear(String thisYear) {
            this.thisYear = thisYear;
        }

        public String getCumulative() {
            return cumulative;
        }

        public void setCumulative(String cumulative) {
            this.cumulative = cumulative;
        }
    }

    /**
     * Has the same shape as HistorySalesBean but is a separate type, so a returns block cannot be
     * passed where a sales or receipt block is expected.
     */
    public static class HistoryReturnsBean {
        /**
         * thisYear : 0.00
         * cumulative : 0.00
         */

        private String thisYear;
        private String cumulative;

        public String getThisYear() {
            return thisYear;
        }

        public void setThisYear(String thisYear) {
            this.thisYear = thisYear;
        }

        public String getCumulative() {
            return cumulative;
        }

        public void setCumulative(String cumulative) {
            this.cumulative = cumulative;
        }
    }

    /**
     * Holds receipt totals with the same two string fields as the other history beans, and the
     * sample gives "0.00" for both.
     */
    public static class HistoryReceiptBean {
        /**
         * thisYear : 0.00
         * cumulative : 0.00
         */

        private String thisYear;
        private String cumulative;

        public String getThisYear() {
            return thisYear;
        }

        public void setThisYear(String thisYear) {
            this.thisYear = thisYear;
        }

        public String getCumulative() {
            return cumulative;
        }

        public void setCumulative(String cumulative) {
            this.cumulative = cumulative;
        }
    }
}
