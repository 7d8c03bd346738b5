/*
 * Serves pages straight from the caller's fragment list: page n is fragments.get(n), and the count
 * is the list size.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Pages a fixed list of fragments, one page each, in list order.
 */
public class FragmentViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public FragmentViewPagerAdapter(FragmentManager fragmentManager, ViewPager viewPager, List<Fragment> fragments) {
        // With this behavior only the shown page reaches RESUMED and the others are held at
        // STARTED, so per-page work in onResume runs when a page becomes current.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
