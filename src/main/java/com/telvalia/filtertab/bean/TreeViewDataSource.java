package com.telvalia.filtertab.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens a tree into the rows a list shows: every root, and under each expanded node its
 * children, depth first.
 */
public class TreeViewDataSource {
    private final List<TreeViewNode> roots;
    private final List<TreeViewNode> elements = new ArrayList<>();

    public TreeViewDataSource(List<TreeViewNode> roots) {
        this.roots = roots;
        updateNodes();
    }

    public List<TreeViewNode> getElements() {
        return elements;
    }

    /**
     * Rebuilds the rows after a node was expanded or collapsed.
     */
    public void updateNodes() {
        elements.clear();
        addNodes(roots);
    }

    private void addNodes(List<TreeViewNode> nodes) {
        if (nodes == null) return;
        for (TreeViewNode node : nodes) {
            elements.add(node);
            if (node.isExpand()) addNodes(node.getChildren());
        }
    }
}
