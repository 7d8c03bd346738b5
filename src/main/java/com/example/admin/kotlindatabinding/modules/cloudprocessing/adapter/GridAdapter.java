/*
 * List adapter that shows one GridDataInfo per cell by putting its name into the tv_name text of
 * an appl_list_msg view. It reuses a recycled cell view when one is passed in.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GridDataInfo;

import java.util.List;

public class GridAdapter extends SuperBaseAdpter<GridDataInfo> {

    private List<GridDataInfo> gridDataInfos;

    public GridAdapter(Context context) {
        super(context);
    }

    public GridAdapter(Context context, List<GridDataInfo> infos) {
        super(context);
        gridDataInfos = infos;
        // The list is handed to the superclass through setData, whose storage getItem then reads.
        setData(infos);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The view is inflated only when there is no recycled one. tv_name is looked up on
            // every call because no holder is kept.
            convertView = inflater.inflate(R.layout.appl_list_msg, null);
        }
        TextView tvName = convertView.findViewById(R.id.tv_name);
        tvName.setText(getItem(position).getName());
        return convertView;
    }
}
