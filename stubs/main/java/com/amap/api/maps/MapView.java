// Stand-in for AMap's com.amap.api.maps.MapView. The real map draws through native code; this is a
// plain view showing its background placeholder, handing taps on to AMap's OnMapClickListener as
// LatLng by a linear projection around the camera's centre.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) { super(context); }

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void onCreate(Bundle savedInstanceState) {}
    public void onResume() {}
    public void onPause() {}
    public void onSaveInstanceState(Bundle outState) {}
    public void onDestroy() {}

    public AMap getMap() {
        if (map == null) map = new AMap(this);
        return map;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && map != null && map.clickListener != null) {
            map.clickListener.onMapClick(fromScreen(event.getX(), event.getY()));
        }
        return true;
    }

    /** Metres per pixel as on 256-pixel web-map tiles at the camera's zoom. */
    LatLng fromScreen(float x, float y) {
        LatLng c = map.centre;
        double cos = Math.cos(Math.toRadians(c.latitude));
        double metresPerPx = 156543.034 * cos / Math.pow(2, map.zoom);
        double dy = (getHeight() / 2f - y) * metresPerPx, dx = (x - getWidth() / 2f) * metresPerPx;
        return new LatLng(c.latitude + dy / 111320.0, c.longitude + dx / (111320.0 * cos));
    }
}
