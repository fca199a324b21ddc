/*
 * Creates the map view and asks for fine and coarse location. Only when both are granted does
 * initMap wire up taps, first-fix centring and satellite display. Markers, lines and labels sit in
 * three parallel lists: with n markers there are n-1 lines and n-1 labels, and line i and label i
 * end at marker i+1. clear keeps those counts by removing the newest line and label together with
 * the newest marker. The lifecycle overrides forward each activity callback to the MapView, which
 * needs them.
 */
package com.obbetia.cwagent.view;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;

/**
 * Map screen for measuring distances: each tap adds a point, joined to the one before by a red
 * line labelled with its length in metres. Undo takes back the last point, clear removes them all.
 */
public class GetDistanceActivity extends ComponentActivity {

    private MapView mapView;
    private AMap aMap;
    /**
     * Set by the first location fix, so later fixes no longer move the camera while the user pans.
     */
    private boolean mCentred;
    /**
     * Grows by one on each tap; the line and label lists stay one shorter once there is at least
     * one marker.
     */
    ArrayList<Marker> mMarkerList = new ArrayList<>();
    ArrayList<Polyline> mLineList = new ArrayList<>();
    ArrayList<Text> mTextList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.getdistance_activity);
        mapView = findViewById(R.id.map);
        // The MapView must get its own onCreate with the saved state before getMap is called on
        // the next line.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        aMap = mapView.getMap();
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        initMap();
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        // If permission is refused, only a toast is shown; the map stays visible
                        // but taps add no points, because initMap never runs.
                        ToastUtils.showToast("拒绝权限将无法进行后续操作");
                    }
                });
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // Tells the location SDK that privacy terms were shown and accepted, before my-location is
        // switched on further down.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        aMap.setOnMapClickListener(this::addPoint);
        // The first fix centres the map at zoom 18.
        aMap.setOnMyLocationChangeListener(location -> {
            if (mCentred) {
                return;
            }
            mCentred = true;
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), 18f, 0, 0)));
        });
        // The change listener is set before location is enabled, so the very first fix is caught
        // and centres the map.
        aMap.setMyLocationEnabled(true);// 显示定位蓝点
        aMap.setMapType(AMap.MAP_TYPE_SATELLITE);//卫星地图
    }

    private void addPoint(LatLng latLng) {
        // Titles count from 1 using the size before the add, e.g. the third tap gives 标记点3.
        Marker marker = aMap.addMarker(new MarkerOptions().position(latLng).title("标记点" + (mMarkerList.size() + 1)).snippet(""));
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.poi_marker_1));
        mMarkerList.add(marker);
        if (mMarkerList.size() > 1) {
            // The new marker is already appended, so the previous point sits second from the end.
            LatLng last = mMarkerList.get(mMarkerList.size() - 2).getPosition();
            mLineList.add(aMap.addPolyline(new PolylineOptions().add(last, latLng).geodesic(true).color(Color.RED)));
            // Straight-line distance in metres as a float, shown unrounded, e.g. 12.345678m.
            float dis = AMapUtils.calculateLineDistance(last, latLng);
            Text text = aMap.addText(new TextOptions().text(dis + "m").fontColor(Color.RED).fontSize(60).position(latLng));
            // Colour 0 is fully transparent, so only the red text shows.
            text.setBackgroundColor(0);
            mTextList.add(text);
        }
    }

    //撤销
    public void clear(View view) {
        // With a single marker there is no line or label yet, so only the marker is taken away.
        if (mMarkerList.size() > 1) {
            mLineList.remove(mLineList.size() - 1).remove();
            mTextList.remove(mTextList.size() - 1).remove();
        }
        // On an empty list nothing happens, so extra undo taps are harmless.
        if (mMarkerList.size() > 0) {
            mMarkerList.remove(mMarkerList.size() - 1).remove();
        }
    }

    //清除
    public void clearAll(View view) {
        // Each pass removes exactly one marker, so n markers take n passes.
        while (mMarkerList.size() > 0) {
            clear(view);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing and resuming the MapView along with the activity keeps its rendering in step.
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView stores its own state in the same bundle that onCreate later passes back to
        // it.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map's resources once the activity is destroyed.
        mapView.onDestroy();
    }
}
