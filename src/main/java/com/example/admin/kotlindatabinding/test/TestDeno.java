/*
 * Shows a calendar pager fragment and echoes tapped dates into a text view, in single-date or
 * multi-date mode chosen from the options menu. Its listener callbacks share the mode flag and the
 * date list. A tap sets or appends a date, a cancel removes one, and a page change shows the new
 * year and month and empties the list. initFragment must rerun after the flag changes, because the
 * mode is passed only when a fragment is created.
 */
package com.example.admin.kotlindatabinding.test;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.example.admin.kotlindatabinding.R;
import com.joybar.librarycalendar.data.CalendarDate;
import com.joybar.librarycalendar.fragment.CalendarViewFragment;
import com.joybar.librarycalendar.fragment.CalendarViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

public class TestDeno extends AppCompatActivity implements CalendarViewPagerFragment.OnPageChangeListener,
        CalendarViewFragment.OnDateClickListener, CalendarViewFragment.OnDateCancelListener {

    /**
     * Casts the context to Activity, so it must be one; returns the window's content frame, which
     * holds the layout set by setContentView.
     */
    private static View getRootView(Context context) {
        return ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
    }

    private TextView tv_date;
    private boolean isChoiceModelSingle = true;
    private final List<CalendarDate> mListDate = new ArrayList<>();

    /**
     * Each date is written as year-month-day followed by one space, including after the last; an
     * empty list gives an empty string.
     */
    private static String listToString(List<CalendarDate> list) {
        StringBuffer sb = new StringBuffer();
        for (CalendarDate date : list) {
            sb.append(date.getSolar().solarYear + "-" + date.getSolar().solarMonth + "-" + date.getSolar().solarDay).append(" ");
        }
        return sb.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.testdemo);


        tv_date = (TextView) findViewById(R.id.tv_date);
        initFragment();


        ((ViewGroup.MarginLayoutParams) getRootView(this).getLayoutParams()).topMargin = 20;
    }

    private void initFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Uses replace rather than add, so a mode switch swaps out the old pager instead of
        // stacking a second one in fl_content.
        ft.replace(R.id.fl_content, CalendarViewPagerFragment.newInstance(isChoiceModelSingle));
        ft.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_im, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_multi:
                isChoiceModelSingle = false;
                initFragment();
                break;
            case R.id.menu_single:
                isChoiceModelSingle = true;
                initFragment();
                break;
        }
        return true;
    }

    @Override
    public void onDateClick(CalendarDate date) {
        int year = date.getSolar().solarYear;
        int month = date.getSolar().solarMonth;
        int day = date.getSolar().solarDay;
        // In single mode only the tapped date is shown, and the list is left untouched.
        if (isChoiceModelSingle) {
            tv_date.setText(year + "-" + month + "-" + day);
        } else {
            mListDate.add(date);
            tv_date.setText(listToString(mListDate));
        }
    }

    @Override
    public void onDateCancel(CalendarDate date) {
        int size = mListDate.size();
        // size is read once before the loop, and the break after remove stops the loop before it
        // indexes past the shortened list. Only the day of month is compared, and only the first
        // match is removed.
        for (int i = 0; i < size; i++) {
            if (mListDate.get(i).getSolar().solarDay == date.getSolar().solarDay) {
                mListDate.remove(i);
                break;
            }
        }
        tv_date.setText(listToString(mListDate));
    }

    @Override
    public void onPageChange(int year, int month) {
        tv_date.setText(year + "-" + month);
        mListDate.clear();
    }
}
