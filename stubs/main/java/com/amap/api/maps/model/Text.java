// Stand-in for AMap's com.amap.api.maps.model.Text: a label kept by the stand-in AMap.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Text {
    private final AMap map;
    private final TextOptions options;
    private int backgroundColor;

    public Text(AMap map, TextOptions options) {
        this.map = map;
        this.options = options;
    }

    public String getText() { return options.text; }

    public void setBackgroundColor(int color) { backgroundColor = color; }

    public void remove() { map.getOverlays().remove(this); }
}
