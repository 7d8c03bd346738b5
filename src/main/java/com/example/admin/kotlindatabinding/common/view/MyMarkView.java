/*
 * Shows a bar chart marker with a name and a value for the highlighted bar. setData supplies the
 * names indexed by x position. refreshContent casts the entry to a BarEntry, picks the name for
 * its x index and prints its y value to two decimals. getOffset centres the popup above the bar.
 * The name list must be non-empty before any highlight.
 */
package com.example.admin.kotlindatabinding.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.example.admin.kotlindatabinding.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.Locale;

@SuppressLint("ViewConstructor")
public class MyMarkView extends MarkerView {
    private TextView tv_name, tv_value;
    private ArrayList<String> yieldListNames = new ArrayList<>();

    public MyMarkView(Context context) {
        super(context, R.layout.chart_my_mark_view);
        initView();
    }

    private void initView() {
        this.tv_name = findViewById(R.id.tv_name);
        this.tv_value = findViewById(R.id.tv_value);
    }

    private MPPointF mOffset;

    public void setData(ArrayList<String> yieldListNames) {
        this.yieldListNames = yieldListNames;
    }

    @SuppressLint("DefaultLocale")
    public void refreshContent(Entry e, Highlight highlight) {

        // Only BarEntry instances work here; any other Entry type raises ClassCastException.
        BarEntry cs = (BarEntry) e;
        Float getY = cs.getY();
        //根据标签实体中的获取索引
        int getX = Float.valueOf(cs.getX()).intValue();

        String xData;

        // x is cut to an int. Any index at or beyond the number of names shows the last name, so 3
        // names and an x of 5 give the third name.
        if (getX < yieldListNames.size()) {
            xData = yieldListNames.get(getX);
        } else {
            xData = yieldListNames.get(yieldListNames.size() - 1);
        }
        this.tv_name.setText(xData);
        // Locale.US keeps a dot as the decimal separator on every device, so a y of 3.5 shows as
        // 产量: 3.50.
        this.tv_value.setText(String.format(Locale.US, "产量: %.2f", getY));

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Cached after the first call. For a 120 by 50 marker the offset is (-60, -50), centring
        // the popup just above the bar.
        if (mOffset == null) {
            // 默认居中，根据需求修改，居中最上面
            mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
        }
        return mOffset;
    }
}
