/*
 * Shows a chart marker popup for a highlighted point. The caller first passes the material rows
 * with setData. The chart then calls refreshContent, which turns the entry's x value into a list
 * index and fills in the name and the purchase and usage quantity lines. getOffset then places the
 * popup centred above the point. The list must be non-empty before any highlight, because every
 * lookup reads an element from it.
 */
package com.example.admin.kotlindatabinding.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialDetailsListData;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.math.BigDecimal;
import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public class MaterialDetailsMarkView extends MarkerView {
    private TextView tv_name, tv_value, tv_value2;
    private ArrayList<MaterialDetailsListData> list = new ArrayList<>();

    public MaterialDetailsMarkView(Context context) {
        super(context, R.layout.chart_my_mark_view2);
        initView();
    }

    private void initView() {
        this.tv_name = findViewById(R.id.tv_name);
        this.tv_value = findViewById(R.id.tv_value);
        this.tv_value2 = findViewById(R.id.tv_value2);

    }

    private MPPointF mOffset;

    public void setData(ArrayList<MaterialDetailsListData> materialDetailsListData) {
        this.list = materialDetailsListData;
    }

    @SuppressLint("DefaultLocale")
    public void refreshContent(Entry e, Highlight highlight) {
        // 根据标签实体中的获取索引
        MaterialDetailsListData xData;

        // x is cut to an int, so 2.7 selects index 2. An x of -1 maps to the first row, and any x
        // at or past the size maps to the last row, so with 5 rows an x of 7 shows row 4.
        if ((int) e.getX() == -1) {
            xData = list.get(0);
        } else if ((int) e.getX() >= list.size()) {
            xData = list.get(list.size() - 1);
        } else {
            xData = list.get((int) e.getX());
        }

        this.tv_name.setText(xData.getName());

        // A null or empty quantity shows 0 without parsing. Any other value must be a numeric
        // string, or the BigDecimal constructor throws NumberFormatException.
        if (xData.getPurchaseQuantity() != null && !xData.getPurchaseQuantity().isEmpty()) {
            this.tv_value.setText("采购材料:" + NumberFormatUtils.formatToNumber(new BigDecimal(xData.getPurchaseQuantity())));
        } else {
            this.tv_value.setText("采购材料: 0");
        }
        if (xData.getUsageQuantity() != null && !xData.getUsageQuantity().isEmpty()) {
            this.tv_value2.setText("使用材料:" + NumberFormatUtils.formatToNumber(new BigDecimal(xData.getUsageQuantity())));
        } else {
            this.tv_value2.setText("使用材料:0");
        }

        // Called after the text is set so the base marker is measured and laid out around the new
        // content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // The offset is built once and cached, so it keeps the size seen at the first call. For a
        // 200 by 80 marker it is (-100, -80), which centres the popup horizontally just above the
        // point.
        if (mOffset == null) {
            // 默认居中，根据需求修改，居中最上面
            mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
        }
        return mOffset;
    }
}
