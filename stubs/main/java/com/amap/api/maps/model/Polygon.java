// Stand-in for AMap's com.amap.api.maps.model.Polygon: a polygon kept by the stand-in AMap.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Polygon {
    private final AMap map;
    final PolygonOptions options;

    public Polygon(AMap map, PolygonOptions options) {
        this.map = map;
        this.options = options;
    }

    public void remove() { map.getOverlays().remove(this); }
}
