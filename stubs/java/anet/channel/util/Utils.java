/*
 * Stand-in for anet.channel.util.Utils of Umeng push's network layer (com.umeng.umsdk:push, which
 * also holds its own PushAgent, so its AAR is not used). Only the application context the push SDK
 * keeps: set when PushAgent starts.
 */
package anet.channel.util;

import android.content.Context;

public class Utils {
    public static Context context;
}
