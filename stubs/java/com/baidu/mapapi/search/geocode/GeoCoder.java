/*
 * Stand-in for the Baidu geocoder (not served; geocoding is a remote service). It answers from
 * the location setting that LocationClient reads ("baidu.location"): any address geocodes to
 * that point, any point reverse geocodes to its city and address. Without the setting nothing is
 * found. Results are posted to the main looper.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        if (listener == null || option == null) {
            return false;
        }
        BDLocation here = LocationClient.getConfiguredLocation();
        GeoCodeResult result = here == null || option.address == null || option.address.isEmpty()
                ? new GeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, option.address)
                : new GeoCodeResult(SearchResult.ERRORNO.NO_ERROR,
                        new LatLng(here.getLatitude(), here.getLongitude()), option.address);
        OnGetGeoCoderResultListener l = listener;
        handler.post(() -> l.onGetGeoCodeResult(result));
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (listener == null || option == null || option.location == null) {
            return false;
        }
        BDLocation here = LocationClient.getConfiguredLocation();
        ReverseGeoCodeResult result = here == null
                ? new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, option.location, "", "")
                : new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, option.location,
                        here.getAddress().city, here.getAddrStr());
        OnGetGeoCoderResultListener l = listener;
        handler.post(() -> l.onGetReverseGeoCodeResult(result));
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
