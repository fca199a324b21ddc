// Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptor: the image resource of an icon.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) { this.resId = resId; }
}
