/*
 * Stand-in for Umeng's oppo push channel (not served). The vendor's push service is a device
 * service that does not exist here: register does nothing.
 */
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
