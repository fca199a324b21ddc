/*
 * Offers typed inflate and bind factories for the activity_survey_summary layout and holds no view
 * fields. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The component is either the caller's or DataBindingUtil.getDefaultComponent(), and
 * the result is cast to this type.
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

public abstract class ActivitySurveySummaryBinding extends ViewDataBinding {
  protected ActivitySurveySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are stored here, so construction is only the ViewDataBinding setup.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySurveySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySurveySummaryBinding>inflateInternal(inflater, R.layout.activity_survey_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurveySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns a detached view with no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivitySurveySummaryBinding>inflateInternal(inflater, R.layout.activity_survey_summary, null, false, component);
  }

  public static ActivitySurveySummaryBinding bind(@NonNull View view) {
    // Binds an existing view with the default component via the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurveySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySurveySummaryBinding)bind(component, view, R.layout.activity_survey_summary);
  }
}
