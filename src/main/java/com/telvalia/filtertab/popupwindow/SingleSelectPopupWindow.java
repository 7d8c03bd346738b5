/*
 * Shows the filter items as a one-choice list in a popup. The constructor of BasePopupWindow calls
 * initView, which builds the RecyclerView and its inner adapter. A tap on a row runs onItemClick,
 * which updates every item's status, builds a FilterResultBean from the tab index and popup type
 * set by the tab view, hands it to the listener and closes the popup. refreshData redraws the rows
 * after the shared list changes.
 */
package com.telvalia.filtertab.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvalia.filtertab.FilterResultBean;
import com.telvalia.filtertab.R;
import com.telvalia.filtertab.base.BaseFilterBean;
import com.telvalia.filtertab.base.BasePopupWindow;
import com.telvalia.filtertab.listener.OnFilterToViewListener;

import java.util.List;

/**
 * A plain list of items; a tap marks that item selected (status 1, the others 0), reports it and
 * closes the popup.
 */
public class SingleSelectPopupWindow extends BasePopupWindow {
    /**
     * These fields are set inside initView while the superclass constructor is still running;
     * having no initializers, they keep those values once the subclass constructor body runs.
     */
    private RecyclerView rv_content;
    private SingleAdapter mAdapter;

    public SingleSelectPopupWindow(Context context, List data, int width, int height, OnFilterToViewListener onFilterToViewListener) {
        super(context, data, width, height, onFilterToViewListener);
    }

    @Override
    public View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_single_select, null, false);
        rv_content = view.findViewById(R.id.rv_content);
        rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SingleAdapter();
        rv_content.setAdapter(mAdapter);
        // v_outside is a view inside the layout; tapping it closes the popup just as a touch
        // outside the window does.
        view.findViewById(R.id.v_outside).setOnClickListener(v -> {
            if (isShowing()) dismiss();
        });
        return view;
    }

    @Override
    public boolean isEnableTransparent() {
        return false;
    }

    @Override
    public void initSelectData() {
    }

    /**
     * position is the index in getData(), and it is sent back both as the item's position in the
     * result and as the row to mark selected.
     */
    private void onItemClick(int position) {
        List data = getData();
        // Every item gets reset, so at most one item holds status 1; for example, a tap on row 2
        // of four leaves the statuses 0, 0, 1, 0.
        for (int i = 0; i < data.size(); i++) {
            ((BaseFilterBean) data.get(i)).setSelecteStatus(i == position ? 1 : 0);
        }
        mAdapter.notifyDataSetChanged();
        BaseFilterBean bean = (BaseFilterBean) data.get(position);
        FilterResultBean result = new FilterResultBean();
        // The popup index and type come from setPosition and setFilterType, so they stay 0 unless
        // the tab view sets them before showing.
        result.setPopupIndex(getPosition());
        result.setPopupType(getFilterType());
        result.setItemId(bean.getId());
        result.setName(bean.getItemName());
        result.setPosition(position);
        getOnFilterToViewListener().onFilterToView(result);
        // Closing comes after the report, so the listener runs while the popup is still showing.
        dismiss();
    }

    @Override
    public void refreshData() {
        mAdapter.notifyDataSetChanged();
    }

    private class SingleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_filter_single, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BaseFilterBean bean = (BaseFilterBean) getData().get(position);
            TextView tv = holder.itemView.findViewById(R.id.tv_item_name);
            tv.setText(bean.getItemName());
            tv.setSelected(bean.getSelecteStatus() == 1);
            // Each bind sets a new listener, so a recycled row always reports the position it was
            // last bound to.
            holder.itemView.setOnClickListener(v -> onItemClick(position));
        }

        @Override
        public int getItemCount() {
            return getData() == null ? 0 : getData().size();
        }
    }
}
