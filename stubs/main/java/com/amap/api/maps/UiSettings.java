// Stand-in for AMap's com.amap.api.maps.UiSettings: the stand-in map has no controls or gestures.
package com.amap.api.maps;

public class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {}

    public void setAllGesturesEnabled(boolean enabled) {}
}
