package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class GoodsPageBean {
    private String id;
    private String name;
    private String spec;
    private String unitName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getSpec() {
        return spec;
    }

    public String getUnitName() {
        return unitName;
    }
}
