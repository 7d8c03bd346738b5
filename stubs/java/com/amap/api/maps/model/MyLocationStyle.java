/* Stand-in for AMap's location dot style (com.amap.api:3dmap). */
package com.amap.api.maps.model;

public class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATE = 1;

    private long interval = 1000;
    private int strokeColor;
    private int radiusFillColor;
    /**
     * Starts at LOCATION_TYPE_LOCATE; the library's default type is its rotating one,
     * LOCATION_TYPE_LOCATION_ROTATE.
     */
    private int myLocationType = LOCATION_TYPE_LOCATE;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }
}
