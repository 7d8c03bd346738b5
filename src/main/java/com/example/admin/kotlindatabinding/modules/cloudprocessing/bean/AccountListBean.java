/*
 * Holds an account's code, id and name as strings exposed only through getters; nothing here
 * assigns them.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class AccountListBean {
    private String code;
    private String id;
    private String name;

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
