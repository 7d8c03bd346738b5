/*
 * Stand-in for the AMap location client (com.amap.api:location; not served, the location is a
 * device's). It reports the location that the system property "amap.location" gives, as
 * "lat,lng[,city[,address]]" (as the Baidu stand-in's "baidu.location"), read at each
 * startLocation() and posted to the main looper. Without the property it reports error 12
 * (no location permission or service), as the SDK does on a device without a fix.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "amap.location";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (!started || listener == null) {
                return;
            }
            listener.onLocationChanged(configuredLocation());
            if (option.isOnceLocation()) {
                started = false;
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    /** The location the setting gives, or a location with error 12 when none is set. */
    public static AMapLocation configuredLocation() {
        AMapLocation location = new AMapLocation("");
        String value = System.getProperty(LOCATION_PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            location.setErrorCode(12);
            location.setErrorInfo("no location");
            return location;
        }
        String[] parts = value.split(",", 4);
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        String city = parts.length > 2 ? parts[2].trim() : "";
        String street = parts.length > 3 ? parts[3].trim() : "";
        location.setCity(city);
        location.setPoiName(street);
        location.setAddress(city + street);
        return location;
    }
}
