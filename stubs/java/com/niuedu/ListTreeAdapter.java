/*
 * Stand-in for niuedu's ListTreeAdapter (not served): shows the visible nodes of a ListTree. Each
 * row holds an indent, an expand icon and the node's own view, which the subclass inflates into
 * the row; a tap on a node with children expands or collapses it.
 */
package com.niuedu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListTreeAdapter<VH extends ListTreeAdapter.ListTreeViewHolder> extends RecyclerView.Adapter<VH> {
    public static class ListTreeViewHolder extends RecyclerView.ViewHolder {
        public ListTreeViewHolder(View itemView) {
            super(itemView);
        }
    }

    protected final ListTree tree;

    public ListTreeAdapter(ListTree tree) {
        this.tree = tree;
    }

    protected abstract VH onCreateNodeView(ViewGroup parent, int viewType);

    protected abstract void onBindNodeViewHolder(VH viewHolder, int position);

    @Override
    public int getItemCount() {
        return tree.size();
    }

    @Override
    public int getItemViewType(int position) {
        return tree.getNodeByPlaneIndex(position).getLayoutResId();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(parent.getContext());
        icon.setTag("expandIcon");
        row.addView(icon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return onCreateNodeView(row, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        ListTree.TreeNode node = tree.getNodeByPlaneIndex(position);
        View row = holder.itemView;
        float density = row.getResources().getDisplayMetrics().density;
        row.setPadding((int) (node.getLevel() * 24 * density), 0, 0, 0);
        ImageView icon = row.findViewWithTag("expandIcon");
        if (icon != null) {
            icon.setVisibility(node.isShowExpandIcon() ? View.VISIBLE : View.INVISIBLE);
            icon.setImageResource(node.isExpand() ? android.R.drawable.arrow_up_float
                    : android.R.drawable.arrow_down_float);
        }
        row.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (current == RecyclerView.NO_POSITION) {
                return;
            }
            ListTree.TreeNode clicked = tree.getNodeByPlaneIndex(current);
            if (clicked.hasChild()) {
                clicked.setExpand(!clicked.isExpand());
                notifyDataSetChanged();
            }
        });
        onBindNodeViewHolder(holder, position);
    }
}
