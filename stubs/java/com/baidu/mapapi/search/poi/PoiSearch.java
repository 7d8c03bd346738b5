/*
 * Stand-in for the Baidu POI search (not served; a remote service). It answers from the
 * location setting that LocationClient reads ("baidu.location"): a non-empty keyword finds one
 * place of that name at the set point, in the city asked for (or the set city). Without the
 * setting nothing is found. Results are posted to the main looper.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (listener == null || option == null) {
            return false;
        }
        BDLocation here = LocationClient.getConfiguredLocation();
        PoiResult result;
        if (here == null || option.keyword == null || option.keyword.isEmpty()) {
            result = new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, Collections.emptyList());
        } else {
            String city = option.city == null || option.city.isEmpty() ? here.getAddress().city : option.city;
            List<PoiInfo> found = new ArrayList<>();
            found.add(new PoiInfo(option.keyword, city, here.getAddrStr(),
                    new LatLng(here.getLatitude(), here.getLongitude())));
            result = new PoiResult(SearchResult.ERRORNO.NO_ERROR, found);
        }
        OnGetPoiSearchResultListener l = listener;
        handler.post(() -> l.onGetPoiResult(result));
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
