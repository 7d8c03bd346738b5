package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class SupplierListBean {

    public static class RecordsBean {
    }
}
