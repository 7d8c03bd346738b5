/*
 * Payment summary of four Strings exposed only through getters: payment number, status, supplier
 * name and total, each null when never assigned.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class PaymentRecordBean {
    private String paymentNo;
    private String paymentStatus;
    private String supplierName;
    private String totalPayment;

    public String getPaymentNo() {
        return paymentNo;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getTotalPayment() {
        return totalPayment;
    }
}
