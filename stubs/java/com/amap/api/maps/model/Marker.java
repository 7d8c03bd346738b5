/* Stand-in for an AMap marker (com.amap.api:3dmap): kept in its map's list until removed. */
package com.amap.api.maps.model;

import java.util.List;

public class Marker {
    private final List<Marker> owner;
    private LatLng position;
    private BitmapDescriptor icon;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.owner = owner;
        this.position = options.position;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    /**
     * Only drops the marker from the list it was built with; in the SDK, remove also takes it off
     * the drawn map.
     */
    public void remove() {
        owner.remove(this);
    }
}
