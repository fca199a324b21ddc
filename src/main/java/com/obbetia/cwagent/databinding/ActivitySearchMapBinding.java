/*
 * Exposes typed references to the ten views of the search-map layout for code that wires them up
 * by hand: a map view, an edit text, an image view, a recycler view, several layouts and text
 * views. Instances come from the inflate overloads, which create the layout, or from bind, which
 * wraps an existing root. The overloads without a component argument pass DataBindingUtil's
 * default component to their deprecated counterparts. No nested binding is involved, so the
 * constructor only stores the references.
 */
package com.obbetia.cwagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.obbetia.cwagent.R;

public abstract class ActivitySearchMapBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recycerview;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSearch;

  protected ActivitySearchMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivDown, LinearLayout llBottom, MapView mapView,
      RecyclerView recycerview, RelativeLayout rlSearch, RelativeLayout rlTitle, TextView tvCancel,
      TextView tvConfirm, TextView tvSearch) {
    // The base class keeps one observer slot per local field; the concrete subclass passes 0
    // because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivDown = ivDown;
    this.llBottom = llBottom;
    this.mapView = mapView;
    this.recycerview = recycerview;
    this.rlSearch = rlSearch;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search_map; root supplies layout params and receives the inflated view as
    // a child only when attachToRoot is true.
    return ViewDataBinding.<ActivitySearchMapBinding>inflateInternal(inflater, R.layout.activity_search_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the inflated view comes back unattached.
    return ViewDataBinding.<ActivitySearchMapBinding>inflateInternal(inflater, R.layout.activity_search_map, null, false, component);
  }

  public static ActivitySearchMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an inflated activity_search_map layout.
    return (ActivitySearchMapBinding)bind(component, view, R.layout.activity_search_map);
  }
}
