/*
 * Exposes the sunny-shed activity layout as typed, non-null view fields plus the included white
 * title bar binding, and offers static inflate and bind entry points for that layout. Every entry
 * point ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_sunny_shed. A
 * concrete subclass fills the fields through the protected constructor. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.obbetia.calculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.calculation.R;
import com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding;

public abstract class ActivitySunnyShedBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputArea;

  @NonNull
  public final LinearLayout llSunnyContent;

  @NonNull
  public final TextView mBaseLadderNo;

  @NonNull
  public final TextView mBaseLadderYes;

  @NonNull
  public final TextView mSunnyShedHeight;

  @NonNull
  public final IncludeBaseWhiteTitleBinding titlebar;

  @NonNull
  public final TextView tvToNext;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks, and each view
   * argument must already be the instance found in the inflated layout.
   */
  protected ActivitySunnyShedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputArea, LinearLayout llSunnyContent, TextView mBaseLadderNo,
      TextView mBaseLadderYes, TextView mSunnyShedHeight, IncludeBaseWhiteTitleBinding titlebar,
      TextView tvToNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputArea = etInputArea;
    this.llSunnyContent = llSunnyContent;
    this.mBaseLadderNo = mBaseLadderNo;
    this.mBaseLadderYes = mBaseLadderYes;
    this.mSunnyShedHeight = mSunnyShedHeight;
    this.titlebar = titlebar;
    // Registering the title bar as a contained binding lets its changes mark this binding dirty
    // and lets this binding's rebind reach it.
    setContainedBinding(this.titlebar);
    this.tvToNext = tvToNext;
  }

  @NonNull
  public static ActivitySunnyShedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so callers that never set one get
    // the same result as passing null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySunnyShedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySunnyShedBinding>inflateInternal(inflater, R.layout.activity_sunny_shed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySunnyShedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySunnyShedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivitySunnyShedBinding>inflateInternal(inflater, R.layout.activity_sunny_shed, null, false, component);
  }

  public static ActivitySunnyShedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySunnyShedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_sunny_shed layout, since the cast relies
    // on the layout id resolving to this binding type.
    return (ActivitySunnyShedBinding)bind(component, view, R.layout.activity_sunny_shed);
  }
}
