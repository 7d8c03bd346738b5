package com.example.admin.kotlindatabinding.common.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of equal-width text tabs. The selected tab is drawn in the theme green; a tap selects it
 * and tells the listener, and a pager can move the selection through onPageSelected.
 */
public class JDTabLayout extends LinearLayout {
    private String[] mTitles = new String[0];
    private int mSelectedIndex;
    private OnTabSelectedListener mListener;

    public JDTabLayout(Context context) {
        this(context, null);
    }

    public JDTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public JDTabLayout setTabTitles(String[] titles) {
        mTitles = titles;
        return this;
    }

    public JDTabLayout setSelectedIndex(int index) {
        mSelectedIndex = index;
        return this;
    }

    public JDTabLayout setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
        return this;
    }

    public void create() {
        removeAllViews();
        for (int i = 0; i < mTitles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(mTitles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(v -> {
                select(index);
                if (mListener != null) {
                    mListener.onTabSelected(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        select(mSelectedIndex);
    }

    private void select(int index) {
        mSelectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == index ? Color.parseColor("#19AA8D") : Color.parseColor("#333333"));
        }
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
        select(position);
    }
}
