/*
 * Gives typed access to the activity_product_manual layout's views: a Banner, text views, a bottom
 * LinearLayout and the included title bar as a nested binding. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.activity_product_manual. The constructor only stores the views it is given.
 */
package com.obbetia.cwagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding;
import com.youth.banner.Banner;

public abstract class ActivityProductManualBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * A nested binding for the included title layout; its views are reached through it.
   */
  @NonNull
  public final IncludeBaseWhiteTitleBinding titleBar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1Detail;

  @NonNull
  public final TextView tvTip2Detail;

  protected ActivityProductManualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, LinearLayout llBottom,
      IncludeBaseWhiteTitleBinding titleBar, TextView tvTip, TextView tvTip1Detail,
      TextView tvTip2Detail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llBottom = llBottom;
    this.titleBar = titleBar;
    // Registers the title binding as a child so it rebinds within this binding's pass. It reads
    // the field, so it must follow the assignment.
    setContainedBinding(this.titleBar);
    this.tvTip = tvTip;
    this.tvTip1Detail = tvTip1Detail;
    this.tvTip2Detail = tvTip2Detail;
  }

  @NonNull
  public static ActivityProductManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set. Passing
    // attachToRoot as true adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductManualBinding>inflateInternal(inflater, R.layout.activity_product_manual, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductManualBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root view gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductManualBinding>inflateInternal(inflater, R.layout.activity_product_manual, null, false, component);
  }

  public static ActivityProductManualBinding bind(@NonNull View view) {
    // A view that already holds a binding yields that existing binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductManualBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding.
    return (ActivityProductManualBinding)bind(component, view, R.layout.activity_product_manual);
  }
}
