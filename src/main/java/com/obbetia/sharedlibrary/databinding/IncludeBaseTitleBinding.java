/*
 * Data Binding class for the include_base_title layout, exposing the back and more icons, the
 * title bar, the right-hand text and the title as final non-null fields. Instances come only from
 * the static factories: inflate builds the layout and bind wraps an existing view. The forms
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * forms.
 */
package com.obbetia.sharedlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.sharedlibrary.R;

public abstract class IncludeBaseTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already resolved and are only stored here, so each field is set exactly once.
   */
  protected IncludeBaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMore, RelativeLayout rlTitle, TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.rlTitle = rlTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only to size the layout.
    return ViewDataBinding.<IncludeBaseTitleBinding>inflateInternal(inflater, R.layout.include_base_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and its layout params in the XML are not applied;
    // the caller must add it to a container.
    return ViewDataBinding.<IncludeBaseTitleBinding>inflateInternal(inflater, R.layout.include_base_title, null, false, component);
  }

  @NonNull
  public static IncludeBaseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeBaseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding check that view was inflated from include_base_title.
    return (IncludeBaseTitleBinding)bind(component, view, R.layout.include_base_title);
  }
}
