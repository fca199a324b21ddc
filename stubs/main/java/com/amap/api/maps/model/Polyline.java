// Stand-in for AMap's com.amap.api.maps.model.Polyline: a line kept by the stand-in AMap.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Polyline {
    private final AMap map;
    final PolylineOptions options;

    public Polyline(AMap map, PolylineOptions options) {
        this.map = map;
        this.options = options;
    }

    public void remove() { map.getOverlays().remove(this); }
}
