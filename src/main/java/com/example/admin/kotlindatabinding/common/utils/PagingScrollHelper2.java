/*
 * Snaps a RecyclerView to whole pages, one page being the view's width or height along its scroll
 * axis. setUpRecycleView installs three listeners that share the helper's fields. The scroll
 * listener sums dx/dy into offsetX/offsetY. The touch listener copies those sums into
 * startX/startY when a gesture begins and notes the swipe direction when it ends. The fling
 * listener animates from the current offset to the start page plus or minus one, and a drag that
 * settles without a fling is turned into a synthetic fling; when the 300 ms animation ends, the
 * page-change listener gets the page index and direction.
 */
package com.example.admin.kotlindatabinding.common.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;

public class PagingScrollHelper2 {

      /**
       * Set by setUpRecycleView; getPageCount returns 0 while it is null, but the listeners,
       * scrollToPosition and updateLayoutManger dereference it, so setUpRecycleView must come
       * first.
       */
      RecyclerView              mRecyclerView      = null;
      private MyOnScrollListener mOnScrollListener = new MyOnScrollListener();
     private MyOnFlingListener   mOnFlingListener   = new MyOnFlingListener();
      /**
       * Running sums of the dy/dx values reported to onScrolled, i.e. the scroll position in
       * pixels counted from the last updateLayoutManger call; all page math divides these by the
       * view's height or width.
       */
      private int               offsetY            = 0;
      private int               offsetX            = 0;
    /**
     * 起始点
     */
     int startY = 0;
     /**
      * Offset at which the current gesture started, set on the first touch event and again when a
      * snap animation ends; getStartPageIndex turns it into the page a fling moves away from.
      */
     int startX = 0;

     /**
      * Stays HORIZONTAL if no layout manager is attached when updateLayoutManger runs.
      */
     private ORIENTATION mOrientation         = ORIENTATION.HORIZONTAL;
    /**
     * Built by the first onFling and reused afterwards; scrollToPosition calls onFling(0, 0) to
     * get it built.
     */
    ValueAnimator                                           mAnimator            =                null;
     onPageChangeListener                                    mOnPageChangeListener;
    private MyOnTouchListener mOnTouchListener   = new MyOnTouchListener();
    /**
     * True between gestures, so the first event after an ACTION_UP or ACTION_CANCEL records the
     * start offsets and finger position.
     */
    private boolean           firstTouch         = true;
    /**
     * True when the finger lifted at or left of where it went down, false when it lifted to the
     * right; handed to onPageChange.
     */
    private boolean status;

    public void setUpRecycleView(RecyclerView recycleView) {

        if (recycleView == null) {
            throw new IllegalArgumentException("recycleView must be not null");
        }

        mRecyclerView = recycleView;
        recycleView.setOnFlingListener(mOnFlingListener);
        recycleView.setOnScrollListener(mOnScrollListener);
        recycleView.setOnTouchListener(mOnTouchListener);

        updateLayoutManger();

    }

    public void updateLayoutManger() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();

        if (layoutManager == null) {
            return;
        }

        //判断滑动方向
        if (layoutManager.canScrollVertically()) {
            // Vertical is checked first, so a manager that scrolls both ways is paged vertically.
            mOrientation = ORIENTATION.VERTICAL;
        } else if (layoutManager.canScrollHorizontally()) {
            mOrientation = ORIENTATION.HORIZONTAL;
        } else {
            mOrientation = ORIENTATION.NULL;
        }

        // Stops a running snap before the offsets it scrolls against are reset below.
        if (mAnimator != null) {
            mAnimator.cancel();
        }

        // Offsets restart at 0 without moving the view, so later page math counts from wherever
        // the view sits now.
        startX = 0;
        startY = 0;
        offsetX = 0;
        offsetY = 0;
    }

    public int getPageCount() {
        if (mRecyclerView == null) {
            return 0;
        }

        if (mOrientation == ORIENTATION.NULL) {
            return 0;
        }
        // Integer division of total range by visible extent: range 3000 and extent 1000 give 3,
        // range 2500 gives 2. A vertical manager whose extent is 0 falls through to the horizontal
        // values.
        if (mOrientation == ORIENTATION.VERTICAL && mRecyclerView.computeVerticalScrollExtent() != 0) {
            return mRecyclerView.computeVerticalScrollRange() / mRecyclerView.computeVerticalScrollExtent();
        }
        return mRecyclerView.computeHorizontalScrollExtent() == 0 ?
                0 : (mRecyclerView.computeHorizontalScrollRange() / mRecyclerView.computeHorizontalScrollExtent());
    }

    /**
     * 滑动到指定下标　位置
     */
    public void scrollToPosition(int position) {
        // position is a page index, not an adapter position. A zero-velocity fling builds the
        // animator, snapping to the start page, before it is retargeted below.
        if (mAnimator == null) {
            mOnFlingListener.onFling(0, 0);
        }

        if (mAnimator != null) {
            int oldPosition = 0;
            if (mOrientation == ORIENTATION.VERTICAL) {
                oldPosition = offsetY;
            } else {
                oldPosition = offsetX;
            }

            // Target offset is page times view size, e.g. width 1080 and position 2 give 2160;
            // nothing is started when the offset is already there.
            int newPosition = mOrientation == ORIENTATION.VERTICAL ?
                    mRecyclerView.getHeight() * position :
                    mRecyclerView.getWidth() * position;
            if (oldPosition != newPosition) {
                mAnimator.setIntValues(oldPosition, newPosition);
                mAnimator.start();
            }
        }
    }

    /**
     * Observes touches without consuming them; returning false leaves scrolling and flinging to
     * the RecyclerView.
     */
    public class MyOnTouchListener implements View.OnTouchListener {
        //记录位置
        private float startX2 = 0.0f;
        private float startY2 = 0.0f;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // On the first event of a gesture the shared scroll sums become the start offsets, so
            // the drag distance can be measured when scrolling stops.
            if (firstTouch) {
                firstTouch = false;
                startY = offsetY;
                startX = offsetX;

                //记录位置
                startX2 = event.getX();
                startY2 = event.getY();
            }

            if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                firstTouch = true;
                LogUtils.e("startX2"+startX2+"  =---- "+event.getX());
                // Only x is compared, whatever the orientation.
                if (startX2>= event.getX()){
                    status=true;
                    LogUtils.e("开始右滑");
                }else {
                    status=false;
                    LogUtils.e("开始左滑");
                }

            }

            return false;
        }
    }

    //获取当前位置
    private int getPageIndex() {
        // Truncating division of the current offset by the page size: offsetX 1500 with width 1080
        // gives page 1. Returns 0 while either dimension is 0, which also avoids dividing by zero
        // before layout.
        int index = 0;
        if (mRecyclerView.getHeight() == 0
                || mRecyclerView.getWidth() == 0) {
            return index;
        }

        if (mOrientation == ORIENTATION.VERTICAL) {
            index = offsetY / mRecyclerView.getHeight();
        } else {
            index = offsetX / mRecyclerView.getWidth();
        }
        return index;
    }

    /**
     * Same division as getPageIndex, but on the offsets saved when the gesture began.
     */
    private int getStartPageIndex() {
        int index = 0;
        if (mRecyclerView.getHeight() == 0
                || mRecyclerView.getWidth() == 0) {
            return index;
        }

        if (mOrientation == ORIENTATION.VERTICAL) {
            index = startY / mRecyclerView.getHeight();
        } else {
            index = startX / mRecyclerView.getWidth();
        }
        return index;
    }

    public class MyOnFlingListener extends RecyclerView.OnFlingListener {

        @Override
        public boolean onFling(int velocityX, int velocityY) {
            // Returning false lets RecyclerView run its normal fling when the manager cannot
            // scroll.
            if (mOrientation == ORIENTATION.NULL) {
                return false;
            }

            // Only the sign of the velocity matters: the target is the start page plus one, minus
            // one or unchanged, e.g. startX 1080, width 1080 and velocityX 3500 give page 2 at
            // offset 2160.
            int newPosition = getStartPageIndex();
            LogUtils.e("p开始滚动页面：" + newPosition+ "velocityX "+  velocityX+"  velocityY"+velocityY);

            int oldPosition = 0;
            int newPosition2 = newPosition;
            if (mOrientation == ORIENTATION.VERTICAL) {
                oldPosition = offsetY;
                newPosition2 += (velocityY < 0 ? -1 : velocityY > 0 ? 1 : 0);
                newPosition = newPosition2 * mRecyclerView.getHeight();
            } else {
                oldPosition = offsetX;
                newPosition2 += (velocityX < 0 ? -1 : velocityX > 0 ? 1 : 0);
                newPosition = newPosition2 * mRecyclerView.getWidth();
            }

            // Clamped to the first page when a backward fling starts on page 0.
            if (newPosition < 0) {
                newPosition = 0;
            }

            if (mAnimator == null){
                mAnimator = new ValueAnimator();
                // ofInt is a static factory, so the animator it returns replaces the one built on
                // the line above.
                mAnimator = mAnimator.ofInt(oldPosition, newPosition);
                mAnimator.setDuration(300);
                mAnimator.addUpdateListener(animation -> {
                    // Scrolls by the gap between the animated value and the tracked offset;
                    // onScrolled adds that gap back, keeping the offset equal to the animated
                    // value.
                    int newValue = (int) animation.getAnimatedValue();
                    if (mOrientation == ORIENTATION.VERTICAL) {
                        int dy = newValue - offsetY;
                        mRecyclerView.scrollBy(0, dy);
                    } else {
                        int dx = newValue - offsetX;
                        mRecyclerView.scrollBy(dx, 0);
                    }
                });

                mAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (mOnPageChangeListener != null) {
                            // When UiUtils.doubleClick3(1200) returns true, only the callback is
                            // skipped.
                            if (!UiUtils.doubleClick3(1200)) {
                                mOnPageChangeListener.onPageChange(getPageIndex(),status);
                            }
                        }
                        // Resetting the start offsets makes the settled page the base for the next
                        // gesture.
                        mRecyclerView.stopScroll();
                        startY = offsetY;
                        startX = offsetX;
                    }
                });
            } else {
                // cancel() on a running animator also runs onAnimationEnd, which fires the page
                // callback and moves the start offsets; this fling's target was already computed
                // above.
                mAnimator.cancel();
                mAnimator.setIntValues(oldPosition, newPosition);
            }

            mAnimator.start();
            // Returning true consumes the fling so RecyclerView does not add its own.
            return true;
        }
    }

    //注册页面变化监听器
    public void setOnPageChangeListener(onPageChangeListener listener) {
        this.mOnPageChangeListener = listener;
    }

    public class MyOnScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            offsetY += dy;
            offsetX += dx;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // When scrolling stops, a drag of more than half a page becomes a ±1000 fling toward
            // the neighbouring page and anything shorter a zero fling back to the start page; e.g.
            // width 1080 and a 600 px drag gives 1000.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && mOrientation != ORIENTATION.NULL) {
                //自己计算当前位置，一般有误差，需要修正
                int newPositionX = 0;
                int newPositionY = 0;
                if (mOrientation == ORIENTATION.VERTICAL) {
                    boolean newPosition = Math.abs(offsetY - startY) > recyclerView.getHeight() / 2;
                    newPositionY = newPosition ? (offsetY - startY >= 0 ? 1000 : -1000) : 0;
                } else {
                    boolean newPosition = Math.abs(offsetX - startX) > recyclerView.getWidth() / 2;
                    newPositionX = newPosition ? (offsetX - startX >= 0 ? 1000 : -1000) : 0;
                }
                mOnFlingListener.onFling(newPositionX, newPositionY);

            }

        }
    }

    enum ORIENTATION {
        /**
         * NULL means the manager scrolls neither way, which turns paging off.
         */
        HORIZONTAL, VERTICAL, NULL;
    }

    /**
     * index comes from getPageIndex after a snap ends, status from the touch listener.
     */
    public interface onPageChangeListener {
        //返回当前页面index
        void onPageChange(int index,boolean status);

    }
}
