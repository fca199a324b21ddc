/*
 * Gives typed access to the activity_main_app layout's views: a FrameLayout and two entries held
 * only as View. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the
 * inherited bind with R.layout.activity_main_app. The constructor only stores the views it
 * receives.
 */
package com.obbetia.cwagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwagent.R;

public abstract class ActivityMainAppBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  /**
   * Typed as View, so anything beyond View methods needs a cast at the call site.
   */
  @NonNull
  public final View tv;

  @NonNull
  public final View view;

  protected ActivityMainAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, View tv, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tv = tv;
    this.view = view;
  }

  @NonNull
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set. Passing
    // attachToRoot as true adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainAppBinding>inflateInternal(inflater, R.layout.activity_main_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root view gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainAppBinding>inflateInternal(inflater, R.layout.activity_main_app, null, false, component);
  }

  public static ActivityMainAppBinding bind(@NonNull View view) {
    // A view that already holds a binding yields that existing binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding.
    return (ActivityMainAppBinding)bind(component, view, R.layout.activity_main_app);
  }
}
