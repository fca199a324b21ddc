/*
 * Gives typed access to the activity_distribution_room_detail layout, which it can inflate or
 * attach to an existing View. Overloads without a component argument use DataBindingUtil's default
 * component and delegate to the deprecated ones. The deprecated overloads hand
 * R.layout.activity_distribution_room_detail to ViewDataBinding's inflateInternal or bind. No view
 * fields are declared, so only the root and the base binding methods are available.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.R;

public abstract class ActivityDistributionRoomDetailBinding extends ViewDataBinding {
  /**
   * _localFieldCount gives the base class the number of observed fields of a subclass.
   */
  protected ActivityDistributionRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDistributionRoomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view joins root; when false root only provides layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityDistributionRoomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDistributionRoomDetailBinding>inflateInternal(inflater, R.layout.activity_distribution_room_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistributionRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, so the caller places the returned root.
   */
  @NonNull
  @Deprecated
  public static ActivityDistributionRoomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDistributionRoomDetailBinding>inflateInternal(inflater, R.layout.activity_distribution_room_detail, null, false, component);
  }

  public static ActivityDistributionRoomDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from R.layout.activity_distribution_room_detail; a
   * view from another layout would not match.
   */
  @Deprecated
  public static ActivityDistributionRoomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDistributionRoomDetailBinding)bind(component, view, R.layout.activity_distribution_room_detail);
  }
}
