/* Stand-in for GrowingIO's sdk.utils.LogUtil (com.growingio.android:vds-android-agent, not served): its log calls go to android.util.Log. */
package com.growingio.android.sdk.utils;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
