/*
 * Gives typed entry points for inflating or binding the activity_bind_agent_order_list layout
 * through the data binding library. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract;
 * ActivityBindAgentOrderListBindingImpl holds the bound views.
 */
package com.obbetia.cwagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwagent.R;

public abstract class ActivityBindAgentOrderListBinding extends ViewDataBinding {
  protected ActivityBindAgentOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBindAgentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true the new
    // view is added to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAgentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindAgentOrderListBinding>inflateInternal(inflater, R.layout.activity_bind_agent_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindAgentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAgentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a view
    // tree itself.
    return ViewDataBinding.<ActivityBindAgentOrderListBinding>inflateInternal(inflater, R.layout.activity_bind_agent_order_list, null, false, component);
  }

  public static ActivityBindAgentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindAgentOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for an already inflated
    // view; the cast expects that binding to be this type.
    return (ActivityBindAgentOrderListBinding)bind(component, view, R.layout.activity_bind_agent_order_list);
  }
}
