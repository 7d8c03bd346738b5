/*
 * Stand-in for joybar's librarycalendar pager (not served): a ViewPager of month pages, opening
 * on the current month; turning to another month tells the host activity (onPageChange).
 */
package com.joybar.librarycalendar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;

public class CalendarViewPagerFragment extends Fragment {
    public interface OnPageChangeListener {
        void onPageChange(int year, int month);
    }

    private static final String SINGLE = "single";
    private static final int PAGES = 1200;

    public static CalendarViewPagerFragment newInstance(boolean isChoiceModelSingle) {
        CalendarViewPagerFragment fragment = new CalendarViewPagerFragment();
        Bundle args = new Bundle();
        args.putBoolean(SINGLE, isChoiceModelSingle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean single = requireArguments().getBoolean(SINGLE, true);
        Calendar now = Calendar.getInstance();
        int baseMonths = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) - PAGES / 2;
        ViewPager pager = new ViewPager(requireContext());
        pager.setId(View.generateViewId());
        pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                int months = baseMonths + position;
                return CalendarViewFragment.newInstance(months / 12, months % 12 + 1, single);
            }

            @Override
            public int getCount() {
                return PAGES;
            }
        });
        pager.setCurrentItem(PAGES / 2, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int months = baseMonths + position;
                if (getActivity() instanceof OnPageChangeListener) {
                    ((OnPageChangeListener) getActivity()).onPageChange(months / 12, months % 12 + 1);
                }
            }
        });
        return pager;
    }
}
