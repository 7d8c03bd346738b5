/*
 * Shows customers in an alphabet-indexed list built on the indexablerv library's IndexableAdapter.
 * The library calls the two create methods to inflate a header row for each index title and a
 * content row for each CustomGroupEntry. It then calls the matching bind methods to fill them. The
 * casts in the bind methods hold only because each create method returns the holder type its bind
 * method expects. One LayoutInflater, taken from the constructor's Context, serves both create
 * methods.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomGroupEntry;

import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CustomerNameListGroupAdapter extends IndexableAdapter<CustomGroupEntry> {

    /**
     * Obtained once in the constructor so every row creation reuses the same inflater.
     */
    private LayoutInflater mInflater;


    public CustomerNameListGroupAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public List<CustomGroupEntry> getItems() {
        // Returns the list the base adapter already holds and adds no behaviour of its own.
        return super.getItems();
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        View view = mInflater.inflate(R.layout.item_customer_head, parent, false);
        return new CustomerNameListGroupAdapter.IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_customer_list_child, parent, false);
        return new CustomerNameListGroupAdapter.ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast holds because title rows are only ever created by onCreateTitleViewHolder
        // above.
        CustomerNameListGroupAdapter.IndexVH vh = (CustomerNameListGroupAdapter.IndexVH) holder;
        vh.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CustomGroupEntry entity) {
        CustomerNameListGroupAdapter.ContentVH vh = (CustomerNameListGroupAdapter.ContentVH) holder;
        // Name and phone both come from getChildren(), so every entry must have a non-null
        // children object before it is bound.
        vh.tv_name.setText(entity.getChildren().getCustomerName());
        vh.tv_number.setText(entity.getChildren().getTel());

    }

    /**
     * 索引标题ViewHolder
     */
    private class IndexVH extends RecyclerView.ViewHolder {
        /**
         * The header text view is found once per holder, so rebinding a recycled header does no
         * view search.
         */
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_head_title);
        }
    }

    /**
     * 索引内容ViewHolder
     */
    private class ContentVH extends RecyclerView.ViewHolder {
        /**
         * All four views are looked up once when the holder is created, so rebinding a recycled
         * row costs no findViewById.
         */
        private TextView tv_name;
        private TextView tv_collect;
        private TextView tv_number;
        private RelativeLayout ly_call;

        public ContentVH(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_collect = (TextView) itemView.findViewById(R.id.tv_collect);
            tv_number = (TextView) itemView.findViewById(R.id.tv_number);
            ly_call = (RelativeLayout) itemView.findViewById(R.id.ly_call);

        }
    }
}
