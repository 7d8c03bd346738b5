/*
 * Stand-in for Umeng's honor push channel (not served). The vendor's push service is a device
 * service that does not exist here: register does nothing.
 */
package org.android.agoo.honor;

import android.content.Context;

public class HonorRegister {
    public static void register(Context context) {
    }
}
