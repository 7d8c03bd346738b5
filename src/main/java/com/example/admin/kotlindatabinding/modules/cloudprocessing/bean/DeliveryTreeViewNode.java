package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class DeliveryTreeViewNode {
    private List<Object> children;
    private String id;
    private String orgName;
    private String pid;

    public List<Object> getChildren() {
        return children;
    }

    public String getId() {
        return id;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPid() {
        return pid;
    }
}
