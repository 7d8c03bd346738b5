/*
 * Keeps one Tab record per added tab, in adding order, and at most one popup at a time in
 * mPopupWindow, with mOpenTab the tab that opened it. Popups report back through this view as
 * OnFilterToViewListener. A single result may retitle the open tab and is then passed on, while a
 * list is passed on untouched. Any popup type other than 7 or 8 opens the single-choice list.
 */
package com.telvalia.filtertab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvalia.filtertab.base.BasePopupWindow;
import com.telvalia.filtertab.listener.OnFilterToViewListener;
import com.telvalia.filtertab.listener.OnSelectResultListener;
import com.telvalia.filtertab.popupwindow.CommodityPopupWindow;
import com.telvalia.filtertab.popupwindow.MultipleSelectPoupWindow;
import com.telvalia.filtertab.popupwindow.SingleSelectPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of filter tabs. A tap on a tab opens its popup under the row; the popup's choice renames a
 * single-choice tab and goes to the OnSelectResultListener.
 * Popup types: 2 a single-choice list, 7 a multiple-choice grid with price ranges, 8 a category
 * tree.
 */
public class FilterTabView extends LinearLayout implements OnFilterToViewListener {
    public static final int TYPE_SINGLE = 2;
    public static final int TYPE_MULTIPLE = 7;
    public static final int TYPE_TREE = 8;

    private final List<Tab> mTabs = new ArrayList<>();
    private OnSelectResultListener mOnSelectResultListener;
    private BasePopupWindow mPopupWindow;
    private Tab mOpenTab;

    public FilterTabView(Context context) {
        this(context, null);
    }

    public FilterTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setOnSelectResultListener(OnSelectResultListener listener) {
        mOnSelectResultListener = listener;
    }

    /**
     * Adds a tab titled tabName at index position (the popupIndex of its results).
     */
    public void addFilterItem(String tabName, List data, int popupType, int position) {
        // Inflated without attaching, so the row can be added below with its own weighted params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_filter_tab, this, false);
        TextView tvName = view.findViewById(R.id.tv_tab_name);
        tvName.setText(tabName);
        Tab tab = new Tab(view, tvName, data, popupType, position);
        view.setOnClickListener(v -> showPopup(tab));
        mTabs.add(tab);
        // Width 0 with weight 1 gives every tab an equal share of the row, so four tabs take a
        // quarter each.
        addView(view, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
    }

    /**
     * Takes every tab away, so a screen can add its tabs again.
     */
    public void removeViews() {
        // Closes an open popup first, so it does not stay on screen after its tabs are gone.
        dismissPopup();
        mTabs.clear();
        removeAllViews();
    }

    private void showPopup(Tab tab) {
        // Worked out before dismissing, since isShowing is false afterwards. A tap on the tab
        // whose popup is open only closes it. Tabs are told apart by position, so two tabs added
        // with the same position toggle each other.
        boolean same = mPopupWindow != null && mPopupWindow.isShowing() && mPopupWindow.getPosition() == tab.position;
        dismissPopup();
        if (same) return;
        // The popup is asked to fill the available width and height.
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        switch (tab.popupType) {
            case TYPE_MULTIPLE:
                mPopupWindow = new MultipleSelectPoupWindow(getContext(), tab.data, width, height, this);
                break;
            case TYPE_TREE:
                mPopupWindow = new CommodityPopupWindow(getContext(), tab.data, width, height, this);
                break;
            default:
                mPopupWindow = new SingleSelectPopupWindow(getContext(), tab.data, width, height, this);
                break;
        }
        // Set before showing, so results from this popup retitle this tab.
        mOpenTab = tab;
        mPopupWindow.setPosition(tab.position);
        mPopupWindow.setFilterType(tab.popupType);
        // Anchored to the whole row, so every popup opens at the same place whichever tab was
        // tapped.
        mPopupWindow.showAsDropDown(this);
        // Only the tapped tab is marked selected.
        for (Tab t : mTabs) t.view.setSelected(t == tab);
        // Whatever closes the popup unmarks the tab that opened it.
        mPopupWindow.setOnDismissListener(() -> tab.view.setSelected(false));
    }

    private void dismissPopup() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) mPopupWindow.dismiss();
    }

    @Override
    public void onFilterToView(FilterResultBean resultBean) {
        // The tab whose popup is open takes the chosen name.
        if (mOpenTab != null && resultBean.getName() != null) {
            mOpenTab.tvName.setText(resultBean.getName());
        }
        // With no listener set, the result only retitles the tab.
        if (mOnSelectResultListener != null) mOnSelectResultListener.onSelectResult(resultBean);
    }

    @Override
    public void onFilterListToView(List<FilterResultBean> resultBeans) {
        // List results never touch tab titles.
        if (mOnSelectResultListener != null) mOnSelectResultListener.onSelectResultList(resultBeans);
    }

    /**
     * Record of one added tab. data is the untyped list handed to its popup, and position tells
     * tabs apart.
     */
    private static class Tab {
        final View view;
        final TextView tvName;
        final List data;
        final int popupType;
        final int position;

        Tab(View view, TextView tvName, List data, int popupType, int position) {
            this.view = view;
            this.tvName = tvName;
            this.data = data;
            this.popupType = popupType;
            this.position = position;
        }
    }
}
