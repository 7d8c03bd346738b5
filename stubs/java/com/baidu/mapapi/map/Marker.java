/* Stand-in for the Baidu map SDK (not served): a marker on the map. */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    Marker(MarkerOptions options) {
        super(options);
    }

    public LatLng getPosition() {
        return ((MarkerOptions) getOptions()).getPosition();
    }

    public Bundle getExtraInfo() {
        return ((MarkerOptions) getOptions()).getExtraInfo();
    }
}
