/*
 * Stand-in for Umeng's huawei push channel (not served). The vendor's push service is a device
 * service that does not exist here: register does nothing.
 */
package org.android.agoo.huawei;

import android.content.Context;

public class HuaWeiRegister {
    public static void register(Context context) {
    }
}
