/*
 * Feeds an AdapterView from a list of HomeDemo items, inflating one cell per item with its name
 * and an icon loaded by Glide. Views are recycled through a holder stored as the view's tag, so
 * each cell's lookups run only on its first inflation.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.HomeDemo;

import java.util.ArrayList;

public class HomeAdapter extends BaseAdapter {
    private Context    mcontext;
    /**
     * Held as given, with no copy and no null check, so the caller must pass a non-null list.
     */
    private ArrayList<HomeDemo> mlist;
    public HomeAdapter(Context context, ArrayList<HomeDemo> list) {
        this.mcontext=context;
        this.mlist=list;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public HomeDemo getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id changes if items before it are inserted or
        // removed.
        return position;
    }

    /**
     * Despite its name, text is the item's position in the list.
     */
    @Override
    public View getView(int text, View convertView, ViewGroup parent) {

        ViewHoleder holeder;

        // A new cell is inflated only when there is no view to recycle; a recycled view already
        // carries its holder in its tag.
        if (convertView==null){
            holeder = new ViewHoleder();
            convertView= View.inflate(mcontext, R.layout.itme_home_gradview,null);
            holeder.tv_number = convertView.findViewById(R.id.tv_number1);
            holeder.img=convertView.findViewById(R.id.img);
            convertView.setTag(holeder);
        }else {
            holeder = (ViewHoleder) convertView.getTag();
        }
        holeder.tv_number.setText(mlist.get(text).getName());
        // Glide shows the placeholder until the icon loads, then crops it to fill the image view.
        Glide.with(mcontext)
                .load(mlist.get(text).getIcon())
                .centerCrop()
                .placeholder(R.mipmap.loding_gif)
                .into(holeder.img);
        return convertView;
    }
    /**
     * Keeps the cell's two views so binding does not have to search the layout again.
     */
    public class ViewHoleder{

        TextView tv_number;
        ImageView img;
    };
}
