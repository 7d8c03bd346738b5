/*
 * Stand-in for joybar's librarycalendar month page (not served): a grid of the month's days,
 * Sunday first. A tap on a day tells the host activity (onDateClick); in multi mode a second
 * tap on a chosen day unchooses it (onDateCancel).
 */
package com.joybar.librarycalendar.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.joybar.librarycalendar.data.CalendarDate;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

public class CalendarViewFragment extends Fragment {
    public interface OnDateClickListener {
        void onDateClick(CalendarDate date);
    }

    public interface OnDateCancelListener {
        void onDateCancel(CalendarDate date);
    }

    private static final String YEAR = "year";
    private static final String MONTH = "month";
    private static final String SINGLE = "single";

    private final Set<Integer> chosenDays = new HashSet<>();

    public static CalendarViewFragment newInstance(int year, int month, boolean isChoiceModelSingle) {
        CalendarViewFragment fragment = new CalendarViewFragment();
        Bundle args = new Bundle();
        args.putInt(YEAR, year);
        args.putInt(MONTH, month);
        args.putBoolean(SINGLE, isChoiceModelSingle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        int year = args.getInt(YEAR);
        int month = args.getInt(MONTH);
        boolean single = args.getBoolean(SINGLE);
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int blanks = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);

        GridView grid = new GridView(requireContext());
        grid.setNumColumns(7);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return blanks + days;
            }

            @Override
            public Object getItem(int position) {
                return position < blanks ? null : position - blanks + 1;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, 24, 0, 24);
                Object day = getItem(position);
                cell.setText(day == null ? "" : String.valueOf(day));
                cell.setBackgroundColor(day != null && chosenDays.contains(day) ? Color.LTGRAY : Color.TRANSPARENT);
                return cell;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Object day = parent.getItemAtPosition(position);
            if (day == null) {
                return;
            }
            CalendarDate date = new CalendarDate(year, month, (Integer) day);
            if (!single && chosenDays.remove(day)) {
                if (getActivity() instanceof OnDateCancelListener) {
                    ((OnDateCancelListener) getActivity()).onDateCancel(date);
                }
            } else {
                if (single) {
                    chosenDays.clear();
                }
                chosenDays.add((Integer) day);
                if (getActivity() instanceof OnDateClickListener) {
                    ((OnDateClickListener) getActivity()).onDateClick(date);
                }
            }
            ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
        });
        return grid;
    }
}
