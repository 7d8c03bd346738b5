/*
 * Keeps the full tree of root nodes and a flat list of the nodes that are currently visible. The
 * flat list is rebuilt by a depth-first walk that descends only into expanded nodes. After
 * changing any node's expand state, call updateNodes so the flat list matches the tree.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.datesource;

import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.TreeViewNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据源（包含原始数据和可见节点）
 */
public class TreeViewDataSource implements Serializable{
    private List<TreeViewNode> elements = new ArrayList<>();
    private List<TreeViewNode> nodes;

    private TreeViewDataSource() {
    }

    public TreeViewDataSource(List<TreeViewNode> nodes) {
        this.nodes = nodes;
        collectElements(nodes == null ?
                new ArrayList<TreeViewNode>() : nodes);
    }

    /**
     * @param children 递归收集一条能展示的节点
     */
    private void collectElements(List<TreeViewNode> children) {
        for (TreeViewNode treeViewNode : children) {
            // Each node is added before its children, giving pre-order. For example, an expanded A
            // with children B and C, where B is collapsed over D, yields A, B, C.
            elements.add(treeViewNode);
            if (treeViewNode.isExpand()
                    && treeViewNode.getChildren() != null
                    && treeViewNode.getChildren().size() > 0) {
                collectElements(treeViewNode.getChildren());
            }
        }
    }

    /**
     * 再次收集展示节点
     */
    public void updateNodes() {
        elements.clear();
        collectElements(nodes == null ?
                new ArrayList<TreeViewNode>() : nodes);
    }

    public List<TreeViewNode> getElements() {
        return elements;
    }

    public List<TreeViewNode> getNodes() {
        return nodes;
    }

    public void setElements(List<TreeViewNode> elements) {
        this.elements = elements;
    }

    /**
     * Replaces the roots without rebuilding elements, so updateNodes must follow for the visible
     * list to match.
     */
    public void setNodes(List<TreeViewNode> nodes) {
        this.nodes = nodes;
    }
}
