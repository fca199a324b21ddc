/*
 * Gives typed access to the activity_factory_concrete_roofbreakage layout. It keeps final
 * references to an EditText, three RecyclerViews, a TextView and the included title bar's binding,
 * all supplied by a subclass constructor. Static inflate and bind overloads create an instance
 * from a LayoutInflater or attach one to an existing View. The overloads without a component
 * argument substitute DataBindingUtil's default component. Registering titleBar as a contained
 * binding makes this binding the container of the title bar's binding.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.surveycompoen.R;

/**
 * The view fields are final and assigned only in the constructor, so they point at the same views
 * for the whole life of the binding.
 */
public abstract class ActivityFactoryConcreteRoofbreakageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputArea;

  @NonNull
  public final RecyclerView recyclerProtect;

  @NonNull
  public final RecyclerView recyclerviewBreakage;

  @NonNull
  public final RecyclerView recyclerviewBreakagePic;

  /**
   * Holds the included layout's binding object, not a View; the title bar's views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final IncludeWhiteTitleBarBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * A subclass must pass the views in this parameter order; titleBar goes fifth, between the
   * RecyclerViews and tvConfirm.
   */
  protected ActivityFactoryConcreteRoofbreakageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputArea, RecyclerView recyclerProtect, RecyclerView recyclerviewBreakage, RecyclerView recyclerviewBreakagePic, IncludeWhiteTitleBarBinding titleBar, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputArea = etInputArea;
    this.recyclerProtect = recyclerProtect;
    this.recyclerviewBreakage = recyclerviewBreakage;
    this.recyclerviewBreakagePic = recyclerviewBreakagePic;
    this.titleBar = titleBar;
    // Runs after the titleBar assignment because it registers the field that was just set.
    setContainedBinding(this.titleBar);
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityFactoryConcreteRoofbreakageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityFactoryConcreteRoofbreakageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactoryConcreteRoofbreakageBinding>inflateInternal(inflater, R.layout.activity_factory_concrete_roofbreakage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryConcreteRoofbreakageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null parent and false inflates a detached tree that the caller attaches.
   */
  @NonNull
  @Deprecated
  public static ActivityFactoryConcreteRoofbreakageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactoryConcreteRoofbreakageBinding>inflateInternal(inflater, R.layout.activity_factory_concrete_roofbreakage, null, false, component);
  }

  public static ActivityFactoryConcreteRoofbreakageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is correct only for a view inflated from
   * R.layout.activity_factory_concrete_roofbreakage.
   */
  @Deprecated
  public static ActivityFactoryConcreteRoofbreakageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFactoryConcreteRoofbreakageBinding)bind(component, view, R.layout.activity_factory_concrete_roofbreakage);
  }
}
