/*
 * Feeds fragments and their tab titles to a pager from two parallel lists given at construction,
 * read at the same position.
 */
package com.example.admin.kotlindatabinding.common.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * viewPageAdapter适配器
 */
@SuppressWarnings("all")
public class MyViewPageAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private List<Fragment> mFragment;
    private List<String> mListTitle;

    public MyViewPageAdapter(FragmentManager fm, Context context, List<Fragment> fragment, List<String> titles) {
        super(fm);
        mContext = context;
        mFragment = fragment;
        mListTitle = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragment.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the title list alone. The fragment list must have at least as
        // many entries, or getItem throws IndexOutOfBoundsException. A null title list yields zero
        // pages.
        if (mListTitle == null) {
            return 0;
        }
        return mListTitle.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mListTitle.get(position);
    }

    @Override//空实现，页面切走时不销毁Fragment
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

}
