package com.example.admin.kotlindatabinding.bean;

public class SubsidiaryLedgerListBean {

    public static class RecordsBean {
    }
}
