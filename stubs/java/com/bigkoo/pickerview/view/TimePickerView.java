/*
 * Stand-in for Android-PickerView's view.TimePickerView (com.contrarywind:Android-PickerView, not
 * served): wheels for year, month, day, hour, minute and second (those the type shows), kept within
 * the range; returnData (or confirm) hands the chosen date to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.example.admin.kotlindatabinding.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {
    /** The date picker's confirmed date (the older nested form of listener.OnTimeSelectListener). */
    public interface OnTimeSelectListener extends com.bigkoo.pickerview.listener.OnTimeSelectListener {
    }

    private final WheelView[] wheels = new WheelView[6];
    private int startYear;
    private int endYear;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        Calendar start = pickerOptions.startDate;
        Calendar end = pickerOptions.endDate;
        startYear = start != null ? start.get(Calendar.YEAR) : 1900;
        endYear = end != null ? end.get(Calendar.YEAR) : 2100;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = new WheelView(context);
            // A null label leaves its wheel unlabelled here, where the library falls back to its
            // own year, month and other label strings.
            wheel.setLabel(pickerOptions.labels[i]);
            wheel.setTextSize(pickerOptions.textSizeContent);
            wheel.setTextColorCenter(pickerOptions.textColorCenter);
            wheel.setCyclic(pickerOptions.cyclic);
            wheel.setVisibility(pickerOptions.type[i] ? WheelView.VISIBLE : WheelView.GONE);
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        wheels[0].setAdapter(new ArrayWheelAdapter<>(numbers(startYear, endYear)));
        // Months and days always span their full range here. The library narrows these wheels in
        // the first and last year of the range, while this stub only clamps the result in getTime.
        wheels[1].setAdapter(new ArrayWheelAdapter<>(numbers(1, 12)));
        wheels[3].setAdapter(new ArrayWheelAdapter<>(numbers(0, 23)));
        wheels[4].setAdapter(new ArrayWheelAdapter<>(numbers(0, 59)));
        wheels[5].setAdapter(new ArrayWheelAdapter<>(numbers(0, 59)));
        for (int i = 0; i < wheels.length; i++) {
            final boolean monthChanges = i < 2;
            wheels[i].setOnItemSelectedListener(index -> {
                if (monthChanges) updateDays();
                if (mPickerOptions.timeSelectChangeListener != null) {
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
                }
            });
        }
        setDate(pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance());
        initViews(row, R.id.timepicker, v -> {
            returnData();
            dismiss();
        });
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        int day = wheels[2].getCurrentItem();
        wheels[2].setAdapter(new ArrayWheelAdapter<>(numbers(1, c.getActualMaximum(Calendar.DAY_OF_MONTH))));
        wheels[2].setCurrentItem(day);
    }

    /** Turns the wheels to the date (kept within the range). */
    public void setDate(Calendar date) {
        // The library also stores the date in mPickerOptions.date, but this stub only turns the
        // wheels.
        Calendar c = (Calendar) date.clone();
        if (mPickerOptions.startDate != null && c.before(mPickerOptions.startDate)) c = (Calendar) mPickerOptions.startDate.clone();
        if (mPickerOptions.endDate != null && c.after(mPickerOptions.endDate)) c = (Calendar) mPickerOptions.endDate.clone();
        wheels[0].setCurrentItem(c.get(Calendar.YEAR) - startYear);
        wheels[1].setCurrentItem(c.get(Calendar.MONTH));
        updateDays();
        wheels[2].setCurrentItem(c.get(Calendar.DAY_OF_MONTH) - 1);
        wheels[3].setCurrentItem(c.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(c.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(c.get(Calendar.SECOND));
    }

    private Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem() + 1,
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        if (mPickerOptions.startDate != null && c.before(mPickerOptions.startDate)) return mPickerOptions.startDate.getTime();
        if (mPickerOptions.endDate != null && c.after(mPickerOptions.endDate)) return mPickerOptions.endDate.getTime();
        return c.getTime();
    }

    /** Hands the date on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }
}
