/*
 * Popup that shows the constructor's BaseFilterBean list in a vertical RecyclerView whose height
 * is capped at 273 dp, with reset and confirm buttons under it. initView inflates the layout,
 * wires the adapter and builds every click handler. Reset writes the condition "不限" into every
 * bean and redraws the list. Confirm and a tap on the outside view only dismiss the popup, so no
 * result is passed to the filter listener from this class.
 */
package com.telvalia.filtertab.popupwindow;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvalia.filtertab.R;
import com.telvalia.filtertab.adapter.BasicSingleAdapter;
import com.telvalia.filtertab.base.BaseFilterBean;
import com.telvalia.filtertab.base.BasePopupWindow;
import com.telvalia.filtertab.listener.OnFilterToViewListener;
import com.telvalia.filtertab.util.Utils;

import java.util.List;

public class BasicSelectPopupWindow extends BasePopupWindow {
    private RecyclerView rv_content;
    private TextView tv_reset;
    private TextView tv_confirm;
    private BasicSingleAdapter mAdapter;

    public BasicSelectPopupWindow(Context context, List<BaseFilterBean> data, int width, int height, OnFilterToViewListener onFilterToViewListener) {
        super(context, data, width, height, onFilterToViewListener);
    }

    @Override
    public View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_basice_select, null, false);
        rv_content = view.findViewById(R.id.rv_content);
        tv_reset = view.findViewById(R.id.tv_reset);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        mAdapter = new BasicSingleAdapter(getContext(), getData());
        // 273 dp converted to pixels for the current screen density, used as the list's height
        // limit below.
        int maxHeight = Utils.dp2px(getContext(), 273);
        // Caps the list height at maxHeight
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
                // Replaces the height spec the RecyclerView passed with AT_MOST maxHeight, so a
                // short list wraps its content while a longer one stops at maxHeight and scrolls;
                // the width spec passes through unchanged.
                hSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
                super.setMeasuredDimension(childrenBounds, wSpec, hSpec);
            }
        };
        rv_content.setLayoutManager(linearLayoutManager);
        rv_content.setAdapter(mAdapter);

        iniData();

        view.findViewById(R.id.v_outside).setOnClickListener(view1 -> {
            if (isShowing()) dismiss();
        });

        tv_reset.setOnClickListener(v -> {
            // Overwrites the condition on every element of getData() in place; the cast means
            // every element must be a BaseFilterBean or a ClassCastException is thrown.
            for (int i = 0; i < getData().size(); i++) {
                ((BaseFilterBean) getData().get(i)).setCondition("不限");
            }
            mAdapter.notifyDataSetChanged();
        });

        tv_confirm.setOnClickListener(v -> {
            if (isShowing()) dismiss();
        });

        return view;
    }

    public void iniData() {

    }

    @Override
    public boolean isEnableTransparent() {
        return false;
    }

    @Override
    public void initSelectData() {

    }

    @Override
    public void refreshData() {

    }
}
