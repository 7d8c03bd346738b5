/*
 * Stand-in for the Baidu location client (not served; the location is a device's). It reports
 * the location that the system property "baidu.location" gives, as "lat,lng[,city[,address]]"
 * (e.g. "36.670197,117.151612,济南市,经十路"), read at each report: once on start() and once per
 * requestLocation(), posted to the main looper. Without the property no fix is reported.
 * Coordinates are taken as they are, whatever the coordinate type.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String LOCATION_PROPERTY = "baidu.location";

    private static boolean agreePrivacy;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption locOption = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public static boolean isAgreePrivacy() {
        return agreePrivacy;
    }

    /** The location the setting gives, or null when none is set. */
    public static BDLocation getConfiguredLocation() {
        String value = System.getProperty(LOCATION_PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String[] parts = value.split(",", 4);
        BDLocation location = new BDLocation();
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        String city = parts.length > 2 ? parts[2].trim() : "";
        String street = parts.length > 3 ? parts[3].trim() : "";
        location.setAddr(new Address(city + street, "", city, "", ""));
        location.setAddrStr(city + street);
        location.setLocType(BDLocation.TypeGpsLocation);
        return location;
    }

    public static BDLocation getBDLocationInCoorType(BDLocation location, String coorType) {
        BDLocation copy = new BDLocation();
        copy.setLatitude(location.getLatitude());
        copy.setLongitude(location.getLongitude());
        copy.setRadius(location.getRadius());
        copy.setDirection(location.getDirection());
        copy.setLocType(location.getLocType());
        copy.setAddr(location.getAddress());
        copy.setAddrStr(location.getAddrStr());
        copy.setLocationDescribe(location.getLocationDescribe());
        return copy;
    }

    public LocationClientOption getLocOption() {
        return locOption;
    }

    public void setLocOption(LocationClientOption option) {
        locOption = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        report();
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public int requestLocation() {
        if (!started) {
            return 1;
        }
        report();
        return 0;
    }

    private void report() {
        handler.post(() -> {
            BDLocation location = getConfiguredLocation();
            if (!started || location == null) {
                return;
            }
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(location);
            }
        });
    }
}
