// Stand-in for AMap's com.amap.api.maps.AMap: keeps the camera and what the app adds to the map
// (markers, lines, texts, polygons) until it is removed; nothing is drawn. The location layer
// reports the stand-in's location (see com.amap.api.StandInData).
package com.amap.api.maps;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.StandInData;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMapClickListener { void onMapClick(LatLng latLng); }

    public interface OnMyLocationChangeListener { void onMyLocationChange(Location location); }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Object> overlays = new ArrayList<>();
    private OnMyLocationChangeListener locationListener;
    private float maxZoom = 20f;
    OnMapClickListener clickListener;
    LatLng centre;
    float zoom = 17f;

    AMap(MapView view) {
        this.view = view;
        Location l = StandInData.defaultLocation();
        centre = new LatLng(l.getLatitude(), l.getLongitude());
    }

    public UiSettings getUiSettings() { return uiSettings; }

    /**
     * Ignored here; AMap's setMapType switches between normal and satellite tiles.
     */
    public void setMapType(int type) { }

    public void setMaxZoomLevel(float zoom) { maxZoom = zoom; }

    public void setOnMapClickListener(OnMapClickListener listener) { clickListener = listener; }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) { locationListener = listener; }

    /**
     * Ignored in this stub; in AMap the style sets the location marker's appearance and its
     * locating mode.
     */
    public void setMyLocationStyle(MyLocationStyle style) {}

    /** Enabling the location layer locates once: the camera moves there and the listener hears of it. */
    public void setMyLocationEnabled(boolean enabled) {
        // Disabling does nothing here, whereas AMap's setMyLocationEnabled(false) hides the
        // location layer and stops locating.
        if (!enabled) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            Location l = new Location(StandInData.location(view.getContext()));
            Bundle extras = new Bundle();
            extras.putInt("errorCode", 0);
            extras.putString("errorInfo", "success");
            extras.putInt("locationType", 1);
            l.setExtras(extras);
            centre = new LatLng(l.getLatitude(), l.getLongitude());
            if (locationListener != null) locationListener.onMyLocationChange(l);
        });
    }

    public void moveCamera(CameraUpdate update) {
        centre = update.position.target;
        zoom = Math.min(update.position.zoom, maxZoom);
    }

    public Marker addMarker(MarkerOptions options) { return add(new Marker(this, options)); }

    public Polyline addPolyline(PolylineOptions options) { return add(new Polyline(this, options)); }

    public Text addText(TextOptions options) { return add(new Text(this, options)); }

    public Polygon addPolygon(PolygonOptions options) { return add(new Polygon(this, options)); }

    /** Stand-in only: what is on the map now, in the order it was added. */
    public List<Object> getOverlays() { return overlays; }

    private <T> T add(T overlay) {
        overlays.add(overlay);
        return overlay;
    }
}
