/*
 * Shows a cancelable dialog, anchored at the bottom of the screen, with one wheel of 48 time
 * labels. The constructor builds the labels and then calls show(). initData binds the labels to
 * the wheel and saves each selected position in index. onClick reads index when confirm is tapped.
 * Either button dismisses the dialog.
 */
package com.example.admin.kotlindatabinding.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.example.admin.kotlindatabinding.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with one wheel of the day's half hours ("00:00" to "23:30"). Confirm reports the
 * chosen time text.
 */
public class WheelView30MinutesDialog extends BaseCustomDialog implements View.OnClickListener {
    /**
     * Holds 48 labels in time order, so position i is i × 30 minutes after midnight; for example,
     * position 3 is "01:30".
     */
    private final List<String> list = new ArrayList<>();
    private WheelView wheelView;
    /**
     * Until the wheel reports a selection, confirming reads position 0, which is "00:00".
     */
    private int index = 0;
    private OnItemClickListener onItemClickListener;

    public WheelView30MinutesDialog(Context context) {
        super(context);
        // Each hour adds its ":00" label before its ":30" label, so list order matches time order.
        for (int h = 0; h < 24; h++) {
            list.add(String.format("%02d:00", h));
            list.add(String.format("%02d:30", h));
        }
        // The list is complete before show() is called, so the labels exist before the wheel is
        // bound.
        show();
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText("");
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        // The shared wheel layout has two wheels, and this dialog uses only the start wheel.
        findViewById(R.id.view_wheel_end).setVisibility(View.GONE);
        wheelView = (WheelView) findViewById(R.id.view_wheel_start);
        wheelView.setTextSize(20);
        wheelView.setTextColorCenter(Color.parseColor("#19AA8D"));
    }

    @Override
    public void initData() {
        wheelView.setAdapter(new ArrayWheelAdapter(list));
        // Each selection overwrites index, and onClick reads it later.
        wheelView.setOnItemSelectedListener(i -> index = i);
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel, or confirm with no listener set, only closes the dialog.
        if (id == R.id.tv_confirm && onItemClickListener != null) {
            onItemClickListener.onClick(list.get(index));
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_common_wheel;
    }

    @Override
    public int showGravity() {
        return Gravity.BOTTOM;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(String data);
    }
}
