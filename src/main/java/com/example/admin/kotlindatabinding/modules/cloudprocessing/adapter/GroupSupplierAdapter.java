/*
 * Shows suppliers in an alphabetically indexed list through the indexablerv library, which sorts
 * the entries, inserts a title row for each index letter and asks this adapter to create and bind
 * title rows and content rows. Each content row shows a supplier's name and phone number and has a
 * call button. The button is shown only when a number exists, and it dials only when the
 * CALL_PHONE permission is granted.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSupplierBean;

import me.yokeyword.indexablerv.IndexableAdapter;

public class GroupSupplierAdapter extends IndexableAdapter<GroupSupplierBean> {

    /**
     * Created once from the constructor's context and reused to inflate every row.
     */
    private LayoutInflater mInflater;
    private Context mContext;

    public GroupSupplierAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Title rows reuse the customer header layout; IndexVH finds its text view by
        // tv_head_title.
        View view = mInflater.inflate(R.layout.item_customer_head, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_customer_child, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast holds because this adapter creates an IndexVH for every title row.
        IndexVH vh = (IndexVH) holder;
        // indexTitle is the index label the library computed for this section.
        vh.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final GroupSupplierBean entity) {


        // The cast holds because onCreateContentViewHolder creates a ContentVH for every content
        // row.
        ContentVH vh = (ContentVH) holder;

        vh.tv_name.setText(entity.getChildBean().getSupplierName());
        vh.tv_number.setText(entity.getChildBean().getTel());

        // A new listener is set on each bind, so it always dials the entity bound last. Without
        // CALL_PHONE the click returns silently; with it, an ACTION_CALL intent is started with a
        // tel: URI, e.g. "tel:" plus 13800000000 gives "tel:13800000000".
        vh.ly_call.setOnClickListener(v -> {
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + entity.getChildBean().getTel());
            intent.setData(data);
            mContext.startActivity(intent);
        });

        // Recycled rows keep the visibility from their last use, so it is set in both branches.
        // TextUtils.isEmpty covers both null and "".
        if (TextUtils.isEmpty(entity.getChildBean().getTel())) {
            vh.ly_call.setVisibility(View.GONE);
        }else {
            vh.ly_call.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Holds the one text view of a title row.
     */
    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_head_title);
        }
    }

    /**
     * Caches the content row's views, looked up once when the holder is created.
     */
    private class ContentVH extends RecyclerView.ViewHolder {

        private TextView tv_name;

        private TextView tv_collect;

        private TextView tv_number;

        private RelativeLayout ly_call;

        public ContentVH(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_collect = itemView.findViewById(R.id.tv_collect);
            tv_number = itemView.findViewById(R.id.tv_number);
            ly_call = itemView.findViewById(R.id.ly_call);
        }
    }


}
