/*
 * Provides inflate and bind entry points for the activity_survey_basic_person_add layout, with no
 * view fields of its own. Component-free calls fill in DataBindingUtil.getDefaultComponent(). The
 * deprecated overloads then hand the layout id to ViewDataBinding and cast the result to this
 * type.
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

public abstract class ActivitySurveyBasicPersonAddBinding extends ViewDataBinding {
  protected ActivitySurveyBasicPersonAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySurveyBasicPersonAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The same parent and attach flag, plus the default component, are passed on to the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyBasicPersonAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySurveyBasicPersonAddBinding>inflateInternal(inflater, R.layout.activity_survey_basic_person_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurveyBasicPersonAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyBasicPersonAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so attach is false and the returned root stands alone.
    return ViewDataBinding.<ActivitySurveyBasicPersonAddBinding>inflateInternal(inflater, R.layout.activity_survey_basic_person_add, null, false, component);
  }

  public static ActivitySurveyBasicPersonAddBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurveyBasicPersonAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding ViewDataBinding.bind builds; the cast narrows it.
    return (ActivitySurveyBasicPersonAddBinding)bind(component, view, R.layout.activity_survey_basic_person_add);
  }
}
