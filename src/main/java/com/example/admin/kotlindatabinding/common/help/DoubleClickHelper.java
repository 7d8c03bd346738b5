/*
 * Decides whether two calls came within 1.5 s of each other, using one static timestamp that every
 * caller shares.
 */
package com.example.admin.kotlindatabinding.common.help;

import android.os.SystemClock;

/**
 * 双击判断（如：再按一次退出）
 */
public final class DoubleClickHelper {

    /**
     * 两次点击的间隔，毫秒
     */
    private static final long DOUBLE_CLICK_TIME = 1500;

    private static long sLastClickTime;

    private DoubleClickHelper() {}

    /**
     * 距上次调用在 DOUBLE_CLICK_TIME 内时为 true
     */
    public static boolean isOnDoubleClick() {
        long now = SystemClock.uptimeMillis();
        // uptimeMillis does not change when the wall clock is set, so the interval test stays
        // monotonic.
        boolean doubleClick = sLastClickTime != 0 && now - sLastClickTime < DOUBLE_CLICK_TIME;
        // After a hit the timestamp resets to 0, so a third quick call counts as a first call
        // again. Example: calls at 0, 1000 and 2000 ms return false, true and false.
        sLastClickTime = doubleClick ? 0 : now;
        return doubleClick;
    }
}
