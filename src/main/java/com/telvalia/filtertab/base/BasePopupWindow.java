package com.telvalia.filtertab.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.telvalia.filtertab.listener.OnFilterToViewListener;

import java.util.List;

/**
 * A filter popup: the subclass builds its content in initView and wires its confirm action in
 * initSelectData; both run in the constructor, after the data and listener are kept. The tab view
 * sets the tab index (position) and popup type before showing it.
 */
public abstract class BasePopupWindow extends PopupWindow {
    protected Context mContext;
    private List mData;
    private OnFilterToViewListener mOnFilterToViewListener;
    private int mPosition;
    private int mFilterType;

    public BasePopupWindow(Context context, List data, int width, int height, OnFilterToViewListener onFilterToViewListener) {
        super(context);
        mContext = context;
        mData = data;
        mOnFilterToViewListener = onFilterToViewListener;
        setWidth(width);
        setHeight(height);
        setContentView(initView());
        setFocusable(true);
        setOutsideTouchable(true);
        // A dimmed backdrop when the subclass asks for it, otherwise a clear one.
        setBackgroundDrawable(new ColorDrawable(isEnableTransparent() ? 0x66000000 : 0x00000000));
        initSelectData();
    }

    public abstract View initView();

    public abstract boolean isEnableTransparent();

    public abstract void initSelectData();

    public abstract void refreshData();

    public Context getContext() {
        return mContext;
    }

    public List getData() {
        return mData;
    }

    public OnFilterToViewListener getOnFilterToViewListener() {
        return mOnFilterToViewListener;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public int getFilterType() {
        return mFilterType;
    }

    public void setFilterType(int filterType) {
        mFilterType = filterType;
    }
}
