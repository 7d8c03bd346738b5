/* Stand-in for the Baidu map SDK (not served): a thing put on the map; it keeps its options. */
package com.baidu.mapapi.map;

public class Overlay {
    private final OverlayOptions options;
    BaiduMap map;

    Overlay(OverlayOptions options) {
        this.options = options;
    }

    public OverlayOptions getOptions() {
        return options;
    }

    public boolean isRemoved() {
        return map == null;
    }

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }
}
