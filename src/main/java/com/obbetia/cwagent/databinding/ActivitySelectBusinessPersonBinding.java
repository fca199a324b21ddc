/*
 * Holds typed references to the views of the select-business-person layout: an edit text, three
 * text views, a recycler view, a relative layout, and an included title bar that carries its own
 * binding. Callers obtain it by inflating the layout or by binding an existing root. Overloads
 * without a component argument fill in DataBindingUtil's default component and call their
 * deprecated twins, which pass the layout id activity_select_business_person to the base class.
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

import com.obbetia.cwagent.R;
import com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding;

public abstract class ActivitySelectBusinessPersonBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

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

  protected ActivitySelectBusinessPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, TextView mCalculationListNoData,
      RecyclerView recyclerview, RelativeLayout rlEmpty, IncludeWhiteTitleBarBinding titleBar,
      TextView tvConfirm, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.mCalculationListNoData = mCalculationListNoData;
    this.recyclerview = recyclerview;
    this.rlEmpty = rlEmpty;
    this.titleBar = titleBar;
    // Makes this binding the container of the title bar's binding, so the title bar's pending work
    // runs inside this binding's rebind; it reads the field, so it must follow the assignment
    // above.
    setContainedBinding(this.titleBar);
    this.tvConfirm = tvConfirm;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySelectBusinessPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBusinessPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if given,
    // only supplies layout params.
    return ViewDataBinding.<ActivitySelectBusinessPersonBinding>inflateInternal(inflater, R.layout.activity_select_business_person, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBusinessPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBusinessPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is unattached.
    return ViewDataBinding.<ActivitySelectBusinessPersonBinding>inflateInternal(inflater, R.layout.activity_select_business_person, null, false, component);
  }

  public static ActivitySelectBusinessPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBusinessPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_select_business_person layout for this
    // cast to hold.
    return (ActivitySelectBusinessPersonBinding)bind(component, view, R.layout.activity_select_business_person);
  }
}
