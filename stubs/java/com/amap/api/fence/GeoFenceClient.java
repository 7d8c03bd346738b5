/*
 * Stand-in for the AMap geofence client (com.amap.api:location; not served). It keeps the action,
 * listener and trigger flags it is given; no fence is added, so none is ever entered or left.
 */
package com.amap.api.fence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class GeoFenceClient {
    public static final int GEOFENCE_IN = 1;
    public static final int GEOFENCE_OUT = 2;
    public static final int GEOFENCE_STAYED = 4;

    private final Context context;
    private final List<GeoFence> fences = new ArrayList<>();
    private GeoFenceListener listener;
    private int activateAction = GEOFENCE_IN;

    public GeoFenceClient(Context context) {
        this.context = context;
    }

    public PendingIntent createPendingIntent(String action) {
        return PendingIntent.getBroadcast(context, 0, new Intent(action), PendingIntent.FLAG_IMMUTABLE);
    }

    public void setGeoFenceListener(GeoFenceListener listener) {
        this.listener = listener;
    }

    public int getActivateAction() {
        return activateAction;
    }

    public void setActivateAction(int action) {
        activateAction = action;
    }

    public List<GeoFence> getAllGeoFence() {
        return fences;
    }

    public void removeGeoFence() {
        fences.clear();
    }
}
