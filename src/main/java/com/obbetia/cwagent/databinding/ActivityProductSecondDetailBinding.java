/*
 * Gives typed access to the views of the product second-detail layout: an indicator view, a view
 * pager and an included title bar that carries its own binding. Callers get an instance by
 * inflating the layout through an inflate overload or by wrapping an already inflated root with
 * bind. Every overload without a component argument fills in DataBindingUtil's default component
 * and delegates to its deprecated twin. The concrete subclass supplies the references through the
 * protected constructor.
 */
package com.obbetia.cwagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obbetia.cwagent.R;
import com.obbetia.cwagent.view.IndicatorSelectView;
import com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding;

public abstract class ActivityProductSecondDetailBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorSelectView indicatorView;

  @NonNull
  public final IncludeBaseWhiteTitleBinding titleBar;

  @NonNull
  public final ViewPager viewpager;

  protected ActivityProductSecondDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndicatorSelectView indicatorView, IncludeBaseWhiteTitleBinding titleBar,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.titleBar = titleBar;
    // Registers the title bar's binding as contained in this one, so its pending work runs as part
    // of this binding's rebind instead of on its own; it reads the field, so it must follow the
    // assignment above.
    setContainedBinding(this.titleBar);
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityProductSecondDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductSecondDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_product_second_detail; root supplies layout params and becomes the parent
    // of the inflated view only when attachToRoot is true.
    return ViewDataBinding.<ActivityProductSecondDetailBinding>inflateInternal(inflater, R.layout.activity_product_second_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductSecondDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductSecondDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root view unattached.
    return ViewDataBinding.<ActivityProductSecondDetailBinding>inflateInternal(inflater, R.layout.activity_product_second_detail, null, false, component);
  }

  public static ActivityProductSecondDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductSecondDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_product_second_detail
    // layout.
    return (ActivityProductSecondDetailBinding)bind(component, view, R.layout.activity_product_second_detail);
  }
}
