/*
 * Base binding type for the ll_concrete_picinfo_child_view layout. The inflate overloads route to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, all with that
 * layout id, and they fill in DataBindingUtil's default component when the caller gives none.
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

public abstract class LlConcretePicinfoChildViewBinding extends ViewDataBinding {
  /**
   * LlConcretePicinfoChildViewBindingImpl passes 0 here, so no observable fields are watched.
   */
  protected LlConcretePicinfoChildViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LlConcretePicinfoChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root is used only for the inflated view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlConcretePicinfoChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlConcretePicinfoChildViewBinding>inflateInternal(inflater, R.layout.ll_concrete_picinfo_child_view, root, attachToRoot, component);
  }

  @NonNull
  public static LlConcretePicinfoChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlConcretePicinfoChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the XML root's layout params are not resolved against a container, and the
    // view stays detached.
    return ViewDataBinding.<LlConcretePicinfoChildViewBinding>inflateInternal(inflater, R.layout.ll_concrete_picinfo_child_view, null, false, component);
  }

  public static LlConcretePicinfoChildViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlConcretePicinfoChildViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from this layout, since bind picks the binding
    // class by layout id.
    return (LlConcretePicinfoChildViewBinding)bind(component, view, R.layout.ll_concrete_picinfo_child_view);
  }
}
