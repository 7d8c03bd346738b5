/*
 * Read-only accounting system id and name; an unset id reads 0 and the name null.
 */
package com.example.admin.kotlindatabinding.bean;

public class SystemListBean {
    private int accountingSystemId;
    private String acctgSystemName;

    public int getAccountingSystemId() {
        return accountingSystemId;
    }

    public String getAcctgSystemName() {
        return acctgSystemName;
    }
}
