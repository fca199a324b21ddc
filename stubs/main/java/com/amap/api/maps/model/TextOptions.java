// Stand-in for AMap's com.amap.api.maps.model.TextOptions.
package com.amap.api.maps.model;

public final class TextOptions {
    String text;
    int fontColor, fontSize;
    LatLng position;

    public TextOptions text(String text) { this.text = text; return this; }

    public TextOptions fontColor(int color) { this.fontColor = color; return this; }

    public TextOptions fontSize(int size) { this.fontSize = size; return this; }

    public TextOptions position(LatLng position) { this.position = position; return this; }
}
