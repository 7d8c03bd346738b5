/*
 * Builds each row in code as a bare TextView, not from a layout, and reuses recycled rows.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.kotlindatabinding.bean.SupplementaryBean;

import java.util.List;

/**
 * Spinner rows of measuring units, each showing the unit name.
 */
public class SpinnerAdatpter extends BaseAdapter {
    private final Context context;
    private final List<SupplementaryBean> list;

    public SpinnerAdatpter(Context context, List<SupplementaryBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its id, so ids change when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled TextView or else creates one. BaseAdapter's default dropdown rows also
        // come from this method.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // setPadding takes pixels, so the 16 is not scaled for screen density.
        textView.setPadding(16, 16, 16, 16);
        textView.setText(list.get(position).getUnitName());
        return textView;
    }
}
