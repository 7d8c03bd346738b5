/*
 * Shows a chart marker popup with production and sales counts for a plan date. setData supplies
 * the rows, and the chart calls refreshContent on each highlight. That method maps the entry's x
 * value to a row and shows its plan date plus end and plan counts. getOffset centres the popup
 * above the point. A non-empty row list is required before any highlight, because the lookup reads
 * from the list in every branch.
 */
package com.example.admin.kotlindatabinding.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SalesVolumesListBean;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.math.BigDecimal;
import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public class MaterialDetailsMarkView3 extends MarkerView {
    private TextView tv_name, tv_value, tv_value2;
    private ArrayList<SalesVolumesListBean> list = new ArrayList<>();

    public MaterialDetailsMarkView3(Context context) {
        super(context, R.layout.chart_my_mark_view2);
        initView();
    }

    private void initView() {
        this.tv_name = findViewById(R.id.tv_name);
        this.tv_value = findViewById(R.id.tv_value);
        this.tv_value2 = findViewById(R.id.tv_value2);

    }

    private MPPointF mOffset;

    public void setData(ArrayList<SalesVolumesListBean> materialDetailsListData) {
        this.list = materialDetailsListData;
    }

    @SuppressLint("DefaultLocale")
    public void refreshContent(Entry e, Highlight highlight) {
        // 根据标签实体中的获取索引
        SalesVolumesListBean xData;

        // x is cut to an int. -1 falls back to the first row and any x at or past the size falls
        // back to the last row, so with 4 rows an x of 9 shows row 3.
        if ((int) e.getX() == -1) {
            xData = list.get(0);
        } else if ((int) e.getX() >= list.size()) {
            xData = list.get(list.size() - 1);
        } else {
            xData = list.get((int) e.getX());
        }

        // Concatenating with an empty string turns the plan date into text, whatever type
        // getPlanDate returns.
        this.tv_name.setText("" + xData.getPlanDate());

        // The end count fills the production line and the plan count fills the sales line. A null
        // or empty count shows 0, and any other count must parse as a BigDecimal or the call
        // throws.
        if (xData.getEndCount() != null && !xData.getEndCount().isEmpty()) {
            this.tv_value.setText("生产:" + NumberFormatUtils.formatToNumber(new BigDecimal(xData.getEndCount())));
        } else {
            this.tv_value.setText("生产: 0");
        }
        if (xData.getPlanCount() != null && !xData.getPlanCount().isEmpty()) {
            this.tv_value2.setText("销售:" + NumberFormatUtils.formatToNumber(new BigDecimal(xData.getPlanCount())));
        } else {
            this.tv_value2.setText("销售:0");
        }

        // Comes after the text updates so the base marker is measured and laid out for the new
        // content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Built once from the size at the first call and reused afterwards. A 160 by 70 marker
        // gives (-80, -70), which centres it above the point.
        if (mOffset == null) {
            // 默认居中，根据需求修改，居中最上面
            mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
        }
        return mOffset;
    }
}
