/*
 * Map screen where the user marks buildings as polygons and routes as line segments on an AMap
 * view, with measured area and segment lengths drawn as text. Startup runs a fixed chain: location
 * permission, then a GPS check that may detour through system settings, then initMap, which wires
 * map taps and the location style. Each shape is an AddMapObjectBean appended to mAllMapObjectList
 * by toArea or toLine; taps always add to the last entry, save closes it, and clear undoes one
 * step on it. drawType gates taps and is reset to 0 by save.
 */
package com.obbetia.cwagent.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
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
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.bean.AddMapObjectBean;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;

public class GetAreaActivity extends ComponentActivity {

    private MapView mapView;
    private AMap aMap;
    /**
     * Outline and fill colours for the accuracy circle around the location dot, used in
     * setupLocationStyle.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    private Button btLine;
    private Button btArea;
    private Button btSave;
    private Button btModel;
    /**
     * drawType is compared against these: 1 for area, 2 for line, and 0 means no shape is being
     * drawn so map taps are refused.
     */
    private int DRAW_AREA = 1;
    private int DRAW_LINE = 2;
    public int drawType = 0;

    /**
     * One entry per shape in creation order; only the last entry is ever edited.
     */
    ArrayList<AddMapObjectBean> mAllMapObjectList = new ArrayList<>();
    /**
     * Every line segment drawn by tap, across all shapes; each segment is also kept in its own
     * bean's mLineList.
     */
    ArrayList<Polyline> mLineList = new ArrayList<>();
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    private int mapModel = 1;//1-3D地图  2-卫星地图
    // 须在 Activity 启动前注册
    private ActivityResultLauncher<Intent> locationSettingsLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.getarea_activity);
        btSave = findViewById(R.id.btSave);
        btLine = findViewById(R.id.bt_get_area);
        btArea = findViewById(R.id.bt_draw);
        btModel = findViewById(R.id.btModel);
        // Toggles between satellite and normal map and flips mapModel so the next press goes the
        // other way.
        btModel.setOnClickListener(view -> {
            if (mapModel == 1) {//卫星地图
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                btModel.setText("卫星地图");
                mapModel = 2;
            } else {
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                btModel.setText("3D地图");
                mapModel = 1;
            }
        });

        mapView = findViewById(R.id.map);
        // The MapView lifecycle is forwarded: onCreate here, plus onResume, onPause,
        // onSaveInstanceState and onDestroy below.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        aMap = mapView.getMap();
        // Whatever the settings screen returns, initMap runs, so the map is set up even if GPS is
        // still off; the toast only confirms when it was turned on.
        locationSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (((LocationManager) getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            ToastUtils.showToast("打开了位置权限");
                        }
                        initMap();
                    }
                });
        // The map is configured only once permission is granted; on refusal initMap never runs and
        // map taps have no listener.
        getPermission();

    }

    /**
     * 获取权限
     */
    private void getPermission() {
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.ACCESS_FINE_LOCATION,                          // 精确定位
                        Manifest.permission.ACCESS_COARSE_LOCATION),                       // 粗略定位
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        checkPermission();
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        ToastUtils.showToast("拒绝权限将无法进行后续操作");
                    }
                });
    }

    /**
     * 检查GPS是否开启
     */
    private void checkPermission() {
        LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gps) { //GPS定位开启
            //初始化地图
            initMap();
        } else { //GPS定位无效下，需手动开启GPS
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // initMap is deferred to the launcher callback registered in onCreate.
            locationSettingsLauncher.launch(intent);
        }
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // Privacy flags are set here, ahead of the AMapLocationClient built in setupLocationStyle.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);

        UiSettings mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setMyLocationButtonEnabled(true);//显示默认的定位按钮
        mUiSettings.setAllGesturesEnabled(true);//显示全部手势操作
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap before toArea or toLine, or after save, only shows a hint.
                if (drawType == 0) {
                    ToastUtils.showToast("请选择要标识的类型");
                    return;
                }
                // Taps go to the newest shape; with no shape created yet the tap is ignored.
                if (mAllMapObjectList != null && mAllMapObjectList.size() > 0) {
                    AddMapObjectBean addMapObjectBean = mAllMapObjectList.get(mAllMapObjectList.size() - 1);
                    ArrayList<Marker> list = mAllMapObjectList.get(mAllMapObjectList.size() - 1).mAreaMarkers;
                    // Title numbering is 1-based: the third marker in a shape gets index 3.
                    Marker marker = aMap.addMarker(new MarkerOptions().position(latLng).title("标记点" + (list.size() + 1)).snippet(""));
                    marker.setDraggable(true);//设置Marker可拖动
                    // Area markers and line markers use different icons, picked from drawType at
                    // tap time.
                    if (drawType == DRAW_AREA) {
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.amap_start));
                    } else {
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.poi_marker_1));
                    }
                    list.add(marker);
                    // Lines get a segment per tap: once a line has at least two markers, each new
                    // marker is joined to the previous one. Example: the third tap draws a red
                    // geodesic segment from marker 2 to marker 3, measures it in metres and places
                    // the length label on marker 3. Areas draw nothing here; their polygon is
                    // built in drawArea at save.
                    if (addMapObjectBean.type == 2) {
                        if (!addMapObjectBean.isComplete && list.size() > 1) {
                            Polyline polyline = aMap.addPolyline(new PolylineOptions().add(
                                            list.get(list.size() - 2).getPosition(),
                                            list.get(list.size() - 1).getPosition())
                                    .geodesic(true)
                                    .color(Color.RED));
                            // The segment is kept both in the screen-wide mLineList and in the
                            // shape's own list, which clear uses to undo it.
                            mLineList.add(polyline);
                            if (mAllMapObjectList != null && mAllMapObjectList.size() > 0) {
                                mAllMapObjectList.get(mAllMapObjectList.size() - 1).mLineList.add(polyline);
                            }
                            float dis = AMapUtils.calculateLineDistance(new LatLng(list.get(list.size() - 2).getPosition().latitude,
                                    list.get(list.size() - 2).getPosition().longitude), new LatLng(list.get(list.size() - 1).getPosition().latitude, list.get(list.size() - 1).getPosition().longitude));
                            Text text = aMap.addText(new TextOptions()
                                    .text(dis + "m")
                                    .fontColor(Color.RED)
                                    .fontSize(60)
                                    .position(list.get(list.size() - 1).getPosition()));
                            addMapObjectBean.mTextList.add(text);
                            // Background colour 0 is fully transparent in ARGB, so only the text
                            // shows.
                            text.setBackgroundColor(0);
                        }
                    }
                }
            }
        });

        // Each reported position recentres the camera on the user.
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // The extras are only logged; they do not change what happens next.
                if (location != null) {
                    Log.e("amap", "onMyLocationChange 定位成功， lat: " + location.getLatitude() + " lon: " + location.getLongitude());
                    Bundle bundle = location.getExtras();
                    if (bundle != null) {
                        int errorCode = bundle.getInt("errorCode");
                        String errorInfo = bundle.getString("errorInfo");
                        // 定位类型，可能为GPS WIFI等
                        int locationType = bundle.getInt("locationType");
                        Log.e("amap", "定位信息， code: " + errorCode + " errorInfo: " + errorInfo + " locationType: " + locationType);
                    } else {
                        Log.e("amap", "定位信息， bundle is null ");
                    }
                    LatLng curLatlng = new LatLng(location.getLatitude(), location.getLongitude());
                    // Centres on the fix at zoom 18 with 30 degrees tilt and 30 degrees bearing.
                    changeCamera(
                            CameraUpdateFactory.newCameraPosition(new CameraPosition(curLatlng, 18f, 30, 30)));
                } else {
                    Log.e("amap", "定位失败");
                }
            }
        });
        // aMap is already set in onCreate, so init only fetches the map again if it was null.
        init();
        setupLocationStyle();
    }

    private void changeCamera(CameraUpdate update) {
        aMap.moveCamera(update);
    }

    private void init() {
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
    }

    private void setUpMap() {
        aMap.getUiSettings().setMyLocationButtonEnabled(true);//显示定位按钮
        aMap.setMyLocationEnabled(true);
    }

    /**
     * Configures the location dot, switches to satellite view and starts a separate location
     * client.
     */
    private void setupLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类

        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.poi_marker_pressed));
        myLocationStyle.strokeColor(STROKE_COLOR);//设置圆形的边框颜色
        myLocationStyle.strokeWidth(5.0f);//设置圆形的边框粗细
        myLocationStyle.radiusFillColor(FILL_COLOR);//设置圆形的填充颜色

        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);//定位一次，且将视角移动到地图中心点
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 显示定位蓝点

        // mapModel is set to 2 to match, so the first press of btModel switches to the normal map.
        aMap.setMapType(AMap.MAP_TYPE_SATELLITE);//卫星地图
        mapModel = 2;

        aMap.setMaxZoomLevel(20.0f); //最大缩放层级

        // Creates the client, then in order sets its listener and high-accuracy options with a
        // 2000 ms interval and starts it; it keeps running until onDestroy stops it.
        try {        //初始化定位
            mlocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

        //设置定位回调监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation mapLocation) {

            }
        });
//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
//给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
//启动定位
        mlocationClient.startLocation();


    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is stopped and released before the map view is destroyed; it stays
        // null unless setupLocationStyle has run.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mapView.onDestroy();
    }

    //撤销
    public void clear(View view) {

//退回上一步操作
        if(mAllMapObjectList != null && mAllMapObjectList.size()>0){
            // Undoes one step on the newest shape. Example: a line with 3 markers has 2 segments
            // and 2 labels; one call removes segment 2-3, its label and marker 3.
            AddMapObjectBean addMapObjectBean = mAllMapObjectList.get(mAllMapObjectList.size()-1);
            // For an area the whole polygon and area label are removed at once, because drawArea
            // builds each from all markers together.
            if(addMapObjectBean.type == 1){
                if(addMapObjectBean.mPolygon != null){
                    addMapObjectBean.mPolygon.remove();
                }
                if(addMapObjectBean.mArea != null){
                    addMapObjectBean.mArea.remove();
                }
            } else {
                if(addMapObjectBean.mLineList != null && addMapObjectBean.mLineList.size()>0){
                    addMapObjectBean.mLineList.get(addMapObjectBean.mLineList.size()-1).remove();
                    addMapObjectBean.mLineList.remove(addMapObjectBean.mLineList.size()-1);
                }
                if(addMapObjectBean.mTextList != null && addMapObjectBean.mTextList.size()>0){
                    addMapObjectBean.mTextList.get(addMapObjectBean.mTextList.size()-1).remove();
                    addMapObjectBean.mTextList.remove(addMapObjectBean.mTextList.size()-1);
                }
            }

            // Once a shape has no markers left, the next undo drops the shape itself from the
            // list.
            if (addMapObjectBean != null && addMapObjectBean.mAreaMarkers !=null && addMapObjectBean.mAreaMarkers.size()>0) {
                addMapObjectBean.mAreaMarkers.get(addMapObjectBean.mAreaMarkers.size()-1).remove();
                addMapObjectBean.mAreaMarkers.remove(addMapObjectBean.mAreaMarkers.size()-1);
            }else {
                mAllMapObjectList.remove(mAllMapObjectList.size()-1);
            }
            // Marks the shape open again, which is what the tap handler checks before adding line
            // segments.
            addMapObjectBean.isComplete = false;
        }




    }

    //描绘区域
    public void drawArea() {
        // Closes the newest shape as a polygon through all its markers in tap order and then
        // labels its area.
        drawType = DRAW_AREA;
        if(mAllMapObjectList != null && mAllMapObjectList.size()>0){
            AddMapObjectBean addMapObjectBean = mAllMapObjectList.get(mAllMapObjectList.size()-1);

            ArrayList<Marker> list = mAllMapObjectList.get(mAllMapObjectList.size()-1).mAreaMarkers;

            PolygonOptions polygonOptions = new PolygonOptions();

            ArrayList<LatLng> latList = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                latList.add(new LatLng(list.get(i).getPosition().latitude, list.get(i).getPosition().longitude));
            }

            polygonOptions.addAll(latList);

            // Fill alpha 1 of 255 keeps the inside almost transparent so the map stays visible.
            polygonOptions.strokeWidth(10).strokeColor(Color.BLUE)
                    .fillColor(Color.argb(1, 1, 1, 1));

            // The polygon is stored on the bean so clear can remove it.
            Polygon polygon = aMap.addPolygon(polygonOptions);
            addMapObjectBean.mPolygon = polygon;
            getarea(addMapObjectBean);
        }
    }



    public void getarea(AddMapObjectBean addMapObjectBean) {
        // Needs at least one marker; the label is anchored on the first one.
        if(addMapObjectBean.mAreaMarkers != null && addMapObjectBean.mAreaMarkers.size()>0){
            ArrayList<LatLng> list = new ArrayList<>();

            for (int i = 0; i < addMapObjectBean.mAreaMarkers.size(); i++) {
                list.add(new LatLng(addMapObjectBean.mAreaMarkers.get(i).getPosition().latitude, addMapObjectBean.mAreaMarkers.get(i).getPosition().longitude));
            }

            // calculateArea returns square metres for the marker polygon; the same value goes to a
            // toast and a blue label.
            float dis = AMapUtils.calculateArea(list);
            ToastUtils.showToast(GetAreaActivity.this,"当前面积为："+dis+"平方米");
            TextOptions options = new TextOptions().text(dis+"㎡")
                    .fontColor(Color.BLUE)
                    .fontSize(60)
                    .position(addMapObjectBean.mAreaMarkers.get(0).getPosition());
            // Stored as mArea so clear can remove the label.
            Text text  = aMap.addText(options);
            addMapObjectBean.mArea = text;
            text.setBackgroundColor(0);
        }
    }

    //描绘路线方法
    public void toLine(View view) {
        // Starts a new line shape; all three lists are created here so the tap handler and clear
        // can use them without null checks.
        drawType = DRAW_LINE;

        // Only btSave stays visible while drawing, so one shape is drawn at a time.
        btSave.setText("线路标识完成");

        btArea.setVisibility(View.GONE);
        btLine.setVisibility(View.GONE);
        btSave.setVisibility(View.VISIBLE);

        AddMapObjectBean addMapObjectBean = new AddMapObjectBean();
        addMapObjectBean.type = 2;
        addMapObjectBean.mAreaMarkers= new ArrayList<>();
        addMapObjectBean.mLineList= new ArrayList<>();
        addMapObjectBean.mTextList= new ArrayList<>();
        mAllMapObjectList.add(addMapObjectBean);
    }

    //描绘区域方法
    public void toArea(View view) {
        // Same as toLine but for a building area, type 1.
        drawType = DRAW_AREA;

        btSave.setText("建筑标识完成");

        btSave.setVisibility(View.VISIBLE);
        btLine.setVisibility(View.GONE);
        btArea.setVisibility(View.GONE);

        AddMapObjectBean addMapObjectBean = new AddMapObjectBean();
        addMapObjectBean.type = 1;
        addMapObjectBean.mAreaMarkers= new ArrayList<>();
        addMapObjectBean.mLineList= new ArrayList<>();
        addMapObjectBean.mTextList= new ArrayList<>();
        mAllMapObjectList.add(addMapObjectBean);

    }

    public void save(View view) {
        // Lines need no closing step because segments are drawn as taps come in; areas get their
        // polygon and area label now.
        if (drawType == DRAW_AREA) {
            drawArea();
        }
        btArea.setVisibility(View.VISIBLE);
        btLine.setVisibility(View.VISIBLE);
        btSave.setVisibility(View.GONE);
        if(mAllMapObjectList !=null && mAllMapObjectList.size()>0){
            // isComplete stops further segments on this line; drawType 0 then blocks taps until
            // toArea or toLine starts a new shape.
            mAllMapObjectList.get(mAllMapObjectList.size()-1).isComplete = true;
        }
        drawType = 0;

    }
}
