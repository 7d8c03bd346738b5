/*
 * Popup that shows filter items in a three-column grid, with a header view and a footer holding
 * six price-range fields, and returns the selected item together with those ranges. A tap on an
 * item sets selecteStatus to 1 on that bean and 0 on all others. The confirm button, wired in
 * initSelectData, turns every bean with status 1 into a FilterResultBean carrying the popup index,
 * filter type and a PriceBean read from the footer. It then passes the list to onFilterListToView
 * and dismisses. Reset clears the six text fields and redraws the grid.
 */
package com.telvalia.filtertab.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telvalia.filtertab.FilterResultBean;
import com.telvalia.filtertab.R;
import com.telvalia.filtertab.adapter.MultipleAdapter;
import com.telvalia.filtertab.base.BaseFilterBean;
import com.telvalia.filtertab.base.BasePopupWindow;
import com.telvalia.filtertab.bean.PriceBean;
import com.telvalia.filtertab.listener.OnFilterToViewListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MultipleSelectPoupWindow extends BasePopupWindow {
    private SwipeRecyclerView recyclerView;
    private MultipleAdapter mAdapter;
    /**
     * Index of the most recently tapped item, written by the item click handler.
     */
    private int checkPosition = 0;
    private View headView;
    private View footerView;
    private EditText ed_retail_low;
    private EditText ed_retail_high;
    private TextView btn_reset;
    private TextView btn_confirm;
    private EditText ed_wholesale_low;
    private EditText ed_wholesale_high;
    private EditText ed_vip_low;
    private EditText ed_vip_high;
    /**
     * One list reused across confirms: it is cleared and refilled each time, and that same
     * instance is handed to onFilterListToView.
     */
    private List<FilterResultBean> mSelectList;

    public MultipleSelectPoupWindow(Context context, List data, int width, int height, OnFilterToViewListener onFilterToViewListener) {
        super(context, data, width, height, onFilterToViewListener);
    }

    @Override
    public View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_multip_select, null, false);
        btn_reset = (TextView) view.findViewById(R.id.btn_reset);
        btn_confirm= (TextView) view.findViewById(R.id.btn_confirm);
        recyclerView = (SwipeRecyclerView) view.findViewById(R.id.recyclerView);
        // Three items per grid row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

        mAdapter = new MultipleAdapter(getContext(), getData());
        recyclerView.setLayoutManager(layoutManager);
        headView = LayoutInflater.from(getContext()).inflate(R.layout.view_header_multip, recyclerView, false);
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.view_footer_multip, recyclerView, false);
        // Header and footer are added before setAdapter, the order SwipeRecyclerView expects for
        // its extra views.
        recyclerView.addHeaderView(headView);
        recyclerView.addFooterView(footerView);
        recyclerView.setAdapter(mAdapter);
        mSelectList = new ArrayList<>();

        // The price fields live in footerView, not in the popup's root view, so they are looked up
        // there.
        ed_retail_low = (EditText) footerView.findViewById(R.id.ed_retail_low);
        ed_retail_high = (EditText) footerView.findViewById(R.id.ed_retail_high);

        ed_wholesale_low = (EditText) footerView.findViewById(R.id.ed_wholesale_low);
        ed_wholesale_high = (EditText) footerView.findViewById(R.id.ed_wholesale_high);

        ed_vip_low = (EditText) footerView.findViewById(R.id.ed_vip_low);
        ed_vip_high = (EditText) footerView.findViewById(R.id.ed_vip_high);

        // Single selection: 1 marks the clicked item, 0 all others
        mAdapter.setOnItemClickListener(checkPosition -> {
            // The lambda parameter shadows the field, which is written through this.checkPosition.
            // Every element is cast to BaseFilterBean. Example: with 4 items and a tap reported as
            // 2, the statuses become 0, 0, 1, 0.
            for (int i = 0; i < getData().size(); i++) {
                if (i == checkPosition){
                    this.checkPosition = checkPosition;
                    BaseFilterBean baseFilterBean = (BaseFilterBean) getData().get(i);
                    baseFilterBean.setSelecteStatus(1);
                }else {
                    BaseFilterBean baseFilterBean = (BaseFilterBean) getData().get(i);
                    baseFilterBean.setSelecteStatus(0);
                }
            }
            mAdapter.notifyDataSetChanged();
        });

        btn_reset.setOnClickListener(view1 -> {
            // Only redraws the grid; the loop is the one place that changes selecteStatus.
            mAdapter.notifyDataSetChanged();
            ed_retail_low.setText("");
            ed_retail_high.setText("");

            ed_wholesale_low.setText("");
            ed_wholesale_high.setText("");

            ed_vip_low.setText("");
            ed_vip_high.setText("");
        });

        return view;
    }

    @Override
    public boolean isEnableTransparent() {
        return true;
    }

    @Override
    public void initSelectData() {
        // The confirm handler is attached here rather than in initView, so confirm does nothing
        // until initSelectData has run.
        btn_confirm.setOnClickListener(view1 -> {
            mSelectList.clear();
            List<BaseFilterBean> data = getData();
            // Null or empty data skips the loop, and an empty list is still sent to the listener.
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    BaseFilterBean baseFilterBean = data.get(i);
                    int selecteStatus = baseFilterBean.getSelecteStatus();
                    if (selecteStatus == 1) {
                        int itemId = baseFilterBean.getId();
                        String name = baseFilterBean.getItemName();
                        FilterResultBean result = new FilterResultBean();
                        result.setPopupIndex(getPosition());
                        result.setPopupType(getFilterType());
                        result.setItemId(itemId);
                        result.setName(name);
                        // getPrice reads the footer again for each selected item, so every result
                        // gets its own PriceBean holding the same values.
                        result.setPriceBean(getPrice());
                        mSelectList.add(result);
                    }
                }
            }
            getOnFilterToViewListener().onFilterListToView(mSelectList);
            dismiss();
        });
    }

    /**
     * Copies the six footer fields, trimmed, into a new PriceBean as strings; an empty field gives
     * an empty string, and the values are neither parsed as numbers nor compared.
     */
    public PriceBean getPrice(){
        PriceBean priceBean = new PriceBean();
        priceBean.setRetailLow(ed_retail_low.getText().toString().trim());
        priceBean.setRetailHigh(ed_retail_high.getText().toString().trim());

        priceBean.setWholesaleLow(ed_wholesale_low.getText().toString().trim());
        priceBean.setWholesaleHigh(ed_wholesale_high.getText().toString().trim());

        priceBean.setVipLow(ed_vip_low.getText().toString().trim());
        priceBean.setVipHigh(ed_vip_high.getText().toString().trim());

        return priceBean;
    }

    @Override
    public void refreshData() {

    }
}
