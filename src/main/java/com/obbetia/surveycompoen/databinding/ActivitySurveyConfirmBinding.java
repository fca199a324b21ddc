/*
 * Exposes the views of the activity_survey_confirm layout as public final fields. These are a
 * title bar include held as its own binding, a RadioGroup with two RadioButtons, four TextViews, a
 * RecyclerView and a FrameLayout. The constructor receives these already cast by the subclass and
 * stores them, wiring the title bar in as a contained binding. Static inflate and bind factories
 * reach the layout through ViewDataBinding, and the non-deprecated ones fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.surveycompoen.R;

public abstract class ActivitySurveyConfirmBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDrawings;

  @NonNull
  public final RadioButton rbTypeQuick;

  @NonNull
  public final RadioButton rbTypeStandard;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RadioGroup rgSurveyType;

  /**
   * This is a nested binding rather than a view; the back image and title text are reached through
   * its own fields.
   */
  @NonNull
  public final IncludeWhiteTitleBarBinding titleBar;

  @NonNull
  public final TextView tvConfirmType;

  @NonNull
  public final TextView tvDrawings;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The subclass casts must follow this parameter order, since each argument is taken from a fixed
   * slot of its mapped array.
   */
  protected ActivitySurveyConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDrawings, RadioButton rbTypeQuick, RadioButton rbTypeStandard, RecyclerView recyclerview, RadioGroup rgSurveyType, IncludeWhiteTitleBarBinding titleBar, TextView tvConfirmType, TextView tvDrawings, TextView tvStatus, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDrawings = flDrawings;
    this.rbTypeQuick = rbTypeQuick;
    this.rbTypeStandard = rbTypeStandard;
    this.recyclerview = recyclerview;
    this.rgSurveyType = rgSurveyType;
    this.titleBar = titleBar;
    // Marks this binding as the container of the title bar binding, so the title bar's rebind
    // requests are routed through this one.
    setContainedBinding(this.titleBar);
    this.tvConfirmType = tvConfirmType;
    this.tvDrawings = tvDrawings;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivitySurveyConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag and casts the new binding to this type.
    return ViewDataBinding.<ActivitySurveyConfirmBinding>inflateInternal(inflater, R.layout.activity_survey_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurveyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySurveyConfirmBinding>inflateInternal(inflater, R.layout.activity_survey_confirm, null, false, component);
  }

  public static ActivitySurveyConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurveyConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind choose the binding for view before the cast.
    return (ActivitySurveyConfirmBinding)bind(component, view, R.layout.activity_survey_confirm);
  }
}
