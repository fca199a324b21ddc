/*
 * Provides typed inflate and bind entry points for the concrete structure layout, each fixed to
 * R.layout.activity_factory_concrete_structure and returning this abstract type. The overloads
 * without a component default to DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or the static bind.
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

public abstract class ActivityFactoryConcreteStructureBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the base class reserves slots for.
   */
  protected ActivityFactoryConcreteStructureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFactoryConcreteStructureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and keeps the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryConcreteStructureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Because the layout id is fixed, the returned binding always matches this layout.
    return ViewDataBinding.<ActivityFactoryConcreteStructureBinding>inflateInternal(inflater, R.layout.activity_factory_concrete_structure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryConcreteStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryConcreteStructureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must place getRoot() itself.
    return ViewDataBinding.<ActivityFactoryConcreteStructureBinding>inflateInternal(inflater, R.layout.activity_factory_concrete_structure, null, false, component);
  }

  public static ActivityFactoryConcreteStructureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoryConcreteStructureBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; any other layout breaks the cast.
    return (ActivityFactoryConcreteStructureBinding)bind(component, view, R.layout.activity_factory_concrete_structure);
  }
}
