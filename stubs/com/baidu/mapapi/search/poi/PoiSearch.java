/*
 * Stand-in for the Baidu Search SDK's PoiSearch (not served). There is no place database: a search answers from the
 * keyword it gets. A keyword "lat,lng" is the place at those coordinates; any other keyword is taken as the name of a
 * place at the current stand-in position (LocationClient.getStandInPosition()), its address being the city and the
 * keyword. Without a position, or for an empty keyword or a later page, nothing is found. Results arrive on the main thread.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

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
        if (option == null) {
            return false;
        }
        final PoiResult result = new PoiResult();
        String keyword = option.keyword == null ? "" : option.keyword.trim();
        String city = option.city == null ? "" : option.city;
        LatLng location = parseLatLng(keyword);
        if (location == null) {
            location = LocationClient.getStandInPosition();
        }
        if (keyword.isEmpty() || location == null || option.pageNum > 0 || option.pageCapacity <= 0) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            PoiInfo poi = new PoiInfo();
            poi.name = keyword;
            poi.address = city + keyword;
            poi.location = location;
            result.allPoi.add(poi);
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private static LatLng parseLatLng(String keyword) {
        String[] parts = keyword.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new LatLng(lat, lng) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
