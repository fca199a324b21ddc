/*
 * Holds typed references to the views of activity_quantation_result: a RecyclerView, the title bar
 * binding and seven text views. It builds them through static factories. Inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id, optionally under a parent container. Bind
 * overloads wrap an existing tree through ViewDataBinding.bind, and the concrete subclass fills
 * every field. The title bar is registered as a child binding, so its rebinding follows this
 * binding's.
 */
package com.obbetia.calculation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.calculation.R;
import com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding;

public abstract class ActivityQuantationResultBinding extends ViewDataBinding {
  /**
   * The list view of this layout; this binding sets no adapter or items on it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A nested binding for the included white title bar rather than a single view.
   */
  @NonNull
  public final IncludeBaseWhiteTitleBinding titlebar;

  @NonNull
  public final TextView tvBWtype;

  @NonNull
  public final TextView tvCaigangwaCapacity;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvInstalled;

  @NonNull
  public final TextView tvPreviewPDF;

  @NonNull
  public final TextView tvPreviewPDFName;

  @NonNull
  public final TextView tvRooftype;

  /**
   * The subclass supplies these arguments in parameter order, not in the slot order used to find
   * the views.
   */
  protected ActivityQuantationResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, IncludeBaseWhiteTitleBinding titlebar,
      TextView tvBWtype, TextView tvCaigangwaCapacity, TextView tvCompanyName, TextView tvInstalled,
      TextView tvPreviewPDF, TextView tvPreviewPDFName, TextView tvRooftype) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.titlebar = titlebar;
    // Registers the title bar as a child so its rebind requests go through this binding; it must
    // come after the field is assigned, or null would be registered.
    setContainedBinding(this.titlebar);
    this.tvBWtype = tvBWtype;
    this.tvCaigangwaCapacity = tvCaigangwaCapacity;
    this.tvCompanyName = tvCompanyName;
    this.tvInstalled = tvInstalled;
    this.tvPreviewPDF = tvPreviewPDF;
    this.tvPreviewPDFName = tvPreviewPDFName;
    this.tvRooftype = tvRooftype;
  }

  @NonNull
  public static ActivityQuantationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used; root gives layout params and, only if attachToRoot is true,
    // becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuantationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuantationResultBinding>inflateInternal(inflater, R.layout.activity_quantation_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuantationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root has no parent or container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuantationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuantationResultBinding>inflateInternal(inflater, R.layout.activity_quantation_result, null, false, component);
  }

  public static ActivityQuantationResultBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_quantation_result tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuantationResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Lookup is by this layout id; the cast assumes the view's root was inflated from
    // activity_quantation_result.
    return (ActivityQuantationResultBinding)bind(component, view, R.layout.activity_quantation_result);
  }
}
