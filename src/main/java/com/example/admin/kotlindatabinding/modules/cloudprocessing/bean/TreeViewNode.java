/*
 * Node of a checkable, expandable tree. Each node holds its own child list, its parent's id and
 * its display state: expanded, leaf, checked and left margin. Nothing here links parentId to
 * children or derives leaf from the list, so callers keep them consistent.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class TreeViewNode {
    /**
     * Null until setChildren is called, and never checked against the leaf flag.
     */
    private List<TreeViewNode> children;
    private String code;
    private boolean expand;
    private int id;
    private boolean leaf;
    private int maginLeft;
    private String name;
    private boolean onCheckedState;
    /**
     * A plain int, so an unset parent reads 0, the same as a parent whose id is 0.
     */
    private int parentId;

    public List<TreeViewNode> getChildren() {
        return children;
    }

    public void setChildren(List<TreeViewNode> children) {
        this.children = children;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Reads the same onCheckedState field as getOnCheckedState, so both names always give the same
     * value.
     */
    public boolean getIsOnCheckedState() {
        return onCheckedState;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }

    public int getMaginLeft() {
        return maginLeft;
    }

    public void setMaginLeft(int maginLeft) {
        this.maginLeft = maginLeft;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getOnCheckedState() {
        return onCheckedState;
    }

    public void setOnCheckedState(boolean onCheckedState) {
        this.onCheckedState = onCheckedState;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
