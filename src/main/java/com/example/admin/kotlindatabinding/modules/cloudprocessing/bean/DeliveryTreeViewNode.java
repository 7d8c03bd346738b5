/*
 * Models a node in a recursive organisation tree: each node has an id, a parent pid, a level, a
 * name and a list of child nodes of the same type.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class DeliveryTreeViewNode {
    private List<DeliveryTreeViewNode> children;
    /**
     * id and pid are Integer and may be null, unlike level, which defaults to 0.
     */
    private Integer id;
    private int level;
    private String orgName;
    private Integer pid;

    public List<DeliveryTreeViewNode> getChildren() {
        return children;
    }

    public Integer getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getOrgName() {
        return orgName;
    }

    public Integer getPid() {
        return pid;
    }
}
