// Stand-in for AMap's com.amap.api.maps.model.MyLocationStyle: the look of the location dot,
// which the stand-in map does not draw.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATE = 1;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) { return this; }

    public MyLocationStyle strokeColor(int color) { return this; }

    public MyLocationStyle strokeWidth(float width) { return this; }

    public MyLocationStyle radiusFillColor(int color) { return this; }

    public MyLocationStyle myLocationType(int type) { return this; }
}
