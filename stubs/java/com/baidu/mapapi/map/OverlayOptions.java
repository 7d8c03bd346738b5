/* Stand-in for the Baidu map SDK (not served): what the map makes an overlay from. */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    Overlay createOverlay() {
        return new Overlay(this);
    }
}
