/*
 * Abstract binding for the activity_banner_about_us layout. Its final fields hold the layout's
 * views and the included white title bar, and they are filled once by the subclass constructor.
 * Static factories inflate the layout or bind an existing view. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. bind goes through the data
 * binding mapper, which checks the root view's tag before building
 * ActivityBannerAboutUsBindingImpl.
 */
package com.obbetia.cwagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.databinding.IncludeBaseWhiteTitleBinding;

public abstract class ActivityBannerAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivTeam;

  /**
   * A nested binding rather than a View, because the title bar comes from an include, and its own
   * views are reached through it.
   */
  @NonNull
  public final IncludeBaseWhiteTitleBinding titleBar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTeam;

  protected ActivityBannerAboutUsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCompany, ImageView ivTeam,
      IncludeBaseWhiteTitleBinding titleBar, TextView tvCompany, TextView tvContent,
      TextView tvTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompany = ivCompany;
    this.ivTeam = ivTeam;
    this.titleBar = titleBar;
    // Links titleBar to this binding so the child's rebind requests are routed through this
    // parent. It has to follow the assignment, since it reads the field.
    setContainedBinding(this.titleBar);
    this.tvCompany = tvCompany;
    this.tvContent = tvContent;
    this.tvTeam = tvTeam;
  }

  @NonNull
  public static ActivityBannerAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannerAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_banner_about_us into root, attaching it only when
    // attachToRoot is true, and returns the binding made for its root view.
    return ViewDataBinding.<ActivityBannerAboutUsBinding>inflateInternal(inflater, R.layout.activity_banner_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBannerAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannerAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout attributes are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityBannerAboutUsBinding>inflateInternal(inflater, R.layout.activity_banner_about_us, null, false, component);
  }

  public static ActivityBannerAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBannerAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds ActivityBannerAboutUsBindingImpl for this layout
    // id. A view whose tag is not "layout/activity_banner_about_us_0" makes the mapper throw
    // instead.
    return (ActivityBannerAboutUsBinding)bind(component, view, R.layout.activity_banner_about_us);
  }
}
