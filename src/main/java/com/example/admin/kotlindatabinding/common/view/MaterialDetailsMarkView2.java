/*
 * Shows a chart marker popup whose titles, values and units all come from the data rows. setData
 * supplies the rows, and the chart calls refreshContent on each highlight. That method maps the
 * entry's x value to a row and writes the row title plus two labelled value lines. getOffset then
 * positions the popup centred above the point. The row list must be non-empty before the first
 * highlight, since the index lookup always reads from it.
 */
package com.example.admin.kotlindatabinding.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ChartMarkerValue;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.math.BigDecimal;
import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public class MaterialDetailsMarkView2 extends MarkerView {
    private TextView tv_name, tv_value, tv_value2;
    private ArrayList<ChartMarkerValue> list = new ArrayList<>();

    public MaterialDetailsMarkView2(Context context) {
        super(context, R.layout.chart_my_mark_view2);
        initView();
    }

    private void initView() {
        this.tv_name = findViewById(R.id.tv_name);
        this.tv_value = findViewById(R.id.tv_value);
        this.tv_value2 = findViewById(R.id.tv_value2);
    }

    private MPPointF mOffset;

    public void setData(ArrayList<ChartMarkerValue> materialDetailsListData) {
        this.list = materialDetailsListData;
    }

    @SuppressLint("DefaultLocale")
    public void refreshContent(Entry e, Highlight highlight) {
        // 根据标签实体中的获取索引
        ChartMarkerValue xData;

        // x is cut to an int. An x of -1 picks row 0 and an x at or past the size picks the last
        // row, so with 3 rows an x of 4.2 shows row 2.
        if ((int) e.getX() == -1) {
            xData = list.get(0);
        }else if ((int) e.getX() >= list.size()) {
            xData = list.get(list.size() - 1);
        }else {
            xData = list.get((int) e.getX());
        }

        this.tv_name.setText(xData.getTitle());

        // Each line is the value title, a colon, the formatted number and then the unit with no
        // space between. A non-empty value must be numeric text, or new BigDecimal throws.
        if (xData.getValue1() != null && !xData.getValue1().isEmpty()) {
            this.tv_value.setText(xData.getValueTitle1() + ":" + NumberFormatUtils.formatToNumber(new BigDecimal(xData.getValue1())) + xData.getValueUnit1());
        } else {
            // A null or empty value still shows its title and unit, with 0.00 in place of the
            // number.
            this.tv_value.setText(xData.getValueTitle1() + ": 0.00"+ xData.getValueUnit1());
        }
        if (xData.getValue2() != null && !xData.getValue2().isEmpty()) {
            this.tv_value2.setText(xData.getValueTitle2() + ":" + NumberFormatUtils.formatToNumber(new BigDecimal(xData.getValue2())) + xData.getValueUnit2());
        } else {
            this.tv_value2.setText(xData.getValueTitle2() + ":0.00"+ xData.getValueUnit2());
        }

        // Runs last so the base marker measures and lays out with the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Cached after the first call from the size at that moment. For width 201 and height 60,
        // integer division gives (-100, -60), so the popup sits centred above the point.
        if (mOffset == null) {
            // 默认居中，根据需求修改，居中最上面
            mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
        }
        return mOffset;
    }
}
