/*
 * Stand-in for Umeng's vivo push channel (not served). The vendor's push service is a device
 * service that does not exist here: register does nothing.
 */
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
