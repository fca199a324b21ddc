/*
 * Gives typed access to the activity_owner_order_list layout's views, including the included title
 * bar as a nested binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_owner_order_list, and every bind overload ends in the inherited
 * bind(component, view, layoutId). The subclass created there passes the located views to the
 * constructor, which only stores them.
 */
package com.obbetia.cwagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityOwnerOrderListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchOrder;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A nested binding for the included title layout rather than a view; its own views are reached
   * through it.
   */
  @NonNull
  public final IncludeBaseWhiteTitleBinding llBar;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvNoData;

  protected ActivityOwnerOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchOrder, ImageView ivSearch,
      IncludeBaseWhiteTitleBinding llBar, LinearLayout llSearch, RecyclerView recyclerView,
      RelativeLayout rlEmpty, SmartRefreshLayout smartRefresh, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchOrder = etSearchOrder;
    this.ivSearch = ivSearch;
    this.llBar = llBar;
    // Registers llBar as a child so it rebinds within this binding's pass. It reads the field, so
    // it must come after the assignment.
    setContainedBinding(this.llBar);
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.rlEmpty = rlEmpty;
    this.smartRefresh = smartRefresh;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityOwnerOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set. When
    // attachToRoot is true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOwnerOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOwnerOrderListBinding>inflateInternal(inflater, R.layout.activity_owner_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOwnerOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root view gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOwnerOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOwnerOrderListBinding>inflateInternal(inflater, R.layout.activity_owner_order_list, null, false, component);
  }

  public static ActivityOwnerOrderListBinding bind(@NonNull View view) {
    // A view that already holds a binding yields that existing binding instead of a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOwnerOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding.
    return (ActivityOwnerOrderListBinding)bind(component, view, R.layout.activity_owner_order_list);
  }
}
