/*
 * Auto-scrolls the list by 2 px on each axis about every 16 ms through a Runnable that posts
 * itself again. A touch down pauses it, and lifting or cancelling resumes it once start() has set
 * canRun. When the list can no longer scroll down and its layout manager is a CycleFlexManager,
 * the task reports an idle scroll state so that manager can jump back toward the middle.
 */
package com.example.admin.kotlindatabinding.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * 自动滚动的 RecyclerView，调用 start() 开始滚动，触摸时暂停，松开后继续。
 */
public class AutoPollRecyclerView extends RecyclerView {


    /**
     * 自动滚动的间隔（毫秒），约每秒60帧
     */
    private static final long TIME_AUTO_POLL = 16;
    AutoPollTask autoPollTask;
    private boolean running;//标示是否正在自动滚动
    private boolean canRun;//控制是否能启动自动滚动

    /**
     * 轮播的次数，默认 4
     */
    private int cycleNum = 4;

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }


    public void start() {
        // Clears any pending post first so two task chains never run at once and double the speed.
        if (running)
            stop();
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }


    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }


    static class AutoPollTask implements Runnable {

        /**
         * A weak reference keeps a queued post from holding the view alive; once the view is
         * collected, run() does nothing and the chain ends.
         */
        private final WeakReference<AutoPollRecyclerView> mReference;

        public AutoPollTask(AutoPollRecyclerView reference) {
            this.mReference = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = this.mReference.get();
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                recyclerView.scrollBy(2, 2);
                //滚动到底部时交由 CycleFlexManager 重置位置
                if (!recyclerView.canScrollVertically(5) && recyclerView.getLayoutManager() instanceof CycleFlexManager) {
                    recyclerView.getLayoutManager().onScrollStateChanged(0);
                }
                // The chain keeps going only while running and canRun are both true; stop() breaks
                // it by clearing running and removing the pending post.
                recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running)
                    stop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (canRun)
                    start();
                break;
        }
        // The event still goes to RecyclerView, so the user can drag the list while auto-scroll is
        // paused.
        return super.onTouchEvent(ev);
    }

    public int getCycleNum() {
        return cycleNum;
    }

    public void setCycleNum(int cycleNum) {
        this.cycleNum = cycleNum;
    }
}
