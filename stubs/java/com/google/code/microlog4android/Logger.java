/* Stand-in for microlog4android's Logger (not served): its log calls go to android.util.Log. */
package com.google.code.microlog4android;

import android.util.Log;

public class Logger {
    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public void trace(Object message) {
        Log.v(tag, String.valueOf(message));
    }
}
