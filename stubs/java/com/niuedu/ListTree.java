/*
 * Stand-in for niuedu's ListTree (not served): a tree of nodes, each with its data and the
 * layout it shows with, seen as a flat list of the nodes whose parents are all expanded
 * (nodes start collapsed).
 */
package com.niuedu;

import java.util.ArrayList;
import java.util.List;

public class ListTree {
    public static class TreeNode {
        private final TreeNode parent;
        private final Object data;
        private final int layoutResId;
        private final List<TreeNode> children = new ArrayList<>();
        private boolean expand;
        private boolean showExpandIcon = true;

        TreeNode(TreeNode parent, Object data, int layoutResId) {
            this.parent = parent;
            this.data = data;
            this.layoutResId = layoutResId;
        }

        public Object getData() {
            return data;
        }

        public int getLayoutResId() {
            return layoutResId;
        }

        public TreeNode getParent() {
            return parent;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public boolean isShowExpandIcon() {
            return showExpandIcon;
        }

        public void setShowExpandIcon(boolean show) {
            showExpandIcon = show;
        }

        public boolean hasChild() {
            return !children.isEmpty();
        }

        public int getLevel() {
            return parent == null ? 0 : parent.getLevel() + 1;
        }
    }

    private final List<TreeNode> roots = new ArrayList<>();

    public TreeNode addNode(TreeNode parent, Object data, int layoutResId) {
        TreeNode node = new TreeNode(parent, data, layoutResId);
        (parent == null ? roots : parent.children).add(node);
        return node;
    }

    private void flatten(List<TreeNode> nodes, List<TreeNode> out) {
        for (TreeNode node : nodes) {
            out.add(node);
            if (node.expand) {
                flatten(node.children, out);
            }
        }
    }

    List<TreeNode> visibleNodes() {
        List<TreeNode> out = new ArrayList<>();
        flatten(roots, out);
        return out;
    }

    public int size() {
        return visibleNodes().size();
    }

    public TreeNode getNodeByPlaneIndex(int index) {
        return visibleNodes().get(index);
    }
}
