/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served;
 * 2.x is served in another package): a ViewGroup that holds its content view, with a header above
 * and a footer below that show while it refreshes or loads more. A pull down at the top of the
 * content (or autoRefresh) calls the refresh listener; a pull up at the end of the content (or
 * autoLoadMore) calls the load-more listener, unless it has no more data. The caller ends each with
 * finishRefresh / finishLoadMore / finishLoadMoreWithNoMoreData.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mRefreshContent;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mFooterNoMoreData = false;
    private boolean mRefreshing = false;
    private boolean mLoading = false;
    private int[] mPrimaryColors;
    private final int mTouchSlop;
    private final int mTriggerDistance;
    private float mDownY;
    private boolean mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Distance a pull must reach by the time the finger lifts to start a refresh or load-more:
        // a fixed 60 dp here. Nothing moves while the finger drags, unlike the library, which
        // moves the header and content with the finger.
        mTriggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            } else if (mRefreshContent == null) {
                mRefreshContent = child;
            }
        }
        if (mRefreshHeader == null) {
            mRefreshHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this)
                    : new ClassicsHeader(getContext());
            addView(mRefreshHeader.getView());
        }
        if (mRefreshFooter == null) {
            mRefreshFooter = sFooterCreator != null ? sFooterCreator.createRefreshFooter(getContext(), this)
                    : new ClassicsFooter(getContext());
            addView(mRefreshFooter.getView());
        }
        mRefreshHeader.getView().setVisibility(GONE);
        mRefreshFooter.getView().setVisibility(GONE);
        applyPrimaryColors();
    }

    /** The first colour is the header's and footer's background, the second their text's. */
    private void applyPrimaryColors() {
        // Here the colours only set the background and, on a TextView, the text colour; the
        // library passes the whole array on to the header and footer, which use it as they draw.
        if (mPrimaryColors == null || mRefreshHeader == null || mRefreshFooter == null) return;
        for (View view : new View[]{mRefreshHeader.getView(), mRefreshFooter.getView()}) {
            if (mPrimaryColors.length > 0) view.setBackgroundColor(mPrimaryColors[0]);
            if (mPrimaryColors.length > 1 && view instanceof android.widget.TextView) {
                ((android.widget.TextView) view).setTextColor(mPrimaryColors[1]);
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (child == mRefreshContent) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                contentHeight = child.getMeasuredHeight();
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) height = contentHeight;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // A visible header is laid over the top of the content and the footer over its bottom,
        // where the library moves the content aside to make room for them.
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int h = child.getMeasuredHeight();
            if (mRefreshFooter != null && child == mRefreshFooter.getView()) {
                child.layout(0, height - h, width, height);
            } else {
                child.layout(0, 0, width, Math.min(h, height));
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if ((dy > mTouchSlop && canRefresh() && !canContentScroll(-1))
                        || (-dy > mTouchSlop && canLoadMore() && !canContentScroll(1))) {
                    mDragging = true;
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                mDragging = false;
                if (dy >= mTriggerDistance && canRefresh() && !canContentScroll(-1)) {
                    autoRefresh();
                } else if (-dy >= mTriggerDistance && canLoadMore() && !canContentScroll(1)) {
                    autoLoadMore();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
        }
        return true;
    }

    private boolean canContentScroll(int direction) {
        return mRefreshContent != null && mRefreshContent.canScrollVertically(direction);
    }

    private boolean canRefresh() {
        return mEnableRefresh && !mRefreshing && !mLoading;
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mFooterNoMoreData && !mRefreshing && !mLoading;
    }

    /** Shows the header and calls the refresh listener, as a pull down does. */
    public boolean autoRefresh() {
        // The listener runs at once on the calling thread; the library first animates the header
        // open and only then reports the refresh.
        if (!canRefresh()) return false;
        mRefreshing = true;
        if (mRefreshHeader != null) {
            mRefreshHeader.setRefreshing(true);
            mRefreshHeader.getView().setVisibility(VISIBLE);
        }
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        return true;
    }

    /** Shows the footer and calls the load-more listener, as a pull up at the end does. */
    public boolean autoLoadMore() {
        // As with autoRefresh, the footer shows and the listener runs at once, with no opening
        // animation as in the library.
        if (!canLoadMore()) return false;
        mLoading = true;
        if (mRefreshFooter != null) {
            mRefreshFooter.setLoading(true, false);
            mRefreshFooter.getView().setVisibility(VISIBLE);
        }
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        return true;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public boolean isLoading() {
        return mLoading;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // The header is hidden at once, where the library animates it closed.
        mRefreshing = false;
        if (mRefreshHeader != null) {
            mRefreshHeader.setRefreshing(false);
            mRefreshHeader.getView().setVisibility(GONE);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        mLoading = false;
        if (mRefreshFooter != null) {
            mRefreshFooter.setLoading(false, mFooterNoMoreData);
            mRefreshFooter.getView().setVisibility(mFooterNoMoreData ? VISIBLE : GONE);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mFooterNoMoreData = true;
        return finishLoadMore();
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setLoading(mLoading, noMoreData);
            mRefreshFooter.getView().setVisibility(noMoreData || mLoading ? VISIBLE : GONE);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            colors[i] = getContext().getResources().getColor(primaryColorId[i], getContext().getTheme());
        }
        mPrimaryColors = colors;
        applyPrimaryColors();
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Setting a load-more listener turns load-more on, unless the caller has set it. */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }
}
