/*
 * Gives an activity's status bar a background colour taken from a colour resource and switches the
 * bar's icons between dark and light.
 */
package com.example.admin.kotlindatabinding.common.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * 状态栏颜色与字体模式
 */
public class StatusBarUtil {

    /**
     * @param bDark          true: 深色字体（浅色背景）
     * @param statusBarColor 状态栏背景颜色资源
     */
    public static void setStatusBarMode(Activity activity, boolean bDark, @ColorRes int statusBarColor) {
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only when the window draws the system bar backgrounds and
        // its status bar is not translucent, so both flags are set first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, statusBarColor));
        View decor = window.getDecorView();
        // Starts from the current flags and toggles only the light-status-bar bit, so the other UI
        // flags are kept.
        int flags = decor.getSystemUiVisibility();
        if (bDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
