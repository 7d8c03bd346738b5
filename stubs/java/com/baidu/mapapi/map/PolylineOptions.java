/* Stand-in for the Baidu map SDK (not served): the options of a polyline (a track). */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points = new ArrayList<>();
    private int width = 5;
    private int color;
    private List<Integer> textureIndex;
    private List<BitmapDescriptor> customTextureList;

    public PolylineOptions points(List<LatLng> points) {
        if (points == null || points.size() < 2) {
            throw new IllegalArgumentException("points count can not less than 2");
        }
        this.points = new ArrayList<>(points);
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions textureIndex(List<Integer> indexList) {
        textureIndex = indexList;
        return this;
    }

    public PolylineOptions customTextureList(List<BitmapDescriptor> textureList) {
        customTextureList = textureList;
        return this;
    }
}
