// Stand-in for AMap's com.amap.api.services.poisearch.PoiSearch. The real one asks AMap's servers;
// this one searches the stand-in's place list (com/amap/api/places.json): every place whose name,
// district, city or province holds the keyword, nearest first when the query has a centre.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.StandInData;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
    }

    public static class Query {
        final String keyword;
        LatLonPoint centre;

        /**
         * The category argument ctgr is ignored here, whereas AMap's Query uses it to limit
         * results to those POI types.
         */
        public Query(String query, String ctgr) { keyword = query == null ? "" : query.trim(); }

        public void setLocation(LatLonPoint point) { centre = point; }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) { this.query = query; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    /** Answers on the main thread with rCode 1000, AMap's success code. */
    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        JSONArray places = StandInData.data().optJSONArray("places");
        for (int i = 0; i < places.length(); i++) {
            JSONObject p = places.optJSONObject(i);
            String k = query.keyword;
            if (k.isEmpty() || !(p.optString("title").contains(k) || p.optString("adName").contains(k)
                    || p.optString("cityName").contains(k) || p.optString("provinceName").contains(k))) continue;
            PoiItem item = new PoiItem(p.optString("title"), p.optString("adName"), p.optString("provinceName"),
                    p.optString("cityName"), p.optString("provinceCode"), p.optString("adCode"),
                    new LatLonPoint(p.optDouble("latitude"), p.optDouble("longitude")));
            if (query.centre != null) {
                item.setDistance(Math.round(AMapUtils.calculateLineDistance(
                        new LatLng(query.centre.getLatitude(), query.centre.getLongitude()),
                        new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()))));
            }
            found.add(item);
        }
        // Every match comes back in one result, unlike AMap, which returns one page per call.
        if (query.centre != null) found.sort(Comparator.comparingInt(PoiItem::getDistance));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(new PoiResult(found), 1000);
        });
    }
}
