/*
 * Exposes the include_white_title_bar layout's back ImageView and title TextView as public final
 * fields. It serves both on its own, through the inflate and bind factories, and nested, as the
 * titleBar field of ActivitySurveyConfirmBinding. Each factory passes the layout id to
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is given, and
 * casts the result.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.R;

public abstract class IncludeWhiteTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * ivBack and tvTitle arrive already cast and are fixed for the life of the binding.
   */
  protected IncludeWhiteTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeWhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the title bar layout with the given parent and attach flag.
    return ViewDataBinding.<IncludeWhiteTitleBarBinding>inflateInternal(inflater, R.layout.include_white_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeWhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the view unattached.
    return ViewDataBinding.<IncludeWhiteTitleBarBinding>inflateInternal(inflater, R.layout.include_white_title_bar, null, false, component);
  }

  public static IncludeWhiteTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWhiteTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for view; the cast narrows the result.
    return (IncludeWhiteTitleBarBinding)bind(component, view, R.layout.include_white_title_bar);
  }
}
