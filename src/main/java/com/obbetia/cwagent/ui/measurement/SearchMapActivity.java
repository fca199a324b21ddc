/*
 * The map view's lifecycle is forwarded by hand: created in initView, resumed and paused with the
 * activity, destroyed in ondestroy. initData wires the list and turns on location; location fixes
 * fill myLocation, which the next search uses as its centre. checkedModel is the one selection
 * state: showPlace sets it, each search resets it and then sets it to the first result, and
 * confirm reads it. At most one marker is on the map at a time.
 */
package com.obbetia.cwagent.ui.measurement;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.databinding.ActivitySearchMapBinding;
import com.obbetia.cwagent.ui.adapter.PoiItemAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the station's place for IncomeMeasurementActivity: places found by keyword (nearest first)
 * are listed under the map, the marked row is shown on the map, and confirm returns it under
 * "modelDesc". Cancel returns nothing.
 */
public class SearchMapActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySearchMapBinding binding;
    private PoiItemAdapter adapter;
    private AMap aMap;
    /**
     * The single marker on the map, replaced by each showPlace.
     */
    private Marker marker;
    /**
     * Latest location fix; null until the first fix arrives.
     */
    private LatLonPoint myLocation;
    /**
     * What confirm returns; while null, confirm only shows a toast.
     */
    private PoiItem checkedModel;

    @Override
    protected void initView() {
        binding = ActivitySearchMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Passed null, so no saved map state is restored.
        binding.mapView.onCreate(null);
        aMap = binding.mapView.getMap();

        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.ivDown.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        adapter = new PoiItemAdapter(this);
        // Tapping a row marks it in the list and moves the marker and camera to it.
        adapter.setOnClickListener((model, position) -> {
            adapter.setChecked(position);
            showPlace(model);
        });
        binding.recycerview.setAdapter(adapter);

        // The located position centres the map and makes the search give distances.
        aMap.setOnMyLocationChangeListener(location -> {
            // Only the first fix centres the map, and only when no place is selected; later fixes
            // just update myLocation.
            boolean first = myLocation == null;
            myLocation = new LatLonPoint(location.getLatitude(), location.getLongitude());
            if (first && checkedModel == null) {
                moveTo(new LatLng(location.getLatitude(), location.getLongitude()));
            }
        });
        aMap.setMyLocationEnabled(true);
    }

    private void toSearch(String content) {
        PoiSearch.Query query = new PoiSearch.Query(content, "");
        // Without a fix the search has no centre to order results by distance.
        if (myLocation != null) {
            query.setLocation(myLocation);
        }
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener((result, rCode) -> {
            // 1000 is the AMap search success code; any other code or a null result counts as no
            // results.
            List<PoiItem> pois = rCode == 1000 && result != null ? result.getPois() : null;
            if (pois == null || pois.isEmpty()) {
                ToastUtils.showToast("未搜索到相关地址");
                pois = new ArrayList<>();
            }
            adapter.refresh(pois);
            // The first row is marked after every search, and is what confirm returns until
            // another row is tapped.
            adapter.setChecked(0);
            // Reset before showPlace so an empty search leaves nothing to confirm: 0 results leave
            // it null, 3 results set it to the first.
            checkedModel = null;
            if (pois.size() > 0) {
                showPlace(pois.get(0));
            }
        });
        poiSearch.searchPOIAsyn();
    }

    private void showPlace(PoiItem model) {
        checkedModel = model;
        // Removing the old marker keeps only the current place shown.
        if (marker != null) {
            marker.remove();
        }
        LatLng latLng = new LatLng(model.getLatLonPoint().getLatitude(), model.getLatLonPoint().getLongitude());
        marker = aMap.addMarker(new MarkerOptions().position(latLng).title(model.getTitle()).snippet(""));
        moveTo(latLng);
    }

    private void moveTo(LatLng latLng) {
        // Zoom 16 with no tilt or bearing; moveCamera jumps without animation.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 16f, 0, 0)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                finish();
                break;
            case R.id.tvConfirm:
                if (checkedModel == null) {
                    ToastUtils.showToast("请选择地址");
                    return;
                }
                Intent intent = new Intent();
                // PoiItem is Parcelable, so the whole item travels in the result extra.
                intent.putExtra("modelDesc", checkedModel);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tvSearch:
                // An empty query shows a toast and starts no search.
                if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                    ToastUtils.showToast("请输入搜索内容");
                    return;
                }
                toSearch(binding.etContent.getText().toString());
                break;
            case R.id.iv_down:
                // Folds the result list away and back.
                binding.recycerview.setVisibility(binding.recycerview.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs these lifecycle calls forwarded from its activity.
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void ondestroy() {
        super.ondestroy();
        // Releases the map view when the activity is destroyed.
        binding.mapView.onDestroy();
    }
}
