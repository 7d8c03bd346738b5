/*
 * Holds one cashier template category as three read-only strings: id, code and display name.
 */
package com.example.admin.kotlindatabinding.bean;

public class CashierTypeBean {
    private String cashierTmplCatgId;
    private String tmplCatgCode;
    private String tmplCatgName;

    public String getCashierTmplCatgId() {
        return cashierTmplCatgId;
    }

    public String getTmplCatgCode() {
        return tmplCatgCode;
    }

    public String getTmplCatgName() {
        return tmplCatgName;
    }
}
