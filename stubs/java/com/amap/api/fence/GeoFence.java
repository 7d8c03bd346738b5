/* Stand-in for an AMap geofence (com.amap.api:location): its ids. */
package com.amap.api.fence;

public class GeoFence {
    private String fenceId;
    private String customId;

    public String getFenceId() {
        return fenceId;
    }

    public String getCustomId() {
        return customId;
    }
}
