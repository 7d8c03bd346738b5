/*
 * Stand-in for Umeng's mezu push channel (not served). The vendor's push service is a device
 * service that does not exist here: register does nothing.
 */
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
