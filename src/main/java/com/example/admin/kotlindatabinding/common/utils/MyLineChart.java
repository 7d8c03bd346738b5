/*
 * A line chart view on MPAndroidChart with fixed styling. Every constructor loads the
 * OpenSans-Light asset font, then initLineChart applies the axis, touch and legend settings.
 * setLineChartData draws one line per label. On the first call it creates styled datasets; once
 * data exists, it replaces only the values of the existing datasets by index.
 */
package com.example.admin.kotlindatabinding.common.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ColorUtils;
import com.example.admin.kotlindatabinding.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class MyLineChart extends LineChart {

    /**
     * Must be loaded before initLineChart runs, since both axes take this typeface there.
     */
    protected Typeface tfLight;
    public ValueFormatter mXAxisFormatter;
    private Context context;

    public MyLineChart(Context context) {
        super(context);
        tfLight = Typeface.createFromAsset(context.getAssets(), "OpenSans-Light.ttf");
        this.context = context;
        initLineChart();
    }

    public MyLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        tfLight = Typeface.createFromAsset(context.getAssets(), "OpenSans-Light.ttf");
        this.context = context;
        initLineChart();
    }

    public MyLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tfLight = Typeface.createFromAsset(context.getAssets(), "OpenSans-Light.ttf");
        this.context = context;
        initLineChart();
    }

    public void initLineChart() {
        setDrawGridBackground(false);
        // no description text
        getDescription().setEnabled(false);

        // This line set the border of chart to not be drawn
        setDrawBorders(false);

        getAxisRight().setEnabled(false);

        final XAxis xAxis = getXAxis();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(tfLight);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps x-axis labels at least one unit apart.
        xAxis.setGranularity(1f);
        xAxis.setLabelRotationAngle(-60);
        xAxis.setTextSize(9);

        final YAxis yAxis = getAxisLeft();
        yAxis.setTypeface(tfLight);
        yAxis.setDrawGridLines(true);
        // With force set to true, exactly 8 evenly spaced labels are drawn, even when they land on
        // non-round values.
        yAxis.setLabelCount(8, true);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setSpaceTop(15f);
        // The axis starts at 0, and setSpaceTop leaves 15 percent headroom above the top value.
        yAxis.setAxisMinimum(0f);


        setTouchEnabled(true);   //设置是否可以触摸
        setDragEnabled(true);    //是否可以拖拽
        setScaleEnabled(false);   //是否可以缩放 x和y轴
        setPinchZoom(false);

        getLegend().setEnabled(false);
    }

    public void setLineChartData(List<List<Entry>> dataSets, String[] lineLabels) {

        // In the update path, both dataSets and the existing datasets are read by label index, so
        // each needs at least lineLabels.length entries. Styling from the first call is kept.
        if (getData() != null && getData().getDataSetCount() > 0) {

            for (int i = 0; i < lineLabels.length; i++) {

                LineDataSet lineDataSet = (LineDataSet) getData().getDataSetByIndex(i);

                lineDataSet.setValues(dataSets.get(i));

                lineDataSet.notifyDataSetChanged();

            }

            // Both the data object and the chart are told of the change, so axis ranges are
            // recalculated before the redraw.
            getData().notifyDataChanged();

            notifyDataSetChanged();

        } else {

            // create a LineDataSet
            ArrayList<ILineDataSet> lines = new ArrayList<>();

            int[] colors = new int[]{
                    ColorUtils.getColor(R.color.colorPrimary),
                    ColorUtils.getColor(R.color.colorCountDown)
            };


            for (int i = 0; i < lineLabels.length; i++) {

                LineDataSet lineDataSet = new LineDataSet(dataSets.get(i), lineLabels[i]);

                lineDataSet.setLineWidth(2.5f);

                lineDataSet.setDrawValues(false);

                int color = colors[i % colors.length];

                lineDataSet.setColor(color);
                lineDataSet.setCircleColor(color);

                lineDataSet.setMode(LineDataSet.Mode.LINEAR);

                lines.add(lineDataSet);

            }

            LineData lineData = new LineData(lines);

            setData(lineData);

        }

        invalidate();
        // Shows between 13 and 15 x units at once. With scaling off, dragging is the only way to
        // see the rest.
        setVisibleXRangeMaximum(15);
        setVisibleXRangeMinimum(13);
    }
}
