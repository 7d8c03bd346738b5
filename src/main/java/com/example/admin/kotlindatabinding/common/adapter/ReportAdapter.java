/*
 * Binds a list of ReportFormBean items to grid cells, each showing the item's name and an image
 * that Glide loads from its URL.
 */
package com.example.admin.kotlindatabinding.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.ReportFormBean;

import java.util.ArrayList;

public class ReportAdapter extends BaseAdapter {
    private ArrayList<ReportFormBean> data;
    private Context context;


    public ReportAdapter(Context context,ArrayList<ReportFormBean> data) {
        this.context=context;
        this.data=data;
    }

    @Override
    public int getCount() {
        // getCount calls size() directly, so a null list passed to the constructor throws
        // NullPointerException here.
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // On first inflation the two child views are looked up once and cached in a ViewHoled tag.
        // A recycled cell reads them back from that tag instead of calling findViewById again.
        ViewHoled viewHoled=null;
        if (view==null){
            viewHoled=new ViewHoled();
            view=View.inflate(context, R.layout.report_gridview_item,null);
            viewHoled.imageView=(ImageView) view.findViewById(R.id.iv_item);
            viewHoled.name=(TextView)view.findViewById(R.id.tv_item);
            view.setTag(viewHoled);
        }
        else {
            viewHoled=(ViewHoled)view.getTag();
        }
        viewHoled.name.setText(data.get(i).getName());
        // The icon_photo placeholder shows while the URL loads. Loading into a reused ImageView
        // makes Glide drop that view's earlier request, so a recycled cell does not show the old
        // item's picture.
        Glide.with(context).load(data.get(i).getUrl()).placeholder(R.mipmap.icon_photo).into(viewHoled.imageView);
        return view;
    }

    public class ViewHoled{
        ImageView imageView;
        TextView name;
    }
}
