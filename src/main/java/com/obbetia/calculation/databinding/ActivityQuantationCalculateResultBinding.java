/*
 * Holds typed references to the title bar and the seven text views of
 * activity_quantation_calculate_result, and creates them through static factories. The inflate
 * overloads call ViewDataBinding.inflateInternal with this layout id, with or without a parent
 * container. The bind overloads wrap an existing view tree through ViewDataBinding.bind. In each
 * case the concrete subclass fills the fields. The title bar is a nested binding that is
 * registered as a child of this one.
 */
package com.obbetia.calculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.calculation.R;
import com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding;

public abstract class ActivityQuantationCalculateResultBinding extends ViewDataBinding {
  /**
   * Not a view but the binding of the included white title bar, reached through its own fields.
   */
  @NonNull
  public final IncludeBaseWhiteTitleBinding titlebar;

  @NonNull
  public final TextView tvCaigangwaCapacity;

  @NonNull
  public final TextView tvCheCapacity;

  @NonNull
  public final TextView tvHunCapacity;

  @NonNull
  public final TextView tvSunCapacity;

  @NonNull
  public final TextView tvToNext;

  @NonNull
  public final TextView tvTotalCapacity;

  /**
   * The concrete subclass passes views in this parameter order, which differs from the slot order
   * used to find them.
   */
  protected ActivityQuantationCalculateResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeBaseWhiteTitleBinding titlebar, TextView tvCaigangwaCapacity,
      TextView tvCheCapacity, TextView tvHunCapacity, TextView tvSunCapacity, TextView tvToNext,
      TextView tvTotalCapacity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    // Links the title bar as a child binding so its rebind requests run in this binding's pass; it
    // must come after the assignment, or a still-null final field would be registered.
    setContainedBinding(this.titlebar);
    this.tvCaigangwaCapacity = tvCaigangwaCapacity;
    this.tvCheCapacity = tvCheCapacity;
    this.tvHunCapacity = tvHunCapacity;
    this.tvSunCapacity = tvSunCapacity;
    this.tvToNext = tvToNext;
    this.tvTotalCapacity = tvTotalCapacity;
  }

  @NonNull
  public static ActivityQuantationCalculateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used. When attachToRoot is false, root only supplies layout params
    // and the tree is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuantationCalculateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuantationCalculateResultBinding>inflateInternal(inflater, R.layout.activity_quantation_calculate_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuantationCalculateResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root view gets no parent and no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuantationCalculateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuantationCalculateResultBinding>inflateInternal(inflater, R.layout.activity_quantation_calculate_result, null, false, component);
  }

  public static ActivityQuantationCalculateResultBinding bind(@NonNull View view) {
    // Binds a tree that was already inflated from this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuantationCalculateResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, and the cast assumes the view's root came from
    // activity_quantation_calculate_result.
    return (ActivityQuantationCalculateResultBinding)bind(component, view, R.layout.activity_quantation_calculate_result);
  }
}
