/*
 * Shows a dialog at the bottom of the screen with two wheels over the same list, letting the user
 * pick a start and an end entry. The constructor stores the list and title and then calls show().
 * initView finds and styles the views, and initData binds both wheels and preselects the entry
 * matching the stored books_time. startInd and endInd follow the wheels and are passed to the
 * listener when confirm is tapped. Set the listener before the user can press confirm.
 */
package com.example.admin.kotlindatabinding.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils;

import java.util.List;

public class WheelViewDialog<T> extends BaseCustomDialog implements View.OnClickListener {
    /**
     * Stored but not read by the methods in this class.
     */
    private final Context context;
    private final List<T> list;
    private final String title;
    private TextView tvCancel, tvConfirm, tvTitle;
    private WheelView wheelViewStart, wheelViewEnd;
    /**
     * Updated by the wheel selection listeners and preset in initData. Confirm passes them on
     * unchanged.
     */
    private int startInd = 0, endInd = 0;
    private OnItemClickListener onItemClickListener;

    /**
     * Fields are assigned before show() so that the view and data hooks can already read list and
     * title.
     */
    public WheelViewDialog(Context context, List<T> list, String title) {
        super(context);
        this.context = context;
        this.list = list;
        this.title = title;
        show();
    }

    @Override
    public void initView() {

        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        wheelViewStart = (WheelView) findViewById(R.id.view_wheel_start);
        wheelViewEnd = (WheelView) findViewById(R.id.view_wheel_end);
        wheelViewStart.setTextSize(20);
        wheelViewEnd.setTextSize(20);
        // Only the centred, selected entry gets this colour.
        wheelViewStart.setTextColorCenter(Color.parseColor("#19AA8D"));
        wheelViewEnd.setTextColorCenter(Color.parseColor("#19AA8D"));

    }

    @Override
    public void initData() {
        // Both wheels share one list, so a start index and an end index refer to the same
        // elements.
        wheelViewStart.setAdapter(new ArrayWheelAdapter(list));
        wheelViewEnd.setAdapter(new ArrayWheelAdapter(list));
        // Each scroll replaces the stored index, so confirm always reports the wheels' last
        // selections.
        wheelViewStart.setOnItemSelectedListener(index -> startInd = index);
        wheelViewEnd.setOnItemSelectedListener(index -> endInd = index);
        // Drops the last three characters of the stored books_time, so a 10-character value leaves
        // 7. A stored value shorter than three characters is used as is. Both wheels then start on
        // the element equal to that string; with none equal both indices are -1, which the callers
        // take as today.
        Object dateBooks = AppSPUtils.get("books_time", "");
        String stored = dateBooks.toString();
        String date = stored.length() >= 3 ? stored.substring(0, stored.length() - 3) : stored;
        wheelViewStart.setCurrentItem(list.indexOf(date));
        startInd = list.indexOf(date);
        wheelViewEnd.setCurrentItem(list.indexOf(date));
        endInd = list.indexOf(date);
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    /**
     * Cancel closes with no callback. Confirm passes startInd and endInd, possibly -1 as set in
     * initData, to the listener, then closes.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            onItemClickListener.onClick(startInd, endInd);
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_common_wheel;
    }

    @Override
    public int showGravity() {
        // Places the dialog at the bottom of the screen.
        return Gravity.BOTTOM;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        super.setOnCancelListener(onCancelListener);
    }

    public interface OnItemClickListener {
        void onClick(int startIndex, int endIndex);
    }
}
