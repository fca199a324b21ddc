/*
 * Gives typed access to the views of the activity_closed_order layout and the static ways to
 * obtain it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_closed_order, and every bind overload ends in the inherited bind(component,
 * view, layoutId). The subclass built there locates the views and passes them to the constructor,
 * which only stores them.
 */
package com.obbetia.cwagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding;

public abstract class ActivityClosedOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView mCalculationListNoData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * A nested binding for the included title layout rather than a view; its own views are reached
   * through it.
   */
  @NonNull
  public final IncludeBaseWhiteTitleBinding titleBar;

  @NonNull
  public final TextView tvSearch;

  protected ActivityClosedOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView mCalculationListNoData, RecyclerView recyclerview,
      RelativeLayout rlEmpty, RelativeLayout rlSearch, SmartRefreshLayout smartRefresh,
      IncludeBaseWhiteTitleBinding titleBar, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.mCalculationListNoData = mCalculationListNoData;
    this.recyclerview = recyclerview;
    this.rlEmpty = rlEmpty;
    this.rlSearch = rlSearch;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    // Registers the title binding as a child so it rebinds within this binding's pass. It reads
    // the field, so it must follow that assignment.
    setContainedBinding(this.titleBar);
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityClosedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set. When
    // attachToRoot is true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClosedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClosedOrderBinding>inflateInternal(inflater, R.layout.activity_closed_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClosedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root view gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClosedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClosedOrderBinding>inflateInternal(inflater, R.layout.activity_closed_order, null, false, component);
  }

  public static ActivityClosedOrderBinding bind(@NonNull View view) {
    // If the view already holds a binding, DataBindingUtil returns that one instead of a new
    // instance.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClosedOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding.
    return (ActivityClosedOrderBinding)bind(component, view, R.layout.activity_closed_order);
  }
}
