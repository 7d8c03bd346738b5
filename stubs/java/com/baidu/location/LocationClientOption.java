/* Stand-in for the Baidu location SDK (not served): the options of a location client. */
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private String coorType = "gcj02";
    private String addrType = "noaddr";
    private int scanSpan;
    private boolean openGps;
    private boolean needAddress;
    private boolean needAltitude;
    private boolean needLocationDescribe;
    private boolean needLocationPoiList;
    private boolean needDeviceDirect;
    private boolean ignoreKillProcess = true;
    private boolean ignoreCacheException = true;
    private boolean enableSimulateGps;
    private boolean disableCache;

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getAddrType() {
        return addrType;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
        needAddress = "all".equals(addrType);
    }

    public int getScanSpan() {
        return scanSpan;
    }

    /**
     * Kept only; the LocationClient here reports on start() and requestLocation(), never per span,
     * whereas the library repeats every scanSpan of at least 1000 ms.
     */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public boolean isOpenGps() {
        return openGps;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(boolean need) {
        needAddress = need;
    }

    /**
     * Sets only needAddress, leaving getAddrType as it was; the library's setter also sets the
     * address type to "all" or "noaddr".
     */
    public void setIsNeedAddress(boolean need) {
        needAddress = need;
    }

    public boolean isNeedAltitude() {
        return needAltitude;
    }

    public void setNeedAltitude(boolean need) {
        needAltitude = need;
    }

    public void setIsNeedAltitude(boolean need) {
        needAltitude = need;
    }

    public boolean isNeedLocationDescribe() {
        return needLocationDescribe;
    }

    public void setNeedLocationDescribe(boolean need) {
        needLocationDescribe = need;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        needLocationDescribe = need;
    }

    public boolean isNeedLocationPoiList() {
        return needLocationPoiList;
    }

    public void setNeedLocationPoiList(boolean need) {
        needLocationPoiList = need;
    }

    public void setIsNeedLocationPoiList(boolean need) {
        needLocationPoiList = need;
    }

    public void setNeedDeviceDirect(boolean need) {
        needDeviceDirect = need;
    }

    public void setIgnoreKillProcess(boolean ignore) {
        ignoreKillProcess = ignore;
    }

    public void SetIgnoreCacheException(boolean ignore) {
        ignoreCacheException = ignore;
    }

    public void setEnableSimulateGps(boolean enable) {
        enableSimulateGps = enable;
    }

    public void disableCache(boolean disable) {
        disableCache = disable;
    }
}
