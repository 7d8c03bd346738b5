/*
 * Holds the price ranges entered in the multiple-choice popup as three low/high pairs: retail,
 * wholesale and VIP. Every value is kept exactly as typed, as a String, with no number parsing, no
 * check that low is not above high, and null for a field never set. Being Serializable, it can be
 * passed along with a BaseFilterBean through setPrice.
 */
package com.telvalia.filtertab.bean;

import java.io.Serializable;

/**
 * The low/high price ranges typed in the multiple-choice popup, as text.
 */
public class PriceBean implements Serializable {
    /**
     * Each bound is a String, so an empty entry and an unset one (null) remain distinct.
     */
    private String retailLow;
    private String retailHigh;
    private String wholesaleLow;
    private String wholesaleHigh;
    private String vipLow;
    private String vipHigh;

    public String getRetailLow() {
        return retailLow;
    }

    public void setRetailLow(String retailLow) {
        this.retailLow = retailLow;
    }

    public String getRetailHigh() {
        return retailHigh;
    }

    public void setRetailHigh(String retailHigh) {
        this.retailHigh = retailHigh;
    }

    public String getWholesaleLow() {
        return wholesaleLow;
    }

    public void setWholesaleLow(String wholesaleLow) {
        this.wholesaleLow = wholesaleLow;
    }

    public String getWholesaleHigh() {
        return wholesaleHigh;
    }

    public void setWholesaleHigh(String wholesaleHigh) {
        this.wholesaleHigh = wholesaleHigh;
    }

    public String getVipLow() {
        return vipLow;
    }

    public void setVipLow(String vipLow) {
        this.vipLow = vipLow;
    }

    public String getVipHigh() {
        return vipHigh;
    }

    public void setVipHigh(String vipHigh) {
        this.vipHigh = vipHigh;
    }
}
