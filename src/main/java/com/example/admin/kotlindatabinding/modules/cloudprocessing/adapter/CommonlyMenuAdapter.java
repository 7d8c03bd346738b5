/*
 * Displays a flat list of menu entries on the project's BaseRecyclerViewAdapter, each with a logo
 * loaded by Glide and a name. A click passes back the row position along with the group and child
 * positions stored in the entry. That lets the caller map the tapped entry to those stored
 * positions.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.adapter.BaseRecyclerViewAdapter;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.MenuChildEntry;

import java.util.ArrayList;
import java.util.List;

public class CommonlyMenuAdapter extends BaseRecyclerViewAdapter<CommonlyMenuAdapter.ViewHolder> {
    private Context mContext;
    private List<MenuChildEntry> list;
    private OnItemClickListener onItemClickListener;

    public CommonlyMenuAdapter(Context context, List<MenuChildEntry> arrayList) {
        super(context);
        this.mContext = context;
        this.list = arrayList;
        // A null list becomes empty so onBindViewHolder and getItemCount can use it directly; a
        // non-null list is kept by reference.
        if (this.list == null) this.list = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one layout, so viewType is ignored.
        return new ViewHolder(parent, R.layout.item_head_child);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MenuChildEntry child = list.get(position);
        // The launcher icon shows while the logo loads, and Glide ties the request to the
        // adapter's context.
        Glide.with(mContext).load(child.getApplogo()).placeholder(R.mipmap.ic_launcher).into(holder.menu_icon);
        holder.menu_name.setText(child.getAppname());
        // Captures the position at bind time, while the listener field is read when the click
        // fires, so it must be set before the first tap.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onClick(position, child.getMenuGroupPosition(), child.getMenuChildPosition()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnItemClickListener {
        void onClick(int position, int item_group, int item_child);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    class ViewHolder extends BaseRecyclerViewAdapter.ViewHolder {
        /**
         * Field initializers run right after the super constructor returns, so these lookups see
         * whatever view BaseRecyclerViewAdapter.ViewHolder set up there.
         */
        ImageView menu_icon = (ImageView) findViewById(R.id.menu_icon);
        TextView menu_name = (TextView) findViewById(R.id.menu_name);

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
    }
}
