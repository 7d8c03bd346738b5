/*
 * List adapter whose rows each show a ListDataInfo name and a nested GridView of that item's
 * GridDataInfo entries. Every getView call builds a fresh GridAdapter for the row, fills it, and
 * attaches a click handler. That handler forwards grid taps to one listener shared by the whole
 * list.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GridDataInfo;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ListDataInfo;

import java.util.List;

public class ListAdapter extends SuperBaseAdpter<ListDataInfo> {

    private List<GridDataInfo> gridDataInfos;

    public ListAdapter(Context context) {
        super(context);
    }

    public ListAdapter(Context context, List<GridDataInfo> infos) {
        super(context);
        gridDataInfos = infos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.appl_list, null);
        }
        TextView tvTitle = convertView.findViewById(R.id.tv_title);
        GridView mGridView = convertView.findViewById(R.id.grid);
        // Created per call and not cached, so a reused row always gets an adapter holding the
        // current item's grid data.
        GridAdapter gridAdapter = new GridAdapter(parent.getContext());
        ListDataInfo listDataInfo = getItem(position);
        tvTitle.setText(listDataInfo.getName());
        gridAdapter.setData(listDataInfo.getGridDataInfos());
        mGridView.setAdapter(gridAdapter);
        // The lambda reads the field at click time, so a listener set after the rows are built
        // still receives clicks.
        mGridView.setOnItemClickListener((parent1, view, position1, id) -> {
            GridOnItemClickListener listener = gridOnItemClickListener;
            // Only the cell's index within its grid is passed. The outer row position is not
            // included.
            if (listener != null) listener.onItemClick(position1);
        });
        gridAdapter.notifyDataSetChanged();
        return convertView;
    }

    public interface GridOnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Null until setGridOnItemClickListener is called, and clicks are ignored while it is null.
     */
    GridOnItemClickListener gridOnItemClickListener;

    public void setGridOnItemClickListener(GridOnItemClickListener listener) {
        this.gridOnItemClickListener = listener;
    }
}
