/* Stand-in for the Baidu geofence client (not served): the callers only create it. */
package com.baidu.geofence;

import android.content.Context;

public class GeoFenceClient {
    public GeoFenceClient(Context context) {
    }
}
