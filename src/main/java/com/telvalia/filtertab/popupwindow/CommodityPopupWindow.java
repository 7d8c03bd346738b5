/*
 * Popup that shows a tree of TreeViewNode items as an indented, expandable ListView and reports a
 * tapped node to the filter listener. initView copies the constructor data into new TreeViewNode
 * objects through a Gson round trip and culNodes, keeping top-level nodes in treeList, and wraps
 * them in a TreeViewDataSource whose getElements() list gives the rows the adapter shows. Tapping
 * a row's ly_show area expands or collapses a branch node. Tapping its text builds a
 * FilterResultBean and dismisses. The two taps call listener fields set by setListener and
 * initSelectData, so initSelectData must have run before a text tap.
 */
package com.telvalia.filtertab.popupwindow;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.telvalia.filtertab.FilterResultBean;
import com.telvalia.filtertab.R;
import com.telvalia.filtertab.adapter.BaseListViewAdapter;
import com.telvalia.filtertab.base.BasePopupWindow;
import com.telvalia.filtertab.bean.TreeViewDataSource;
import com.telvalia.filtertab.bean.TreeViewNode;
import com.telvalia.filtertab.listener.OnFilterToViewListener;

import java.util.ArrayList;
import java.util.List;

public class CommodityPopupWindow extends BasePopupWindow {
    private ListView organizationListView;
    /**
     * Supplies the visible rows through getElements(); every ListView position used below is an
     * index into that list.
     */
    private TreeViewDataSource dataSource;
    /**
     * Holds only top-level nodes; culNodes attaches deeper nodes to their parent with setChildren
     * instead of adding them here.
     */
    private List<TreeViewNode> treeList;
    private ListViewAdapter adapter;
    private OnItemChildClickListener onItemChildClickListener;
    public OnIsOpenClickListener onIsOpenClickListener;


    public CommodityPopupWindow(Context context, List<TreeViewNode> data, int width, int height, OnFilterToViewListener onFilterToViewListener) {
        super(context, data, width, height, onFilterToViewListener);
    }

    @Override
    public View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_commodity, null, false);
        organizationListView = view.findViewById(R.id.organization_list_view);
        // Must exist before initData, because culNodes appends root nodes to it.
        treeList = new ArrayList<>();
        initData();
        // Created after initData because getCount and getItem read dataSource, which initData
        // assigns.
        adapter = new ListViewAdapter();
        organizationListView.setAdapter(adapter);
        setListener();
        view.findViewById(R.id.v_outside).setOnClickListener(view1 -> {
            if (isShowing()) dismiss();
        });

        return view;
    }

    private void setListener() {
        setOnIsOpenClickListener(position -> {
            // The position comes from the row that was bound, so it indexes the current element
            // list.
            TreeViewNode organizationTreeNode = dataSource.getElements().get(position);
            if (organizationTreeNode.isLeaf()) {
                // A leaf has nothing to expand, so only its own row is re-notified.
                adapter.notifyItemChanged(organizationListView, position);
            } else {
                boolean state = organizationTreeNode.isExpand();
                // The expand flag is flipped before updateNodes, and notifyDataSetChanged runs
                // last so the ListView redraws from the updated element list.
                organizationTreeNode.setExpand(!state);
                dataSource.updateNodes();
                adapter.notifyDataSetChanged();

            }
        });

    }

    @Override
    public void initSelectData() {
        setOnItemChildClickListener(position -> {
            TreeViewNode organizationTreeNode = dataSource.getElements().get(position);
            FilterResultBean result = new FilterResultBean();
            result.setPopupType(getFilterType());
            // Id and name come from the node, while the position is the row index within
            // getElements(), not a position in the constructor data.
            result.setItemId(organizationTreeNode.getId());
            result.setName(organizationTreeNode.getName());
            result.setPosition(position);
            getOnFilterToViewListener().onFilterToView(result);
            dismiss();
        });
    }

    private void initData() {
        // Serialises getData() and parses it back as List<TreeViewNode>, so any element type is
        // read by matching JSON field names into fresh TreeViewNode objects.
        String json = new Gson().toJson(getData());

        List<TreeViewNode> data = new Gson().fromJson(json, new TypeToken<List<TreeViewNode>>() {}.getType());
        // Logs the whole parsed list at debug level each time initView runs.
        Log.d("dasdasd", data.toString());

        // A null parent marks the top level, whose copies go into treeList; deeper copies become
        // children of their parent copy.
        culNodes(data, null);
        dataSource = new TreeViewDataSource(treeList);

    }

    //递归生成树形结构数据源
    public void culNode(JsonArray data, TreeViewNode pNode) {
        int len = data.size();
        List<TreeViewNode> childrenList = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            JsonObject tp = data.get(i).getAsJsonObject();
            if (pNode == null) {
                TreeViewNode itemTree = new TreeViewNode();
                itemTree.setName(tp.get("name").getAsString());
                itemTree.setParentId(tp.get("parentId").getAsInt());
                // getAsJsonArray returns null when "children" is absent, which the check below
                // treats like an empty array, making the node a leaf.
                JsonArray jsonArray = tp.getAsJsonArray("children");
                // 判断子项中是否还有子项
                if (jsonArray != null && jsonArray.size() > 0) {
                    itemTree.setLeaf(false);
                    culNode(jsonArray, itemTree);
                } else {
                    itemTree.setLeaf(true);
                }
                this.treeList.add(itemTree);

            } else {
                TreeViewNode itemTree = new TreeViewNode();
                int parentId = tp.get("parentId").getAsInt();
                itemTree.setName(tp.get("name").getAsString());
                itemTree.setParentId(parentId);
                // Each level is indented 60 more than its parent; roots keep TreeViewNode's
                // default margin.
                itemTree.setMaginLeft(pNode.getMaginLeft() + 60);
                JsonArray jsonArray = tp.getAsJsonArray("children");
                // 判断子项中是否还有子项
                if (jsonArray != null && jsonArray.size() > 0) {
                    itemTree.setLeaf(false);
                    culNode(jsonArray, itemTree);
                } else {
                    itemTree.setLeaf(true);
                }
                childrenList.add(itemTree);

            }
        }
        // Non-short-circuit & on two plain booleans gives the same result as &&; setChildren runs
        // only for a real parent that received at least one child.
        Boolean b = (pNode != null) & (childrenList.size() > 0);
        if (b) {
            pNode.setChildren(childrenList);
        }
    }

    //递归生成树形结构数据源
    public void culNodes(List<TreeViewNode> data, TreeViewNode pNode) {
        int len = data.size();
        List<TreeViewNode> childrenList = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            if (pNode == null) {
                TreeViewNode itemTree = new TreeViewNode();
                itemTree.setId(data.get(i).getId());
                itemTree.setName(data.get(i).getName());
                itemTree.setParentId(data.get(i).getParentId());
                List<TreeViewNode> childrens = data.get(i).getChildren();
                // 判断子项中是否还有子项
                if (childrens != null && childrens.size() > 0) {
                    itemTree.setLeaf(false);
                    // The recursive call attaches the grandchildren to itemTree before itemTree
                    // itself is placed in its list.
                    culNodes(childrens, itemTree);
                } else {
                    itemTree.setLeaf(true);
                }
                this.treeList.add(itemTree);

            } else {
                TreeViewNode itemTree = new TreeViewNode();
                itemTree.setName(data.get(i).getName());
                itemTree.setParentId(data.get(i).getParentId());
                itemTree.setId(data.get(i).getId());
                itemTree.setMaginLeft(pNode.getMaginLeft() + 60);
                List<TreeViewNode> childrens = data.get(i).getChildren();
                // 判断子项中是否还有子项
                if (childrens != null && childrens.size() > 0) {
                    itemTree.setLeaf(false);
                    culNodes(childrens, itemTree);
                } else {
                    itemTree.setLeaf(true);
                }
                childrenList.add(itemTree);

            }
        }
        Boolean b = (pNode != null) & (childrenList.size() > 0);
        if (b) {
            pNode.setChildren(childrenList);
        }
    }


    /**
     * Reads dataSource.getElements() on every call instead of holding a copy, so it reflects
     * changes made by updateNodes without being rebuilt.
     */
    class ListViewAdapter extends BaseListViewAdapter<BaseListViewAdapter.BaseListViewHolder> {

        @Override
        protected BaseListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(CommodityPopupWindow.this.mContext).inflate(R.layout.item_org_tree, parent, false);
            return new TreeViewHolder(view);
        }

        @Override
        protected void onBindViewHolder(BaseListViewHolder vh, final int position) {
            TreeViewNode organizationTreeNode = (TreeViewNode) getItem(position);
            TreeViewHolder treeViewHolder = (TreeViewHolder) vh;
            // Branch rows show the expand icon, picked from isExpand; leaf rows hide it. The
            // selection icon is hidden in both cases.
            if (!organizationTreeNode.isLeaf()) {
                treeViewHolder.ivSelected.setVisibility(View.INVISIBLE);
                treeViewHolder.ivExpand.setVisibility(View.VISIBLE);

                if (organizationTreeNode != null)
                    treeViewHolder.textView.setText(organizationTreeNode.getName());
                if (organizationTreeNode.isExpand()) {
                    treeViewHolder.ivExpand.setImageDrawable(ResourcesCompat.getDrawable(CommodityPopupWindow.this.mContext.getResources(), R.drawable.ic_org_expanded, null));
                } else {
                    treeViewHolder.ivExpand.setImageDrawable(ResourcesCompat.getDrawable(CommodityPopupWindow.this.mContext.getResources(), R.drawable.ic_org_unexpand, null));
                }
            } else {
                treeViewHolder.ivExpand.setVisibility(View.INVISIBLE);
                treeViewHolder.ivSelected.setVisibility(View.INVISIBLE);
                treeViewHolder.textView.setText(organizationTreeNode.getName());
            }

            // Listeners are set again on every bind because ListView reuses row views, so each
            // lambda must capture the position just bound.
            treeViewHolder.ly_show.setOnClickListener(v -> {
                onIsOpenClickListener.onIsOpen(position);
            });

            treeViewHolder.textView.setOnClickListener(v -> {
                onItemChildClickListener.onChild(position);
            });

            // The left padding is the row's visual indent; it is set on every bind so a reused row
            // does not keep another depth's indent.
            treeViewHolder.itemView.setPadding(organizationTreeNode.getMaginLeft(), 0, 0, 0);
        }

        @Override
        public int getCount() {
            return dataSource.getElements().size();
        }

        @Override
        public Object getItem(int position) {
            return dataSource.getElements().get(position);
        }
    }

    @Override
    public boolean isEnableTransparent() {
        return false;
    }

    @Override
    public void refreshData() {

    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    /**
     * Receives the row index of an item whose text was tapped.
     */
    public interface OnItemChildClickListener {
        void onChild(int position);
    }

    public void setOnIsOpenClickListener(OnIsOpenClickListener listener) {
        this.onIsOpenClickListener = listener;
    }

    /**
     * Receives the row index of an item whose ly_show area was tapped.
     */
    public interface OnIsOpenClickListener {
        void onIsOpen(int position);
    }


    /**
     * Holds the item_org_tree views, looked up once per inflated row.
     */
    class TreeViewHolder extends BaseListViewAdapter.BaseListViewHolder {

        public TextView textView;
        public ImageView ivSelected;
        public ImageView ivExpand;
        public RelativeLayout ly_show;

        public TreeViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv);
            ivSelected = itemView.findViewById(R.id.iv_selected);
            ivExpand = itemView.findViewById(R.id.iv_expand);
            ly_show = itemView.findViewById(R.id.ly_show);

        }
    }

}
