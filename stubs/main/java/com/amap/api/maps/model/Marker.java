// Stand-in for AMap's com.amap.api.maps.model.Marker: a marker kept by the stand-in AMap.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Marker {
    private final AMap map;
    private final MarkerOptions options;
    private BitmapDescriptor icon;
    private boolean draggable;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public LatLng getPosition() { return options.position; }

    /**
     * Only stored here and never drawn, whereas AMap redraws the marker with the new icon.
     */
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }

    public void setDraggable(boolean draggable) { this.draggable = draggable; }

    public void remove() { map.getOverlays().remove(this); }
}
