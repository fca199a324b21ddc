/*
 * Base binding type for the survey title bar layout. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.inclue_survey_title_bar, and the forms
 * without a component argument pass DataBindingUtil's default component.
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

public abstract class InclueSurveyTitleBarBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * InclueSurveyTitleBarBindingImpl passes 0.
   */
  protected InclueSurveyTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InclueSurveyTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; root also serves as the parent
    // for the inflated view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InclueSurveyTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InclueSurveyTitleBarBinding>inflateInternal(inflater, R.layout.inclue_survey_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static InclueSurveyTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InclueSurveyTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<InclueSurveyTitleBarBinding>inflateInternal(inflater, R.layout.inclue_survey_title_bar, null, false, component);
  }

  public static InclueSurveyTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InclueSurveyTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree instead of inflating a new one.
    return (InclueSurveyTitleBarBinding)bind(component, view, R.layout.inclue_survey_title_bar);
  }
}
