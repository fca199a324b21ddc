/*
 * Gives typed entry points for the roofing layout: each inflate overload and bind delegate to a
 * ViewDataBinding helper fixed to R.layout.activity_factory_concrete_roofing, and each returns
 * this abstract type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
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

public abstract class ActivityFactoryConcreteRoofingBinding extends ViewDataBinding {
  /**
   * _localFieldCount sets how many observed local fields the base class tracks; a subclass passes
   * its own count.
   */
  protected ActivityFactoryConcreteRoofingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFactoryConcreteRoofingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryConcreteRoofingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data binding utilities and returns the binding created
    // for this layout id.
    return ViewDataBinding.<ActivityFactoryConcreteRoofingBinding>inflateInternal(inflater, R.layout.activity_factory_concrete_roofing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryConcreteRoofingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryConcreteRoofingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated with a null root and is not attached, so the caller
    // adds getRoot() to a container itself.
    return ViewDataBinding.<ActivityFactoryConcreteRoofingBinding>inflateInternal(inflater, R.layout.activity_factory_concrete_roofing, null, false, component);
  }

  public static ActivityFactoryConcreteRoofingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoryConcreteRoofingBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id; the view must come from it for the cast to hold.
    return (ActivityFactoryConcreteRoofingBinding)bind(component, view, R.layout.activity_factory_concrete_roofing);
  }
}
