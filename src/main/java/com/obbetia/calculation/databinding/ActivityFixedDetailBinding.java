/*
 * Holds typed references to the views of the activity_fixed_detail layout and builds them through
 * static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in
 * ViewDataBinding.bind, so callers receive the concrete subclass that fills these fields. The
 * title bar is kept as a nested binding and registered as a child, so its rebinding follows this
 * one.
 */
package com.obbetia.calculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.calculation.R;
import com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding;

public abstract class ActivityFixedDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView mBaseLadderNo;

  @NonNull
  public final TextView mBaseLadderYes;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A nested binding for the included white title bar, not a plain view; its own fields reach the
   * title views.
   */
  @NonNull
  public final IncludeBaseWhiteTitleBinding titlebar;

  @NonNull
  public final TextView tvAddList;

  @NonNull
  public final TextView tvToNext;

  protected ActivityFixedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llList, TextView mBaseLadderNo, TextView mBaseLadderYes,
      RecyclerView recyclerview, IncludeBaseWhiteTitleBinding titlebar, TextView tvAddList,
      TextView tvToNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llList = llList;
    this.mBaseLadderNo = mBaseLadderNo;
    this.mBaseLadderYes = mBaseLadderYes;
    this.recyclerview = recyclerview;
    this.titlebar = titlebar;
    // Makes the title bar a child of this binding so its rebind requests go through this binding's
    // pass; it must come after the assignment above, or the still-unassigned final field would be
    // registered.
    setContainedBinding(this.titlebar);
    this.tvAddList = tvAddList;
    this.tvToNext = tvToNext;
  }

  @NonNull
  public static ActivityFixedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; root supplies layout params and, only when attachToRoot
    // is true, also becomes the parent of the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFixedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFixedDetailBinding>inflateInternal(inflater, R.layout.activity_fixed_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFixedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the returned root has no parent and no layout params until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFixedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFixedDetailBinding>inflateInternal(inflater, R.layout.activity_fixed_detail, null, false, component);
  }

  public static ActivityFixedDetailBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from activity_fixed_detail instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFixedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id; the cast assumes the view's root came from
    // activity_fixed_detail.
    return (ActivityFixedDetailBinding)bind(component, view, R.layout.activity_fixed_detail);
  }
}
