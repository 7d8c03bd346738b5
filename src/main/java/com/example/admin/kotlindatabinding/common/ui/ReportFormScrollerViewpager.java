/*
 * Pages through a fixed list of views and maps each adapter position onto the list by modulo.
 * Swiping can be switched off. init stores the views, installs the adapter and registers a page
 * listener that records the raw position and reports the wrapped index. The adapter's page count
 * comes from maxindex, not from the list size, so any positions past the list reuse its views.
 */
package com.example.admin.kotlindatabinding.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ReportFormScrollerViewpager extends ViewPager {

    /**
     * The page count the adapter reports. With the default of 1, only the first page exists until
     * this is raised.
     */
    public int maxindex = 1;
    /**
     * The last raw selected position, not reduced by count.
     */
    public int getindex = 0;
    private boolean isCanScroll = true;
    public int leftSize = 0;
    public int count;
    public List<View> views;

    public ReportFormScrollerViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReportFormScrollerViewpager(Context context) {
        super(context);
    }

    public void init(List<View> views, int indexShow, ReportFormOnViewpagerChangeListener listener) {
        this.views = views;
        // count is the divisor here and in instantiateItem, so an empty list makes page selection
        // and page creation throw ArithmeticException.
        this.count = views.size();
        setAdapter(new MyAdapter());
        if (indexShow != 0) {
            setCurrentItem(indexShow);
        }

        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                getindex = position;
                Log.e("PageNumberPosition","position="+position);
                // For example, with 3 views, position 7 is reported as index 1 of 3.
                listener.onChange(position % count, count);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When swiping is off, the pager skips intercepting, so child views still get their
        // touches.
        if (!isCanScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    public void setScanScroll(Boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isCanScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public class MyAdapter extends PagerAdapter {

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key is the view itself, because instantiateItem returns the view.
            return (view == object);
        }

        @Override
        public int getCount() {
            return maxindex;
        }

        @Override
        public Object instantiateItem(ViewGroup contain, int position) {
            // Several positions share one view, for example positions 1 and 4 with 3 views.
            final int realPosition = position % count;
            View view = views.get(realPosition);
            // A view still attached to this container is detached first, because addView throws
            // for a child that already has a parent.
            if (view.getParent() == contain) {
                contain.removeView(view);
            }
            contain.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages stay attached; instantiateItem re-adds them when needed.
        }

    }
}
