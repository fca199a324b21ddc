// Stand-in for AMap's com.amap.api.maps.AMapUtils: distance and area on the earth's surface, taken
// as a sphere of the mean earth radius.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class AMapUtils {
    private static final double R = 6371008.8;

    /** Great-circle distance in metres (haversine). */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude), dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return (float) (2 * R * Math.asin(Math.min(1, Math.sqrt(h))));
    }

    /** Area in square metres of the polygon through the points in order, on the sphere. */
    public static float calculateArea(List<LatLng> points) {
        if (points == null || points.size() < 3) return 0;
        double sum = 0;
        for (int i = 0; i < points.size(); i++) {
            LatLng p = points.get(i), q = points.get((i + 1) % points.size());
            sum += Math.toRadians(q.longitude - p.longitude)
                    * (2 + Math.sin(Math.toRadians(p.latitude)) + Math.sin(Math.toRadians(q.latitude)));
        }
        return (float) Math.abs(sum * R * R / 2);
    }
}
