/*
 * Holds one node of the category tree: its id, its name, its parent's id, its children and its
 * display flags. Nodes link downward through their children lists, while parentId records only the
 * parent's id. TreeViewDataSource walks these children lists and reads the expand flag to decide
 * which nodes become visible rows, so expand must be changed before updateNodes is called.
 */
package com.telvalia.filtertab.bean;

import java.util.List;

/**
 * A node of the category tree. maginLeft is the row indent in pixels.
 */
public class TreeViewNode {
    private int id;
    private String name;
    private int parentId;
    private List<TreeViewNode> children;
    private boolean leaf;
    /**
     * expand is stored apart from leaf, and TreeViewDataSource reads only expand, while a null
     * children list adds no rows.
     */
    private boolean expand;
    private int maginLeft;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public List<TreeViewNode> getChildren() {
        return children;
    }

    public void setChildren(List<TreeViewNode> children) {
        this.children = children;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public int getMaginLeft() {
        return maginLeft;
    }

    public void setMaginLeft(int maginLeft) {
        this.maginLeft = maginLeft;
    }

    @Override
    public String toString() {
        // children is printed through the list's own toString, which prints each child node in
        // turn, so the text covers the whole subtree.
        return "TreeViewNode{id=" + id + ", name=" + name + ", parentId=" + parentId + ", children=" + children + "}";
    }
}
