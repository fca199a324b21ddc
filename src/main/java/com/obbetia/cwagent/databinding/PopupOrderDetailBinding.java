/*
 * Declares the typed view handles for the popup_order_detail layout and the static entry points
 * that inflate or bind it. Every field is final and is set once in the protected constructor,
 * which a concrete subclass calls after resolving the views from the layout. The inflate overloads
 * create a new view tree, while bind wraps a tree that already exists. The shorter overloads only
 * supply the default binding component and then delegate.
 */
package com.obbetia.cwagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class PopupOrderDetailBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llFc;

  @NonNull
  public final TextView mAgentName;

  @NonNull
  public final TextView mFcname;

  @NonNull
  public final TextView mOrderDetailAddress;

  @NonNull
  public final TextView mOrderDetailAddressTitle;

  @NonNull
  public final TextView mOrderDetailCapacity;

  @NonNull
  public final TextView mOrderDetailCapacityTitle;

  @NonNull
  public final RelativeLayout mOrderDetailDataLayout;

  @NonNull
  public final TextView mOrderDetailModelName;

  @NonNull
  public final TextView mOrderDetailModelNameTitle;

  @NonNull
  public final TextView mOrderDetailOrderId;

  @NonNull
  public final TextView mOrderDetailOrderIdTitle;

  @NonNull
  public final LinearLayout mOrderDetailScheduleLayout;

  @NonNull
  public final TextView mOrderDetailShowMaterial;

  /**
   * Typed as the SmartRefreshLayout library's refresh container, so callers can use its refresh
   * API without a cast.
   */
  @NonNull
  public final SmartRefreshLayout mOrderDetailSrl;

  @NonNull
  public final TextView mOrderDetailStationName;

  @NonNull
  public final RecyclerView mRecycleview;

  @NonNull
  public final LinearLayout rlAgent;

  /**
   * This is a nested binding for the included title layout, not a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final IncludeBaseWhiteTitleBinding titleBar;

  /**
   * The parameters arrive in name order, whatever each view's position in the layout.
   * _localFieldCount sizes the framework's table of observed fields.
   */
  protected PopupOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFc, TextView mAgentName, TextView mFcname, TextView mOrderDetailAddress,
      TextView mOrderDetailAddressTitle, TextView mOrderDetailCapacity,
      TextView mOrderDetailCapacityTitle, RelativeLayout mOrderDetailDataLayout,
      TextView mOrderDetailModelName, TextView mOrderDetailModelNameTitle,
      TextView mOrderDetailOrderId, TextView mOrderDetailOrderIdTitle,
      LinearLayout mOrderDetailScheduleLayout, TextView mOrderDetailShowMaterial,
      SmartRefreshLayout mOrderDetailSrl, TextView mOrderDetailStationName,
      RecyclerView mRecycleview, LinearLayout rlAgent, IncludeBaseWhiteTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFc = llFc;
    this.mAgentName = mAgentName;
    this.mFcname = mFcname;
    this.mOrderDetailAddress = mOrderDetailAddress;
    this.mOrderDetailAddressTitle = mOrderDetailAddressTitle;
    this.mOrderDetailCapacity = mOrderDetailCapacity;
    this.mOrderDetailCapacityTitle = mOrderDetailCapacityTitle;
    this.mOrderDetailDataLayout = mOrderDetailDataLayout;
    this.mOrderDetailModelName = mOrderDetailModelName;
    this.mOrderDetailModelNameTitle = mOrderDetailModelNameTitle;
    this.mOrderDetailOrderId = mOrderDetailOrderId;
    this.mOrderDetailOrderIdTitle = mOrderDetailOrderIdTitle;
    this.mOrderDetailScheduleLayout = mOrderDetailScheduleLayout;
    this.mOrderDetailShowMaterial = mOrderDetailShowMaterial;
    this.mOrderDetailSrl = mOrderDetailSrl;
    this.mOrderDetailStationName = mOrderDetailStationName;
    this.mRecycleview = mRecycleview;
    this.rlAgent = rlAgent;
    this.titleBar = titleBar;
    // Links the title binding to this one as its container, so the framework handles the title's
    // rebinds together with this binding.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static PopupOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<PopupOrderDetailBinding>inflateInternal(inflater, R.layout.popup_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PopupOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new view is neither attached nor given layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with attachToRoot false and a null parent.
    return ViewDataBinding.<PopupOrderDetailBinding>inflateInternal(inflater, R.layout.popup_order_detail, null, false, component);
  }

  public static PopupOrderDetailBinding bind(@NonNull View view) {
    // For a view already inflated from popup_order_detail, such as one obtained inside an adapter
    // or a dialog. The view passed in must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the layout up by its resource id; the cast relies on the binding produced for that id
    // being of this type.
    return (PopupOrderDetailBinding)bind(component, view, R.layout.popup_order_detail);
  }
}
