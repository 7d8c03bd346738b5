/*
 * Static helpers that switch a view between dimmed to 35% opacity, disabled and unclickable, and
 * fully opaque, enabled and clickable. setViewAlpha picks one from a flag.
 */
package com.example.admin.kotlindatabinding.common.view;

import android.view.View;

public class ViewCancelClick {
    public static void CancelView(View view) {
        view.setAlpha(0.35f);
        view.setEnabled(false);
        view.setClickable(false);
    }

    public static void AddView(View view) {
        view.setAlpha(1f);
        view.setEnabled(true);
        view.setClickable(true);
    }

    public static void setViewAlpha(View view, Boolean isCheck) {
        if(!isCheck) CancelView(view);
        else AddView(view);
    }
}
