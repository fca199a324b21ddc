/*
 * Holds typed references to the nine members of the select-order-company layout: an edit text, a
 * linear layout, four text views, a recycler view, a relative layout, and an included title bar
 * that has its own binding. It is obtained by inflating activity_select_order_company through an
 * inflate overload or by wrapping an already inflated root with bind. Overloads without a
 * component argument supply DataBindingUtil's default component and delegate to their deprecated
 * counterparts. The subclass provides every reference through the protected constructor.
 */
package com.obbetia.cwagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwagent.R;
import com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding;

public abstract class ActivitySelectOrderCompanyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView mCalculationListNoData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final IncludeWhiteTitleBarBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvType;

  protected ActivitySelectOrderCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, LinearLayout llType,
      TextView mCalculationListNoData, RecyclerView recyclerview, RelativeLayout rlEmpty,
      IncludeWhiteTitleBarBinding titleBar, TextView tvConfirm, TextView tvSearch, TextView tvType) {
    // The local field count is forwarded unchanged; the base class uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.llType = llType;
    this.mCalculationListNoData = mCalculationListNoData;
    this.recyclerview = recyclerview;
    this.rlEmpty = rlEmpty;
    this.titleBar = titleBar;
    // Registers the title bar's binding as nested in this one so it is rebound with it; because it
    // reads this.titleBar, it must come after that assignment.
    setContainedBinding(this.titleBar);
    this.tvConfirm = tvConfirm;
    this.tvSearch = tvSearch;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivitySelectOrderCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOrderCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params and, only when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<ActivitySelectOrderCompanyBinding>inflateInternal(inflater, R.layout.activity_select_order_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectOrderCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOrderCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached.
    return ViewDataBinding.<ActivitySelectOrderCompanyBinding>inflateInternal(inflater, R.layout.activity_select_order_company, null, false, component);
  }

  public static ActivitySelectOrderCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectOrderCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_select_order_company
    // layout.
    return (ActivitySelectOrderCompanyBinding)bind(component, view, R.layout.activity_select_order_company);
  }
}
