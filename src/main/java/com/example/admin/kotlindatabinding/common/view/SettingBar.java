/*
 * A horizontal bar with a title on the left and a value on the right. The constructor builds both
 * text views in code, lays them out, and fills them from the bar_leftText and bar_rightText XML
 * attributes. setLeftText and setRightText replace either text later and return the bar, so calls
 * can be chained.
 */
package com.example.admin.kotlindatabinding.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.kotlindatabinding.R;

/**
 * 设置条：左边标题，右边内容（app:bar_leftText、app:bar_rightText）
 */
public class SettingBar extends LinearLayout {

    private final TextView mLeftView;
    private final TextView mRightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 15 dp is converted to pixels for the screen density and used on all four sides; on a
        // density of 2.0 that is 30 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        mLeftView = new TextView(context);
        mRightView = new TextView(context);
        mRightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A width of 0 with weight 1 gives the right view all the width the wrap-content left view
        // does not use. Its end gravity then pushes the value against the right edge.
        addView(mRightView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        // An attribute missing from the XML reads as null, and setText treats null as empty text.
        // The one-argument constructor passes null attrs, so both texts start empty.
        mLeftView.setText(array.getString(R.styleable.SettingBar_bar_leftText));
        mRightView.setText(array.getString(R.styleable.SettingBar_bar_rightText));
        array.recycle();
    }

    public SettingBar setLeftText(CharSequence text) {
        mLeftView.setText(text);
        return this;
    }

    public SettingBar setRightText(CharSequence text) {
        mRightView.setText(text);
        return this;
    }
}
