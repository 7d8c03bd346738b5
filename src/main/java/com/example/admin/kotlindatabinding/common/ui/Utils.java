/*
 * Two separate helpers: one trims numeric strings for display, and one turns any drawable resource
 * into a Bitmap.
 */
package com.example.admin.kotlindatabinding.common.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * 数字显示与资源图片
 */
public class Utils {

    /**
     * 去掉小数点后多余的 0（如 "8.50" 为 "8.5"，"8.0" 为 "8"）；null 为 ""
     */
    public static String checkPoint(String number) {
        if (number == null) return "";
        String text = number.trim();
        // Without a decimal point, trailing zeros are part of the value, so "800" stays "800".
        if (text.indexOf('.') < 0) return text;
        text = text.replaceAll("0+$", "");
        // Removes a point left bare by the zero strip; for example, "8.00" becomes "8." and then
        // "8".
        if (text.endsWith(".")) text = text.substring(0, text.length() - 1);
        return text;
    }

    /**
     * 资源图片（位图或矢量/形状）转 Bitmap
     */
    public static Bitmap getBitmap(Context context, @DrawableRes int resId) {
        // decodeResource returns null for vector and shape drawables, so those go on to be drawn
        // onto a canvas.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap != null) return bitmap;
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        // Shapes with no intrinsic size report -1, so 1 px is used. A null drawable gives a blank
        // 1×1 bitmap.
        int w = drawable == null || drawable.getIntrinsicWidth() <= 0 ? 1 : drawable.getIntrinsicWidth();
        int h = drawable == null || drawable.getIntrinsicHeight() <= 0 ? 1 : drawable.getIntrinsicHeight();
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (drawable != null) {
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
        }
        return bitmap;
    }
}
